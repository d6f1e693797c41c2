// Stand-in for LitePal (not served by any registry): column options read when a model's table is created, written from this project's calls.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike LitePal's Column, this one has no unique option.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** false adds NOT NULL to the column. */
    boolean nullable() default true;

    /** Non-empty text becomes the column's DEFAULT, used when a row is inserted with this field null. */
    String defaultValue() default "";

    /** true keeps the field out of the table. */
    boolean ignore() default false;
}
