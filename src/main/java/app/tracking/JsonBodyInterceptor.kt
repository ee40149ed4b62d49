/*
 * Intercepts each HTTP response, parses its body as a JSON object, adds properties carrying the
 * status code, and returns a rebuilt response with that JSON as the body. Non-2xx responses are
 * rewritten with code 200, so callers see the original status only inside the JSON. If parsing
 * yields null or any step throws, the unmodified response object is returned. All three branches
 * share parseBody and addResponseCode.
 */
package app.tracking

import app.crypto.StringCodec
import app.net.converter.ByteEncryptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

// Rewrites JSON bodies to carry the HTTP status; failed responses are passed on as 200.
object JsonBodyInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())

        try {
            if (originalResponse.isSuccessful){
                // A null from parseBody means the text was not a JSON object, so the response is
                // returned without changes.
                val jsonObject = parseBody(originalResponse)?: return originalResponse

                // Successful responses get a fixed 200 property besides the real code, so a 201
                // reply carries both 200 and 201.
                jsonObject.addProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()), 200)
                addResponseCode(jsonObject, originalResponse)

                jsonObject.addProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()))

                return originalResponse.newBuilder()
                    .body(jsonObject.toString().toResponseBody(null))
                    .build()

            } else{
                // The 401 branch and other failures take identical steps: the status moves into
                // the JSON and the HTTP code becomes 200.
                if (originalResponse.code == 401) {

                    val jsonObject = parseBody(originalResponse)?: return originalResponse

                    addResponseCode(jsonObject, originalResponse)

                    return originalResponse.newBuilder()
                        .code(200)
                        .body(jsonObject.toString().toResponseBody(null))
                        .build()
                } else{
                    val jsonObject = parseBody(originalResponse)?: return originalResponse

                    addResponseCode(jsonObject, originalResponse)

                    return originalResponse.newBuilder()
                        .code(200)
                        .body(jsonObject.toString().toResponseBody(null))
                        .build()
                }

            }

        } catch (e: Exception){
            // Exceptions raised while rebuilding are printed and the original response is
            // returned.
            e.printStackTrace()
        }


        return originalResponse
    }

    fun parseBody(originalResponse: Response): JsonObject?{
        try {
            val body = originalResponse.body
            val text = if (body != null) {
                // bytes() reads the whole body stream, which can be read only once.
                var bytes = body.bytes()
                if (!AppPrefs.encryptEnabled) {
                    bytes = ByteEncryptor.decrypt(bytes)
                }
                String(bytes, Charsets.UTF_8)
            } else {
                ""
            }
            if (AppPrefs.debugLogging) {
                AppPrefs.logChunked(StringCodec.decode(byteArrayOf(), byteArrayOf()), "<<<<<<response>>>>>> $text")
            }
            // Empty text parses to JSON null and asJsonObject then throws, so the catch returns
            // null.
            return JsonParser.parseString(text).asJsonObject
        } catch (e: Exception){
            e.printStackTrace()
            return null
        }

    }

    fun addResponseCode(json: JsonObject, originalResponse: Response){
        // Writes the actual status, for example 404, under the decoded key.
        json.addProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()), originalResponse.code)
    }
}
