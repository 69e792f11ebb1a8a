/**
 * Stand-in for AndroidEventBus' @Subscriber: marks a one-parameter method of a registered object
 * as receiver of the events posted with the same tag whose class fits the parameter.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has no mode element, unlike AndroidEventBus' annotation, so no thread mode can be chosen.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** Events posted with a null tag carry {@link EventBus#DEFAULT_TAG}. */
    String tag() default EventBus.DEFAULT_TAG;
}
