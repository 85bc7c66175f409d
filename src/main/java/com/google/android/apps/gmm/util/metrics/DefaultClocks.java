/*
 * One shared SystemClockImpl, typed as Clock, which TimerLogEvent passes to each ElapsedTimer it
 * creates.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.android.libraries.time.Clock;

public class DefaultClocks {
    public static final Clock CLOCK = new SystemClockImpl();
}
