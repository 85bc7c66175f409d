/*
 * Public entry point wrapping a PrimesApi. The single process-wide instance starts as NO_OP and is
 * replaced once by initialize, after which every later call returns that same instance. Logging
 * methods forward to the wrapped api.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Placement;

public final class Primes {
    public final PrimesApi api;
    /**
     * Wraps a TaskCardBase and serves as the not-yet-initialized marker that initialize compares
     * by identity.
     */
    public static final Primes NO_OP = new Primes(new TaskCardBase());
    public static volatile boolean enabled = true;

    public static volatile Primes instance = NO_OP;

    private Primes(PrimesApi primesApi) {
        if (primesApi == null) {
            throw new NullPointerException();
        }
        api = primesApi;
    }

    @Deprecated
    public final synchronized void logWithTag(String tag, Placement placement) {
       api.logWithExtrasAndError(tag, false, placement, null);
    }

    public final synchronized void logEvent(TimeSpan timeSpan, EventLabel eventLabel, Placement placement) {
        // Always logged with SpanState.STATE_ACTIVE and the flag set to true.
        logEventWithState(timeSpan, eventLabel, placement, SpanState.STATE_ACTIVE);
    }

	public static String toStringOrNull(EventLabel eventLabel) {
        if (eventLabel != null) return eventLabel.toString();
		return null;
    }

    private synchronized void logEventWithState(TimeSpan timeSpan, EventLabel eventLabel, Placement placement, int state) {
        api.logEventWithExtras(timeSpan, toStringOrNull(eventLabel), true, placement, state);
    }
	
    public static synchronized Primes initialize(StateProvider stateProvider) {
        synchronized (Primes.class) {
            // Once instance differs from NO_OP, the provider is not consulted again. If getState
            // throws, instance stays NO_OP and a later call can retry.
            if (instance != NO_OP) {
                return instance;
            }
            try {
                instance = new Primes(stateProvider.getState());
                return instance;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
