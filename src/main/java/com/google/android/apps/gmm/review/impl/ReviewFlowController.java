/*
 * Routes a user into writing a review and sends review requests through the lazily resolved
 * ReviewLauncher. submitReview first checks sign-in: a signed-out user gets the account dialog
 * with a ReviewLoginListener, which calls back into submitWithLoggedInUser when sign-in succeeds.
 * That method does one of three things: it shows a ReviewFragment, or it shows the review editor,
 * or, for anonymous options, it builds and sends a published review at once and shows the editor
 * from ReviewCallbackImpl once the send reports back. showNextFragment is the shared step that
 * adds a fragment and, when the options name a notification target, the opt-out prompt.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragment;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentFactory;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.review.api.ReviewContentBuilder;
import com.google.android.apps.gmm.review.api.ReviewLauncher;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.review.compose.ReviewEditorController;
import com.google.android.apps.gmm.review.compose.ReviewFragment;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.Place6;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.ReviewStatus;

import dagger.Lazy;

/**
 * Controller for the review flow.
 */
public final class ReviewFlowController extends VeneerBase implements ReviewSubmitter {

  // The fragment manager for the current state.
  private final BaseFragmentActivity fragmentManager;
  /**
   * Public so that ReviewLoginListener can post a NOT_SUBMITTED ReviewPhotos event when sign-in
   * fails.
   */
  public final EventBus eventBus;
  private final ClockProvider clock;
  private final ActivityHelper activityHelper;
  /**
   * Public so that ReviewLoginListener can check isSigningIn before resuming; get() is called at
   * each use rather than the result being held.
   */
  public final Lazy<AccountManager2> loginState;
  private final LoginView loginPresenter;
  /**
   * Resolved with get() at each send; sendRequest and submitNewReview use showReview, while the
   * anonymous path uses showReviewInFragment.
   */
  private final Lazy<ReviewLauncher> requestDispatcher;
  private final NotificationManager3 notificationManager;
  private final PreferenceStore preferences;
  private final ExecutorProvider executorProvider;
  // Lazy provider for the place reviews listener.
  private final Lazy<PlaceReviewListener> placeReviewProvider;

  @f.b.a_2
  public ReviewFlowController(
      BaseFragmentActivity fragmentManager,
      EventBus eventBus,
      ClockProvider clock,
      ActivityHelper activityHelper,
      Lazy<AccountManager2> loginState,
      LoginView loginPresenter,
      Lazy<ReviewLauncher> requestDispatcher,
      NotificationManager3 notificationManager,
      PreferenceStore preferences,
      ExecutorProvider executorProvider,
      OptOutFragmentFactory optOutFragmentFactory,
      Lazy<PlaceReviewListener> placeReviewProvider) {
    this.fragmentManager = fragmentManager;
    this.eventBus = eventBus;
    this.clock = clock;
    this.activityHelper = activityHelper;
    this.loginState = loginState;
    this.loginPresenter = loginPresenter;
    this.requestDispatcher = requestDispatcher;
    this.notificationManager = notificationManager;
    this.preferences = preferences;
    this.executorProvider = executorProvider;
    this.placeReviewProvider = placeReviewProvider;
  }

  /**
   * Starts the review flow.
   *
   * <p>If a user is not logged in, the account dialog is shown first and the flow continues once
   * the user is signed in. Otherwise, the flow continues immediately.
   */
  @Override
  public final void submitReview(ResultCallback<Place> callback, SubmitOptions options) {
    // A signed-in user goes straight to submitWithLoggedInUser; otherwise nothing is sent until
    // ReviewLoginListener reacts to the dialog.
    if (loginState.get().isLoggedIn()) {
      submitWithLoggedInUser(callback, options);
    } else {
      loginPresenter.showAccountDialog(
          (LoginListener) new ReviewLoginListener(this, callback, options), (CharSequence) null);
    }
  }

  /**
   * Sends the provided review request. After the request is handled, the listener is notified
   * accordingly.
   */
  @Override
  public final void sendRequest(
      ReviewRequest request, ResultCallback<Place> callback, @f.a.a_2 ReviewListener listener) {
    // Hands the caller's request to the launcher unchanged, with no sign-in check, unlike
    // submitReview.
    requestDispatcher.get().showReview(request, callback, listener);
  }

  /**
   * Sends a review request without rating or text for the place.
   *
   * @param status - the status with which the review is sent.
   * @param loggingParams - logging parameters of the review.
   * @param listener listener notified about the request.
   */
  @Override
  public final void submitNewReview(
      ResultCallback<Place> callback,
      ReviewStatus status,
      UserActionEvent loggingParams,
      @f.a.a_2 ReviewListener listener) {
    // The place review listener is dismissed before anything is built, even when the place lookup
    // below then throws.
    PlaceReviewListener placeReviewListener = placeReviewProvider.get();
    placeReviewListener.onDismiss();

    // The callback must already hold a place; a null result throws NullPointerException before any
    // request is sent.
    Place place = callback.getResult();
    if (place == null) {
      throw new NullPointerException();
    }

    // The content is a bare entry for the place's feature id with rating 0, empty text and the
    // caller's status. The options passed last carry the caller's logging params and
    // UNKNOWN_CONTRIBUTION_SOURCE, with the rest left at the ReviewOptions.builder defaults.
    ReviewRequest request =
        new ReviewRequestBuilder()
            .setSubmitOptions(ReviewOptions.builder().build())
            .setReview(new ReviewContentBuilder().setStatus(ReviewStatus.PUBLISHED)
                .setLocation(place.getFeatureId())
                .setRating(0)
                .setText("")
                .setStatus(status)
                .build())
            .setSubmitOptions(
                ReviewOptions.builder()
                    .setLoggingParams(loggingParams)
                    .setContributionSource(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE)
                    .build())
            .build();
    requestDispatcher.get().showReview(request, callback, listener);
  }

  /**
   * Package-private so that ReviewLoginListener can resume here after sign-in. When the feature
   * check passes, a selected account must exist, because its coverImageUrl is read without a null
   * check.
   */
  final void submitWithLoggedInUser(ResultCallback<Place> callback, SubmitOptions options) {
    // Display review fragment if enabled
    if (FeatureChecker.isEnabled(activityHelper.activity)) {
      AccountId account = loginState.get().getSelectedAccount();
      String userId = loginState.get().getAuthToken();
      // The ReviewFragment is shown and the method returns when the auth token is null, the
      // coverImageUrl is null, or the two have equal contents. For example, a token of abc with a
      // cover of abc shows the fragment, while abc against xyz runs the editor path below.
      if (userId == null || account.coverImageUrl == null
          || userId.contentEquals(account.coverImageUrl)) {
        ReviewFragment reviewFragment = new ReviewFragment();
        fragmentManager.showFragment(reviewFragment, reviewFragment.getFragmentType());
        return;
      }
    }

    // The editor controller is created for both remaining paths: it is shown at once for a named
    // review, or after the send reports back for an anonymous one.
    ReviewEditorController editorController =
        ReviewEditorController.create(clock, callback, options);
    if (!options.isAnonymous()) {
      showNextFragment(editorController, options);
    } else {
      // The anonymous path needs the place up front; a null result throws NullPointerException.
      Place place = callback.getResult();
      if (place == null) {
        throw new NullPointerException();
      }
      String text;
      // Text given in the options wins; otherwise the label of the place details is used, falling
      // back to Place6.DEFAULT_INSTANCE when the details are null.
      if (options.getReviewText() != null) {
        text = options.getReviewText();
      } else {
        Place6 geoInfo = place.getPlaceData().details;
        if (geoInfo == null) {
          geoInfo = Place6.DEFAULT_INSTANCE;
        }
        text = geoInfo.label;
      }
      // The anonymous request is always PUBLISHED, uses the options' star rating, and copies the
      // thanks policy and both logging parameters from the submit options.
      ReviewRequest request =
        new ReviewRequestBuilder()
            .setSubmitOptions(ReviewOptions.builder().build())
            .setReview(new ReviewContentBuilder().setStatus(ReviewStatus.PUBLISHED)
                .setLocation(place.getFeatureId())
                .setStatus(ReviewStatus.PUBLISHED)
                .setRating(options.getStarRating())
                .setText(text)
                .build())
            .setSubmitOptions(
                ReviewOptions.builder()
                    .setThanksOnSubmit(options.getThanksOnSubmit())
                    .setLoggingParams(options.getLoggingParams())
                    .setReviewAtAPlaceConversionLoggingParams(
                        options.getReviewAtAPlaceConversionLoggingParams())
                    .build())
            .build();

      // Unlike sendRequest, this goes through showReviewInFragment with the fragment host, and
      // ReviewCallbackImpl then shows the editor once an update arrives.
      requestDispatcher
          .get()
          .showReviewInFragment(
              fragmentManager,
              request,
              callback,
              new ReviewCallbackImpl(this, editorController, options));
    }
  }

  /**
   * Adds the given fragment to the stack.
   *
   * <p>If the options have a target for a notification opt-out, it is also shown.
   */
  final void showNextFragment(BaseFragment fragment, SubmitOptions options) {
    // The given fragment is always added first; the opt-out prompt, when there is one, only
    // follows it.
    fragmentManager.showFragment(fragment, fragment.getFragmentType());

    // With a null notification target, only the fragment is shown.
    if (options.getNotificationTarget() != null) {
      OptOutFragment.showOnUiThread(
          fragmentManager,
          options.getNotificationTarget(),
          preferences,
          executorProvider,
          notificationManager,
          false);
    }
  }
}
