package com.google.android.libraries.d;

/**
 * The clock under the short name most of the app's callers use; its members, {@link #b} the wall
 * clock and {@link #c} the time since boot, are in {@link com.google.android.libraries.time.Clock}.
 */
public interface a_2 extends com.google.android.libraries.time.Clock {}
