/*
 * Both methods start a StringBuilder with the argument appended; a null argument appends the text
 * "null".
 */
package app.log

/** 以给定内容开头的 StringBuilder，供拼接日志与文案 */
object LogBuilder {

    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun start(value: Any?): StringBuilder = StringBuilder().append(value)
}
