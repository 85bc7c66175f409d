/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.maps.gmm.metrics;

public final class MetricsOuterClass {}
