/*
 * Final class with no declared members; it cannot be subclassed.
 */
package geometry;

public final class GeometryUtils {
}
