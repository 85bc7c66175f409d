package com.google.android.apps.gmm.shared.util;

/** The clock under the name that some of the app's callers use; SystemClockImpl is the app's. */
public interface Clock extends com.google.android.libraries.clock.Clock {}
