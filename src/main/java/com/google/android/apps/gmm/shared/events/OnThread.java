package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an event handler that runs on the given thread. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnThread {
  ThreadType threadType();
}
