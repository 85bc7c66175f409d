/*
 * Adapts one LocationSharer into the values and tap actions that an outgoing-share row binds to,
 * reading the share fresh on each getter call. The avatar comes from the avatar provider along
 * with an AvatarLoadCallback, which may later write a loaded drawable back into avatarDrawable.
 * One shared active test, in which isInverted flips isActive, chooses both the dimmed alpha and
 * the grayscale avatar style.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.cache.AvatarStyle;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A view model for individual item in the outgoing shared list.
 */
public final class OutgoingShareItem implements OutgoingShareItemModel {
  private final com.google.android.libraries.d.a_2 clock;
  private final Resources resources;
  private final TimeAgoFormatter formatter;
  private final OutgoingShareListener listener;
  private final AvatarProvider avatarLoader;
  public boolean enabled;
  public LocationSharer share;
  public ag avatarDrawable;

  public OutgoingShareItem(com.google.android.libraries.d.a_2 clock, Resources resources, TimeAgoFormatter formatter,
      AvatarProvider avatarLoader, OutgoingShareListener listener,
      LocationSharer share, boolean enabled) {
    this.clock = clock;
    this.resources = resources;
    this.formatter = formatter;
    this.avatarLoader = avatarLoader;
    this.listener = listener;
    this.share = share;
    this.enabled = enabled;
    // This must run last, because buildAvatarDrawable reads share and avatarLoader, and both have
    // to be set first.
    this.avatarDrawable = buildAvatarDrawable();
  }

  @Override
  public Float getAvatarAlpha() {
    LocationSharer share = this.share;
    // An inverted share counts as active when isActive is false, and a null share counts as
    // inactive; in both inactive cases the alpha is 0.65 instead of 1.0.
    boolean active = share != null && (share.isInverted() ? !share.isActive() : share.isActive());
    return !active ? 0.65F : 1.0F;
  }

  @Override
  public ag getAvatarDrawable() {
    return avatarDrawable;
  }

  @Override
  public String getName() {
    return share.isRequestPending()
        ? resources.getString(
            R.string.SHARING_VIA_LINK_TITLE)
        : share.getName();
  }

  @Override
  public CharSequence getSubtitle() {
    return formatter.getSubtitle(share, clock);
  }

  @Override
  public dk onItemTap() {
    listener.onAvatarTap(share.getPersonId(), SharingSource.OUTGOING_SHARE_TAP);
    return dk.a;
  }

  @Override
  public Boolean getStopColumnEnabled() {
    return enabled;
  }

  @Override
  public Boolean getStopButtonVisible() {
    // Always false, so a stop button bound to this flag stays hidden whatever enabled holds.
    return false;
  }

  @Override
  public dk onStopSharing() {
    listener.onStopSharing(share);
    return dk.a;
  }

  public final ag buildAvatarDrawable() {
    LocationSharer share = this.share;
    // A pending request uses the fixed link avatar and never asks the provider. Otherwise the
    // provider gets the share id, COLOR or GRAYSCALE from the same active test as getAvatarAlpha,
    // and a callback that can replace the returned drawable later.
    return share.isRequestPending()
        ? com.google.android.libraries.curvular.j.b_2.c(R.drawable.link_avatar)
        : avatarLoader.getAvatarDrawable(share.getId(),
            (share != null && (share.isInverted() ? !share.isActive() : share.isActive())) ? AvatarStyle.COLOR : AvatarStyle.GRAYSCALE,
            new AvatarLoadCallback(this));
  }
}
