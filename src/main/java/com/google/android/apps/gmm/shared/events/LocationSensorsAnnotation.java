package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The thread that a class's or a method's event handlers run on. The thread is given under one
 * of three names; AnnotatedHandlerFinder takes the one that is set.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface LocationSensorsAnnotation {
  ThreadType value() default ThreadType.UNSPECIFIED;

  ThreadType threadType() default ThreadType.UNSPECIFIED;

  ThreadType thread() default ThreadType.UNSPECIFIED;
}
