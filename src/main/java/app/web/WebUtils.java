/*
 * Final class with no members, so it declares nothing and cannot be subclassed.
 */
package app.web;

public final class WebUtils {
}
