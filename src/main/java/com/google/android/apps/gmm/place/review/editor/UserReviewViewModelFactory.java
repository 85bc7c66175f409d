/*
 * Injectable factory that builds UserReviewViewModel instances. The constructor null-checks and
 * stores eleven providers. create pulls a value from every provider in the same fixed order,
 * checks each under the same 1 to 11 index, and passes them to the UserReviewViewModel constructor
 * in that order. The returned model still needs setUserReview2 before its child-model getters,
 * equals or hashCode can be used.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class UserReviewViewModelFactory {
    /**
     * This provider supplies the BaseFragmentActivity that the model receives as its fragment
     * parameter.
     */
    private final Provider<BaseFragmentActivity> viewModelProvider;
    private final Provider<ReviewAuthorCardFactory> contentFactoryProvider;
    private final Provider<ReviewsSummaryCardFactory> placeTemplateProvider;
    private final Provider<PlaceReviewListModelFactory> listModelFactoryProvider;
    private final Provider<ReviewSummaryFactory> dependencyFactoryProvider;
    private final Provider<ReviewEligibility> featureFlagsProvider;
    /**
     * This supplies the Lazy that ReviewSubmitAction and onMoreClicked later resolve to reach the
     * review listener.
     */
    private final Provider<Lazy<PlaceReviewListener>> reviewSubmitterProvider;
    private final Provider<DefaultBase> defaultBaseProvider;
    /**
     * This supplies the Lazy that the model passes to HashtagReviewModel in setUserReview2.
     */
    private final Provider<Lazy<Object>> lazyDependencyProvider;
    private final Provider<HashtagFlags> hashtagHelperProvider;
    private final Provider<EventLogger> eventManagerProvider;

    @Inject
    public UserReviewViewModelFactory(Provider<BaseFragmentActivity> viewModelProvider,
            Provider<ReviewAuthorCardFactory> contentFactoryProvider,
            Provider<ReviewsSummaryCardFactory> placeTemplateProvider,
            Provider<PlaceReviewListModelFactory> listModelFactoryProvider,
            Provider<ReviewSummaryFactory> dependencyFactoryProvider,
            Provider<ReviewEligibility> featureFlagsProvider,
            Provider<Lazy<PlaceReviewListener>> reviewSubmitterProvider,
            Provider<DefaultBase> defaultBaseProvider,
            Provider<Lazy<Object>> lazyDependencyProvider,
            Provider<HashtagFlags> hashtagHelperProvider,
            Provider<EventLogger> eventManagerProvider) {
        // Each index equals the parameter's position, so the exception message points at the
        // failing provider.
        this.viewModelProvider = checkArgument(viewModelProvider, 1);
        this.contentFactoryProvider = checkArgument(contentFactoryProvider, 2);
        this.placeTemplateProvider = checkArgument(placeTemplateProvider, 3);
        this.listModelFactoryProvider = checkArgument(listModelFactoryProvider, 4);
        this.dependencyFactoryProvider = checkArgument(dependencyFactoryProvider, 5);
        this.featureFlagsProvider = checkArgument(featureFlagsProvider, 6);
        this.reviewSubmitterProvider = checkArgument(reviewSubmitterProvider, 7);
        this.defaultBaseProvider = checkArgument(defaultBaseProvider, 8);
        this.lazyDependencyProvider = checkArgument(lazyDependencyProvider, 9);
        this.hashtagHelperProvider = checkArgument(hashtagHelperProvider, 10);
        this.eventManagerProvider = checkArgument(eventManagerProvider, 11);
    }

    /**
     * Nothing is cached in the factory: every call asks each provider again, and any null result
     * throws with that provider's index.
     */
    public final UserReviewViewModel create() {
        BaseFragmentActivity provide = this.viewModelProvider.get();
        BaseFragmentActivity fragment = checkArgument(provide, 1);
        ReviewAuthorCardFactory provide1 = this.contentFactoryProvider.get();
        ReviewAuthorCardFactory contentFactory = checkArgument(provide1, 2);
        ReviewsSummaryCardFactory provide2 = this.placeTemplateProvider.get();
        ReviewsSummaryCardFactory placeTemplate = checkArgument(provide2, 3);
        PlaceReviewListModelFactory provide3 = this.listModelFactoryProvider.get();
        PlaceReviewListModelFactory listModelFactory = checkArgument(provide3, 4);
        ReviewSummaryFactory provide4 = this.dependencyFactoryProvider.get();
        ReviewSummaryFactory dependencyFactory = checkArgument(provide4, 5);
        ReviewEligibility provide5 = this.featureFlagsProvider.get();
        ReviewEligibility featureFlags = checkArgument(provide5, 6);
        // The Lazy is passed on unresolved. The listener behind it is obtained only when an edit
        // is requested.
        Lazy<PlaceReviewListener> provide6 = this.reviewSubmitterProvider.get();
        Lazy<PlaceReviewListener> reviewSubmitter = checkArgument(provide6, 7);
        DefaultBase provide7 = this.defaultBaseProvider.get();
        DefaultBase defaultBase = checkArgument(provide7, 8);
        Lazy<Object> provide8 = this.lazyDependencyProvider.get();
        Lazy<Object> lazyDependency = checkArgument(provide8, 9);
        HashtagFlags provide9 = this.hashtagHelperProvider.get();
        HashtagFlags hashtagHelper = checkArgument(provide9, 10);
        EventLogger provide10 = this.eventManagerProvider.get();
        EventLogger eventManager = checkArgument(provide10, 11);
        // The argument order must match the UserReviewViewModel constructor exactly. Several
        // parameters share a type, such as the two Lazy values, so a swap there might not be
        // caught by the compiler.
        return new UserReviewViewModel(fragment, contentFactory, placeTemplate, listModelFactory,
                dependencyFactory, featureFlags, reviewSubmitter, defaultBase, lazyDependency,
                hashtagHelper, eventManager);
    }

    /**
     * Returns the argument unchanged. A null argument throws NullPointerException naming its
     * 1-based index.
     */
    private static <T> T checkArgument(T target, int argumentIndex) {
        if (target == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return target;
    }
}
