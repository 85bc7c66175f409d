/*
 * Produces dependencies for a ShareSheetInjector, choosing by an integer id fixed at construction.
 * Id 0 assembles a ShortlistButtonFactory from five f.b.b_2 values: four read from or cached on
 * the shared AppComponent, and one for PlanningItemsView cached on the ShareSheetInjector as
 * another instance of this class with id 1. Id 1 looks up PlanningItemsView in the component's
 * service map. Any other id throws AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.session.PlanningSession;
import com.google.android.apps.gmm.sharing.model2.ShortlistButtonFactory;

final class SharingPlanningProvider<T> implements f.b.b_2<T> {
    private final ShareSheetInjector _switcher;
    private final int _switchId;

    SharingPlanningProvider(ShareSheetInjector switcher, int switchId) {
        super();
        this._switcher = switcher;
        this._switchId = switchId;
    }

    // The switch id selects which dependency this provider creates.
    @Override
    public T a() {
        switch(this._switchId) {
            case 0:{
                ShareSheetInjector switcher = this._switcher;
                AppComponent component = switcher.component;
                // Each cache field is read and, if still null, filled with a new
                // AppComponentProvider. Two ShortlistButtonFactory objects built one after another
                // therefore receive the same provider objects.
                f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
                if(viewFactoryProvider == null) {
                    viewFactoryProvider = new AppComponentProvider<com.google.android.libraries.curvular.az>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 curvularBgProvider = component.curvularBgProvider;
                if(curvularBgProvider == null) {
                    curvularBgProvider = new AppComponentProvider<com.google.android.libraries.curvular.bg>(component, 108);
                    component.curvularBgProvider = curvularBgProvider;
                }
                // The id-1 instance is kept on the switcher, so every factory made from one
                // ShareSheetInjector shares a single planning provider. The service-map lookup
                // runs each time that instance's a() is called, not at this point.
                f.b.b_2 planningProvider = switcher.planningProvider;
                if(planningProvider == null) {
                    planningProvider = new SharingPlanningProvider<PlanningItemsView>(switcher, 1);
                    switcher.planningProvider = planningProvider;
                }
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if(fragmentProvider == null) {
                    fragmentProvider = new AppComponentProvider<BaseFragmentActivity>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                f.b.b_2 planningSessionProvider = component.planningSessionProvider;
                if(planningSessionProvider == null) {
                    planningSessionProvider = new AppComponentProvider<PlanningSession>(component, 779);
                    component.planningSessionProvider = planningSessionProvider;
                }
                return (T) new ShortlistButtonFactory(viewFactoryProvider, curvularBgProvider, planningProvider, fragmentProvider, planningSessionProvider);
            }
            case 1:{
                // If the service map returns another type, the cast throws ClassCastException. A
                // null result becomes a NullPointerException rather than a null dependency.
                Object service = (PlanningItemsView) this._switcher.component.getServiceMap().getService(PlanningItemsView.class);
                if(service == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) service;
            }
            default:{
                break;
            }
        }
        // Reached only from the default branch: a provider built with id 2, for example, fails
        // here with an AssertionError carrying 2.
        throw new AssertionError(this._switchId);
    }
}
