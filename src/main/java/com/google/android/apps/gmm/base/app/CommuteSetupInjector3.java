/*
 * Fills the fields of a CommuteSetupFragment passed to a(Object). The event logger, the map
 * controller (wrapped in an Optional), the executor, app services and the view binder come
 * straight from the components. commuteSetupFactory and setupTaskFactory are built from providers
 * instead. Most providers are read from activity or app component fields and created and stored
 * there on first use. The two providers kept on this injector are CommuteSetupFactory2 instances
 * with ids 0 and 1. An argument that is not a CommuteSetupFragment fails the cast with
 * ClassCastException.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Injects the members of the commute setup fragment.
 */
final class CommuteSetupInjector3 implements dagger.a.b_2 {

	/**
	 * Public so CommuteSetupFactory2 can reach the shared provider fields through this injector.
	 */
	public final ActivityComponentImpl component;

	/**
	 * Holds the id 0 factory, which builds DayListModelFactory; volatile so a provider stored by
	 * one thread is visible to others.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.binding.DayListModelFactory>
			commuteProvider;

	private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.binding.ScheduleContext> setupProvider;

	@Override
	public final void a(Object instance) {
		com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment target =
			(com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment) instance;
		com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
			this.component.appComponent.parentComponent.getEventLogger();
		// A null here throws before any fragment field is assigned.
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		target.eventLogger = eventLogger;
		com.google.android.apps.gmm.map.MapController mapController =
			this.component.getMapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (mapController == null) {
			throw new NullPointerException();
		}
		// Stored as a present Optional; this path never leaves the field absent.
		target.mapController = com.google.common.base.Optional.of(mapController);
		Executor executor = this.component.appComponent.parentComponent.getExecutor();
		// Throwing here leaves eventLogger and mapController already set on the fragment.
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		target.executor = executor;
		target.appServices = this.component.appServices();
		target.viewFactory = this.component.getViewBinder();

		f.b.b_2 applicationProvider = this.component.appComponent.applicationProvider;
		if (applicationProvider == null) {
			applicationProvider = new ScopedProvider(this.component.appComponent, 0);
			this.component.appComponent.applicationProvider = applicationProvider;
		}

		f.b.b_2 curvularFactoryProvider = this.component.curvularFactoryProvider;
		if (curvularFactoryProvider == null) {
			curvularFactoryProvider = new ModuleProvider(this.component, 22);
			this.component.curvularFactoryProvider = curvularFactoryProvider;
		}

		// Unlike the neighbouring slots, this provider comes from an app-component getter and is
		// not checked for null here.
		f.b.b_2 commuteSetupProvider = this.component.appComponent.getCommuteSetupProvider();

		f.b.b_2 setupProvider = this.component.commuteSetupProvider3;
		if (setupProvider == null) {
			setupProvider = new ModuleProvider(this.component, 872);
			this.component.commuteSetupProvider3 = setupProvider;
		}

		// Created once per injector and reused on later a() calls, so every fragment this injector
		// fills shares the same CommuteSetupFactory2 instances.
		f.b.b_2 commuteProvider = this.commuteProvider;
		if (commuteProvider == null) {
			commuteProvider = new CommuteSetupFactory2(this, 0);
			this.commuteProvider = commuteProvider;
		}

		f.b.b_2 setupProvider2 = this.setupProvider;
		if (setupProvider2 == null) {
			setupProvider2 = new CommuteSetupFactory2(this, 1);
			this.setupProvider = setupProvider2;
		}

		f.b.b_2 listeningExecutorProvider = this.component.appComponent.listeningExecutorProvider;
		if (listeningExecutorProvider == null) {
			listeningExecutorProvider = new ScopedProvider(this.component.appComponent, 318);
			this.component.appComponent.listeningExecutorProvider = listeningExecutorProvider;
		}

		// Argument order matters since all are providers: application, curvular factory, commute
		// setup, the id 872 slot, then the id 0 and id 1 factories, then the listening executor.
		target.commuteSetupFactory =
			new com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupPageFactory(applicationProvider,
				curvularFactoryProvider,
				commuteSetupProvider,
				setupProvider,
				commuteProvider,
				setupProvider2,
				listeningExecutorProvider);

		// The slot was filled earlier in this method, so this normally returns the same provider
		// as applicationProvider.
		f.b.b_2 applicationProvider2 = this.component.appComponent.applicationProvider;
		if (applicationProvider2 == null) {
			applicationProvider2 = new ScopedProvider(this.component.appComponent, 0);
			this.component.appComponent.applicationProvider = applicationProvider2;
		}

		f.b.b_2 setupStateProvider = this.component.provideCommuteSetupStateProvider();

		f.b.b_2 commuteSetupProvider2 = this.component.appComponent.getCommuteSetupProvider();

		f.b.b_2 ioExecutorProvider = this.component.appComponent.getIoExecutorProvider();

		// setupTaskFactory receives four providers rather than built instances.
		target.setupTaskFactory =
			new com.google.android.apps.gmm.directions.commute.setup.binding.SetupTaskFactory(applicationProvider2,
				setupStateProvider,
				commuteSetupProvider2,
				ioExecutorProvider);
	}

	CommuteSetupInjector3(ActivityComponentImpl component) {
		this.component = component;
	}
}
