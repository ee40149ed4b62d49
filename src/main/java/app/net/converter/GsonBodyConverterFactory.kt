/*
 * Gives Retrofit Gson-based converters for request and response bodies. Each override looks up
 * Gson's TypeAdapter for the exact reflected Type and passes it, with the shared Gson and the
 * lenient flag, to a converter. Neither override returns null, so this factory claims every body
 * type it is offered.
 */
package app.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonBodyConverterFactory(
    val gson: Gson,
    val lenient: Boolean
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // TypeToken.get keeps generic arguments, so a List<Foo> body gets an adapter that reads
        // Foo elements, not raw objects.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter, lenient)
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseConverter(gson, adapter, lenient)
    }

    companion object {
        fun create(gson: Gson, lenient: Boolean): GsonBodyConverterFactory = GsonBodyConverterFactory(gson, lenient)
    }

}
