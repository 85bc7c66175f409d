/*
 * Tutorial toast reminding the user where their usage settings are, offered by the TutorialManager
 * only once the followed places list has been found readable and enough time has passed since the
 * last show time reported for the reminder, or for the offers dialog when the reminder's is -1.
 * The constructor starts a background read whose result lands in reminderShown on the UI thread.
 * tryShow builds the message and calls showToast; accepting dismisses the reminder and asks the
 * manager to show the EducationalToast, while the settings button opens SettingsFragment. A fully
 * expanded sheet also dismisses it and reports the visible duration.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsArguments;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.annotation.Nullable;

import org.b.a.ag;
import org.b.a.b.aa;

/**
 * A class that holds state and shows a reminder tutorial toast to the user that they can access
 * their usage settings.
 */
public final class PrivacyReminderToast extends AbstractFollowToast implements TutorialRequest {
    // The interval that has to pass after the last toast before the reminder becomes visible.
    private static final org.b.a.n INTERVAL = org.b.a.n.a(60L);

    private final Activity hostActivity;

    /**
     * Source of the current time compared against the next show time in getVisibility.
     */
    private final Clock clock;

    private final FollowedPlacesManager followState;

    private final BaseFragmentActivity fragmentManager;

    private final Lazy<TutorialManager> tutorialHolder;

    /**
     * Offered to the tutorial manager by onFollow, so accepting the reminder leads to the
     * educational toast.
     */
    private final EducationalToast educationalToast;

    /**
     * Built once here and used both for the visit log in showToast and as the follow params.
     */
    private final Ue3LoggingParams ue3Params;

    // Whether the followed places list was readable, which makes the reminder eligible for display.
    public boolean reminderShown;

    public PrivacyReminderToast(
            Activity activity,
            Clock clock,
            DefaultBase viewFactory,
            ViewBinder renderer,
            FollowedPlacesManager followState,
            BaseFragmentActivity fragmentManager,
            ExecutorProvider executor,
            Lazy<TutorialManager> tutorialProvider,
            Lazy<EventLogger> ue3,
            EducationalToast educationalToast) {
        super(activity, viewFactory, renderer, ue3);
        this.hostActivity = activity;
        this.clock = clock;
        this.followState = followState;
        this.fragmentManager = fragmentManager;
        this.tutorialHolder = tutorialProvider;
        this.educationalToast = educationalToast;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.LOCAL_FOLLOW_REMINDER_VISIT_VE;
        Ue3LoggingParams params = builder.build();
        // An error is only logged, never thrown, if the params end up with no server ei, server
        // ved or client leaf VE.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        ue3Params = params;
        // Stays false, keeping getVisibility at NONE, until ReminderSetupRunnable has read
        // isListReadable on a background pool and SetReminderShownRunnable stores the result on
        // the UI thread.
        this.reminderShown = false;

        // Reads the followed places state off the UI thread.
        executor.execute(
            new ReminderSetupRunnable(this, followState, executor),
            ThreadType.BACKGROUND_THREADPOOL);
    }

  /**
   * Mirrors onFollow's dismissal without offering the educational toast: pending with SHOWN mode,
   * an unbind, seen cleared and the visible duration reported.
   */
  @Override
  public final void onStateChanged(SheetState state) {
      if (state == SheetState.FULLY_EXPANDED) {
          this.pending = true;
          this.displayMode = ToastStates.SHOWN;
          CurvularViews.unbind(this);
          this.seen = false;
          this.tutorialHolder.get().reportVisibleDuration(TutorialType.LOCAL_FOLLOW_PRIVACY_REMINDER_TOAST);
      }
  }

  @Override
  public final TutorialType getType() {
      return TutorialType.LOCAL_FOLLOW_PRIVACY_REMINDER_TOAST;
  }

  @Override
  public final boolean isEligible() {
      return false;
  }

  /**
   * Computes a next show time from the last show time and INTERVAL and returns VISIBLE only when
   * that time is strictly before now.
   */
  @Override
  public final TutorialVisibility getVisibility() {
      TutorialVisibility visibility;
      // Both gates come first: no time lookup happens while the list is unreadable or the toast is
      // already seen.
      if (reminderShown && !seen) {
          TutorialManager tutorialManager = tutorialHolder.get();
          long lastShown =
                  tutorialManager.getLastShownTime(TutorialType.LOCAL_FOLLOW_PRIVACY_REMINDER_TOAST);
          // When the reminder's lookup returns -1, the offers dialog's last-shown time is used
          // instead.
          long since = lastShown == -1L
                  ? tutorialManager.getLastShownTime(TutorialType.LOCAL_FOLLOW_PERSONALIZED_OFFERS_DIALOG)
                  : lastShown;
          org.b.a.u now = new org.b.a.u(clock.currentTimeMillis());
          org.b.a.u shownAt = new org.b.a.u(since);
          ag interval = INTERVAL;
          org.b.a.a.c_2 nextShowTime;
          // A null interval or one whose b() is zero leaves the next show time at the last show
          // time; so does an aa.c.a result equal to it.
          if (interval != null) {
              long intervalMillis = interval.b();
              if (intervalMillis != 0L) {
                  long nextMillis = aa.c.a(shownAt.a, intervalMillis, 1);
                  nextShowTime = nextMillis != shownAt.a ? new org.b.a.u(nextMillis) : shownAt;
              } else {
                  nextShowTime = shownAt;
              }
          } else {
              nextShowTime = shownAt;
          }
          long nowMillis = org.b.a.g_2.a(now);
          // Equality counts as not yet due: if nextShowTime.c() and nowMillis are the same value,
          // e.g. both 5000, the result is NONE.
          visibility = nextShowTime.c() >= nowMillis ? TutorialVisibility.NONE : TutorialVisibility.VISIBLE;
      } else {
          visibility = TutorialVisibility.NONE;
      }
      return visibility;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    // Only ordinal 1 shows; any other visibility returns false and changes nothing.
    switch (visibility.ordinal()) {
      case 1:
        String headline =
                String.valueOf(
                        hostActivity.getString(
                                PlaceConstants.LOCAL_FOLLOW_REMINDER_TOAST_HEADLINE));
        String body =
                String.valueOf(
                        hostActivity.getString(
                                PlaceConstants.LOCAL_FOLLOW_REMINDER_TOAST_BODY));
        // Headline plus one space plus body, e.g. 12 and 30 chars give a 43-char message, which
        // the announcer speaks.
        this.message = new StringBuilder(headline.length() + 1 + body.length())
                .append(headline)
                .append(" ")
                .append(body)
                .toString();
        // Marks the toast seen and logs the visit params, so getVisibility gives NONE until a
        // dismissal.
        showToast(ue3Params);
        return true;
      default:
        return false;
    }
  }

  @Override
  public final CharSequence getTitle() {
      return this.hostActivity.getString(PlaceConstants.LOCAL_FOLLOW_REMINDER_TOAST_HEADLINE);
  }

  @Override
  public final CharSequence getSubtitle() {
      return this.hostActivity.getString(PlaceConstants.LOCAL_FOLLOW_REMINDER_TOAST_BODY);
  }

  @Override
  public final CharSequence getFollowText() {
      return this.hostActivity.getString(PlaceConstants.LOCAL_FOLLOW_REMINDER_TOAST_ACCEPT_BUTTON);
  }

  @Override
  public final CharSequence getUnfollowText() {
      return this.hostActivity.getString(
              PlaceConstants.LOCAL_FOLLOW_REMINDER_TOAST_SETTINGS_BUTTON);
  }

  /**
   * Dismisses the reminder first, then hands the educational toast to the tutorial manager's
   * shouldShow; its boolean result is ignored here.
   */
  @Override
  public final ActionResult onFollow() {
      this.pending = true;
      this.displayMode = ToastStates.SHOWN;
      CurvularViews.unbind(this);
      this.seen = false;
      this.tutorialHolder.get().shouldShow(this.educationalToast);
      return ActionResult.NONE;
  }

  /**
   * Opens the settings screen with mode 3 and leaves the toast's own state unchanged.
   */
  @Override
  public final ActionResult onUnfollow() {
      BaseFragmentActivity fragmentManager = this.fragmentManager;
      SettingsArguments args = new SettingsArguments();
      args.mode = 3;
      SettingsFragment.show(fragmentManager, args);
      return ActionResult.NONE;
  }

  @Override
  public final Ue3LoggingParams getFollowParams() {
    return ue3Params;
  }

  /**
   * Both this and getShowParams build new params on every call with their own VE and the same
   * error check.
   */
  @Override
  public final Ue3LoggingParams getUnfollowParams() {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LOCAL_FOLLOW_REMINDER_DISMISS_VE;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
  }

  @Override
  public final Ue3LoggingParams getShowParams() {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LOCAL_FOLLOW_REMINDER_SHOW_VE;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_RETURNING;
  }

  @Override
  public final boolean isForced() {
    return false;
  }

  /**
   * No icon is supplied for this toast.
   */
  @Override
  @Nullable
  public final DrawableValue getIcon() {
    return null;
  }
}
