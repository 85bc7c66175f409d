/*
 * Holds one thread's id, its thread root span and the stack of spans open on that thread, with the
 * root at the bottom.
 */
package com.google.android.libraries.performance.primes.trace;

import android.util.Log;

import java.util.ArrayDeque;

final class ThreadTraceState {
    public final long threadId;
    public final TraceSpan rootSpan;
    public final ArrayDeque<TraceSpan> spanStack;
    
	ThreadTraceState(long tid, TraceSpan root) {
		this.threadId = tid;
		this.rootSpan = root;
		this.spanStack = new ArrayDeque<TraceSpan>();
		boolean isLoggable = Log.isLoggable("TraceData", 3);
	}
}
