/*
 * Adapts one badge and a progress path into the card content the badge interface asks for. The
 * constructor picks the progress step that belongs to the badge once, and later getters read
 * either that step or one of the two badge snapshots. Title, subtitle and content description come
 * from the fallback snapshot whenever it is set, and from the main badge otherwise. Image and
 * colors always come from the main badge.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.badges.model.BadgeContent;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValueResource;
import com.google.android.libraries.curvular.drawable.ColorValueSolidColor;
import com.google.maps.gmm.scene.Coordinate;
import com.google.maps.gmm.scene.Path2;
import com.google.maps.gmm.scene.Snapshot;

import java.util.Locale;

public final class BadgeCardViewModel implements BadgeContent {
  private final Snapshot badge;
  private final Snapshot fallbackBadge;
  private final Coordinate matchedStep;

  public BadgeCardViewModel(Path2 progress, Snapshot badge, Snapshot fallbackBadge) {
    this.badge = badge;
    this.fallbackBadge = fallbackBadge;

    // Uses the progress step whose payload matches this badge, or the default step if none does.
    Coordinate step = Coordinate.getDefaultInstance();
    for (Coordinate potentialStep: progress.getCoordinates()) {
      // Only the first coordinate whose payload equals the badge data is kept, because the loop
      // breaks on it; later matches are ignored.
      if (badge.getData().equals(potentialStep.getPayload())) {
        step = potentialStep;
        break;
      }
    }
    matchedStep = step;
  }

  @Override
  public ImageModel getActionView() {
    return new ImageModel(badge.getPosition().getImageUrl(), FifeImageMode.FIFE_MERGE, null, 80);
  }

  @Override
  public String getTitle() {
    // An unset fallback is detected by equality with the default instance, so a fallback that
    // carries any field takes precedence over the badge.
    Snapshot actualBadge = Snapshot.getDefaultInstance().equals(fallbackBadge) ? badge : fallbackBadge;
    return actualBadge.getPosition().getTitle();
  }

  @Override
  public String getSubtitle() {
    Snapshot actualBadge = Snapshot.getDefaultInstance().equals(fallbackBadge) ? badge : fallbackBadge;
    return actualBadge.getPosition().getSubtitle();
  }

  @Override
  public String getDescription() {
    // The step timestamp is printed as a plain decimal number in the default locale; with no
    // matching step this is the default step's value.
    return String.format(Locale.getDefault(), "%d", matchedStep.getTimestamp());
  }

  @Override
  public String getContentDescription() {
    Snapshot actualBadge = Snapshot.getDefaultInstance().equals(fallbackBadge) ? badge : fallbackBadge;
    return String.format(Locale.getDefault(), "%d", actualBadge.getTimestamp());
  }

  @Override
  public Float getRating() {
    return matchedStep.getWeight();
  }

  @Override
  public ColorValue getStartImage() {
    // OR-ing 0xff000000 forces full opacity: a stored color of 0x336699 becomes 0xff336699, so a
    // color saved without alpha does not render transparent.
    return new ColorValueSolidColor(badge.getPosition().getColor() | 0xff000000);
  }

  @Override
  public ColorValue getEndImage() {
    // A weight below 1 gives the grey resource; a weight of 1 or more reuses the badge color from
    // getStartImage.
    if (matchedStep.getWeight() < 1.f) {
      return ColorValueResource.of(R.color.qu_grey_black_1000);
    } else {
      return getStartImage();
    }
  }
}
