/*
 * Adds per-span tracing to the base span handling, and acts only on non-empty spans. When a span
 * starts, it either begins a Tracer recording and marks the span sampled, or stores the id of the
 * starting thread. When a sampled span ends, recording stops and a TraceFlushTask is submitted to
 * the trace service's executor. An unsampled span instead emits a single Tracer event, but only if
 * it ends on the thread that started it. Both methods are synchronized, which serializes access to
 * the thread map.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.text.TextUtils;

import app.messages.Placement;
import com.google.android.libraries.performance.primes.config.PrimesConfig;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.performance.primes.trace.TraceRecorder;
import com.google.android.libraries.performance.primes.trace.Tracer;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

final class ThreadTrackingSpanService extends BaseTraceService
{
	/**
	 * TimeSpan does not override equals, so keys match by identity, and the weak keys let spans
	 * that are never ended be collected.
	 */
	private final Map<TimeSpan, Long> threadIdsByTrace = new WeakHashMap();
	private final TraceService traceService;

	ThreadTrackingSpanService(PrimesConfig mode, Application app, Supplier<CameraEngine> flags, Supplier<ScheduledExecutorService> supplier, TraceService traceService, int spanLimit, MetricOptions options)
	{
		super(mode, app, flags, supplier, spanLimit, options);
		this.traceService = traceService;
	}

	@Override
	final synchronized TimeSpan startSpan()
	{
		TimeSpan trace = super.startSpan();
		if (!TimeSpan.isEmpty(trace))
			{
				TraceService service = this.traceService;
				// A rate of 1.0 skips the random draw. With a rate of 0.25, a span passes when
				// nextFloat() returns at most 0.25.
				Sampler sampler = service.sampler;
				// A trace is recorded only when the sampler lets it through and recording can start.
				if ((sampler.rate != 1.0F && !(sampler.random.nextFloat() <= sampler.rate)) || !Tracer.startRecording(PrimesContext.INSTANCE, service.capacity, service.flushIntervalMs))
					{
						Tracer.ensureThreadState(PrimesContext.INSTANCE);
						// The stored thread id lets endSpan emit an event only when the span ends
						// on the same thread.
						this.threadIdsByTrace.put(trace, Long.valueOf(Thread.currentThread().getId()));
					}
				else
					{
						com.google.android.libraries.performance.primes.trace.Tracer.recordMarker(PrimesContext.INSTANCE, "");
						// The sampled flag sends endSpan down the stop-recording path instead of
						// the single-event path.
						trace.sampled = true;
					}
			}
		return trace;
	}

	@Override
	final synchronized void endSpan(TimeSpan trace, String name, boolean isStartupSpan, Placement extras)
	{
		super.endSpan(trace, name, isStartupSpan, extras);
		if (!TimeSpan.isEmpty(trace))
			{
				if (!trace.sampled)
					{
						// The containsKey check comes first, so get never returns null here for
						// unboxing.
						if (this.threadIdsByTrace.containsKey(trace) && this.threadIdsByTrace.get(trace).longValue() == Thread.currentThread().getId())
							{
								long startTime = trace.start;
								long delta = trace.end - startTime;
								// For a span that starts at 1000 and ends at 1250, the delta of
								// 250 is recorded. Unnamed or zero-length spans emit nothing.
								if ((!TextUtils.isEmpty(name)) && (delta > 0L))
									{
										com.google.android.libraries.performance.primes.trace.Tracer.recordEvent(PrimesContext.INSTANCE, name, startTime, delta);
									}
							}
						// The entry is dropped whether or not the thread matched, so each map
						// entry lives for only one start and end pair.
						this.threadIdsByTrace.remove(trace);
					}
				else
					{
						TraceService service = this.traceService;
						PrimesContext context = PrimesContext.INSTANCE;
						TextUtils.isEmpty(name);
						// stopRecording may return null, and in that case no flush task is
						// submitted.
						TraceRecorder recorder = com.google.android.libraries.performance.primes.trace.Tracer.stopRecording(context, name);
						if (recorder != null)
							if (recorder != null)
								service.executorSupplier.get().submit(new TraceFlushTask(service, recorder, null));
					}
			}
	}

	@Override
	final void releaseResources()
	{
		// The base cleanup runs first, and then any Tracer recording still in progress is
		// discarded.
		super.releaseResources();
		com.google.android.libraries.performance.primes.trace.Tracer.discardRecording(PrimesContext.INSTANCE);
	}
}
