/*
 * Represents the user's own avatar, with a mutable `selected` flag and photo URL. Its icon is
 * built from the URL: a fixed drawable when the URL is null, otherwise from `AvatarProvider` with
 * an `AvatarBindingCallback`. Scale is always 1 and `isMyAvatar()` always true.
 * `AvatarCarouselViewModelImpl` constructs it and calls `updateState` on each snapshot.
 * `updateState` changes only what differs and calls `ed.a(this)` when the flag or the icon
 * changed.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.cache.AvatarStyle;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** Implementation for the 'me' sharing avatar icon. */
public final class SelfAvatarViewModel implements AvatarViewModel {

  private final Resources resources;
  private final AvatarProvider iconProvider;
  private final AvatarController actions;

  public boolean selected;
  @f.a.a_2
  public String photoUrl;
  public ag icon;

  SelfAvatarViewModel(
      Resources resources,
      AvatarController actions,
      AvatarProvider iconProvider,
      @f.a.a_2 String photoUrl,
      boolean isSelected) {
    this.resources = resources;
    this.actions = actions;
    this.selected = isSelected;
    this.photoUrl = photoUrl;
    this.iconProvider = iconProvider;
    // Must stay after the assignments of `photoUrl` and `iconProvider`, both of which `createIcon`
    // reads. Moved earlier, it would read null fields.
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
    return 1f;
  }

  @Override
  public Boolean isMyAvatar() {
    return true;
  }

  @Override
  public String getAccessibilityText() {
    return resources.getString(R.string.OUTGOING_SHARES_ACCESSIBILITY_TEXT);
  }

  @Override
  public dk onClick() {
    // The source is set before `refresh()`, so the refresh runs with `AVATAR_CAROUSEL_TAP` already
    // recorded.
    actions.setAvatar(SharingSource.AVATAR_CAROUSEL_TAP);
    actions.refresh();
    return dk.a;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.zE;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Rebuilds the icon only when `ba.a(photoUrl, image)` is false, so an unchanged URL causes no
   * new provider request. Returns whether a rebuild happened.
   */
  boolean updateIcon(String image) {
    if (!ba.a(photoUrl, image)) {
      photoUrl = image;
      icon = createIcon();
      return true;
    }
    return false;
  }

  boolean updateSelected(boolean isSelected) {
    if (selected != isSelected) {
      selected = isSelected;
      return true;
    }
    return false;
  }

  /**
   * Both updates are stored in locals before the test, so each always runs. Combined directly in
   * the `if` with `||`, a true first call would skip the second. For example, if only the
   * selection flips, `updateIcon` still runs, returns false, and one refresh follows.
   */
  void updateState(String iconImage, boolean isSelected) {
    boolean updatedSelected = updateSelected(isSelected);
    boolean updatedIcon = updateIcon(iconImage);
    if (updatedIcon || updatedSelected) {
      // Refresh the bindings with the new state.
      ed.a(this);
    }
  }

  /**
   * The field is copied to a local before the null check and use. A null URL returns the bundled
   * circle drawable without calling the provider.
   */
  ag createIcon() {
    String photoUrl = this.photoUrl;
    return photoUrl == null
        ? com.google.android.libraries.curvular.j.b_2.c(
            R.drawable.quantum_logo_avatar_circle_blue_color_144)
        : iconProvider.getAvatarDrawable(photoUrl, AvatarStyle.COLOR, new AvatarBindingCallback(this));
  }
}
