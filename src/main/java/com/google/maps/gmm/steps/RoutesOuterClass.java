/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.maps.gmm.steps;

public final class RoutesOuterClass {}
