// Stand-in for the nullness annotation that marks a value which may be null (short name of javax.annotation.Nullable).
package annotations.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Nullable {
}
