/*
 * Fills the fields of a NoticesFragment passed to a(Object) with services read from the activity
 * component and its app and parent components. The event logger, map controller and background
 * executor are null-checked in that order, and a null throws NullPointerException while leaving
 * earlier fields set. The last three values are taken from getters without a check. No holders are
 * cached, so each call fetches everything again.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.NoticesFragment;
import com.google.android.apps.gmm.map.MapController;
import java.util.concurrent.Executor;

final class NoticesFragmentInjector
	implements dagger.a.b_2
{
	/**
	 * The only state; nothing else is kept between injections.
	 */
	private final ActivityComponentImpl component;

	@Override
	public final void a(Object paramObject)
	{
		NoticesFragment noticesFragment = (NoticesFragment)paramObject;
		EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		noticesFragment.eventLogger = eventLogger;
		MapController mapController = component.getMapComponentCache().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (mapController == null) {
			throw new NullPointerException();
		}
		// Checked to be non-null above, so the Optional is always present.
		noticesFragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
		Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		noticesFragment.executorRef = executor;
		noticesFragment.directionsSource = component.appComponent.getDirectionsSource();
		noticesFragment.viewFactory = component.getViewBinder();
		noticesFragment.bottomSheet = component.getNetworkEngine();
	}

	NoticesFragmentInjector(ActivityComponentImpl paramActivityComponentImpl)
	{
		component = paramActivityComponentImpl;
	}
}
