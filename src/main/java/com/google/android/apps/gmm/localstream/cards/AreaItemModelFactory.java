/*
 * Injected factory that builds AreaItemModel instances from a LocalStreamEntry. The constructor
 * stores six providers after null-checking each one. The create method pulls fresh values from
 * four of those providers on every call, checks each value and the entry, and passes them to
 * AreaItemModel's entry constructor.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.library.area.params.AreaParamsFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AreaItemModelFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    private final Provider<FollowAreaButtonFactory> presenterProvider;
    public final Provider<LocalStreamModel> stateProvider;
    public final Provider<AreaParamsFactory> areaDataProvider;
    public final Provider<FollowAreaButtonFactory> primaryPresenterProvider;
    public final Provider<FollowAreaButtonFactory> secondaryPresenterProvider;

    @Inject
    public AreaItemModelFactory(Provider<BaseFragmentActivity> areaParams, Provider<FollowAreaButtonFactory> areaPresenterFactoryProvider,
            Provider<LocalStreamModel> entryListenerProvider, Provider<AreaParamsFactory> areaDataHelperProvider, Provider<FollowAreaButtonFactory> followActionFactoryProvider, Provider<FollowAreaButtonFactory> unfollowActionFactoryProvider) {
        // Indices 1 to 6 follow the constructor argument order and appear only in the exception
        // message.
        this.fragmentProvider = checkNotNull(areaParams, 1);
        this.presenterProvider = checkNotNull(areaPresenterFactoryProvider, 2);
        this.stateProvider = checkNotNull(entryListenerProvider, 3);
        this.areaDataProvider = checkNotNull(areaDataHelperProvider, 4);
        this.primaryPresenterProvider = checkNotNull(followActionFactoryProvider, 5);
        this.secondaryPresenterProvider = checkNotNull(unfollowActionFactoryProvider, 6);
    }

    /**
     * Calls get on the fragment, presenter, state and area data providers each time, so every
     * model receives whatever instances those providers return at that moment. A null from any of
     * them, or a null entry, throws with index 1 to 5 in that order; for example, a null entry
     * fails with index 5.
     */
    public final AreaItemModel create(LocalStreamEntry entry) {
        BaseFragmentActivity baseFragmentActivity = checkNotNull(this.fragmentProvider.get(), 1);
        FollowAreaButtonFactory areaPresenterFactory = checkNotNull(this.presenterProvider.get(), 2);
        LocalStreamModel localStreamModel = checkNotNull(this.stateProvider.get(), 3);
        AreaParamsFactory areaParamsFactory = checkNotNull(this.areaDataProvider.get(), 4);
        LocalStreamEntry checkedEntry = checkNotNull(entry, 5);
        return new AreaItemModel(baseFragmentActivity, areaPresenterFactory, localStreamModel, areaParamsFactory, checkedEntry);
    }

    /**
     * Returns the argument when it is non-null; otherwise it throws a NullPointerException whose
     * message carries the index.
     */
    static <T> T checkNotNull(T base, int i) {
        if (base != null) {
            return base;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
