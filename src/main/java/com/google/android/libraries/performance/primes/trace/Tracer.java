/*
 * Static entry points that run at most one recording session at a time, held in an atomic
 * reference. startRecording installs a new recorder and recordMarker sets its root. beginSpan and
 * endSpan push and pop spans on the calling thread's stack, and stopRecording or discardRecording
 * detach the recorder. collectSpans then converts a stopped recorder into Measurement protos off
 * the main thread. Spans shorter than the minimum duration are dropped, and reaching the span
 * limit ends the session.
 */
package com.google.android.libraries.performance.primes.trace;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.messages.Measurement;

import com.google.android.libraries.performance.primes.PrimesContext;
import com.google.android.libraries.stitch.util.MainThreads;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class Tracer {
	/**
	 * Null means no session; methods that use the recorder read it once into a local, so a
	 * concurrent stop does not swap it mid-call.
	 */
	private static final AtomicReference<TraceRecorder> activeRecorder = new AtomicReference<TraceRecorder>(null);

	private static int minDurationMs = 5;
	private static int maxSpans = 0;

	public static boolean startRecording(PrimesContext primesContext, int minDurationMs, int maxSpans) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		if (activeRecorder.get() != null) {
			boolean isLoggable = Log.isLoggable("Tracer", 3);
			return false;
		}
		// The get is an early exit; compareAndSet settles a race between two callers so only one
		// installs a recorder, and the loser returns false without touching the limits.
		if (!activeRecorder.compareAndSet(null, new TraceRecorder())) {
			boolean isLoggable = Log.isLoggable("Tracer", 3);
			return false;
		}
		// The limits are static, not per recorder, so they apply to whichever session is active.
		Tracer.minDurationMs = minDurationMs;
		Tracer.maxSpans = maxSpans;
		boolean isLoggable = Log.isLoggable("Tracer", 3);
		return true;
	}

	public static void recordMarker(PrimesContext primesContext, String name) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		TraceRecorder traceRecorder = activeRecorder.get();
		if (traceRecorder != null) {
			long localid = Thread.currentThread().getId();
			// The marker becomes the session's root span, replacing any earlier one; stopRecording
			// and collectSpans dereference it, so it must be set before they run.
			traceRecorder.rootSpan = new TraceSpan(name, 1, SystemClock.elapsedRealtime(), -1L, localid, 2);
			boolean isLoggable = Log.isLoggable("Tracer", 3);
		}
	}

	public static TraceRecorder stopRecording(PrimesContext primesContext, String tag) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		// A null or empty tag throws before the recorder is detached, so the session keeps
		// running.
		if (TextUtils.isEmpty(tag)) {
			throw new IllegalStateException();
		}
		// getAndSet hands the recorder to only one caller; null comes back when no session was
		// active.
		TraceRecorder traceRecorder = activeRecorder.getAndSet(null);
		if (traceRecorder != null) {
			traceRecorder.rootSpan.name = tag;
		}
		boolean isLoggable = Log.isLoggable("Tracer", 3);
		return traceRecorder;
	}

	public static void discardRecording(PrimesContext primesContext) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		// Detaches the recorder without collecting; spans still open when they end find no
		// recorder and only get their end time.
		TraceRecorder traceRecorder = activeRecorder.getAndSet(null);
		if (traceRecorder != null) {
			boolean isLoggable = Log.isLoggable("Tracer", 3);
		}
	}

	public static TraceSpan beginSpan(String name) {
		if (name == null) {
			return TraceSpan.NONE;
		}
		TraceRecorder traceRecorder = activeRecorder.get();
		if (traceRecorder == null) {
			return TraceSpan.NONE;
		}
		// The first threadStack lookup on a thread creates that thread's root, so the new span is
		// pushed above the root.
		long localid = Thread.currentThread().getId();
		TraceSpan localTraceSpan = new TraceSpan(name, 1, SystemClock.elapsedRealtime(), -1L, localid, 3);
		((ThreadTraceState) ((WeakReference<?>) traceRecorder.threadStack.get()).get()).spanStack.push(localTraceSpan);
		return localTraceSpan;
	}

	public static void endSpan(TraceSpan traceSpan) {
		if ((traceSpan == null) || (traceSpan.equals(TraceSpan.NONE))) {
			return;
		}
		// The end time is set only once, even after the session has stopped, so a second end keeps
		// the first time.
		if (traceSpan.endTime < 0) {
			traceSpan.endTime = SystemClock.elapsedRealtime();
		}
		TraceRecorder traceRecorder = activeRecorder.get();
		if (traceRecorder == null) {
			return;
		}
		// poll removes the top of the stack; if it is not this span the call stops there and the
		// popped span is not pushed back, so spans must end in reverse order of beginning.
		if (traceSpan != ((ThreadTraceState) ((WeakReference<?>) traceRecorder.threadStack.get()).get()).spanStack.poll()) {
			boolean isLoggable = Log.isLoggable("Tracer", 5);
			return;
		}
		long ms = -1L;
		if (traceSpan.endTime != -1) {
			ms = traceSpan.endTime - traceSpan.startTime;
		}
		// Example with minDurationMs 5: a span from 1000 to 1003 lasts 3 and is dropped after
		// popping, while 1000 to 1010 is kept.
		if (ms < minDurationMs) {
			return;
		}
		// Thread roots are counted too; once the count reaches maxSpans the whole session is
		// detached and this span is not attached. Example: maxSpans 50 with 49 counted, the next
		// increment gives 50 and ends it.
		if (traceRecorder.spanCount.incrementAndGet() >= maxSpans) {
			boolean isLoggable = Log.isLoggable("Tracer", 5);
			activeRecorder.set(null);
			return;
		}
		// After the pop, the top of the stack is the enclosing open span or the thread root, and
		// the span becomes its child; an empty stack leaves it unattached.
		TraceSpan parent = ((ThreadTraceState) ((WeakReference<?>) traceRecorder.threadStack.get()).get()).spanStack.peek();
		if (parent != null) {
			parent.addChild(traceSpan);
		} else {
			boolean isLoggable = Log.isLoggable("TraceData", 5);
		}
	}

	public static Measurement[] collectSpans(PrimesContext primesContext, TraceRecorder traceRecorder) {
		if (primesContext == null) {
			throw new NullPointerException();
		}

		// Caches the main looper's thread on first use, then throws if called from it.
		if (MainThreads.mainThread == null) {
			MainThreads.mainThread = Looper.getMainLooper().getThread();
		}
		if (Thread.currentThread() == MainThreads.mainThread) {
			throw new RuntimeException("Must be called on a background thread");
		}
		Measurement[] finalMeasurement = null;
		// With nothing counted the result is null; otherwise thread roots are sorted under the
		// marker root and flattened.
		if (traceRecorder.spanCount.get() != 0) {
			TraceSpan root = traceRecorder.collectRoot();
			TraceProtoConverter converter = new TraceProtoConverter(root);
			finalMeasurement = converter.convert();
		}
		return finalMeasurement;
	}

	public static void ensureThreadState(PrimesContext primesContext) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		TraceRecorder localTraceRecorder = activeRecorder.get();
		// Looking up the thread local creates and registers the calling thread's root span on
		// first use; the returned state itself is unused.
		if (localTraceRecorder != null) {
			((WeakReference<?>) localTraceRecorder.threadStack.get()).get();
		}
	}

	public static void recordEvent(PrimesContext primesContext, String name, long startTime, long endTime) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		TraceRecorder traceRecorder = activeRecorder.get();
		if (traceRecorder != null) {
			ThreadTraceState localThreadTraceState = (ThreadTraceState) ((WeakReference<?>) traceRecorder.threadStack.get()).get();
			// Adds a finished span straight to the thread root, bypassing the stack, the minimum
			// duration and the span limit; events starting before the root are ignored. The
			// endTime argument is added to startTime, so 2000 and 150 give an end of 2150.
			if (localThreadTraceState.rootSpan.startTime <= startTime) {
				boolean isLoggable = Log.isLoggable("TraceData", 3);
				TraceSpan localTraceSpan = TraceSpan.create(PrimesContext.INSTANCE, name, 1, startTime, startTime + endTime, localThreadTraceState.threadId, 3);
				localThreadTraceState.rootSpan.addChild(localTraceSpan);
				traceRecorder.spanCount.incrementAndGet();
			}
		}
	}

	public static void reset(PrimesContext primesContext) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		// Drops any active session without returning it, as discardRecording does.
		activeRecorder.set(null);
	}
}
