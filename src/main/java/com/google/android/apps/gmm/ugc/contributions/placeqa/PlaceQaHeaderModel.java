/*
 * Supplies the header of a Q&A contribution card from one RouteDetails value, with fallbacks for a
 * place that has no data. The photo comes from the speedProfile entity, with a tinted place icon
 * as the placeholder. The title and accessibility text fall back to inactive-place strings when
 * agencyName or notes are empty. The badges and price text return the menu item and overflow
 * description that PlaceQaCardPresenter passes in.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.defaults.DefaultViewModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;

import javax.annotation.Nullable;

public final class PlaceQaHeaderModel extends DefaultViewModel {
  /**
   * Static, so every header hands ImageModel the same placeholder value.
   */
  private static final DrawableValue PLACEHOLDER_ICON = AndroidResource.tintedDrawableSrcIn(
      R.drawable.ic_qu_place_large, AndroidResource.cachedColor(R.color.qu_blue_grey_400));
  /**
   * Null when the presenter was built without an overflow menu; getBadges then returns null.
   */
  @Nullable
  private final CardBadgesModel badges;
  private final String overflowDescription;
  private final Resources resources;
  private final RouteDetails details;

  PlaceQaHeaderModel(Resources resources, @Nullable CardBadgesModel menuItem, String overflowDescription, RouteDetails details) {
    this.resources = resources;
    this.badges = menuItem;
    this.details = details;
    this.overflowDescription = overflowDescription;
  }

  @Override
  @Nullable
  public final ImageModel getPhotoView() {
    PlaceEntity2 mid = this.details.speedProfile;
    if (mid == null) {
      mid = PlaceEntity2.defaultInstance;
    }
    // The url is the locale field only when the 0x80 bit of kind is set; otherwise ImageModel
    // receives a null url.
    String url = mid != null && (mid.kind & 0x80) == 128 ? mid.locale : null;
    // The image mode is derived from the same entity that supplies the url.
    FifeImageMode imageMode = mid != null ? ImageUrls.imageTypeFor(mid) : FifeImageMode.FIFE;

    return new ImageModel(url, imageMode, PLACEHOLDER_ICON, 250);
  }

  @Override
  public final CharSequence getTitle() {
    // For example, an empty agencyName gives the inactive-place title, while a non-empty one is
    // returned as it stands.
    String title = this.details.agencyName.isEmpty()
        ? this.resources.getString(R.string.PLACE_QA_INACTIVE_PLACE_TITLE)
        : this.details.agencyName;

    return title;
  }

  @Override
  @Nullable
  public final CharSequence getAccessibilityText() {
    // An empty notes string gives the inactive-place subtitle; otherwise notes is returned
    // unchanged.
    return (this.details.notes.isEmpty()
        ? this.resources.getString(R.string.PLACE_QA_INACTIVE_PLACE_SUBTITLE)
        : this.details.notes);
  }

  @Nullable
  @Override
  public final CardBadgesModel getBadges() {
    return this.badges;
  }

  @Override
  @Nullable
  public final CharSequence getPriceText() {
    // Returns the accessibility description built by PlaceQaCardPresenter, which is empty when
    // there is no overflow menu.
    return this.overflowDescription;
  }
}
