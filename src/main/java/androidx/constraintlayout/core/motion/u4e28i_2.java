package androidx.constraintlayout.core.motion;

/** The app's shared tail of its toString() methods (kept under its shrunk name): appends a text and a closing char. */
public final class u4e28i_2 {

    public static String l丨(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /** TextHelper's form: appends two texts. */
    public static String l丨(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
