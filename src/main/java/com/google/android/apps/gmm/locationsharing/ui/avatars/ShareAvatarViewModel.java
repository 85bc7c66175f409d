/*
 * Represents one other person and derives every display value from its current `LocationSharer`. A
 * pending request uses a fixed link drawable and title. Otherwise the icon comes from
 * `AvatarProvider`: in color when `getLocationOrigin()` is non-null, grayscale when it is null.
 * `AvatarCarouselViewModelImpl` keeps one instance per `PersonId` and calls `updateShare` and
 * `updateSelected` on later snapshots; both return whether anything changed so the caller can
 * refresh. `ShareAvatarIconCallback` may later replace the public `icon` field.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.cache.AvatarStyle;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * View model implementation that represents a single shared avatar. This class also holds the
 * state of the avatar, including the {@link LocationSharer} object and the avatar icon.
 */
public final class ShareAvatarViewModel implements AvatarViewModel {

  private final Resources resources;
  private final AvatarProvider iconProvider;
  private final AvatarTapListener tapListener;
  /**
   * Passed to `LocationSharingStrings.formatArgs` for the accessibility text. It is the same
   * object for every instance built from one `AvatarViewModelFactory`.
   */
  private final android.support.v4.f.a_2 imageCache;

  public LocationSharer share;
  public boolean selected;
  public ag icon;

  public ShareAvatarViewModel(
      Resources resources,
      android.support.v4.f.a_2 imageCache,
      AvatarTapListener tapListener,
      AvatarProvider iconProvider,
      LocationSharer share,
      boolean isSelected) {
    this.resources = resources;
    this.imageCache = imageCache;
    this.tapListener = tapListener;

    this.iconProvider = iconProvider;
    this.share = share;
    selected = isSelected;

    // Runs last because `createIcon` reads `share` and `iconProvider`, which are assigned just
    // above.
    this.icon = createIcon();
  }

  @Override
  public ag getIcon() {
    return icon;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  public Float getScale() {
    // Visible with no origin gives 0.65. Shared with an origin gives 1. Neither visible nor shared
    // gives 1 whatever the origin is.
    return (share.isVisible() || share.isLocationShared())
            && share.getLocationOrigin() == null
        ? 0.65f
        : 1f;
  }

  @Override
  public Boolean isMyAvatar() {
    return false;
  }

  @Override
  public String getAccessibilityText() {
    // The pending check comes first, so a pending request gets the link title even when a location
    // origin is present.
    return share.isRequestPending()
        ? resources.getString(R.string.SHARING_VIA_LINK_TITLE)
        : share.getLocationOrigin() != null
            ? LocationSharingStrings.formatArgs(
                resources,
                imageCache,
                R.string.LOCATION_AVAILABLE_ACCESSIBILITY_TEXT,
                share.getLegacyNickname())
            : LocationSharingStrings.formatArgs(
                resources,
                imageCache,
                R.string.LOCATION_NOT_AVAILABLE_ACCESSIBILITY_TEXT,
                share.getLegacyNickname());
  }

  @Override
  public dk onClick() {
    // `getLegacyStatus()` yields the same `PersonId` that `AvatarCarouselViewModelImpl` uses as
    // this instance's cache key.
    tapListener.onAvatarTap(share.getLegacyStatus(), SharingSource.AVATAR_CAROUSEL_TAP);
    return dk.a;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    // Visibility is tested first, so an invisible share gets `zG` regardless of origin. Visible
    // shares get `zH` without an origin and `zF` with one.
    aq eventCode;
    if (!share.isVisible()) {
      eventCode = aq.zG;
    } else if (share.getLocationOrigin() == null) {
      eventCode = aq.zH;
    } else {
      eventCode = aq.zF;
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Compared with `equals` against the current share. On a difference, the icon is rebuilt because
   * its drawable and style depend on the share's pending state, label and origin. The true result
   * lets `updateFromModel` refresh this item.
   */
  boolean updateShare(LocationSharer newShare) {
    if (!share.equals(newShare)) {
      share = newShare;
      this.icon = createIcon();
      return true;
    }
    return false;
  }

  /**
   * Returns true only on an actual flip. `updateFromModel` calls it before testing the
   * `updateShare` result, so it always runs.
   */
  boolean updateSelected(boolean isSelected) {
    if (this.selected != isSelected) {
      this.selected = isSelected;
      return true;
    }
    return false;
  }

  /**
   * The provider gets `getLegacyLabel()` and a fresh `ShareAvatarIconCallback` bound to this
   * instance, which writes the later result into `icon`.
   */
  ag createIcon() {
    return share.isRequestPending()
        ? com.google.android.libraries.curvular.j.b_2.c(R.drawable.link_avatar)
        : this.iconProvider.getAvatarDrawable(
            share.getLegacyLabel(),
            share.getLocationOrigin() == null ? AvatarStyle.GRAYSCALE : AvatarStyle.COLOR,
            new ShareAvatarIconCallback(this));
  }
}
