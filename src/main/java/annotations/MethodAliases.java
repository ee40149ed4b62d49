/*
 * Deprecated method annotation holding a string array; it is recorded in class files but not kept
 * for runtime reflection.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@Deprecated()
public @interface MethodAliases {
    String[] value();
}
