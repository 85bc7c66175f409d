/*
 * Supplies the title, subtitle, tap intent and card for a review-at-a-place notification, and
 * reacts when its recommend button is pressed. Text and tap intent come from cached serialized
 * content when the state holds it, otherwise from string resources chosen by interactivity, an
 * earlier rating and server-configured facets. createNotification wires these getters and a
 * RecommendIntentFactory into the card, so the button intents lead back to handleAction. On a
 * press with the screen locked, handleAction reposts the card in an awaiting-unlock state and
 * waits for the user-present broadcast; otherwise it logs the choice, cancels the card and posts a
 * thank-you notification whose action the server configuration picks.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.ag.ca;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.GmmNotification;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationContent;
import com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.intents.ReviewIntents;
import com.google.android.apps.maps.R;
import com.google.au.proto.ReviewFacet;
import com.google.au.proto.client.ReviewNotificationParams;
import com.google.au.proto.ReviewSummary;
import com.google.au.proto.client.ThanksActionType;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gc;

public final class ReviewNotification implements ReviewNotificationContent {

  /**
   * Facets that have their own non-interactive recommend title; its keys are also the facets
   * eligible for title selection in getTitle when facet titles are enabled.
   */
  private static final ev<ReviewFacet, Integer> facetTitles =
      new ex<ReviewFacet, Integer>()
          .a(ReviewFacet.DINING_FOOD, R.string.REVIEW_AT_A_PLACE_NOTIFICATION_RECOMMEND_TITLE_DINING_FOOD)
          .a(ReviewFacet.DINING_SERVICE, R.string.REVIEW_AT_A_PLACE_NOTIFICATION_RECOMMEND_TITLE_DINING_SERVICE)
          .a();

  /**
   * The lookup map getTitle reads facet titles from; it is built from facetTitles.
   */
  private static final ev<ReviewFacet, Integer> defaultFacetTitles =
      new ex<ReviewFacet, Integer>()
          .a(facetTitles)
          .a();

  public final Application application;

  /**
   * Snapshot of the notification's state; RecommendIntentFactory also reads it to build the button
   * intents.
   */
  public final ReviewNotificationState notificationState;

  private final ReviewNotificationProvider dispatcher;

  private final dagger.Lazy<SharingDetails> sessionProvider;

  private final EventLogger eventLogger;

  private final ServerParameters clientConfig;

  /**
   * Chooses between the interactive texts and hints and the recommend-style ones; the text getters
   * ignore it when cached content exists.
   */
  private final boolean interactive;

  /**
   * Content deserialized from the state's cached bytes; when present it overrides the
   * resource-based title, subtitle and tap intent.
   */
  private final com.google.common.base.Optional<NotificationContent> cachedNotification;

  ReviewNotification(
      Application application,
      SerializedNotificationContentFactory notificationBuilderFactory,
      ReviewNotificationProvider dispatcher,
      dagger.Lazy<SharingDetails> sessionProvider,
      EventLogger eventLogger,
      ServerParameters clientConfig,
      ReviewNotificationState notificationState,
      boolean interactive) {
    this.application = application;
    this.dispatcher = dispatcher;
    this.sessionProvider = sessionProvider;
    this.eventLogger = eventLogger;
    this.clientConfig = clientConfig;
    this.notificationState = notificationState;
    this.interactive = interactive;
    // Deserialization happens once here, so every getter reuses the same result; if the
    // deserializer yields nothing, the cache stays absent.
    com.google.common.base.Optional<byte[]> cachedNotificationBytes = this.notificationState.cachedNotificationBytes();
    if (cachedNotificationBytes.isPresent()) {
      this.cachedNotification = notificationBuilderFactory.deserialize(cachedNotificationBytes.get());
    } else {
      this.cachedNotification =
          (com.google.common.base.Optional<NotificationContent>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
    }
  }

  @Override
  public final String getTitle() {
    String title;
    // Order of precedence: cached content, then the interactive title, then the recommend title;
    // the interactive title takes no place name argument.
    if (this.cachedNotification.isPresent()) {
      title = this.cachedNotification.get().getTitle().toString();
    } else if (interactive) {
      // Both checks, on the previous review and on its selected button, must pass for the
      // rated-before wording.
      boolean ratedBefore = this.notificationState.previousReview().a()
          && this.notificationState.previousReview().b().selectedButton().a();
      title = this.application.getResources().getString(ratedBefore
              ? R.string.REVIEW_AT_A_PLACE_NOTIFICATION_PLACE_RATED_BEFORE_TITLE
              : R.string.INTERACTIVE_REVIEW_AT_A_PLACE_NOTIFICATION_TITLE);
    } else {
      boolean ratedBefore = this.notificationState.previousReview().a()
          && this.notificationState.previousReview().b().selectedButton().a();
      int titleId;
      if (ratedBefore) {
        titleId = R.string.REVIEW_AT_A_PLACE_NOTIFICATION_PLACE_RATED_BEFORE_RECOMMEND_TITLE;
      } else {
        ev<ReviewFacet, Integer> facetTitles = defaultFacetTitles;
        // facetTitles' keys are handed to the eligible-set builder only when facetTitlesEnabled is
        // true; otherwise nothing is handed to it.
        eh<ReviewFacet> legitFacets = new gc<ReviewFacet>();
        if (this.notificationState.facetTitlesEnabled()) {
          legitFacets.a(ReviewNotification.facetTitles.keySet());
        }
        ef<ReviewFacet> facets = legitFacets.a();

        // Missing parameters or a missing summary fall back to the default protobuf instances, so
        // the loop below never reads from null.
        ReviewNotificationParams params =
            this.clientConfig.getNotificationsParameters().reviewAtAPlaceParams;
        ReviewSummary configuredSummary =
            (params == null ? ReviewNotificationParams.DEFAULT_INSTANCE : params).summary;
        ReviewSummary summary =
            configuredSummary == null ? ReviewSummary.DEFAULT_INSTANCE : configuredSummary;
        // Use the first configured facet that has its own title.
        ReviewFacet firstFacet = ReviewFacet.UNKNOWN_REVIEW_FACET;
        // Server order decides: with facets configured as [DINING_SERVICE, DINING_FOOD] and titles
        // enabled, the service title is chosen; with no match, firstFacet stays
        // UNKNOWN_REVIEW_FACET.
        for (ReviewFacet facet: new ca<>(summary.facets, ReviewSummary.facetConverter)) {
          if (facets.contains(facet)) {
            firstFacet = facet;
            break;
          }
        }
        // A facet with no entry in the map yields the generic recommend title.
        titleId =
            facetTitles.getOrDefault(firstFacet, R.string.REVIEW_AT_A_PLACE_NOTIFICATION_RECOMMEND_TITLE)
                .intValue();
      }
      // Both recommend title variants, rated-before and facet-based, are formatted with the place
      // name.
      title = this.application.getResources().getString(titleId, this.notificationState.placeName());
    }
    return title;
  }

  @Override
  public final String getSubtitle() {
    String subtitle;
    // Same precedence as getTitle; here the interactive subtitles take the place name and the
    // recommend subtitles do not.
    if (this.cachedNotification.isPresent()) {
      subtitle = this.cachedNotification.get().getDescription().toString();
    } else if (interactive) {
      boolean ratedBefore = this.notificationState.previousReview().a()
          && this.notificationState.previousReview().b().selectedButton().a();
      subtitle = this.application.getResources().getString(
          ratedBefore ? R.string.REVIEW_AT_A_PLACE_NOTIFICATION_PLACE_RATED_BEFORE_SUBTITLE
              : R.string.REVIEW_AT_A_PLACE_NOTIFICATION_SUBTITLE, this.notificationState.placeName());
    } else {
      boolean ratedBefore = this.notificationState.previousReview().a()
          && this.notificationState.previousReview().b().selectedButton().a();
      subtitle = this.application.getResources().getString(
          ratedBefore ? R.string.REVIEW_AT_A_PLACE_NOTIFICATION_PLACE_RATED_BEFORE_RECOMMEND_SUBTITLE
              : R.string.REVIEW_AT_A_PLACE_NOTIFICATION_RECOMMEND_SUBTITLE);
    }
    return subtitle;
  }

  @Override
  public final Intent getContentIntent() {
    // The flag sent with either intent is the negation of the state's loggedConversion check.
    boolean loggingEnabled = !this.notificationState.loggedConversion().a();
    ReviewInfo initialInfo = this.notificationState.currentReview();
    if (this.cachedNotification.isPresent()) {
      // Cached content keeps its own intent; only the logging flag is added to it as an extra.
      return this.cachedNotification
          .get()
          .getIntent()
          .putExtra("should_log_conversion_for_review_notification", loggingEnabled);
    } else {
      // Without a cache, the review screen intent receives the place's feature id and name plus
      // values taken from the current review's rating and review text.
      return ReviewIntents.createReviewIntent(
          this.application,
          RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION,
          loggingEnabled,
          FeatureId.fromCdocProto(this.notificationState.featureId()),
          this.notificationState.placeName(),
          initialInfo.rating().c(),
          initialInfo.reviewText().c());
    }
  }

  @Override
  public final void applyActions(NotificationActionFactory factory, boolean style) {
  }

  @Override
  public final ClientNotification createNotification() {
    // The title and subtitle are computed before applyDefaults runs, and interactivity is set
    // again after it with this instance's flag; on API 24 and above no image URL is passed, while
    // older versions get the state's image.
    ReviewCardBuilder cardBuilder = new ReviewCardParamsBuilder()
          .setInteractive(false)
          .setTitle(getTitle())
          .setSubtitle(getSubtitle())
          .applyDefaults()
          .setPlaceName(this.notificationState.placeName())
          .setInteractive(this.interactive)
          .setImageUrl(Build.VERSION.SDK_INT >= 24
                     ? (com.google.common.base.Optional<String>) (com.google.common.base.Optional) com.google.common.base.Optional.absent()
                     : this.notificationState.imageUrl())
          .setSelectedButton(this.notificationState.currentReview().selectedButton())
          .setIntentFactory(new RecommendIntentFactory(this));
    // An awaiting-unlock hint takes precedence over the interactive rating hint; a non-interactive
    // card that is not awaiting unlock gets no hint.
    if (this.notificationState.awaitingUnlock()) {
      cardBuilder.setHint(this.application.getString(R.string.UNLOCK_SCREEN_AND_TRY_AGAIN));
    } else if (this.interactive) {
      cardBuilder.setHint(this.application.getString(R.string.TAP_EMOJI_TO_RATE_PUBLICLY));
    }
    ReviewNotificationProvider dispatcher = this.dispatcher;
    ReviewCardParams cardParams = cardBuilder.build();
    // The dispatcher's context and the built card parameters go through the dispatcher's argument
    // checks with positions 1 and 2.
    return new ReviewClientNotification(
        ReviewNotificationProvider.checkArgumentNotNull(dispatcher.contextProvider.get(), 1),
        ReviewNotificationProvider.checkArgumentNotNull(cardParams, 2));
  }

  @Override
  public final void handleAction(
      String actionType, ReviewSubmitter actionContext) {
    // Only the recommend button action is handled; any other action type is logged as a warning
    // and ignored.
    if (actionType.equals("recommend_button_click")) {
      KeyguardManager manager = (KeyguardManager) this.application.getSystemService("keyguard");
      // While the keyguard is locked the press is deferred: the card is rebuilt from the state
      // carried in the intent, marked awaiting unlock and reposted, and the return below skips
      // logging.
      if (manager != null && manager.isKeyguardLocked()) {
        ReviewNotificationState notificationState =
            ReviewAtAPlaceNotificationUpdater.stateFromIntent(actionContext.intent);

        AccessibilityManager accessibilityManager =
            (AccessibilityManager) this.application.getSystemService("accessibility");

        // The toast is shown only when touch exploration is on; otherwise the unlock hint on the
        // reposted card is the only prompt.
        if (accessibilityManager.isTouchExplorationEnabled()) {
          String toastText = this.application.getString(R.string.UNLOCK_SCREEN_AND_TRY_AGAIN);
          Toast.makeText(this.application, toastText, Toast.LENGTH_LONG).show();
        }

        ReviewNotificationState lockedState =
            notificationState.toBuilder().setAwaitingUnlock(true).build();
        ReviewNotificationCreator creator = actionContext.updaterProvider.get();
        GmmNotification notification = creator.buildNotification(lockedState);
        // A null build result leaves the current notification as it is.
        if (notification != null) {
          creator.notificationManager.post(notification);
        }

        // Refresh the notification once the user unlocks the device.
        if (!this.notificationState.awaitingUnlock()) {
          // A receiver is registered only when this instance's state is not already awaiting
          // unlock; UserPresentReceiver later clears that mark and reposts the card.
          application.registerReceiver(new UserPresentReceiver(actionContext, notificationState),
              new IntentFilter(Intent.ACTION_USER_PRESENT));
        }
        return;
      }

      // The button is read from this instance's state, not from the intent; RECOMMEND maps to one
      // event code and every other button to the other.
      ButtonType buttonType = this.notificationState.currentReview().selectedButton().b();
      com.google.common.logging.aq eventCode = (buttonType == ButtonType.RECOMMEND)
          ? com.google.common.logging.aq.YB
          : com.google.common.logging.aq.YA;
      // Log user's recommendation.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams veParams = paramsBuilder.build();
      // Parameters with no server EI, no server VED and no leaf VE are reported as an error but
      // still logged.
      if (com.google.common.a.bf.a(veParams.serverEi)
          && com.google.common.a.bf.a(veParams.serverVed)
          && veParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      String responseEvent = this.eventLogger.logParams(veParams);
      if (!(responseEvent != null
          ? com.google.common.base.Optional.of(responseEvent) : com.google.common.base.Optional.absent())
          .isPresent()) {
        Logger.warn("The client EI returned from logging a recommend button click should not be null!");
      }
      // The review notification is cancelled before any thank-you notification is posted.
      actionContext.notificationManagerProvider.provide().cancel(NotificationTypeIds.reviewAtAPlace);

      // The server configuration picks the action offered by the thank-you notification.
      ReviewNotificationParams params =
          this.clientConfig.getNotificationsParameters().reviewAtAPlaceParams;
      ReviewSummary summary =
          (params == null ? ReviewNotificationParams.DEFAULT_INSTANCE : params).summary;
      int thanksAction = ThanksActionType.forNumber(
          (summary == null ? ReviewSummary.DEFAULT_INSTANCE : summary).thanksAction);
      // A zero value is replaced by ThanksActionType.DEFAULT_VALUE before the switch.
      if (thanksAction == 0) {
        thanksAction = ThanksActionType.DEFAULT_VALUE;
      }

      com.google.common.base.Optional<GmmNotification> maybeNotification;
      int starIcon = R.drawable.ic_qu_star_rate_orange_32;
      // The value is shifted by one, so only a thanks action of 3 reaches case 2 and offers
      // writing a review; any other value, such as 1 or 2, takes the default see-reviews action.
      switch (thanksAction - 1) {
        default: {
          SharingDetails gmmSession = this.sessionProvider.get();
          GmmNotification notification = gmmSession.createThanksNotification(
              this.notificationState.creationTime(), starIcon, null,
              R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_TITLE,
              R.string.POST_INLINE_RATING_THANKS_NOTIFICATION_SUBTITLE,
              R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_SEE_REVIEWS_ACTION,
              gmmSession.seeReviewsIntent());
          maybeNotification = notification != null
              ? com.google.common.base.Optional.of(notification)
              : (com.google.common.base.Optional<GmmNotification>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
          break;
        }
        // Builds a review intent with logging enabled and no rating or text, for the place in this
        // instance's state.
        case 2: {
          SharingDetails gmmSession = this.sessionProvider.get();
          long creationTime = this.notificationState.creationTime();
          FeatureId featureId = FeatureId.fromCdocProto(this.notificationState.featureId());
          String locationName = this.notificationState.placeName();
          GmmNotification notification = gmmSession.createThanksNotification(
              creationTime, starIcon, null,
              R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_TITLE,
              R.string.POST_INLINE_RATING_THANKS_NOTIFICATION_SUBTITLE,
              R.string.WRITE_REVIEW,
              ReviewIntents.createReviewIntent(
                  gmmSession.context, RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION, true,
                  featureId, locationName, null, null));
          maybeNotification = notification != null
              ? com.google.common.base.Optional.of(notification)
              : (com.google.common.base.Optional<GmmNotification>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
          break;
        }
      }
      // Nothing is posted when the session returns no thank-you notification.
      if (maybeNotification.isPresent()) {
        actionContext.notificationManagerProvider.provide().post(maybeNotification.get());
      }
    } else {
      Logger.warn("Received unknown actionType: %s", actionType);
    }
  }
}
