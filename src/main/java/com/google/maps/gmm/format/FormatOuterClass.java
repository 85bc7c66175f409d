/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.maps.gmm.format;

public final class FormatOuterClass {}
