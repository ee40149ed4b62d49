/*
 * Joins a string and an integer, so ("item", 3) gives "item3".
 */
package app.key;

public final class KeyUtils {

    public static String appendIndex(String base, int index) {
        return base + index;
    }
}
