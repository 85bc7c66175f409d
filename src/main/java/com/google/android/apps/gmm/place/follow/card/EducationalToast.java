/*
 * Tutorial toast telling the user a place now feeds their personalized stream, driven by the
 * TutorialManager through the TutorialRequest methods. getVisibility reports VISIBLE while the
 * toast is not seen; tryShow then builds the spoken message and calls showToast, which marks it
 * seen, queues a HIDDEN-mode change and logs the cached params. Dismissal through onUnfollow or a
 * fully expanded sheet queues a SHOWN-mode change, clears seen and reports the visible duration,
 * while onFollow opens the local stream. The title, subtitle, button texts and icon supply what
 * the card renders.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * A class that holds state and shows a tutorial toast to the user that the place has been added
 * to the personalized feed.
 */
public final class EducationalToast
    extends AbstractFollowToast
    implements TutorialRequest {
    /**
     * Formatted into the info string of tryShow and getSubtitle; starts empty, so those read with
     * an empty place name until it is assigned.
     */
    public String placeName;

    private final Activity hostActivity;

    private final FollowedPlacesManager followState;

    /**
     * Resolved only when onFollow opens the local stream.
     */
    private final Lazy<LocalStreamModel> localStreamHolder;

    private final Lazy<TutorialManager> tutorialHolder;

    /**
     * Read once from the experiments at construction; picks which icon getIcon returns.
     */
    private final boolean modEnabled;

    /**
     * Built once in the constructor; logged by showToast when the toast appears and returned as
     * the follow params.
     */
    private final Ue3LoggingParams ue3Params;

  /**
   * Constructs the toast for the given activity, state, etc.
   *
   * @param activity the location of the model
   * @param followState to read and write from
   */
  @Inject
  public EducationalToast(
        Activity activity,
        DefaultBase util,
        ViewBinder renderer,
        FollowedPlacesManager followState,
        ModExperiments modExperiments,
        Lazy<LocalStreamModel> localStreamHolder,
        Lazy<TutorialManager> tutorialProvider,
        Lazy<EventLogger> ue3) {
        super(activity, util, renderer, ue3);
      this.placeName = "";
    this.hostActivity = activity;
    this.followState = followState;
    this.localStreamHolder = localStreamHolder;
    this.tutorialHolder = tutorialProvider;
      this.modEnabled = modExperiments.enabled;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.LOCAL_FOLLOW_TOAST_VISIT_VE;
    Ue3LoggingParams params = builder.build();
    // Logs an error, without failing, when the params carry neither server ei, server ved nor a
    // client leaf VE; the object is kept either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  /**
   * A fully expanded sheet dismisses the toast: pending with SHOWN mode makes the next subscribe
   * return a listener that passes false to onViewSwiped, seen turns false and the shown duration
   * is reported.
   */
  @Override
  public final void onStateChanged(SheetState state) {
    if (state == SheetState.FULLY_EXPANDED) {
        this.pending = true;
        this.displayMode = ToastStates.SHOWN;
        CurvularViews.unbind(this);
        this.seen = false;
        this.tutorialHolder.get().reportVisibleDuration(TutorialType.LOCAL_FOLLOW_EDUCATIONAL_TOAST);
      }
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.LOCAL_FOLLOW_EDUCATIONAL_TOAST;
    }

    @Override
    public final boolean isEligible() {
        return false;
    }

    /**
     * VISIBLE until tryShow marks the toast seen; dismissal resets seen to false, so the toast can
     * report VISIBLE again.
     */
    @Override
    public final TutorialVisibility getVisibility() {
        return !this.seen ? TutorialVisibility.VISIBLE : TutorialVisibility.NONE;
    }

    /**
     * Only the ordinal 1 visibility shows the toast and returns true; every other value leaves
     * state untouched and returns false.
     */
    @Override
    public final boolean tryShow(TutorialVisibility visibility) {
        switch (visibility.ordinal()) {
  case 1:
        String headline =
                String.valueOf(
                        this.hostActivity.getString(
                                PlaceConstants.LOCAL_FOLLOW_TOAST_HEADLINE));
    String info =
                String.valueOf(this.hostActivity.getString(
                        PlaceConstants.LOCAL_FOLLOW_TOAST_INFO,
                        placeName));

        // Headline and info joined by one space, with the builder sized to fit, e.g. a 10-char
        // headline and 20-char info give capacity 31. This text is what the announcer speaks and
        // what getPlaceId returns.
        this.message =
                new StringBuilder(headline.length() + 1 + info.length())
                        .append(headline)
                        .append(" ")
                        .append(info)
                        .toString();
    // Sets seen, so a later getVisibility gives NONE until a dismissal.
    showToast(ue3Params);
        return true;
      default:
        return false;
    }
  }

  @Override
    public final CharSequence getTitle() {
        return this.hostActivity.getString(PlaceConstants.LOCAL_FOLLOW_TOAST_HEADLINE);
  }

  @Override
    public final CharSequence getSubtitle() {
        return this.hostActivity
                .getString(PlaceConstants.LOCAL_FOLLOW_TOAST_INFO, placeName);
  }

  @Override
    public final CharSequence getFollowText() {
        return this.hostActivity.getString(PlaceConstants.LOCAL_FOLLOW_TOAST_VISIT_BUTTON);
  }

  @Override
    public final CharSequence getUnfollowText() {
        return this.hostActivity
                .getString(PlaceConstants.LOCAL_FOLLOW_TOAST_DISMISS_BUTTON);
  }

  @Override
  public final DrawableValue getIcon() {
      // Without the experiment, a cached grey assistant drawable is used; otherwise an
      // IconDrawable of the local stream tab icon with default options.
      if (!this.modEnabled) {
          return AndroidResource.cachedDrawable(R.drawable.quantum_ic_assistant_grey600_48);
      }

      DefaultOptions iconOptions = DefaultOptions.DEFAULT;
      return new IconDrawable(
          new Object[] {R.raw.ic_mod_tab_local_stream, iconOptions},
          R.raw.ic_mod_tab_local_stream,
        iconOptions);
  }

  /**
   * Same steps as a fully expanded sheet, so dismissing by button and by expanding leave identical
   * state.
   */
  @Override
  public final ActionResult onUnfollow() {
      this.pending = true;
      this.displayMode = ToastStates.SHOWN;
      CurvularViews.unbind(this);
      this.seen = false;
      this.tutorialHolder.get().reportVisibleDuration(TutorialType.LOCAL_FOLLOW_EDUCATIONAL_TOAST);
    return ActionResult.NONE;
  }

  @Override
  public final ActionResult onFollow() {
    this.localStreamHolder.get().show();
    return ActionResult.NONE;
  }

  @Override
  public final Ue3LoggingParams getFollowParams() {
    return ue3Params;
  }

  /**
   * Built afresh on each call with the dismiss VE, unlike the cached follow params.
   */
  @Override
  public final Ue3LoggingParams getUnfollowParams() {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LOCAL_FOLLOW_DISMISS_VE;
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
      builder.clientLeafVe = EventCode.LOCAL_FOLLOW_TOAST_SHOW_VE;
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
}
