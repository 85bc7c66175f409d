/*
 * Builds one of four objects for a DirectionsFragment3Injector on each call to a(), picked by the
 * fixed switchId: 0 gives a TransitSystemModel, 1 a TransitStepItemFactory, 2 a TransitStateHolder
 * and 3 a DirectionsClearcutLogger. Case 0 wires cases 1 and 2 into the model as holders it
 * creates on the injector, so the model receives holders rather than built values. Every call
 * constructs a new object.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.api.DirectionsApiClient;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.logging.DirectionsClearcutLogger;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitDataSource;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitStateHolder;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitStepItemFactory;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitSystemModel;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.util.logging.api.ClearcutLogger;

final class DirectionsFragment3SwitchingProvider<T>
	implements f.b.b_2<T>
{
	/**
	 * Used for its component and its two public holder fields.
	 */
	private final DirectionsFragment3Injector injector;
	private final int switchId;

	/** Creates the binding selected by {@code switchId}. */
	@Override
	public final T a()
	{
		int id = switchId;
		Object result;
		switch (id)
		{
		case 0:
			{
				DirectionsFragment3Injector owner = injector;
				AppComponentImpl appComponent = owner.component.appComponent;
				f.b.b_2 transitData = appComponent.transitDataSourceProvider;
				if (transitData == null)
				{
					transitData = new ScopedProvider<TransitDataSource>(appComponent, 438);
					appComponent.transitDataSourceProvider = transitData;
				}
				// Cached on the injector, so later case 0 calls reuse this holder, which still
				// yields a new TransitStepItemFactory each time its a() runs.
				f.b.b_2 stepItems = owner.transitStepItemProvider;
				if (stepItems == null)
				{
					stepItems = new DirectionsFragment3SwitchingProvider<TransitStepItemFactory>(owner, 1);
					owner.transitStepItemProvider = stepItems;
				}
				f.b.b_2 states = owner.transitStateProvider;
				if (states == null)
				{
					states = new DirectionsFragment3SwitchingProvider<TransitStateHolder>(owner, 2);
					owner.transitStateProvider = states;
				}
				AppComponentImpl appComponent1 = owner.component.appComponent;
				f.b.b_2 notifications = appComponent1.notificationControllerProvider;
				if (notifications == null)
				{
					notifications = new ScopedProvider<NotificationController>(appComponent1, 17);
					appComponent1.notificationControllerProvider = notifications;
				}
				AppComponentImpl appComponent2 = owner.component.appComponent;
				f.b.b_2 historyStores = appComponent2.directionsHistoryStoreProvider;
				if (historyStores == null)
				{
					historyStores = new ScopedProvider<DirectionsHistoryStore>(appComponent2, 369);
					appComponent2.directionsHistoryStoreProvider = historyStores;
				}
				// Example: the first case 0 call finds both injector fields null, stores new
				// selector 1 and 2 holders and passes them here; a second call passes those same
				// two holders.
				result = new TransitSystemModel(transitData, stepItems, states, notifications, historyStores);
				break;
			}
		case 1:
			{
				ActivityComponentImpl activityComponent = injector.component;
				f.b.b_2<DirectionsApiClient> directionsApi = activityComponent.directionsApiProvider;
				if (directionsApi == null)
				{
					// Activity-level holder, stored on the component for reuse.
					directionsApi = new ActivitySwitchingProvider<>(activityComponent, 46);
					activityComponent.directionsApiProvider = (f.b.b_2)directionsApi;
				}
				result = new TransitStepItemFactory(directionsApi);
				break;
			}
		case 2:
			// Takes no dependencies.
			result = new TransitStateHolder();
			break;
		case 3:
			{
				ClearcutLogger logger = injector.component.appComponent.parentComponent.getLogger();
				if (logger == null) {
					// A null logger throws before any object is built.
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				result = new DirectionsClearcutLogger(logger);
				break;
			}
		default:
			// Any switchId other than 0 to 3 ends here, with the id as the message.
			throw new AssertionError(id);
		}
		// Unchecked cast; the holder's type argument must match its case.
		return (T)result;
	}

	DirectionsFragment3SwitchingProvider(DirectionsFragment3Injector paramInjector, int paramInt)
	{
		injector = paramInjector;
		switchId = paramInt;
	}
}
