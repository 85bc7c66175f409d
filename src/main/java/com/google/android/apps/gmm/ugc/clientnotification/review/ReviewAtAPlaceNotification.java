/*
 * Drives an interactive notification that asks the user to rate and review a place, all from one
 * ReviewData snapshot. Title, subtitle and launch intent come from parsed server
 * NotificationContent when the review data carries it, and from local string resources otherwise.
 * buildNotification picks hint texts from the rating, conversion and unlock state.
 * addNotificationActions adds write-review and done buttons whose broadcast intents carry the
 * action names "send_button_click" and "done_button_click". handleAction dispatches on those names
 * and on "star_rating_click": it submits the rating or review through the given ReviewSubmitter,
 * reposts the notification, logs events and metrics, or swaps in a thanks notification.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.cx;
import android.support.v4.app.cy;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationHandle;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationActionBuilder;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionHolder;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationContent;
import com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory;
import com.google.android.apps.gmm.notification.status2.Status2;
import com.google.android.apps.gmm.notification.status2.StatusStore;
import com.google.android.apps.gmm.notification.status2.TaggedStatusKey;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.review.api.ReviewAtAPlaceConversionLoggingParamsBuilder;
import com.google.android.apps.gmm.review.api.ReviewDraftBuilder;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewOptionsBuilder;
import com.google.android.apps.gmm.review.api.ReviewType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationBuilder;
import com.google.android.apps.gmm.ugc.common.UgcLoggingParams;
import com.google.android.apps.gmm.ugc.intent.ReviewIntentFactory;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.ConversionMethod;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.keys.SendClickContextStatus;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.u;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.bh;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.maps.fuel.ContributionSource;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.model.review.PublishState;
import dagger.Lazy;

/**
 * The interactive review-at-a-place notification.
 */
public class ReviewAtAPlaceNotification implements ReviewNotificationContent {

    private static final com.google.common.h.c_2 LOG = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/review/y");

    public final Application application;
    /**
     * Records the send-click context status and holds the metrics used for the inline
     * review-length histogram and the locked star-click counter.
     */
    private final com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler reviewNotificationHandler;
    /**
     * Its base params factory and its static wrap step assemble the result of buildNotification.
     */
    private final NotificationFactory notificationFactory;
    /**
     * Resolved only in the "send_button_click" branch of handleAction, to read the current status
     * of the review-at-a-place notification.
     */
    private final Lazy<StatusStore> statusStoreProvider;
    /**
     * Resolved only in the "done_button_click" branch, where it builds the thanks notification and
     * its see-reviews intent.
     */
    public final Lazy<SharingDetails> ratingNotificationBuilderProvider;
    public final Lazy<ReviewNotificationDependencies> reviewUtilProvider;
    /**
     * Logs the send-button click to get a client EI, and supplies the last interaction's client EI
     * for star clicks; the star-click branch copes with it being null.
     */
    private final EventLogger clientEiLogger;

    /**
     * Snapshot this instance renders and acts on. handleAction also rereads review data from the
     * incoming intent for the conversion check, so the two can differ.
     */
    public final ReviewData reviewData;
    /** Content parsed from the serialized notification content of the review data, if any. */
    private final Optional<NotificationContent> notificationContent;

    /**
     * Stores the collaborators and parses any serialized notification content once, so the getters
     * below never reparse it. If parsing yields an absent value, the local resource strings are
     * used just as when no content was serialized.
     */
    ReviewAtAPlaceNotification(Application application,
            SerializedNotificationContentFactory serializedContentFactory,
            com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler reviewNotificationHandler,
            NotificationFactory notificationFactory,
            Lazy<StatusStore> statusStoreProvider,
            Lazy<SharingDetails> ratingNotificationBuilderProvider,
            Lazy<ReviewNotificationDependencies> reviewUtilProvider,
            EventLogger clientEiLogger,
            ReviewData reviewData) {
        this.application = application;
        this.reviewNotificationHandler = reviewNotificationHandler;
        this.notificationFactory = notificationFactory;
        this.statusStoreProvider = statusStoreProvider;
        this.ratingNotificationBuilderProvider = ratingNotificationBuilderProvider;
        this.reviewUtilProvider = reviewUtilProvider;
        this.clientEiLogger = clientEiLogger;
        this.reviewData = reviewData;
        Optional<byte[]> serializedNotificationContentOpt = reviewData.getSerializedNotificationContent();
        if (serializedNotificationContentOpt.isPresent()) {
            notificationContent =
                    serializedContentFactory.parseNotificationContent(serializedNotificationContentOpt.get());
        } else {
            // The double cast only retypes the absent Optional to the field's generic type.
            notificationContent = (Optional<NotificationContent>) (Optional) Optional.absent();
        }
    }

    /** Optionally returns the star rating of the previous review. */
    private final Optional<Integer> getInitialNumRatingStars() {
        // Returns the stored ReviewRating's star count only when the getPreviousRating() check
        // passes, and absent otherwise. Absence selects the first-rating texts in getTitle,
        // getSubtitle and buildNotification, and the done-button rule compares the current rating
        // against this value.
        return reviewData.getPreviousRating().a()
                ? ((ReviewRating) reviewData.getPreviousRating().b()).getNumStars()
                : (Optional<Integer>) (Optional) Optional.absent();
    }

    @Override
    public final String getTitle() {
        // Server-supplied content takes precedence over the local strings.
        if (notificationContent.isPresent()) {
            return notificationContent.get().getTitle().toString();
        }
        // With no previous rating the generic interactive title is used. With one, for example a
        // place rated 4 stars before, the rated-before title is chosen.
        return application.getResources().getString(!getInitialNumRatingStars().isPresent()
                ? R.string.INTERACTIVE_REVIEW_AT_A_PLACE_NOTIFICATION_TITLE
                : R.string.REVIEW_AT_A_PLACE_NOTIFICATION_PLACE_RATED_BEFORE_TITLE);
    }

    @Override
    public final String getSubtitle() {
        if (notificationContent.isPresent()) {
            return notificationContent.get().getDescription().toString();
        }
        // Whichever subtitle string is chosen, it is formatted with the place name as its
        // argument.
        return application.getResources().getString(!getInitialNumRatingStars().isPresent()
                ? R.string.REVIEW_AT_A_PLACE_NOTIFICATION_SUBTITLE
                : R.string.REVIEW_AT_A_PLACE_NOTIFICATION_PLACE_RATED_BEFORE_SUBTITLE,
                reviewData.getPlaceName());
    }

    @Override
    public final Intent createLaunchIntent() {
        // Conversion is to be logged only while the review data has not yet recorded one, and the
        // flag is passed in both intent forms.
        boolean shouldLogConversion = !reviewData.getLoggedConversion().a();
        ReviewRating reviewRating = reviewData.getRating();
        if (notificationContent.isPresent()) {
            // The server intent gets the flag as the extra
            // "should_log_conversion_for_review_notification"; no stars or text are added to it
            // here.
            return notificationContent.get().getIntent()
                    .putExtra("should_log_conversion_for_review_notification",
                            shouldLogConversion);
        } else {
            // Without server content, a local review intent is built from the place feature id,
            // the place name and the current rating's stars and text.
            return ReviewIntentFactory.createReviewIntent(
                    application,
                    RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION,
                    shouldLogConversion,
                    FeatureId.fromCdocProto(reviewData.getFeatureId()),
                    reviewData.getPlaceName(),
                    reviewRating.getNumStars().c(),
                    reviewRating.getReviewText().c());
        }
    }

    @Override
    public final NotificationData buildNotification() {
        // Title and subtitle come from getTitle and getSubtitle, so server content overrides them
        // here too. The StarClickIntentFactory receives this instance.
        ContentBuilder contentBuilder = new StarRatingParamsBuilder().setTitle(getTitle()).setSubtitle(getSubtitle()).setInteractive()
                .setPlaceName(reviewData.getPlaceName())
                // From N on, no photo is passed.
                .setPhotoUrl(Build.VERSION.SDK_INT >= 24 ? (Optional<String>) (Optional) Optional.absent() : reviewData.getPhotoUrl())
                .setNumStars(reviewData.getRating().getNumStars())
                .setStarClickIntentFactory(new StarClickIntentFactory(this));

        // Pick the hint texts that match the notification's state.
        Optional<String> hintText;
        Optional<String> secondaryHintText;
        // Branches are tried in order: the unlock message first, then the current rating's
        // getNumStars().a() test, then first-time rating with no logged conversion, then the
        // fallback. Example: no unlock message, a false test, a previous rating of 3 and no
        // conversion skips the third branch, because it needs no previous rating, and shows the
        // cancel text plus the tap-again text.
        if (reviewData.isUnlockMessageShown()) {
            String text = application.getString(R.string.UNLOCK_SCREEN_AND_TRY_AGAIN);
            // A null resource string throws NullPointerException instead of posting a hint; each
            // branch has the same guard.
            if (text == null) {
                throw new NullPointerException();
            }
            hintText = Optional.of(text);
            secondaryHintText = (Optional<String>) (Optional) Optional.absent();
        } else if (reviewData.getRating().getNumStars().a()) {
            // When the rating test passes, a recorded conversion shows the thanks text; otherwise
            // the user is told that a tap changes the rating.
            if (reviewData.getLoggedConversion().a()) {
                String text = application.getString(R.string.THANKS_FOR_THE_TIP);
                if (text == null) {
                    throw new NullPointerException();
                }
                hintText = Optional.of(text);
                secondaryHintText = (Optional<String>) (Optional) Optional.absent();
            } else {
                String text = application.getString(R.string.TAP_ON_STAR_TO_CHANGE_RATING);
                if (text == null) {
                    throw new NullPointerException();
                }
                hintText = Optional.of(text);
                secondaryHintText = (Optional<String>) (Optional) Optional.absent();
            }
        } else if (!getInitialNumRatingStars().isPresent() && !reviewData.getLoggedConversion().a()) {
            String text = application.getString(R.string.TAP_STAR_TO_RATE_PUBLICLY);
            if (text == null) {
                throw new NullPointerException();
            }
            hintText = Optional.of(text);
            secondaryHintText = (Optional<String>) (Optional) Optional.absent();
        } else {
            String text = application.getString(R.string.CANCEL_CONVERSATIONAL);
            if (text == null) {
                throw new NullPointerException();
            }
            hintText = Optional.of(text);
            String secondaryText = application.getString(R.string.TAP_STAR_AGAIN_TO_POST_RATING);
            if (secondaryText == null) {
                throw new NullPointerException();
            }
            secondaryHintText = Optional.of(secondaryText);
        }
        // Every branch assigns both hints, and the secondary hint is absent except in the fallback
        // branch.
        contentBuilder.setHintText(hintText).setSecondaryHintText(secondaryHintText);
        NotificationFactory factory = notificationFactory;
        StarRatingParams starRatingParams = contentBuilder.build();
        // The result combines the factory's base params with the star-rating params, each wrapped
        // by NotificationFactory.wrap with a different int.
        return new CombinedNotificationData(
                NotificationFactory.wrap(factory.baseParamsFactory.create(), 1),
                NotificationFactory.wrap(starRatingParams, 2));
    }

    /**
     * Adds up to two actions. Example: on API 23 with getNumStars().a() false, write-review is
     * PRIMARY and opens the review screen, and done is omitted. On API 26 with 4 stars and a
     * previous rating of 2, write-review is a PRIMARY inline reply and done is SECONDARY. On API
     * 26 with the test false, no action is added.
     */
    @Override
    public final void addNotificationActions(NotificationActionHolder notificationHandle,
            boolean canNotificationUseQuantum) {
        ReviewRating reviewRating = reviewData.getRating();
        // Before API 24 the write-review action is always offered. From 24 on it is offered only
        // when the current rating passes getNumStars().a(), because the inline send path below
        // throws without it.
        boolean hasWriteReviewAction =
                Build.VERSION.SDK_INT < 24 || reviewData.getRating().getNumStars().a();
        // Write-review action.
        {
            ActionPosition actionPosition = ActionPosition.PRIMARY;
            if (hasWriteReviewAction) {
                // With quantum the action is logged under its own VE type, otherwise as a generic
                // notification action; the done action makes the same choice.
                GenericNotificationActionBuilder builder =
                        canNotificationUseQuantum
                                ? GenericNotificationAction.forVed(LogEventType.QUICK_REVIEW_WRITE)
                                : GenericNotificationAction.forDataElementType(LogEventType.NOTIFICATION_ACTION);

                // Before N the action opens the review screen; from N on the review is typed inline.
                String defaultText = application.getString(R.string.WRITE_REVIEW);
                Intent launchIntent;
                ComponentType componentType;
                boolean autoCancel;
                if (Build.VERSION.SDK_INT < 24) {
                    // Before N, the tap opens the review screen built by createLaunchIntent and
                    // also dismisses the notification.
                    launchIntent = createLaunchIntent();
                    componentType = ComponentType.ACTIVITY;
                    autoCancel = true;
                } else {
                    // Use the draft review text, if any, as the input label.
                    String hintText = application.getString(R.string.WRITE_REVIEW_GHOST_TEXT_HINT);
                    String editTextLabel = reviewData.getDraftReviewText().a()
                            ? reviewData.getDraftReviewText().b()
                            : hintText;
                    // The key "quick_review_text" must match the key handleAction reads from the
                    // intent results for "send_button_click"; renaming one side breaks that
                    // lookup.
                    cy remoteInputBuilder = new cy("quick_review_text");
                    remoteInputBuilder.d = editTextLabel;
                    builder.setRemoteInput(new cx(remoteInputBuilder.e, remoteInputBuilder.d, null,
                            remoteInputBuilder.a, remoteInputBuilder.c, remoteInputBuilder.b));
                    // On API 24 and up this branch runs only when hasWriteReviewAction came from
                    // the getNumStars().a() test, so this check restates that condition.
                    if (!reviewData.getRating().getNumStars().a()) {
                        throw new IllegalArgumentException(String.valueOf(
                        "A review being sent must contain a star rating!"));
                    }
                    // The broadcast carries "send_button_click" and the review data, which
                    // handleAction dispatches on. autoCancel stays false, so the tap by itself
                    // does not dismiss the notification.
                    launchIntent = ReviewAtAPlaceNotificationUpdater.createActionIntent(application, "send_button_click",
                                    reviewData);
                    componentType = ComponentType.BROADCAST;
                    autoCancel = false;
                }
                notificationHandle.addAction(builder.setPosition(actionPosition)
                        .setIcon(R.drawable.quantum_ic_create_grey600_36)
                        .setText(defaultText)
                        .setIntent(launchIntent)
                        .setComponentType(componentType)
                        .setAutoCancel(autoCancel)
                        .build());
            }
        }

        // Done action, shown when the rating differs from the initial one.
        {
            // The done action takes the primary slot only when no write-review action was added.
            ActionPosition actionPosition = hasWriteReviewAction
                    ? ActionPosition.SECONDARY
                    : ActionPosition.PRIMARY;
            // The done button should be visible only if the review rating is different than the
            // initial rating number.
            if (reviewRating.getNumStars().a() && !reviewRating.getNumStars().equals(getInitialNumRatingStars())) {
                // Its broadcast is named "done_button_click", and handleAction checks this same
                // visibility condition before it builds the thanks notification.
                String doneActionText = application.getString(R.string.DONE_ACTION);
                Intent doneActionIntent = ReviewAtAPlaceNotificationUpdater.createActionIntent(application,
                            "done_button_click", reviewData);
                // Like the inline send, the done tap is a non-auto-cancelling broadcast handled by
                // handleAction.
                ComponentType componentType = ComponentType.BROADCAST;
                boolean isAutoCancel = false;
                GenericNotificationActionBuilder builder =
                        canNotificationUseQuantum ? GenericNotificationAction.forVed(LogEventType.QUICK_REVIEW_DONE)
                                : GenericNotificationAction.forDataElementType(LogEventType.NOTIFICATION_ACTION);
                notificationHandle.addAction(builder.setPosition(actionPosition)
                        .setIcon(R.drawable.quantum_ic_done_googblue_24)
                        .setText(doneActionText)
                        .setIntent(doneActionIntent)
                        .setComponentType(componentType)
                        .setAutoCancel(isAutoCancel)
                        .build());
            }
        }
    }

    /**
     * Dispatches on the action name from the notification's intents. reviewSubmitter supplies the
     * incoming intent, the notification manager providers and the submit call.
     */
    @Override
    public final void handleAction(String actionVar, ReviewSubmitter reviewSubmitter) {
        if (actionVar.equals("send_button_click")) {
            // Reuse the forced external context of the notification's logging params, if it has one.
            StatusStore statusStore = statusStoreProvider.get();
            // The key has no tag, only the review-at-a-place type id, so it reads the status
            // posted for this notification type.
            TaggedStatusKey statusKey = new TaggedStatusKey(null, NotificationTypeIds.reviewAtAPlace);
            Status2 currentStatus = statusStore.getStatus(statusKey);
            Optional<ContextEntry> forcedExternalContextOpt;
            // Each of the four outcomes is recorded with its own SendClickContextStatus, so the
            // metric shows which step lacked a context before the fallback to absent.
            if (currentStatus == null) {
                reviewNotificationHandler.recordSendClickContext(SendClickContextStatus.NO_STATUS);
                forcedExternalContextOpt = (Optional<ContextEntry>) (Optional) Optional.absent();
            } else {
                Ue3LoggingParams notificationLoggingParams = currentStatus.getLoggingParams();
                if (notificationLoggingParams == null) {
                    reviewNotificationHandler.recordSendClickContext(SendClickContextStatus.NO_LOGGING_PARAMS);
                    forcedExternalContextOpt = (Optional<ContextEntry>) (Optional) Optional.absent();
                } else {
                    ContextEntry forcedExternalContext = notificationLoggingParams.forcedExternalContext;
                    if (forcedExternalContext == null) {
                        reviewNotificationHandler.recordSendClickContext(SendClickContextStatus.NO_FORCED_EXTERNAL_CONTEXT);
                        forcedExternalContextOpt = (Optional<ContextEntry>) (Optional) Optional.absent();
                    } else {
                        reviewNotificationHandler.recordSendClickContext(SendClickContextStatus.HAS_FORCED_EXTERNAL_CONTEXT);
                        forcedExternalContextOpt = Optional.of(forcedExternalContext);
                    }
                }
            }
            // The click is logged under QUICK_REVIEW_SEND_BUTTON, attached to the notification's
            // forced external context when one was found.
            ParamsBuilder2 loggingParams = Ue3LoggingParams.builder();
            loggingParams.clientLeafVe = EventCode.QUICK_REVIEW_SEND_BUTTON;
            if (forcedExternalContextOpt.isPresent()) {
                loggingParams.forcedExternalContext = forcedExternalContextOpt.get();
            }
            EventLogger eventLogger = clientEiLogger;
            Ue3LoggingParams sendClickParams = loggingParams.build();
            // A warning is logged when the params fail this check on server EI, server VED and
            // client leaf VE; building and logging continue regardless.
            if (bf.a(sendClickParams.serverEi) && bf.a(sendClickParams.serverVed) && sendClickParams.clientLeafVe == null) {
                Logger.logWarning("Attempted to build invalid UE3 params.");
            }
            // A non-null client EI becomes the session id of the user action event below. A null
            // one is logged as an error, but the review is still sent.
            String loggedClientEi = eventLogger.logParams(sendClickParams);
            Optional<String> clientEiOpt;
            if (loggedClientEi != null) {
                clientEiOpt = Optional.of(loggedClientEi);
            } else {
                clientEiOpt = (Optional<String>) (Optional) Optional.absent();
            }
            if (!clientEiOpt.isPresent()) {
                Logger.logError("The client EI returned from logging a send button click should not be null!");
            }

            // This check runs after the click was logged, so a rejected rating still leaves a
            // logged click. A count of 0 or less throws IllegalArgumentException, and nothing is
            // submitted.
            int numRatingStars = reviewData.getRating().getNumStars().a(0);
            if (numRatingStars <= 0) {
                throw new IllegalArgumentException(String.valueOf(
                        "Star rating to be sending with review must be non-zero!"));
            }

            // When the intent holds no input results, the review text falls back to the empty
            // string, which later only triggers a warning.
            Bundle results = cx.a(reviewSubmitter.intent);
            String reviewText;
            if (results != null) {
                reviewText = results.getCharSequence("quick_review_text").toString();
            } else {
                reviewText = "";
            }

            // Log the number of characters in the inline review text to Clearcut.
            CharSequence charSequence = reviewText;
            FeatureId.fromCdocProto(reviewData.getFeatureId());
            // Example: a typed review "Great food" records 10 in the length histogram. The
            // histogram step is skipped when the metric has no event.
            long length = charSequence.length();
            ClearcutTimingEvent clearcutTimingEvent =
                    reviewNotificationHandler.metrics.getMetric(PhotoAndPlaceMetrics.reviewAtAPlaceNotificationInlineSubmittingReviewLength);
            u histogram = clearcutTimingEvent.event;
            if (histogram != null) {
                histogram.b(length);
            }

            if (reviewText.isEmpty()) {
                Logger.logWarning("The in-line notification review should never be empty!");
            }
            bk loggingParams1 = UgcLoggingParams.createContributionLogParams(RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION_INLINE);
            bl builder = (bl) loggingParams1.a(br.e, null);
            builder.G();
            bk builderInstance = builder.b_3;
            ds.a.a(builderInstance.getClass()).b(builderInstance, loggingParams1);
            UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) builder;
            // Flag bit 2 and the session id are set on the event only when a client EI was logged.
            if (clientEiOpt.isPresent()) {
                String clientEi = clientEiOpt.get();
                userActionEventBuilder.G();
                UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
                if (clientEi == null) {
                    throw new NullPointerException();
                }
                userActionEvent.flags |= 2;
                userActionEvent.sessionId = clientEi;
            }
            Optional<ReviewType> conversionOpt;
            // Conversion state is read from the review data in the incoming intent, not from this
            // snapshot. Conversion params are sent only while none has been logged.
            if (!ReviewAtAPlaceNotificationUpdater.getReviewData(reviewSubmitter.intent).getLoggedConversion().a()) {
                ReviewType conversionParams = new ReviewAtAPlaceConversionLoggingParamsBuilder()
                        .setConversionMethod(ConversionMethod.NOTIFICATION_SEND_REVIEW_BUTTON_CLICK).build();
                conversionOpt = Optional.of(conversionParams);
            } else {
                conversionOpt = (Optional<ReviewType>) (Optional) Optional.absent();
            }
            // The draft is published with the place's feature id, stars and typed text, and thanks
            // screens are never shown. Success runs ThankYouNotificationRunnable with the star
            // count; failure runs ReviewFailureRunnable with both stars and text.
            reviewSubmitter.submit(
                    new ReviewSubmitBuilder()
                            .setReviewDraft(new ReviewDraftBuilder().setPublishState(
                                    PublishState.PUBLISHED).setFeatureId(FeatureId.fromCdocProto(reviewData.getFeatureId())).setNumRatingStars(
                                    numRatingStars).setReviewText(reviewText).build())
                            .setReviewOptions(ReviewOptions.builder()
                                    .setUserActionEvent((UserActionEvent) userActionEventBuilder.L())
                                    .setConversionParams(conversionOpt)
                                    .setThanksShowPolicy(ThanksShowPolicy.NEVER_SHOW)
                                    .setContributionSource(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE)
                                    .build())
                            .setSendingMessage(application.getString(R.string.SENDING_REVIEW_FOR_PLACE))
                            .setSuccessMessage(application.getString(R.string.SUCCESSFULLY_SENT_REVIEW))
                            .setOnSuccess(new ThankYouNotificationRunnable(this, reviewSubmitter,
                                    numRatingStars))
                            .setFailureMessage(application.getString(R.string.FAILED_TO_SEND_REVIEW_FOR_PLACE_TRY_AGAIN))
                            .setOnFailure(new ReviewFailureRunnable(this, reviewSubmitter,
                                    numRatingStars, reviewText))
                            .build());
        } else if (actionVar.equals("star_rating_click")) {
            // If the device is locked:
            // - show a toast when touch exploration is on,
            // - update the notification with a message to unlock the device and try again,
            // - register a receiver for the device being unlocked.
            KeyguardManager keyguardManager =
                    (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);
            // A missing KeyguardManager is treated as unlocked, so the rating is sent at once.
            if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                // The intent's review data, not this snapshot, is the base for the unlock repost
                // and for the receiver.
                ReviewData currentReviewData = ReviewAtAPlaceNotificationUpdater.getReviewData(reviewSubmitter.intent);

                // A toast is only needed if accessibility mode is on.
                AccessibilityManager accessibilityService =
                        (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
                // Only touch-exploration users get the toast; for everyone else the reposted
                // notification carries the unlock hint.
                if (accessibilityService.isTouchExplorationEnabled()) {
                    String accessibilityText = application.getString(R.string.UNLOCK_SCREEN_AND_TRY_AGAIN);
                    Toast.makeText(application, accessibilityText, Toast.LENGTH_LONG).show();
                }

                // Show the notification again with the unlock message.
                ReviewData unlockReviewData = currentReviewData.toBuilder().setUnlockMessageShown(true).build();
                ReviewNotificationPoster notificationPoster = reviewSubmitter.notificationUpdaterProvider.get();
                NotificationHandle unlockNotification = notificationPoster.createNotification(unlockReviewData);
                // A null handle skips the repost, but the receiver and metric steps still run.
                if (unlockNotification != null) {
                    notificationPoster.notificationManager.show(unlockNotification);
                }

                // The receiver is registered only when this snapshot had no unlock message yet, so
                // a tap on a notification that already shows it adds no second receiver.
                if (!reviewData.isUnlockMessageShown()) {
                    application.registerReceiver(
                            new DismissNotificationReceiver(reviewSubmitter, currentReviewData),
                            new IntentFilter(Intent.ACTION_USER_PRESENT));
                }

                // Count the star clicks made while the device is locked.
                ClearcutEventBuilder starClickMetric =
                        reviewNotificationHandler.metrics.getMetric(PhotoAndPlaceMetrics.reviewAtAPlaceNotificationStarClickCount);
                // Adds 1 to the counter for each locked star tap, when the metric has a counter.
                i_2 counter = starClickMetric.counter;
                if (counter != null) {
                    counter.a(0L, 1L);
                }
            } else {
                // Update the notification while the rating is sent.
                ReviewNotificationPoster notificationPoster = reviewSubmitter.notificationUpdaterProvider.get();
                // The updater derives the sending state from the intent's review data; a null
                // handle just skips the update.
                NotificationHandle sendingNotification = notificationPoster.createNotification(
                        ReviewAtAPlaceNotificationUpdater.getSendingReviewData(reviewSubmitter.intent));
                if (sendingNotification != null) {
                    notificationPoster.notificationManager.show(sendingNotification);
                }

                // Unlike the send branch, a non-positive count is not rejected here; instead it
                // selects the deleting texts below.
                int numStars = reviewData.getRating().getNumStars().a(0);

                boolean shouldLogConversion =
                        !ReviewAtAPlaceNotificationUpdater.getReviewData(reviewSubmitter.intent).getLoggedConversion().a();
                Optional<ReviewType> conversionOpt;
                if (shouldLogConversion) {
                    ReviewType conversionParams = new ReviewAtAPlaceConversionLoggingParamsBuilder()
                            .setConversionMethod(ConversionMethod.NOTIFICATION_STAR_CLICK)
                            .build();
                    conversionOpt = Optional.of(conversionParams);
                } else {
                    conversionOpt = (Optional<ReviewType>) (Optional) Optional.absent();
                }

                // Only the rating is sent, with an empty text.
                AbstractReviewSubmitBuilder builder1 = new ReviewSubmitBuilder()
                        .setReviewDraft(new ReviewDraftBuilder()
                                .setPublishState(PublishState.PUBLISHED)
                                .setFeatureId(FeatureId.fromCdocProto(reviewData.getFeatureId()))
                                .setNumRatingStars(numStars)
                                .setReviewText("")
                                .build());
                ReviewOptionsBuilder reviewOptionsBuilder = ReviewOptions.builder();
                // The log level records whether this click also carries a conversion; its code
                // goes into the action event with flag bit 0x40.
                LogLevel logLevel = shouldLogConversion
                        ? LogLevel.RATED_WITH_CONVERSION
                        : LogLevel.RATED_WITHOUT_CONVERSION;
                bk loggingParams = UgcLoggingParams.createContributionLogParams(RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION_INLINE);
                bl builder = (bl) loggingParams.a(br.e, null);
                builder.G();
                bk builderInstance = builder.b_3;
                ds.a.a(builderInstance.getClass()).b(builderInstance, loggingParams);
                UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) builder;
                int actionCode = logLevel.code;
                userActionEventBuilder.G();
                UserActionEvent actionEvent = (UserActionEvent) userActionEventBuilder.b_3;
                actionEvent.flags |= 0x40;
                actionEvent.actionCode = actionCode;

                // The client EI comes from the logger's last interaction, not from a new log call.
                // With no logger, or a null EI, the session id is left unset.
                EventLogger provider = clientEiLogger;
                String clientEi;
                if (provider != null) {
                    provider.getLastInteraction();
                    clientEi = provider.getLastInteraction().getClientEi();
                } else {
                    clientEi = null;
                }
                if (clientEi != null) {
                    userActionEventBuilder.G();
                    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
                    if (clientEi == null) {
                        throw new NullPointerException();
                    }
                    userActionEvent.flags |= 2;
                    userActionEvent.sessionId = clientEi;
                }
                // Example: 3 stars picks the plural sending, success and failure texts with
                // quantity 3, while 0 stars picks the deleting-rating texts. Success runs
                // AccessibilityToastRunnable, and no failure runnable is set.
                reviewSubmitter.submit(
                        builder1.setReviewOptions(reviewOptionsBuilder
                                        .setUserActionEvent((UserActionEvent) userActionEventBuilder.L())
                                        .setConversionParams(conversionOpt)
                                        .setThanksShowPolicy(ThanksShowPolicy.NEVER_SHOW)
                                        .setContributionSource(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE)
                                        .build())
                        .setSendingMessage(numStars > 0
                                ? application.getResources().getQuantityString(
                                        R.plurals.SENDING_STAR_RATING_FOR_PLACE,
                                        numStars,
                                        Integer.valueOf(numStars))
                                : application.getString(
                                        R.string.DELETING_RATING))
                        .setSuccessMessage(numStars > 0
                                ? application.getResources().getQuantityString(
                                        R.plurals.SUCCESSFULLY_RATED_PLACE,
                                        numStars,
                                        Integer.valueOf(numStars))
                                : application.getString(
                                        R.string.DELETED_RATING))
                        .setOnSuccess(new AccessibilityToastRunnable(this))
                        .setFailureMessage(numStars > 0
                                ? application.getResources().getQuantityString(
                                        R.plurals.FAILED_TO_RATE_PLACE_TRY_AGAIN,
                                        numStars,
                                        Integer.valueOf(numStars))
                                : application.getString(
                                        R.string.FAILED_TO_DELETE_YOUR_RATING_TRY_AGAIN))
                        .build());
            }
        } else if (actionVar.equals("done_button_click")) {
            // Restates the done-button visibility rule from addNotificationActions; its message
            // reports both the current and the initial ratings.
            bh.a((reviewData.getRating().getNumStars().a())
                    ? !reviewData.getRating().getNumStars().equals(getInitialNumRatingStars())
                    : false,
                    "The user can only click on a DONE button when they have a non-zero rating different from "
                    + "the initial star rating when the notification was triggered, but numRatingStars was %s "
                    + "and initialNumRatingStars is %s",
                    reviewData.getRating().getNumStars(),
                    getInitialNumRatingStars());

            // Build a thanks notification that shows the star rating.
            SharingDetails thanksNotificationBuilder = ratingNotificationBuilderProvider.get();
            int numRatingStars = reviewData.getRating().getNumStars().b();
            // The star count fills the before-title text, and the notification uses
            // POST_INLINE_RATE_NOTIFICATION_ID with the post-inline title, subtitle and a
            // see-reviews action.
            NotificationHandle thanksHandle = thanksNotificationBuilder.createThanksNotification(reviewData.getPlaceKey(),
                            R.drawable.ic_qu_star_rate_orange_32,
                            new ClientNotificationBuilder()
                                    .setBeforeTitleText(thanksNotificationBuilder.context.getString(
                                            R.string.POST_INLINE_RATING_THANKS_NOTIFICATION_BEFORE_TITLE_RATING_TEXT,
                                            Integer.valueOf(numRatingStars)))
                                    .setNotificationId(SharingDetails.POST_INLINE_RATE_NOTIFICATION_ID)
                                    .build(),
                            R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_TITLE,
                            R.string.POST_INLINE_RATING_THANKS_NOTIFICATION_SUBTITLE,
                            R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_SEE_REVIEWS_ACTION,
                            thanksNotificationBuilder.createSeeReviewsIntent());
            Optional<NotificationHandle> thanksNotification;
            // A null handle from the builder becomes absent, in which case the review notification
            // is only cancelled.
            if (thanksHandle != null) {
                thanksNotification = Optional.of(thanksHandle);
            } else {
                thanksNotification = (Optional<NotificationHandle>) (Optional) Optional.absent();
            }

            // Replace the review notification with the thanks notification.
            reviewSubmitter.notificationManagerProvider.get().cancel(NotificationTypeIds.reviewAtAPlace);
            if (thanksNotification.isPresent()) {
                NotificationHandle handle = thanksNotification.get();
                reviewSubmitter.notificationManagerProvider.get().show(handle);
            }
        } else {
            // Any other action name is ignored apart from this warning.
            Logger.logWarning("Received unknown actionType: %s", actionVar);
        }
    }
}
