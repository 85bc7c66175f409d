/*
 * Builds one of three commute-setup objects on each call, chosen by the index fixed at
 * construction: 0 gives a ScheduleItemFactory, 1 a DayListModelFactory and 2 a ScheduleContext.
 * Each case reads the provider fields it needs from the owning CommuteSetupInjector's activity
 * component and from its app component. Any provider that is still null is created and stored, so
 * later calls and other readers of that field reuse the same instance. CommuteSetupInjector keeps
 * one instance of this class per index and passes them into AdvancedScheduleModelFactory.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.binding.DayListModelFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.ScheduleContext;
import com.google.android.apps.gmm.directions.commute.setup.binding.ScheduleItemFactory;
import f.provide.Provider;

final class CommuteSetupFactory<T> implements Provider<T>, f.b.b_2<T> {

    /**
     * Source of the activity component; its component field is read on every call, so the owner
     * must hold a non-null component.
     */
    private final CommuteSetupInjector owner;
    /**
     * Selects the switch case; only 0, 1 and 2 are handled.
     */
    private final int index;

    @Override
    public final T a() {
        int index = this.index;
        Object result;
        switch (index) {
            case 0: {
                CommuteSetupInjector owner = this.owner;
                AppComponentImpl appComponent = owner.component.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                // The null test and store make the application provider lazy and shared: the first
                // reader on this app component creates it, and every later reader, including the
                // other cases here and CommuteSetupInjector, gets the stored one.
                if (applicationProvider == null) {
                    applicationProvider = new SwitchingProvider32<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                ActivityComponentImpl viewComponent = owner.component;
                Provider viewFactoryProvider = viewComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(viewComponent, 22);
                    viewComponent.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl bindingComponent = owner.component;
                Provider curvularBindingProvider = bindingComponent.curvularBindingProvider;
                if (curvularBindingProvider == null) {
                    curvularBindingProvider = new SwitchingProvider27<>(bindingComponent, 108);
                    bindingComponent.curvularBindingProvider = curvularBindingProvider;
                }
                // Unlike the other inputs, this provider comes from a component method rather than
                // a cached field, so any caching is up to that method.
                Provider commuteSetupProvider = owner.component.provideCommuteSetupProvider();
                result = new ScheduleItemFactory(applicationProvider, viewFactoryProvider, curvularBindingProvider,
                        commuteSetupProvider);
                break;
            }
            case 1: {
                CommuteSetupInjector owner = this.owner;
                AppComponentImpl appComponent = owner.component.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new SwitchingProvider32<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                AppComponentImpl assistantComponent = owner.component.appComponent;
                Provider assistantProvider = assistantComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<>(assistantComponent, 56);
                    assistantComponent.assistantProvider = assistantProvider;
                }
                AppComponentImpl clockComponent = owner.component.appComponent;
                Provider clockProvider2 = clockComponent.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new SwitchingProvider32<>(clockComponent, 1);
                    clockComponent.clockProvider2 = clockProvider2;
                }
                result = new DayListModelFactory(applicationProvider, assistantProvider, clockProvider2);
                break;
            }
            case 2: {
                AppComponentImpl appComponent = this.owner.component.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new SwitchingProvider32<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                result = new ScheduleContext(applicationProvider);
                break;
            }
            default:
                // Any index other than 0 to 2 fails here, with the index as the message.
                throw new AssertionError(index);
        }
        // Unchecked cast: the caller must pair T with the index, for example index 2 with
        // ScheduleContext; a mismatch surfaces as ClassCastException where the result is used, not
        // here.
        return (T) result;
    }

    CommuteSetupFactory(CommuteSetupInjector owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
