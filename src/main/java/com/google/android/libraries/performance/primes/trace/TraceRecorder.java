/*
 * Holds one recording session: a per-thread state lookup, a map from each thread root span to its
 * state, a running span count and the marker root set by Tracer.recordMarker.
 */
package com.google.android.libraries.performance.primes.trace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TraceRecorder {
    public final ThreadLocal<WeakReference<ThreadTraceState>> threadStack;
    public final Map<TraceSpan, ThreadTraceState> threadStates;
    public final AtomicInteger spanCount;
    public TraceSpan rootSpan;

    public TraceRecorder() {
        this.spanCount = new AtomicInteger(0);
        this.threadStates = new ConcurrentHashMap<TraceSpan, ThreadTraceState>();
        this.threadStack = new ThreadSessionLocal(this);
    }
    
	/**
	 * Attaches every registered thread root, sorted earliest first, under rootSpan and returns it;
	 * rootSpan must already be set by a marker.
	 */
	public final TraceSpan collectRoot() {
		ArrayList<TraceSpan> localList = new ArrayList<TraceSpan>(this.threadStates.keySet());
		Collections.sort(localList, StartTimeComparator.INSTANCE);
		this.rootSpan.addChildren(localList);
		return this.rootSpan;
	}
}
