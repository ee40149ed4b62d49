/*
 * Empty final class with no members; it cannot be subclassed.
 */
package app.key;

public final class KeyPlaceholder {
}
