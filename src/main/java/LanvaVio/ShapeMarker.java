/*
 * Empty final class with no members; it cannot be subclassed.
 */
package LanvaVio;

public final class ShapeMarker {}
