/*
 * On a thread's first lookup, builds that thread's root span in thread mode, named "UI Thread" on
 * the main looper or after the thread otherwise. It then registers the root with the recorder and
 * hands back a weak reference to the new per-thread state.
 */
package com.google.android.libraries.performance.primes.trace;

import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

final class ThreadSessionLocal extends ThreadLocal<WeakReference<ThreadTraceState>> {
	private final TraceRecorder traceRecorder;

	ThreadSessionLocal(TraceRecorder recorder) {
		this.traceRecorder = recorder;
	}

	@Override
	protected final WeakReference<ThreadTraceState> initialValue() {
		long tid = Thread.currentThread().getId();
		String threadName;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			threadName = "UI Thread";
		} else {
			threadName = "Thread: " + Thread.currentThread().getName();
		}
		TraceSpan traceSpan = new TraceSpan(threadName, 1, SystemClock.elapsedRealtime(), -1L, tid, 1);
		ThreadTraceState localState = new ThreadTraceState(tid, traceSpan);
		// The root goes first so it stays at the bottom of the stack under every span begun on
		// this thread; it counts toward spanCount, and the map holds the state strongly while the
		// thread local holds it only weakly.
		localState.spanStack.push(traceSpan);
		this.traceRecorder.spanCount.incrementAndGet();
		this.traceRecorder.threadStates.put(traceSpan, localState);
		return new WeakReference<ThreadTraceState>(localState);
	}
}
