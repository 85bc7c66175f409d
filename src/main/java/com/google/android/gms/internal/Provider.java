/*
 * Supplies a value of type V on each call to get.
 */
package com.google.android.gms.internal;

interface Provider<V> {

    V get();
}
