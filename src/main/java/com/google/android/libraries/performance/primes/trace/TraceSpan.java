/*
 * One node of a trace tree: name, kind, mode, start and end times in elapsedRealtime milliseconds,
 * the recording thread and its child spans. Thread-mode spans start with a synchronized list.
 * Other modes start with the shared empty list, which addChild and addChildren detect by identity
 * and replace with a plain ArrayList on first add.
 */
package com.google.android.libraries.performance.primes.trace;

import android.os.SystemClock;

import com.google.android.libraries.performance.primes.PrimesContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TraceSpan {
    /**
     * Sentinel that Tracer returns when nothing is recorded; its start time and thread id are
     * fixed when the class loads.
     */
    public static final TraceSpan NONE = new TraceSpan("", 1, SystemClock.elapsedRealtime(), -1, Thread.currentThread().getId(), 3);
    /**
     * -1 means the span has not ended yet.
     */
    public long endTime;

    public String name;

    public final int kind;

    public int mode;

    public final long startTime;

    public final long threadId;
 
    public volatile List<TraceSpan> children;

	/**
	 * Same as the constructor but requires a non-null context.
	 */
	public static TraceSpan create(PrimesContext primesContext, String name, int kind, long startTime, long endTime, long threadId, int mode) {
		if (primesContext == null) {
			throw new NullPointerException();
		}
		return new TraceSpan(name, kind, startTime, endTime, threadId, mode);
	}

	public final void addChildren(List<TraceSpan> children) {
		if (this.children == Collections.<TraceSpan>emptyList()) {
			this.children = new ArrayList<TraceSpan>();
		}
		this.children.addAll(children);
	}

	public final void addChild(TraceSpan child) {
		if (this.children == Collections.<TraceSpan>emptyList()) {
			this.children = new ArrayList<TraceSpan>();
		}
		this.children.add(child);
	}

	TraceSpan(String name, int kind, long startTime, long endTime, long threadId, int mode) {
		this.endTime = -1;
		this.name = name;
		this.kind = kind;
		this.startTime = startTime;
		this.endTime = endTime;
		this.threadId = threadId;
		this.mode = mode;
		if (this.mode == 1) {
			this.children = Collections.synchronizedList(new ArrayList<TraceSpan>());
		} else {
			this.children = Collections.emptyList();
		}
	}
}
