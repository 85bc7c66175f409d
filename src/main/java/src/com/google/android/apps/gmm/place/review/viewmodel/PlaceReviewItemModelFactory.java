/*
 * Holds the injected providers for the dependencies each PlaceReviewItemModelImpl needs.
 * PlaceReviewListModelImpl reads these public fields and calls get() once per item it builds. The
 * constructor rejects null providers. The package-visible checkNotNull helper is also used by
 * PlaceReviewListModelImpl to check per-item arguments.
 */
package com.google.android.apps.gmm.place.review.viewmodel;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceReviewItemModelFactory {
    public final Provider<PhotoCache> photoManager;
    public final Provider<BaseFragmentActivity> fragment;

    public final Provider<ClockProvider> taskRunner;
    public final Provider<ServerParameters> netManager;
    public final Provider<ReviewEligibility> reviewHolder;

    @Inject
    public PlaceReviewItemModelFactory(Provider<PhotoCache> photoManager, Provider<BaseFragmentActivity> fragment, Provider<ClockProvider> taskRunner, Provider<ServerParameters> netManager, Provider<ReviewEligibility> reviewHolder) {
        this.photoManager = checkNotNull(photoManager, 1);
        this.fragment = checkNotNull(fragment, 2);
        this.taskRunner = checkNotNull(taskRunner, 3);
        this.netManager = checkNotNull(netManager, 4);
        this.reviewHolder = checkNotNull(reviewHolder, 5);
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException with the argument index in
     * the message; for example, a null taskRunner provider reports index 3.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
