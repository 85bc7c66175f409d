/*
 * Fills the fields of a DirectionsFragment3 given to a(Object) and assembles three factories for
 * it: SchematicFactory, StepListFactory and DirectionsMapFactory. Simple services come straight
 * from the parent component and are null-checked. Holders of app-wide objects are created on the
 * app component the first time they are missing and are stored there. This injector makes its own
 * selector 0 and 3 holders of DirectionsFragment3SwitchingProvider, while the selector 1 and 2
 * holders are made by case 0 when it runs and are stored in the two public fields.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.DirectionsFragment3;
import com.google.android.apps.gmm.directions.DirectionsMapFactory;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.logging.DirectionsClearcutLogger;
import com.google.android.apps.gmm.directions.steps.StepListFactory;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitDataSource;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitHandler;
import com.google.android.apps.gmm.directions.transitsystem.schematic.SchematicFactory;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitStateHolder;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitStepItemFactory;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitSystemModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import java.util.concurrent.Executor;

/**
 * Its cache fields persist across calls to a, so repeated injections through one injector reuse
 * the same holders.
 */
final class DirectionsFragment3Injector
	implements dagger.a.b_2
{
	/**
	 * Public because DirectionsFragment3SwitchingProvider case 0 fills this field and the next
	 * one; this class only declares them.
	 */
	public volatile f.b.b_2<TransitStateHolder> transitStateProvider;
	public volatile f.b.b_2<TransitStepItemFactory> transitStepItemProvider;
	/**
	 * Private caches, set only inside a.
	 */
	private volatile f.b.b_2<DirectionsClearcutLogger> clearcutProvider;
	private volatile f.b.b_2<TransitSystemModel> transitSystemModelProvider;
	public final ActivityComponentImpl component;

	/**
	 * The argument must be a DirectionsFragment3, or the cast fails first. Fields are assigned in
	 * source order; a null from any checked getter throws NullPointerException and leaves the
	 * fragment partly filled.
	 */
	@Override
	public final void a(Object paramObject)
	{
		DirectionsFragment3 directionsFragment3 = (DirectionsFragment3)paramObject;
		EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		directionsFragment3.eventLogger = eventLogger;
		MapController mapController = component.getMapComponentCache().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (mapController == null) {
			throw new NullPointerException();
		}
		// mapController is already known to be non-null, so this Optional is always present.
		directionsFragment3.mapControllerOptional = com.google.common.base.Optional.of(mapController);
		Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		directionsFragment3.executorRef = executor;
		ExecutorProvider executorProvider = component.appComponent.parentComponent.getUtilBackend();
		if (executorProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		directionsFragment3.taskScheduler = executorProvider;
		directionsFragment3.pageManager = component.getViewBinder();
		directionsFragment3.viewFactory = component.getNetworkEngine();
		AppComponentImpl appComponent = component.appComponent;
		f.b.b_2 transitSystem = appComponent.transitSystemProvider;
		if (transitSystem == null) {
			transitSystem = new ScopedProvider<>(appComponent, 436);
			appComponent.transitSystemProvider = (f.b.b_2)transitSystem;
		}
		// The fragment gets the result of dagger.internal.a_2.a applied to the app-level holder,
		// not a built transit system.
		directionsFragment3.transitSystemProvider = dagger.internal.a_2.a(transitSystem);
		// Selector 0 holder; when its a() runs, it builds a TransitSystemModel and, on its first
		// run, also creates the selector 1 and 2 holders on this injector.
		f.b.b_2<TransitSystemModel> systemModels = transitSystemModelProvider;
		if (systemModels == null) {
			systemModels = new DirectionsFragment3SwitchingProvider<>(this, 0);
			transitSystemModelProvider = systemModels;
		}
		AppComponentImpl appComponent1 = component.appComponent;
		f.b.b_2<EventLogger> eventLoggers = appComponent1.eventLoggerProvider;
		if (eventLoggers == null) {
			// This holder is separate from the getEventLogger value assigned above: the fragment
			// field gets a value, while SchematicFactory gets the holder.
			eventLoggers = new ScopedProvider<>(appComponent1, 56);
			appComponent1.eventLoggerProvider = (f.b.b_2)eventLoggers;
		}
		directionsFragment3.transitSystemControllerFactory = new SchematicFactory(systemModels, eventLoggers);
		AppComponentImpl appComponent2 = component.appComponent;
		f.b.b_2 transitData = appComponent2.transitDataSourceProvider;
		if (transitData == null) {
			transitData = new ScopedProvider<TransitDataSource>(appComponent2, 438);
			appComponent2.transitDataSourceProvider = transitData;
		}
		AppComponentImpl appComponent3 = component.appComponent;
		f.b.b_2 transitHandler = appComponent3.transitHandlerProvider;
		if (transitHandler == null) {
			transitHandler = new ScopedProvider<TransitHandler>(appComponent3, 439);
			appComponent3.transitHandlerProvider = transitHandler;
		}
		f.b.b_2 sharedPrefFactory = component.appComponent.getSharedPrefFactoryProvider();
		AppComponentImpl appComponent4 = component.appComponent;
		f.b.b_2 executors = appComponent4.executorProvider;
		if (executors == null) {
			executors = new ScopedProvider<ExecutorProvider>(appComponent4, 5);
			appComponent4.executorProvider = executors;
		}
		// Selector 3 builds a new DirectionsClearcutLogger around the parent component's
		// ClearcutLogger on each a() call.
		f.b.b_2<DirectionsClearcutLogger> clearcutLoggers = clearcutProvider;
		if (clearcutLoggers == null) {
			clearcutLoggers = new DirectionsFragment3SwitchingProvider<>(this, 3);
			clearcutProvider = clearcutLoggers;
		}
		// Five holders passed in this order; none of them is evaluated here.
		directionsFragment3.stepFactory = new StepListFactory(transitData, transitHandler, sharedPrefFactory, executors, clearcutLoggers);
		// getViewBinder is called again here rather than reusing the value given to pageManager.
		com.google.android.libraries.curvular.dh viewBinder = component.getViewBinder();
		PreferenceStore preferenceStore = component.appComponent.parentComponent.getPreferenceStore();
		if (preferenceStore == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		// Not null-checked, unlike the parent component getters around it.
		DirectionsHistoryStore historyStore = component.appComponent.getDirectionsHistoryStore();
		directionsFragment3.mapFactory = new DirectionsMapFactory(viewBinder, preferenceStore, historyStore);
		AccountManager2 accountManager = component.appComponent.parentComponent.getLoginManager();
		if (accountManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		directionsFragment3.loginManager = accountManager;
		directionsFragment3.directionsSource = component.appComponent.getNavigationService();
		// A second getEventLogger call fills eventLoggerAlt and is checked on its own, so each of
		// the two fields holds whatever its own call returned.
		EventLogger eventLoggerAlt = component.appComponent.parentComponent.getEventLogger();
		if (eventLoggerAlt == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		directionsFragment3.eventLoggerAlt = eventLoggerAlt;
	}

	/**
	 * Stores only the component; all cache fields start null.
	 */
	DirectionsFragment3Injector(ActivityComponentImpl paramActivityComponentImpl)
	{
		component = paramActivityComponentImpl;
	}
}
