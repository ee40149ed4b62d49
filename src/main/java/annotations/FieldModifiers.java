/*
 * Marker annotation for fields, kept at runtime so reflection can see it. The RequiredModifiers
 * setting makes Error Prone require that each annotated field is final.
 */
package annotations;

import com.google.errorprone.annotations.Modifier;
import com.google.errorprone.annotations.RequiredModifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@RequiredModifiers(modifier = Modifier.FINAL)
public @interface FieldModifiers {
}
