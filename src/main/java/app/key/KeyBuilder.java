/*
 * Appends a timestamp then a salt to the builder and returns its full contents.
 */
package app.key;

public final class KeyBuilder {

    public static String buildKey(StringBuilder sb, long timestamp, String salt) {
        sb.append(timestamp).append(salt);
        return sb.toString();
    }
}
