package app.util3;

/** The app's shared tail of its toString() methods: appends the last field and a closing char. */
public final class StringTail {

    public static String finish(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /** TextHelper's form: appends two texts. */
    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
