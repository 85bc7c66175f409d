/*
 * Adapts the status future's outcome to a UdcResultCallback: on success it casts the value and
 * passes it on, while a failure is ignored and the callback never runs.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

final class StatusFutureCallback implements com.google.common.util.a.bj {
	private final UdcResultCallback callback;

	@Override
	public final void a(@f.a.a_2 Throwable e)
	{
	}

	@Override
	public final void a_(Object o) {
		com.google.android.gms.udc.a.c_2 status = (com.google.android.gms.udc.a.c_2) o;
		callback.onStatusReceived(status);
	}

	StatusFutureCallback(UdcResultCallback callback) {
		this.callback = callback;
	}
}
