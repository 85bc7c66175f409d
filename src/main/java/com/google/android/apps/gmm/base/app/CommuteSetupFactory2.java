/*
 * Supplies, for CommuteSetupInjector3, a new DayListModelFactory (id 0) or a new ScheduleContext
 * (id 1) on each call to a(). Each case first looks up the app component's shared provider fields.
 * When a field is still null, it creates a ScopedProvider and stores it there, so later readers of
 * that field get the same provider object.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Creates on demand the objects that {@link CommuteSetupInjector3} hands out; the id selects which one.
 */
final class CommuteSetupFactory2<T> implements f.b.b_2<T> {

	/**
	 * Public component access on the injector is how this factory reaches the app component's
	 * shared provider slots.
	 */
	private final CommuteSetupInjector3 injector;

	private final int providerId;

	@Override
	public final T a() {
		// Any id other than 0 or 1 falls out of the switch into the AssertionError, which carries
		// the id.
		switch (this.providerId) {
		case 0: {
			// Check-then-store on the shared applicationProvider slot; CommuteSetupInjector3 does
			// the same, and whichever runs first creates the ScopedProvider with id 0.
			f.b.b_2 applicationProvider = this.injector.component.appComponent.applicationProvider;
			if (applicationProvider == null) {
				applicationProvider = new ScopedProvider(this.injector.component.appComponent, 0);
				this.injector.component.appComponent.applicationProvider = applicationProvider;
			}
			// Taken from the assistantProvider slot, created with id 56 if it is still empty, and
			// passed as the second constructor argument.
			f.b.b_2 eventLoggerProvider = this.injector.component.appComponent.assistantProvider;
			if (eventLoggerProvider == null) {
				eventLoggerProvider = new ScopedProvider(this.injector.component.appComponent, 56);
				this.injector.component.appComponent.assistantProvider = eventLoggerProvider;
			}
			f.b.b_2 clockProvider = this.injector.component.appComponent.clockProvider2;
			if (clockProvider == null) {
				clockProvider = new ScopedProvider(this.injector.component.appComponent, 1);
				this.injector.component.appComponent.clockProvider2 = clockProvider;
			}
			// Argument order is application slot, assistantProvider slot, clockProvider2 slot; all
			// three are providers, not built objects.
			Object dayListModelFactory =
				new com.google.android.apps.gmm.directions.commute.setup.binding.DayListModelFactory(
					applicationProvider, eventLoggerProvider, clockProvider);
			// The cast to T is unchecked, so a caller expecting another type fails only where the
			// result is used.
			return (T) dayListModelFactory;
		}
		case 1: {
			f.b.b_2 applicationProvider = this.injector.component.appComponent.applicationProvider;
			if (applicationProvider == null) {
				applicationProvider = new ScopedProvider(this.injector.component.appComponent, 0);
				this.injector.component.appComponent.applicationProvider = applicationProvider;
			}
			Object scheduleContext =
				new com.google.android.apps.gmm.directions.commute.setup.binding.ScheduleContext(applicationProvider);
			return (T) scheduleContext;
		}
		}
		throw new AssertionError(this.providerId);
	}

	CommuteSetupFactory2(CommuteSetupInjector3 injector, int providerId) {
		this.injector = injector;
		this.providerId = providerId;
	}
}
