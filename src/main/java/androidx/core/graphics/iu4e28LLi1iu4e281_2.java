package androidx.core.graphics;

/** The app's shared tail of its toString() methods (kept under its shrunk name): appends a number and a closing char. */
public final class iu4e28LLi1iu4e281_2 {

    public static String l丨(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
