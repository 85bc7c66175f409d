/*
 * A provider whose a() chooses what to build from the id given at construction: id 0 builds a
 * ShortlistButtonFactory, and id 1 looks up the PlanningItemsView service. The id-0 path uses the
 * component of its owning SharingInjector and caches providers on that component and on the owner,
 * including an id-1 instance of this class in the owner's planningProvider field. Results are not
 * cached, so each call builds a new factory or repeats the lookup.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.sharing.model2.ShortlistButtonFactory;

final class SharingDependencyProvider<T> implements f.b.b_2<T> {
    private final int id;
    /**
     * The id-0 case reads this injector's component and fills its planningProvider field.
     */
    private final SharingInjector owner;

    @Override
    public final T a() {
        Object obj;
        int i = this.id;
        // Only 0 and 1 are handled; any other id, such as 2, throws AssertionError carrying that
        // id.
        switch (i) {
            case 0: {
                SharingInjector sharingInjector = this.owner;
                ActivityComponentImpl activityComponentImpl = sharingInjector.component;
                f.b.b_2 viewFactoryProvider = activityComponentImpl.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponentImpl, 22);
                    activityComponentImpl.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl activityComponentImpl2 = sharingInjector.component;
                f.b.b_2 imagePipelineProvider = activityComponentImpl2.imagePipelineProvider;
                if (imagePipelineProvider == null) {
                    imagePipelineProvider = new ActivitySwitchingProvider<>(activityComponentImpl2, 108);
                    activityComponentImpl2.imagePipelineProvider = imagePipelineProvider;
                }
                f.b.b_2 provider = sharingInjector.planningProvider;
                if (provider == null) {
                    // The id-1 instance is created lazily and stored on the owner, so every
                    // factory built through that owner gets the same one.
                    provider = new SharingDependencyProvider<PlanningItemsView>(sharingInjector, 1);
                    sharingInjector.planningProvider = provider;
                }
                ActivityComponentImpl activityComponentImpl3 = sharingInjector.component;
                f.b.b_2 fragmentProvider = activityComponentImpl3.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ActivitySwitchingProvider<>(activityComponentImpl3, 21);
                    activityComponentImpl3.fragmentProvider = fragmentProvider;
                }
                ActivityComponentImpl activityComponentImpl4 = sharingInjector.component;
                f.b.b_2 planningSessionProvider = activityComponentImpl4.planningSessionProvider;
                if (planningSessionProvider == null) {
                    // Created with the number 779 and cached on the activity component.
                    planningSessionProvider = new ActivitySwitchingProvider<>(activityComponentImpl4, 779);
                    activityComponentImpl4.planningSessionProvider = planningSessionProvider;
                }
                obj = new ShortlistButtonFactory(viewFactoryProvider, imagePipelineProvider, provider, fragmentProvider, planningSessionProvider);
                break;
            }
            case 1:
                // A null result from the service-map lookup throws NullPointerException instead of
                // being returned.
                obj = (PlanningItemsView) this.owner.component.getServiceMap().getService(PlanningItemsView.class);
                if (obj == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                break;
            default:
                throw new AssertionError(i);
        }
        // The cast to T is unchecked; a caller typed for something other than what its id yields
        // gets ClassCastException where it uses the value.
        return (T) obj;
    }

    SharingDependencyProvider(SharingInjector owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
