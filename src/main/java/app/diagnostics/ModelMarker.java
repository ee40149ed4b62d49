/*
 * Empty final class with no members; it cannot be subclassed.
 */
package app.diagnostics;

public final class ModelMarker {}
