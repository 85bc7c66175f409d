/*
 * Runnable that collects the Tracer spans for one TraceRecorder and passes them to
 * TraceService.sendTrace. When collectSpans returns null, nothing is sent.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Measurement;
import com.google.android.libraries.performance.primes.trace.TraceRecorder;
import com.google.android.libraries.performance.primes.trace.Tracer;

final class TraceFlushTask
	implements Runnable
{
	private final TraceService service;
	private final TraceRecorder trace;
	private final String event;

	TraceFlushTask(TraceService service, TraceRecorder trace, String event)
	{
		this.service = service;
		this.trace = trace;
		this.event = null;
	}

	@Override
	public final void run()
	{
		Measurement[] measurements = Tracer.collectSpans(PrimesContext.INSTANCE, this.trace);
		if (measurements != null)
			this.service.sendTrace(measurements, this.event);
	}
}
