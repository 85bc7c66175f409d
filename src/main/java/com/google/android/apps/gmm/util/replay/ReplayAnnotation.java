/*
 * Defines a type annotation, kept at run time for reflection, whose category and priority have
 * defaults and can be left out.
 */
package com.google.android.apps.gmm.util.replay;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ReplayAnnotation {

  // Has no default, so every use of the annotation must supply a label.
  String label();

  /**
   * Category of the replay recording.
   */
  String category() default "which";

  /**
   * Priority of this replay.
   */
  ReplayPriority priority() default ReplayPriority.MEDIUM;
}
