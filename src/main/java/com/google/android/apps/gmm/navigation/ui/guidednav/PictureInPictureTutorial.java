/*
 * Tutorial request for the picture-in-picture dismissal hint. It is eligible only while the
 * controller's inPictureInPicture flag is set. It is visible until the pipDismissed setting is
 * true or the tutorial manager has counted three showings of this type. isForced returns true and
 * tryShow always accepts, so nothing else is done at show time.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;
import javax.inject.Inject;

/**
 * Tutorial request for dismissing picture-in-picture, shown unless disabled by the user.
 */
public final class PictureInPictureTutorial implements TutorialRequest {

  private final PictureInPictureController pictureInPicture;
  private final TutorialManager dismissCounter;
  private final PreferenceStore settings;

  @Inject
  public PictureInPictureTutorial(
      PictureInPictureController pictureInPicture,
      TutorialManager dismissCounter,
      PreferenceStore settings) {
    this.pictureInPicture = pictureInPicture;
    this.dismissCounter = dismissCounter;
    this.settings = settings;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.PICTURE_IN_PICTURE_DISMISSAL;
  }

  @Override
  public final boolean isEligible() {
    // Reads the controller's volatile flag directly, so eligibility follows the most recent
    // setPictureInPictureState call.
    return pictureInPicture.inPictureInPicture;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    // The user setting wins: once it is true, the show count is never consulted.
    if (settings.getBoolean(SettingKey.pipDismissed, false)) {
      return TutorialVisibility.NONE;
    }

    // Shown counts of 0, 1 and 2 give VISIBLE; a count of 3 or more gives NONE.
    return dismissCounter.getShownCount(TutorialType.PICTURE_IN_PICTURE_DISMISSAL) < 3
        ? TutorialVisibility.VISIBLE
        : TutorialVisibility.NONE;
  }

  @Override
  public final boolean isForced() {
    return true;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_RETURNING;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    return true;
  }
}
