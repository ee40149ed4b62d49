package annotations;

import meta.Modifier;
import meta.RequiresModifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@RequiresModifier(modifier = Modifier.FINAL)
public @interface FieldModifiers {
}
