/*
 * Decides whether the report-incident button's tutorial callout may appear, and records that it
 * did. getVisibility reads the shown count and last shown time from the TutorialManager and
 * compares that time with the Clock. tryShow sets this instance's shown flag, which isEligible and
 * isShown then report, so the limits across instances rest on TutorialManager's stored values.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptVisibilityModel;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.entity.TutorialType;

import java.util.concurrent.TimeUnit;

/**
 * Tutorial callout for the report-incident button. It is not shown again after three showings,
 * nor within an hour of the last one.
 */
public final class IncidentFabPrompt implements PromptVisibilityModel, TutorialRequest {

  /**
   * Not null-checked: a null Clock fails only when getVisibility gets past the count limit and
   * finds a last shown time other than -1.
   */
  private final Clock clock;
  private final TutorialManager tutorialState;

  /**
   * Per instance only, so a new instance starts eligible whatever happened before.
   */
  private boolean shown = false;

  private static final long cooldownMillis = TimeUnit.HOURS.toMillis(1);

  public IncidentFabPrompt(Clock clock, TutorialManager tutorialState) {
    this.clock = clock;
    if (tutorialState == null) {
      throw new NullPointerException();
    }
    this.tutorialState = tutorialState;
  }

  @Override
  public final Boolean isShown() {
    return Boolean.valueOf(this.shown);
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.REPORT_INCIDENT_FAB;
  }

  @Override
  public final boolean isEligible() {
    return !this.shown;
  }

  @Override
  public final TutorialVisibility getVisibility() {
	  TutorialVisibility visibility;
    if (tutorialState.getShownCount(TutorialType.REPORT_INCIDENT_FAB) >= 3) {
    	visibility = TutorialVisibility.NONE;
    } else {
      long lastShownTime = tutorialState.getLastShownTime(TutorialType.REPORT_INCIDENT_FAB);
      // A last shown time of -1 skips the cooldown. Example: shown at 1,000,000 ms and now
      // 3,000,000 ms gives 2,000,000 ms elapsed, below 3,600,000, so NONE; at 5,000,000 ms it is
      // VISIBLE.
      visibility =
          lastShownTime != -1L && clock.currentTimeMillis() - lastShownTime < cooldownMillis
              ? TutorialVisibility.NONE
              : TutorialVisibility.VISIBLE;
    }
    return visibility;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
	  boolean result;
    // Any visibility but REPRESSED, NONE included, counts as a showing and returns true.
    if (visibility != TutorialVisibility.REPRESSED) {
      this.shown = true;
      CurvularViews.unbind(this);
      result = true;
    } else {
    	result = false;
    }
    return result;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_INITIAL;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
