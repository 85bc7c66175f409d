/*
 * Supplies one shared zero-length Object array, passed as the empty argument list to
 * String.format.
 */
package com.google.android.libraries.aplos.util;

public final class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];
}
