package com.google.android.libraries.performance.primes;

/** Base interface to listen to callbacks. */
public interface PrimesListener
{
}
