/*
 * Describes the welcome-offer bubble tip to the tutorial framework as a throttled, non-forced
 * request of type LOCAL_FOLLOW_WELCOME_OFFER_BUBBLE. isEligible always returns false.
 * getVisibility always reports VISIBLE, and tryShow succeeds only when it is asked for that same
 * visibility.
 */
package com.google.android.apps.gmm.place.follow.list;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.tooltip.TooltipController;
import com.google.android.apps.gmm.place.follow.personal.inject.FollowModule;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;

public class FollowWelcomeOfferBubbleTip implements TutorialRequest {
  private final FollowedPlacesManager followManager;

  @f.b.a_2
  public FollowWelcomeOfferBubbleTip(
      BaseFragmentActivity activityParam,
      FollowedPlacesManager followManager,
      FollowModule followModule,
      TooltipController tooltipManager,
      TutorialManager tutorialManager,
      EventLogger eventLogger) {
    this.followManager = followManager;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.LOCAL_FOLLOW_WELCOME_OFFER_BUBBLE;
  }

  @Override
  public final boolean isEligible() {
    return false;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    return TutorialVisibility.VISIBLE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    return visibility == TutorialVisibility.VISIBLE;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_THROTTLED;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
