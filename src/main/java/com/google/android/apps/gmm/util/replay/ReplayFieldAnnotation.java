/*
 * Defines an annotation for fields and parameters, kept at run time for reflection, that names the
 * field through one required string.
 */
package com.google.android.apps.gmm.util.replay;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ReplayFieldAnnotation {
  String fieldName();
}
