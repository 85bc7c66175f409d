/*
 * Holds the sampler, buffer capacity and flush interval that ThreadTrackingSpanService reads to
 * decide whether to start a recording. sendTrace builds a Batch2 holding a presence bit, a
 * timestamp value and the given measurements, then wraps it in a ProtoMessage. It attaches an
 * Identity only when an event string is given, and hands the result to recordEvent.
 * releaseResources resets the Tracer state.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.util.Log;

import app.messages.Batch2;
import app.messages.BatchBuilder2;
import app.messages.Identity;
import app.messages.IdentityBuilder;
import app.messages.Measurement;
import app.model.message.ProtoMessage;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.libraries.performance.primes.config.PrimesConfig;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.performance.primes.trace.Tracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

class TraceService
	extends BaseMetricService
{
	/**
	 * Maps mode.rate to the sampler rate, mode.maxSize to capacity and mode.minSize to the flush
	 * interval. The method is static and synchronized on the class.
	 */
	static synchronized TraceService create(PrimesConfig config, Application app, Supplier<CameraEngine> flags, Supplier<ScheduledExecutorService> supplier, SamplingConfig2 mode)
	{
	  return new TraceService(config, app, flags, supplier, 10, mode.rate, mode.maxSize, mode.minSize);
	}

	public final Sampler sampler;
	public final int capacity;
	/**
	 * Passed to Tracer.startRecording together with capacity whenever a span is sampled.
	 */
	public final int flushIntervalMs;

	TraceService(PrimesConfig config, Application app, Supplier<CameraEngine> flags, Supplier<ScheduledExecutorService> supplier, int spanLimit, float rate, int capacity, int interval)
	{
		super(config, app, flags, supplier, Priorities.DEFAULT, 10);
		this.sampler = new Sampler(rate);
		this.capacity = capacity;
		this.flushIntervalMs = interval;
	}

	final void sendTrace(Measurement[] measurements, String event)
	{
		BatchBuilder2 builder = (BatchBuilder2) Batch2.DEFAULT_INSTANCE.a(br.e, null);
		long nowTimestamp = UUID.randomUUID().getLeastSignificantBits();
		builder.G();
		Batch2 batch2 = (Batch2) builder.b_3;
		// Bit 1 of sequence marks the timestamp as set, and it is checked again before the
		// timestamp is read for logging.
		batch2.sequence |= 1;
		batch2.timestampMillis = nowTimestamp;
		Iterable doubleStream = Arrays.asList(measurements);
		builder.G();
		Batch2 mutableBatch = (Batch2) builder.b_3;
		if (!mutableBatch.measurements.a())
			mutableBatch.measurements = bk.a(mutableBatch.measurements);
		List doubleList = mutableBatch.measurements;
		bt.a(doubleStream);
		if ((doubleStream instanceof cn))
			{
				List underlyingElements = ((cn)doubleStream).c();
				cn lazyStringList = (cn) doubleList;
				int originalSize = doubleList.size();
				Iterator localIterator = underlyingElements.iterator();
				while (localIterator.hasNext())
					{
						Object element = localIterator.next();
						// If a null element is found, every element added in this call is removed
						// before the exception is thrown, so the list is restored to its original
						// contents.
						if (element == null)
							{
								int size = lazyStringList.size();
								String errorMessage = new StringBuilder(37).append("Element at index ").append(size - originalSize).append(" is null.").toString();
								for (int i = lazyStringList.size() - 1; i >= originalSize; i--)
									lazyStringList.remove(i);
								throw new NullPointerException(errorMessage);
							}
						if ((element instanceof q))
						  lazyStringList.a((q)element);
						else
							lazyStringList.add((String)element );
					}
			}
		else if ((doubleStream instanceof dq))
			doubleList.addAll((Collection)doubleStream);
		else
			{
				// When the target is an ArrayList and the source is a Collection, capacity is
				// reserved up front for all of the new elements.
				if (((doubleList instanceof ArrayList)) && ((doubleStream instanceof Collection)))
					{
						ArrayList arrayList = (ArrayList) doubleList;
						int originalSize = doubleList.size();
						arrayList.ensureCapacity(((Collection)doubleStream).size() + originalSize);
					}
				int originalSize = doubleList.size();
				Iterator localIterator = doubleStream.iterator();
				while (localIterator.hasNext())
					{
						Object element = localIterator.next();
						// For example, with an original size of 3 and two elements already added,
						// the size is 5, so the message reports index 2 and indices 4 and 3 are
						// removed.
						if (element == null)
							{
								int size = doubleList.size();
								String errorMessage = new StringBuilder(37).append("Element at index ").append(size - originalSize).append(" is null.").toString();
								for (int i = doubleList.size() - 1; i >= originalSize; i--)
									doubleList.remove(i);
								throw new NullPointerException(errorMessage);
							}
						doubleList.add(element);
					}
			}
		Batch2 batch = (Batch2) builder.L();
		Object arg = ((batch.sequence & 1) != 0 ? Long.valueOf(batch.timestampMillis) : null);
		// Reads the name of the first measurement, so at least one measurement is expected.
		Object arg2 = batch.measurements.get(0).name;
		Object[] args = new Object[] { arg, arg2 };
		if (Log.isLoggable("TraceMetricService", 3) && args.length != 0)
			{
				// No-op debug log check.
			}
		ProtoMessage proto = new ProtoMessage();
		proto.response = batch;
		// An Identity carrying the event string is attached only when an event is supplied.
		if (event != null)
			{
				IdentityBuilder ibuilder = (IdentityBuilder) Identity.DEFAULT_INSTANCE.a(br.e, null);
				ibuilder.G();
				Identity identity = (Identity) ibuilder.b_3;
				if (event == null)
					throw new NullPointerException();
				identity.version |= 1;
				identity.value = event;
				proto.dispatch = (Identity) ibuilder.L();
			}
		// The batch is recorded with a null name and the flag set to true.
		recordEvent(null, true, proto, null);
	}

	@Override
	final void releaseResources()
	{
		Tracer.reset(PrimesContext.INSTANCE);
	}
}
