package contracts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the names be read by reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface StringNames {

    /**
     * The names associated with the annotated element.
     *
     * @return an array of name strings
     */
    String[] names();
}
