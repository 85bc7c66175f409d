/*
 * Injectable factory that builds HeroImageViewModel instances. It takes a fresh activity and
 * layout controller from its providers on every create call and rejects any null with a
 * NullPointerException that names the argument's index.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PhotoGallery;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPhoto;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPhotoFactory;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

public final class HeroImageViewModelFactory implements PlanPhotoFactory {

    /**
     * Read on every create call, not once at construction.
     */
    private final Provider<BaseFragmentActivity> activityProvider;
    private final Provider<DefaultBase> layoutProvider;

    @Inject
    public HeroImageViewModelFactory(
            Provider<BaseFragmentActivity> activityProvider,
            Provider<DefaultBase> layoutProvider) {
        this.activityProvider = requireNonNull(activityProvider, 1);
        this.layoutProvider = requireNonNull(layoutProvider, 2);
    }

    /**
     * Returns the argument unchanged, or throws with a message ending in the given index; a null
     * heroListener, for example, reports index 4.
     */
    private static <T> T requireNonNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(index)
                            .toString());
        }
        return argument;
    }

    @Override
    public final PlanPhoto create(String url, PhotoGallery heroListener) {
        // Indexes 1 to 4 follow the constructor's parameter order: activity, layout controller,
        // URL, listener. A null URL fails with index 3.
        return new HeroImageViewModel(
                requireNonNull(activityProvider.get(), 1),
                requireNonNull(layoutProvider.get(), 2),
                requireNonNull(url, 3),
                requireNonNull(heroListener, 4));
    }
}
