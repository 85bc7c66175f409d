/*
 * Fixed integer settings: a public window-bits constant plus private buffer-size and level bounds,
 * also gathered into one private array.
 */
package com.google.maps.gmm.compression;

public final class CompressionConstants {
    public final static int WINDOW_BITS = 15;
    private static final int MAX_BUFFER_SIZE = 32768;
    private static final int MIN_LEVEL = 9;
    private static final int MAX_LEVEL = 11;
    private static final int[] OPTIONS = {WINDOW_BITS, MAX_BUFFER_SIZE, MIN_LEVEL, MAX_LEVEL};
}
