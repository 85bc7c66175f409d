/*
 * Supplies and runs the entries of the overflow menu on the user's own review. getBadgeIds chooses
 * string ids from the review text, one bit of the place's user review, the review status and
 * whether the review is editable. createBadgeBinding maps a clicked id back to an action: edit
 * entries log an EDIT_REVIEW event and call the item model's edit. Delete entries log an event and
 * open a YES/NO dialog wired to DeleteConfirmListener and DeleteCancelListener, which read this
 * object's public fields. onReviewUpdate and onDismissed show toasts only while accountManager
 * reports the activity resumed.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.ActivityState;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.UserEventType;
import com.google.maps.proto.entity.ReviewStatus;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import dagger.Lazy;

/** Adds callbacks for a 3 dot overflow menu. */
public final class ReviewActions implements CardBadgesModel, ReviewListener {

    /** The state of the place. */
    public final ResultCallback<Place> placeState;

    /** The API for the current Activity. */
    public final Activity activity;

    /** Where to log UE events. */
    public final EventLogger ueLogger;

    /** Decides whether the outcome of a deletion is shown to the user. */
    private final ActivityState accountManager;

    /** The provider of the review service. */
    public final Lazy<ReviewSubmitter> reviewServiceProvider;

    /** Supplies the executor that shows the result messages. */
    private final ExecutorProvider backgroundExecutor;

    /** The model (logic) of the item state. */
    private final ReviewItemModel reviewItemModel;

    /** The status of the review. */
    private final ReviewStatus reviewStatus;

    /** Whether the overflow menu icon is shown. */
    private final ReviewEligibility placeFeatures;

    /** Create an instance of the ReviewActions. */
    public ReviewActions(
            ReviewItemModel reviewItemModel,
            ResultCallback<Place> placeState,
            ReviewStatus reviewStatus,
            Activity activity,
            ActivityState accountManager,
            EventLogger ueLogger,
            Lazy<ReviewSubmitter> reviewServiceProvider,
            ExecutorProvider backgroundExecutor,
            ReviewEligibility placeFeatures) {
        this.reviewItemModel = reviewItemModel;
        this.placeState = placeState;
        this.activity = activity;
        this.accountManager = accountManager;
        this.ueLogger = ueLogger;
        this.reviewServiceProvider = reviewServiceProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.reviewStatus = reviewStatus;
        this.placeFeatures = placeFeatures;
    }

    /**
     * Returns the overflow icon's drawable resource id rather than a count when
     * placeFeatures.overflowMenuEnabled is set, and null otherwise.
     */
    @Nullable
    @Override
    public Integer getBadgeCount() {
        return this.placeFeatures.overflowMenuEnabled
                ? Integer.valueOf(R.drawable.ic_overflow_selector)
                : null;
    }

    /**
     * No review badges are ever supplied; callers always get an empty immutable list.
     */
    @Override
    public List getReviewBadges() {
        return ImmutableList.of();
    }

    /**
     * Builds the menu as string resource ids in display order. Examples: a published, editable
     * review with text and bit 4 clear gives [EDIT_REVIEW, DELETE_REVIEW], and the same with empty
     * text gives [EDIT_RATING, DELETE_RATING]. Published with bit 4 set gives
     * [DELETE_DRAFT_REVIEW, DELETE_PUBLISHED_REVIEW]. Not published with bit 4 set gives only
     * [DELETE_DRAFT_REVIEW], and not published with bit 4 clear gives an empty list.
     */
    @Override
    public List<Integer> getBadgeIds() {
        final List<Integer> res = new ArrayList<>();
        // Null or empty review text selects the rating strings instead of the review strings; it
        // changes only which ids are added.
        final boolean isRating = TextUtils.isEmpty(this.reviewItemModel.getReview()
                .getText());
        final Place place = this.placeState.get();
        // The place must already be loaded; a null place aborts menu building with a
        // NullPointerException.
        if (place == null) {
            throw new NullPointerException();
        }
        // Masks the user review's bitField with 4. When that bit is set, the draft delete entry is
        // added and the published delete entry replaces the edit and delete pair.
        final boolean isPlaceReviewPackUpdate =
                (place.getUserReview().bitField
                        & 4) == 4;
        // Calling equals on the constant tolerates a null reviewStatus, which counts as not
        // published.
        final boolean isPublished = ReviewStatus.PUBLISHED.equals(this.reviewStatus);
        final boolean canEdit = this.reviewItemModel.isEditable();

        if (isPlaceReviewPackUpdate) {
            res.add(Integer.valueOf(R.string.DELETE_DRAFT_REVIEW));
        }

        if (isPublished) {
            if (isPlaceReviewPackUpdate) {
                res.add(
                        isRating
                                ? Integer.valueOf(R.string.DELETE_PUBLISHED_RATING)
                                : Integer.valueOf(R.string.DELETE_PUBLISHED_REVIEW));
            } else {
                // Only the edit entry depends on isEditable; the plain delete entry below is added
                // regardless.
                if (canEdit) {
                    res.add(
                            isRating
                                    ? Integer.valueOf(R.string.EDIT_RATING)
                                    : Integer.valueOf(R.string.EDIT_REVIEW));
                }
                res.add(
                        isRating
                                ? Integer.valueOf(R.string.DELETE_RATING)
                                : Integer.valueOf(R.string.DELETE_REVIEW));
            }
        }

        return res;
    }

    /**
     * Runs the action for a clicked menu id and returns DefaultInstanceHolder.INSTANCE in every
     * case. Each branch logs a click event before acting, so the event is recorded even if the
     * later dialog is cancelled. An id that matches no branch falls through to the final return
     * and has no effect.
     */
    @Override
    public DefaultInstanceHolder createBadgeBinding(int badgeId) {
        if (badgeId == R.string.EDIT_RATING) {
            final ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.type = UserEventType.EDIT_REVIEW;
            final Ue3LoggingParams clickParams = builder.build();
            // A failed check only writes an error; the params are still logged and the edit still
            // happens.
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);
            // Editing goes straight to the item model with no confirmation dialog.
            this.reviewItemModel.edit();
            return DefaultInstanceHolder.INSTANCE;
        } else if (badgeId == R.string.EDIT_REVIEW) {
            final ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.type = UserEventType.EDIT_REVIEW;
            final Ue3LoggingParams clickParams = builder.build();
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);
            this.reviewItemModel.edit();
            return DefaultInstanceHolder.INSTANCE;
        } else if (badgeId == R.string.DELETE_RATING) {
            final ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.type = UserEventType.DELETE_REVIEW;
            final Ue3LoggingParams clickParams = builder.build();
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);

            // Both dialog listeners receive the same place logging params; only the confirm
            // listener carries the status to submit.
            final ReviewStatus status = ReviewStatus.PUBLISHED;
            final UserEventType positiveEvent = UserEventType.CONFIRM_DELETE_REVIEW;
            final UserEventType negativeEvent = UserEventType.CANCEL_DELETE_REVIEW;
            // Among the published-delete branches, only this dialog message differs; the events
            // and status are the same.
            final int dialogTextRes = R.string.CONFIRM_DELETE_PUBLISHED_RATING;
            final Place place2 = this.placeState.get();
            if (place2 == null) {
                throw new NullPointerException();
            }
            // The listeners are given the place's own logging params, not the clickParams just
            // logged, so their confirm and cancel events build on the place's params.
            final Ue3LoggingParams loggingParams = place2.getLoggingParams();
            // Display a delete confirmation dialog.
            final Activity activityRef = this.activity;
            // A null activity turns into a NullPointerException here, before any dialog is built.
            if (activityRef == null) {
                throw new NullPointerException();
            }
            // show() returns at once; the deletion itself waits for the YES button and runs in
            // DeleteConfirmListener.
            new AlertDialog.Builder(activityRef).setMessage(dialogTextRes)
                    .setPositiveButton(R.string.YES_BUTTON,
                            new DeleteConfirmListener(this, loggingParams, positiveEvent, status))
                    .setNegativeButton(R.string.NO_BUTTON,
                            new DeleteCancelListener(this, loggingParams, negativeEvent))
                    .show();
            return DefaultInstanceHolder.INSTANCE;
        } else if (badgeId == R.string.DELETE_REVIEW) {
            final ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.type = UserEventType.DELETE_REVIEW;
            final Ue3LoggingParams clickParams = builder.build();
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);

            final ReviewStatus status = ReviewStatus.PUBLISHED;
            final UserEventType positiveEvent = UserEventType.CONFIRM_DELETE_REVIEW;
            final UserEventType negativeEvent = UserEventType.CANCEL_DELETE_REVIEW;
            final int dialogTextRes = R.string.CONFIRM_DELETE_PUBLISHED_REVIEW;
            final Place place = this.placeState.get();
            if (place == null) {
                throw new NullPointerException();
            }
            final Ue3LoggingParams loggingParams = place.getLoggingParams();
            // Display a delete confirmation dialog.
            Context c = this.activity;
            if (c == null) {
                throw new NullPointerException();
            }
            new AlertDialog.Builder(c).setMessage(dialogTextRes)
                    .setPositiveButton(R.string.YES_BUTTON,
                            new DeleteConfirmListener(this, loggingParams, positiveEvent, status))
                    .setNegativeButton(R.string.NO_BUTTON,
                            new DeleteCancelListener(this, loggingParams, negativeEvent))
                    .show();
            return DefaultInstanceHolder.INSTANCE;
        } else if (badgeId == R.string.DELETE_PUBLISHED_RATING) {
            final ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.type = UserEventType.DELETE_REVIEW;
            final Ue3LoggingParams clickParams = builder.build();
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);
            final ReviewStatus status = ReviewStatus.PUBLISHED;
            final UserEventType positiveEvent = UserEventType.CONFIRM_DELETE_REVIEW;
            final UserEventType negativeEvent = UserEventType.CANCEL_DELETE_REVIEW;
            final int dialogTextRes = R.string.CONFIRM_DELETE_PUBLISHED_RATING;
            final Place place2 = this.placeState.get();
            if (place2 == null) {
                throw new NullPointerException();
            }
            final Ue3LoggingParams loggingParams = place2.getLoggingParams();
            // Display a delete confirmation dialog.
            final Activity activityRef = this.activity;
            if (activityRef == null) {
                throw new NullPointerException();
            }
            new AlertDialog.Builder(activityRef).setMessage(dialogTextRes)
                    .setPositiveButton(R.string.YES_BUTTON,
                            new DeleteConfirmListener(this, loggingParams, positiveEvent, status))
                    .setNegativeButton(R.string.NO_BUTTON,
                            new DeleteCancelListener(this, loggingParams, negativeEvent))
                    .show();
            return DefaultInstanceHolder.INSTANCE;
        } else if (badgeId == R.string.DELETE_PUBLISHED_REVIEW) {
            final ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.type = UserEventType.DELETE_REVIEW;
            final Ue3LoggingParams clickParams = builder.build();
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);

            final ReviewStatus status = ReviewStatus.PUBLISHED;
            final UserEventType positiveEvent = UserEventType.CONFIRM_DELETE_REVIEW;
            final UserEventType negativeEvent = UserEventType.CANCEL_DELETE_REVIEW;
            final int dialogTextRes = R.string.CONFIRM_DELETE_PUBLISHED_REVIEW;
            final Place place2 = this.placeState.get();
            if (place2 == null) {
                throw new NullPointerException();
            }
            final Ue3LoggingParams loggingParams = place2.getLoggingParams();
            // Display a delete confirmation dialog.
            final Activity activityRef = this.activity;
            if (activityRef == null) {
                throw new NullPointerException();
            }
            new AlertDialog.Builder(activityRef).setMessage(dialogTextRes)
                    .setPositiveButton(R.string.YES_BUTTON,
                        new DeleteConfirmListener(this, loggingParams, positiveEvent, status))
                    .setNegativeButton(R.string.NO_BUTTON,
                            new DeleteCancelListener(this, loggingParams, negativeEvent))
                    .show();
            return DefaultInstanceHolder.INSTANCE;
        } else if (badgeId == R.string.DELETE_DRAFT_REVIEW) {
            Place placeRef = this.placeState.get();
            if (placeRef == null) {
                throw new NullPointerException();
            }
            final Ue3LoggingParams loggingParams = placeRef.getLoggingParams();
            final ParamsBuilder2 builder = Ue3LoggingParams.builder(loggingParams);
            builder.type = UserEventType.DELETE_DRAFT;
            final Ue3LoggingParams clickParams = builder.build();
            if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
                    && clickParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            this.ueLogger.logParams(clickParams);
            final ReviewStatus status = ReviewStatus.DRAFT;
            final UserEventType positiveEvent = UserEventType.CONFIRM_DELETE_DRAFT;
            final UserEventType negativeEvent = UserEventType.CANCEL_DELETE_DRAFT;
            final int dialogTextRes = R.string.CONFIRM_DELETE_DRAFT;
            // Display a delete confirmation dialog.
            Activity activityRef = this.activity;
            if (activityRef == null) {
                throw new NullPointerException();
            }
            new AlertDialog.Builder(activityRef).setMessage(dialogTextRes)
                    .setPositiveButton(R.string.YES_BUTTON,
                            new DeleteConfirmListener(this, loggingParams, positiveEvent, status))
                    .setNegativeButton(R.string.NO_BUTTON,
                            new DeleteCancelListener(this, loggingParams, negativeEvent))
                    .show();
            return DefaultInstanceHolder.INSTANCE;
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * No label view is provided; callers receive null.
     */
    @Override
    public OverflowMenu2 getLabelView() {
        return null;
    }

    /**
     * Each call creates a new ReviewActionsAnnouncer bound to this object; nothing is cached.
     */
    @Nullable
    @Override
    public ActionCallback getRatingBadge() {
        return new ReviewActionsAnnouncer(this);
    }

    /**
     * Shows the success toast for any result, because result is not inspected. The toast is
     * skipped when accountManager reports that the activity is not resumed.
     */
    @Override
    public void onReviewUpdate(ReviewSubmitResult result) {
        // Tell the user that the review was deleted.
        if (this.accountManager.isResumed()) {
            // The message string is resolved on the calling thread before the runnable is handed
            // to backgroundExecutor's executor.
            this.backgroundExecutor.getExecutor().execute(new ToastRunnable(this.activity,
                    this.activity.getString(R.string.DELETE_REVIEW_SUCCESS), 1));
        }
    }

    /**
     * Uses the same resumed-activity gating as onReviewUpdate, but with the failure message.
     */
    @Override
    public void onDismissed() {
        // Tell the user that deleting the review failed.
        if (this.accountManager.isResumed()) {
            this.backgroundExecutor.getExecutor().execute(new ToastRunnable(this.activity,
                    this.activity.getString(R.string.DELETE_REVIEW_FAILED), 1));
        }
    }
}
