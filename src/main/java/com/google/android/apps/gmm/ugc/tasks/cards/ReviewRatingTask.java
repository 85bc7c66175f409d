/*
 * Review-and-rating task card backed by a Place6 rating detail. setValue parses a serialized
 * Place6 into ratingDetail, and clear resets it. setReview replaces it with the place response
 * from a submitted review, or with null, and reports the task finished. getTitle and
 * getRatingLabel both launch the review flow through the injected ReviewSubmitter, passing the
 * place callback and options built from the stored or given rating. Readiness depends only on
 * whether ratingDetail is set.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewResultListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.tasks.card.RatingCardModel;
import com.google.android.apps.gmm.ugc.tasks.layout.ReviewTaskLayout;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.Place6;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class ReviewRatingTask extends BaseTask implements RatingCardModel {
  private static final String TAG = ReviewRatingTask.class.getSimpleName();

  private final Provider<ReviewSubmitter> reviewManagerProvider;
  private final BaseFragment fragment;

  /**
   * Source of getRating, getComment and getExtra; it stays null until setValue parses data or
   * setReview supplies a response.
   */
  @Nullable private Place6 ratingDetail;

  public ReviewRatingTask(Provider<ReviewSubmitter> reviewManagerProvider,
      ReminderTaskFactory reminderTaskFactory, TaskProgress progress,
      ResultCallback<Place> placeResultCallback, BaseFragment fragment,
      List<RankedResult> results, ResultOptions options, TaskController taskController) {
    super(progress, placeResultCallback, results, options, taskController,
        reminderTaskFactory);

    this.reviewManagerProvider = reviewManagerProvider;
    this.fragment = fragment;
  }

  @Override
  public Boolean isReady() {
    return ratingDetail != null;
  }

  @Override
  public Boolean isDone() {
    return true;
  }

  @Override
  @Nullable
  public Place6 getRatingDetails() {
    return ratingDetail;
  }

  @Override
  public void setListener(BindingContext2 bindingContext) {
    bindingContext.bindings.add(LayoutFactory.viewBinding(new ReviewTaskLayout(), this));
  }

  @Override
  public void clear() {
    ratingDetail = null;
    CurvularViews.unbind(this);
  }

  private void launchReviewFlow(int rating, @Nullable String comment) {
    Class<ReviewResultListener> cls = ReviewResultListener.class;
    Class fragmentClass = fragment.getClass();
    // The review flow starts only when the fragment's class implements ReviewResultListener;
    // otherwise a warning is logged and nothing happens.
    if (!cls.isAssignableFrom(fragmentClass)) {
      Logger.logWarning("Invalid fragment is passed %s", fragmentClass);
      return;
    }

    // Builds the logging event with its type field set (presence bit 0x40).
    UserActionEventBuilder eventBuilder = (UserActionEventBuilder) (com.google.ag.bl)
        UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // The event type is the number of the REVIEW_TASK level.
    int eventType = LogLevel.REVIEW_TASK.number;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.presenceBits |= 0x40;
    event.eventType = eventType;
    UserActionEvent userActionEvent = (UserActionEvent) (com.google.ag.bk) eventBuilder.L();

    // An inline review that is not an edit, with the thanks screen, photos and toast all turned
    // off, passing the fragment class checked above and the event just built.
    SubmitOptions submitOptions = SubmitOptions.builder()
        .setEditing(false)
        .setRating(rating)
        .setComment(comment)
        .setThanksShowPolicy(ThanksShowPolicy.NEVER_SHOW)
        .setShowPhotos(false)
        .setShowToast(false)
        .setFragmentClass(fragmentClass)
        .setLoggingEvent(userActionEvent)
        .build();

    reviewManagerProvider.get().startReview(placeResultCallback, submitOptions);
  }

  @Override
  public void dismiss() {
    // Dismissing starts the review flow with the stored rating and comment, the same way getTitle
    // does.
    getTitle();
  }

  @Override
  public DefaultInstanceHolder getTitle() {
    // The float rating is truncated to an int; with no detail this sends rating 0 and an empty
    // comment.
    launchReviewFlow((int) getRating().floatValue(), getComment());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Float getRating() {
    // Returns 0.0 when no detail is set; otherwise returns the detail's rank as a float.
    return this.ratingDetail != null ? (float) this.ratingDetail.rank : (float) 0.0;
  }

  @Override
  public DefaultInstanceHolder getRatingLabel(Float rating) {
    // Starts the flow with the tapped rating truncated toward zero, e.g. 3.7 becomes 3, and with
    // no comment.
    launchReviewFlow(rating.intValue(), null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getComment() {
    return this.ratingDetail != null ? this.ratingDetail.label : "";
  }

  @Override
  public void setValue(Object rawData) {
    // Any input of another type throws IllegalArgumentException.
    if (!(rawData instanceof com.google.ag.q)) {
      throw new IllegalArgumentException();
    }
    // Unparsable bytes yield null, which leaves any earlier ratingDetail in place and skips the
    // unbind.
    Place6 data = (Place6) ProtoParsers.parseByteStringOrNull((com.google.ag.q) rawData,
        (dp) Place6.DEFAULT_INSTANCE.a(com.google.ag.br.d, null));
    if (data != null) {
      this.ratingDetail = data;
      CurvularViews.unbind(this);
    }
  }

  @Override
  public void setReview(@Nullable ReviewSubmitResult review) {
    // Both branches unbind and report the task finished; a null review also drops the stored
    // detail.
    if (review != null) {
      this.ratingDetail = review.getPlaceResponse();
      CurvularViews.unbind(this);
      taskController.onTaskFinished(this);

    } else {
      this.ratingDetail = null;
      CurvularViews.unbind(this);
      taskController.onTaskFinished(this);
    }
  }

  @Nullable
  @Override
  public Serializable getExtra() {
    // Null while there is no detail, so callers get no extra before a rating exists.
    return this.ratingDetail != null ? this.ratingDetail.F() : null;
  }
}
