/*
 * Sends one prebuilt toggle request over RPC when run, and hands the reply to a
 * RemovePurchasesResponseHandler.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.net.v2.rpc.EgRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.GmmToggleRequest;
import com.google.maps.fuel.GmmToggleRequestBuilder;

public final class RemovePurchasesRequester implements SettingsAction {
	/**
	 * Built once in the static block and shared by every run; its enabled field is true, with bit
	 * 1 of bitField0 set to mark it present.
	 */
	private static final GmmToggleRequest TOGGLE_REQUEST;

	/**
	 * Filled by inject in run, not by the constructor, so both fields are null until run is
	 * called.
	 */
	@f.b.a_2
	public transient dagger.Lazy<EgRpc> egRpc;
	@f.b.a_2
	public transient dagger.Lazy<TimelineActionListener> timelineServiceProvider;

	static {
		// Build the request with the enabled flag set.
		GmmToggleRequestBuilder builder = (GmmToggleRequestBuilder) (com.google.ag.bl) GmmToggleRequest.DEFAULT_INSTANCE
				.a(com.google.ag.br.e, null);
		builder.G();
		GmmToggleRequest request = (GmmToggleRequest) builder.b_3;
		request.bitField0 |= 1;
		request.enabled = true;
		TOGGLE_REQUEST = (GmmToggleRequest) (com.google.ag.bk) builder.L();
	}

	@Override
	public final void run(Activity activity) {
		// Injection must come first, because egRpc is read on the next line.
		ComponentFinder.findComponent(RenderState.class, activity).inject(this);

		// The reply goes to the handler; nothing here waits for it.
		egRpc.get().send(
				TOGGLE_REQUEST,
				new RemovePurchasesResponseHandler(this, activity),
				ThreadType.BACKGROUND_THREADPOOL);
	}
}
