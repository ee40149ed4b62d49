package app.util3;

import android.content.SharedPreferences;

import app.log.LogBuilder;

/**
 * 文本操作辅助工具类。
 *
 */
public class TextHelper {

    /**
     * 数据保存/更新 Preference
     *
     * @param key   键
     * @param value 值
     */
    public static void putPreference(SharedPreferences preferences, String key, String value) {
        // apply() updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 字符串拼接。
     *
     * @param builder 目标 StringBuilder 引用。
     * @return 拼接结果字符串。
     */
    public static String appendTo(StringBuilder builder, String first, String second) {
        return StringTail.finish(builder, first, second);
    }

    /**
     * 字符串拼接。
     *
     * @return 目标 StringBuilder 引用。
     */
    public static StringBuilder createBuilder(String val) {
        return LogBuilder.newBuilder(val);
    }
}
