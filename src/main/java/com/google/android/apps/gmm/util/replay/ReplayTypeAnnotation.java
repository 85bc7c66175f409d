/*
 * Defines a marker annotation for types, kept at run time; it has no members, so only its presence
 * matters.
 */
package com.google.android.apps.gmm.util.replay;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ReplayTypeAnnotation {}
