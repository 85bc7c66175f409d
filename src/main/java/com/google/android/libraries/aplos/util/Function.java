/*
 * A one-method mapping from F to T, applied to each element read by the transforming lists.
 */
package com.google.android.libraries.aplos.util;

public interface Function<F, T> {
    T apply(F f);
}
