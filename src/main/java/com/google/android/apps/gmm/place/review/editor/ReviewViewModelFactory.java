/*
 * Holds one javax.inject Provider for each dependency that a review view model is built from. Each
 * provider is checked for null once, at construction. The providers are only stored and never
 * called here, so no dependency instance is created by this class.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewViewModelFactory {
  /**
   * Each field holds its injected provider unchanged. The fields are public and final, so they are
   * set once and never replaced.
   */
  public final Provider<EventBus> eventBusProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<ServerParameters> networkProvider;
  public final Provider<dagger.Lazy<AccountManager2>> loginProviderProvider;
  public final Provider<ReviewAuthorCardFactory> placemarkFactoryProvider;
  public final Provider<AddReviewPresenter> subscriberProvider;
  public final Provider<ReviewSubmitter> reviewManagerProvider;
  public final Provider<ReviewsSummaryCardFactory> bundleProvider;
  public final Provider<ReviewFactory> autoFactoryProvider;
  public final Provider<PlaceReviewListModelFactory> entityProvider;
  public final Provider<ReviewEligibility> configProvider;
  public final Provider<dagger.Lazy<PlaceReviewListener>> draftRemoverProvider;
  public final Provider<dagger.Lazy<Object>> objectProvider;
  public final Provider<HashtagFlags> hashtagsProvider;
  public final Provider<EventLogger> ueFactoryProvider;

  /**
   * The indices passed to checkNotNull follow the constructor's parameter order starting at 1, not
   * the field order. For example, eventBusProvider is the twelfth parameter and is reported as
   * index 12, while activityProvider is reported as 1.
   */
  @Inject
  public ReviewViewModelFactory(
      Provider<Activity> activityProvider, Provider<ServerParameters> networkProvider,
      Provider<dagger.Lazy<AccountManager2>> loginProviderProvider,
      Provider<ReviewAuthorCardFactory> placemarkFactoryProvider,
      Provider<AddReviewPresenter> subscriberProvider, Provider<ReviewSubmitter> reviewManagerProvider,
      Provider<ReviewsSummaryCardFactory> bundleProvider, Provider<ReviewFactory> autoFactoryProvider,
      Provider<PlaceReviewListModelFactory> entityProvider,
      Provider<ReviewEligibility> configProvider,
      Provider<dagger.Lazy<PlaceReviewListener>> draftRemoverProvider, Provider<EventBus> eventBusProvider,
      Provider<dagger.Lazy<Object>> objectProvider, Provider<HashtagFlags> hashtagsProvider,
      Provider<EventLogger> ueFactoryProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.networkProvider = checkNotNull(networkProvider, 2);
    this.loginProviderProvider = checkNotNull(loginProviderProvider, 3);
    this.placemarkFactoryProvider = checkNotNull(placemarkFactoryProvider, 4);
    this.subscriberProvider = checkNotNull(subscriberProvider, 5);
    this.reviewManagerProvider = checkNotNull(reviewManagerProvider, 6);
    this.bundleProvider = checkNotNull(bundleProvider, 7);
    this.autoFactoryProvider = checkNotNull(autoFactoryProvider, 8);
    this.entityProvider = checkNotNull(entityProvider, 9);
    this.configProvider = checkNotNull(configProvider, 10);
    this.draftRemoverProvider = checkNotNull(draftRemoverProvider, 11);
    this.eventBusProvider = checkNotNull(eventBusProvider, 12);
    this.objectProvider = checkNotNull(objectProvider, 13);
    this.hashtagsProvider = checkNotNull(hashtagsProvider, 14);
    this.ueFactoryProvider = checkNotNull(ueFactoryProvider, 15);
  }

  /**
   * Returns the reference unchanged so it can be checked and assigned in one expression. A null
   * throws NullPointerException with the index in its message; for example, a null configProvider
   * reports Argument index: 10. Non-null values pass through untouched, and no other validation is
   * done.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
