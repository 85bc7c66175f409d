/*
 * Unbinds a service connection from its context when run. ScheduledTimelineFunction registers it
 * on the scan future, so the binding is released after the scan completes in any way.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.content.Context;
import android.content.ServiceConnection;

final class ServiceUnbinder implements Runnable {
	private final Context context;
	private final ServiceConnection connection;

	ServiceUnbinder(Context context, ServiceConnection connection) {
		this.context = context;
		this.connection = connection;
	}

	@Override
	public final void run() {
		Context context = this.context;
		ServiceConnection connection = this.connection;
		// A repeated or late unbind reaches the catch below and is ignored.
		try {
			context.unbindService(connection);
		} catch (IllegalArgumentException iae) {
			// The service is no longer bound.
		}
	}
}
