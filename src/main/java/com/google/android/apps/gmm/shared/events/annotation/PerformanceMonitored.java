package com.google.android.apps.gmm.shared.events.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an event type whose posting is watched for performance. The event bus reads it at run time
 * on each supertype of a posted event (SubscriberInfoCache).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PerformanceMonitored {}
