package com.google.android.libraries.clock;

/** The clock under the name that some callers use; see {@link com.google.android.libraries.time.Clock}. */
public interface Clock extends com.google.android.libraries.d.Clock {}
