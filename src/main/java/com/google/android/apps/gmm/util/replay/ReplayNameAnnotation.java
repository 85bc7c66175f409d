/*
 * Defines a method annotation, kept at run time for reflection, that carries one required name
 * string.
 */
package com.google.android.apps.gmm.util.replay;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ReplayNameAnnotation {
  String name();
}
