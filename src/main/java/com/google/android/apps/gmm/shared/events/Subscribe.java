package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an event handler: a method of one argument, the event. The thread it runs on may be given
 * under either name; else its class's LocationSensorsAnnotation gives it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
  ThreadType thread() default ThreadType.UNSPECIFIED;

  ThreadType threadType() default ThreadType.UNSPECIFIED;
}
