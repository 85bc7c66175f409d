/*
 * Holds eleven injected providers, each stored in a public final field. The constructor checks
 * every argument, so a built instance never holds a null provider, and a failure names the bad
 * argument by its position.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagFactory;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideLoggerApi;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewRequestManagerFactory {

  /**
   * These fields are public and final and are assigned once from checked arguments, so code that
   * reads them needs no null test.
   */
  public final Provider<DefaultBase> viewManagerProvider;
  public final Provider<PopupBarHost> appStateProvider;
  public final Provider<EventLogger> eventLoggerProvider;
  public final Provider<HashtagFactory> hashtagViewProvider;
  public final Provider<HashtagFlags> hashtagServiceProvider;
  public final Provider<Binder2> viewFactoryProvider;
  public final Provider<LocalGuideLoggerApi> localGuideProvider;
  public final Provider<PlacePresenter> placeRequesterProvider;
  public final Provider<RequestFactory> reviewStateProvider;
  public final Provider<PickerFactory> reviewControllerProvider;
  public final Provider<ServerParameters> serverProvider;

  @Inject
  public ReviewRequestManagerFactory(Provider<PlacePresenter> placeRequesterProvider,
      Provider<Binder2> viewFactoryProvider,
      Provider<DefaultBase> viewManagerProvider,
      Provider<ServerParameters> serverProvider,
      Provider<LocalGuideLoggerApi> localGuideProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PickerFactory> reviewControllerProvider,
      Provider<RequestFactory> reviewStateProvider,
      Provider<HashtagFlags> hashtagServiceProvider,
      Provider<HashtagFactory> hashtagViewProvider,
      Provider<PopupBarHost> appStateProvider) {
    // The indices follow the constructor's parameter order, not the field order:
    // placeRequesterProvider is first in the signature and reports 1, and appStateProvider reports
    // 11. Keep the numbers in step if parameters are reordered.
    this.placeRequesterProvider = checkNotNull(placeRequesterProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.viewManagerProvider = checkNotNull(viewManagerProvider, 3);
    this.serverProvider = checkNotNull(serverProvider, 4);
    this.localGuideProvider = checkNotNull(localGuideProvider, 5);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 6);
    this.reviewControllerProvider = checkNotNull(reviewControllerProvider, 7);
    this.reviewStateProvider = checkNotNull(reviewStateProvider, 8);
    this.hashtagServiceProvider = checkNotNull(hashtagServiceProvider, 9);
    this.hashtagViewProvider = checkNotNull(hashtagViewProvider, 10);
    this.appStateProvider = checkNotNull(appStateProvider, 11);
  }

  /**
   * Returns the reference unchanged so the check can sit inside an assignment. On null it throws a
   * NullPointerException whose message ends with paramNumber; for example, a null serverProvider
   * yields index 4. Checks run in order, so only the first null argument is reported.
   */
  static <T> T checkNotNull(T reference, int paramNumber) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but "
                  + "is not marked @Nullable. Argument index: ")
              .append(paramNumber).toString());
    }
    return reference;
  }
}
