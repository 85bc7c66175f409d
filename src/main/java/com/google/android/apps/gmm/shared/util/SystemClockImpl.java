package com.google.android.apps.gmm.shared.util;

/** The device's clocks, read through Clock's defaults: System and android.os.SystemClock. */
public final class SystemClockImpl implements Clock {}
