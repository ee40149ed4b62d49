// Stand-in for the app's backend server: a small HTTP server on localhost that answers the app's calls from the request and a little in-memory state.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request as the handlers see it: its path, query, JSON body and the server's state. */
class BackendCall(
    val path: String,
    val query: Map<String, String>,
    val body: JsonObject,
    val state: BackendState
) {
    /** A number from the JSON body, else from the query. */
    fun int(name: String): Int? =
        body.get(name)?.takeIf { it.isJsonPrimitive }?.asInt ?: query[name]?.toIntOrNull()

    fun double(name: String): Double? = body.get(name)?.takeIf { it.isJsonPrimitive }?.asDouble

    fun string(name: String): String? =
        body.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: query[name]
}

/** A refusal the client gets as the answer's code and message, with no data. */
class BackendError(val code: Int, override val message: String) : RuntimeException(message)

/** A group of endpoints of one domain; each domain file adds its handlers by path. */
interface BackendRoutes {
    fun register(routes: MutableMap<String, (BackendCall) -> Any?>)
}

class BackendServer private constructor(private val server: HttpServer) {

    val state = BackendState()
    private val routes = HashMap<String, (BackendCall) -> Any?>()
    private val gson = Gson()

    val port: Int get() = server.address.port
    val url: String get() = "http://localhost:$port/"

    init {
        DOMAINS.forEach { it.register(routes) }
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text) }.getOrNull()
        val handler = routes[path]
        val (status, reply) = if (handler == null) {
            404 to reply(404, "no such endpoint: $path", null)
        } else try {
            val call = BackendCall(path, query, body?.takeIf { it.isJsonObject }?.asJsonObject ?: wrap(body), state)
            200 to synchronized(state) { reply(200, "ok", handler(call)) }
        } catch (e: BackendError) {
            200 to reply(e.code, e.message, null)
        } catch (e: RuntimeException) {
            500 to reply(500, e.toString(), null)
        }
        println("== backend ${exchange.requestMethod} /$path -> ${reply["code"]}")
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A body that is a JSON list (or nothing) is handed on under "list". */
    private fun wrap(body: JsonElement?) = JsonObject().apply { if (body != null && !body.isJsonNull) add("list", body) }

    private fun reply(code: Int, message: String, data: Any?) = mapOf("code" to code, "message" to message, "data" to data)

    fun stop() = server.stop(0)

    companion object {
        const val DEFAULT_PORT = 18080

        /** The domains served; a new domain is a file with its BackendRoutes and a line here. */
        private val DOMAINS = listOf(UserRoutes, RewardRoutes, WelfareRoutes, WithdrawRoutes, DeviceRoutes, HomeRoutes, ConfigRoutes)

        /** Starts a server on localhost; port 0 takes a free one. */
        @JvmStatic
        fun start(port: Int = DEFAULT_PORT): BackendServer {
            val http = HttpServer.create(InetSocketAddress("localhost", port), 0)
            return BackendServer(http).also { http.start() }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            println("backend stand-in listening on ${server.url}")
        }
    }
}
