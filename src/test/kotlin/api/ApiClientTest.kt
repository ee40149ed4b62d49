package api

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {

    private var server: HttpServer? = null

    /** A backend that answers every call with [status] and [body]. */
    private fun backendAnswering(status: Int, body: String) {
        server?.stop(0)
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                exchange.responseBody.write(bytes)
                exchange.close()
            }
            start()
        }
        System.setProperty("backend.url", "http://localhost:${server!!.address.port}/")
    }

    @After
    fun stopBackend() {
        server?.stop(0)
        System.clearProperty("backend.url")
    }

    // A server error with a JSON answer reaches the caller as the answer's code and message, with no data
    // (JsonBodyInterceptor turns the status into 200); an empty answer, or an error without a body, gives null,
    // and the callers keep what they have.
    @Test
    fun serverErrorsReachTheCallerAsCodeOrNull() = runBlocking {
        backendAnswering(500, """{"code":500,"message":"down"}""")
        val res = ApiClient.request { ApiClient.service().fetchFullUser() }
        assertEquals(500, res?.code)
        assertEquals("down", res?.message)
        assertNull(res?.data)

        backendAnswering(200, "")
        assertNull(ApiClient.request { ApiClient.service().fetchFullUser() })

        backendAnswering(500, "")
        assertNull(ApiClient.execute { ApiClient.service().fetchFullUser() }?.data)
    }
}
