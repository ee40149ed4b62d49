package androidx.core.view.accessibility;

/** The app's shared tail of its toString() methods (kept under its shrunk name): appends a flag and a closing char. */
public final class lIiL_2 {

    public static String l丨(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
