package com.google.android.libraries.d;

/** The clock under the name the offline store's callers use; see {@link a_2}. */
public interface Clock extends a_2 {}
