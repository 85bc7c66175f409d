/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.maps.gmm.compression;

public final class CompressionOuterClass {}
