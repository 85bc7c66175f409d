package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.sheet.api.SheetStateListener;
import com.google.android.apps.gmm.place.follow.model.FollowPageModel;
import com.google.android.apps.gmm.place.follow.model.ViewSwipeListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * A class that holds state and mimics {@link FollowPageModel} for views that are shown as toasts
 * in the Local Follow Card.
 */
public abstract class AbstractFollowToast implements SheetStateListener, FollowPageModel {
  // The message associated with the toast to announce to accessibility users.
  public String message;

  // Whether the toast is currently shown.
  public boolean seen;

  // The position of this page.
  public int index;

  // Whether a visibility change is waiting to be handed to the card.
  public boolean pending;

  // The display mode of the pending visibility change.
  public int displayMode;

  // The activity for the toast.
  public final Activity activity;

  // The renderer for showing sub-views.
  public final ViewBinder renderer;

  // The event logger.
  private final Lazy<EventLogger> logsProvider;

  // The announcer used to give accessibility users access to hidden views.
  public final AccessibilityAnnouncer accessibilityAnnouncer;

  /**
   * Every toast starts hidden, unseen and at index 0, with an empty message and no pending change.
   */
  public AbstractFollowToast(
      Activity activity,
      DefaultBase util,
      ViewBinder renderer,
      Lazy<EventLogger> ue3) {
    this.message = "";
    this.seen = false;
    this.index = 0;
    this.pending = false;
    this.displayMode = ToastStates.HIDDEN;
    this.activity = activity;
    this.renderer = renderer;
    this.logsProvider = ue3;
    // Receives this before any subclass fields are set. The announcer reads the toast only later,
    // when a view toggles.
    this.accessibilityAnnouncer = new AccessibilityAnnouncer(this);
  }

  /**
   * Reports seen, so the card treats a showing toast as the followed state.
   */
  @Override
  public final Boolean isFollowing() {
    return seen;
  }

  @Override
  @Nullable
  public final ViewVisibilityListener subscribe(ViewSwipeListener follower) {
    // A pending change is handed out once. The first subscribe clears pending and returns a
    // listener, and later calls return null until pending is set again.
    ViewVisibilityListener listener = null;
    if (pending) {
      pending = false;
      int mode = displayMode;
      listener = new ToastVisibilityListener(this, follower, mode);
    }
    return listener;
  }

  @Override
  public final Integer getPosition() {
    return index;
  }

  @Override
  public final void setIndex(int position) {
    // Unbinds only when the position really changes, which avoids needless rebinds.
    if (position != index) {
      index = position;
      CurvularViews.unbind(this);
    }
  }

  @Override
  public final String getPlaceId() {
    return message;
  }

  /**
   * State is set before logging and the unbind, so the rebind finds a pending HIDDEN change and
   * seen already true.
   */
  protected final void showToast(Ue3LoggingParams ue3Params) {
    seen = true;
    pending = true;
    displayMode = ToastStates.HIDDEN;
    logsProvider.get().logParams(ue3Params);
    CurvularViews.unbind(this);
  }
}
