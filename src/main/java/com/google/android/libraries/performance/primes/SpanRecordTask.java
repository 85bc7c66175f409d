/*
 * Runnable that first flushes the owner's heapdump field and then passes the stored name, flag,
 * proto and extras to the owner's recordEvent. All five values are fixed when the task is
 * constructed.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Placement;
import app.model.message.ProtoMessage;

final class SpanRecordTask
	implements Runnable
{
	private final BaseTraceService owner;
	private final String name;
	private final boolean flag;
	private final ProtoMessage proto;
	private final Placement extras;

	SpanRecordTask(BaseTraceService owner, String name, boolean flag, ProtoMessage proto, Placement extras)
	{
		this.owner = owner;
		this.name = name;
		this.flag = flag;
		this.proto = proto;
		this.extras = extras;
	}

	@Override
	public final void run()
	{
		owner.heapdump.flush();
		this.owner.recordEvent(this.name, this.flag, this.proto, this.extras);
	}
}
