/*
 * Retrofit converters that run JSON through a Gson TypeAdapter. The request side writes the value
 * to a string and wraps it as a UTF-8 JSON body, and the response side reads the body's character
 * stream. Both apply the same lenient flag.
 */
package app.net.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.StringWriter

/** Writes a request body as JSON. */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val lenient: Boolean
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val out = StringWriter()
        val writer = gson.newJsonWriter(out)
        writer.isLenient = lenient
        adapter.write(writer, value)
        // close also checks that a complete document was written and throws if it was not.
        writer.close()
        return out.toString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}

/** Reads a JSON response body. */
class GsonResponseConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val lenient: Boolean
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T = value.use {
        val reader = gson.newJsonReader(it.charStream())
        reader.isLenient = lenient
        val result = adapter.read(reader)
        // After the one value, anything other than end of input fails, so a body such as {} {} is
        // rejected rather than yielding the first object.
        if (reader.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("JSON document was not fully consumed.")
        result
    }
}
