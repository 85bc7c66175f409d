package com.google.android.libraries.performance.primes;

/** Marker interface. */
public interface PrimesMarker2
{
}
