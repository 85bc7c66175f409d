/*
 * Immutable holder that bundles seven header collaborators: a PreferenceStore, an Android Context,
 * the HeaderActions, the avatar carousel dependencies and the parameter objects for the retry,
 * settings and URI banners. Every field is public and final, so consumers read them directly and
 * none can be swapped after construction.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselDependencies;
import com.google.android.apps.gmm.locationsharing.ui.banners.RetryBannerParams;
import com.google.android.apps.gmm.locationsharing.ui.banners.SettingsBannerParams;
import com.google.android.apps.gmm.locationsharing.ui.banners.UriBannerParams;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/** Dependencies that are needed by the header */
public final class HeaderDependencies {
  public final PreferenceStore sharingService;
  public final Context context;
  public final HeaderActions headerModel;
  public final AvatarCarouselDependencies avatarFactory;
  public final RetryBannerParams retryBannerParams;
  public final SettingsBannerParams settingsBannerParams;
  public final UriBannerParams uriBannerParams;

  /**
   * Assigns each argument to the field of the same name without any null check, so a null passed
   * here only shows up when a reader dereferences that field.
   */
  public HeaderDependencies(
      PreferenceStore sharingService,
      Context context,
      HeaderActions headerModel,
      AvatarCarouselDependencies avatarFactory,
      RetryBannerParams retryBannerParams,
      SettingsBannerParams settingsBannerParams,
      UriBannerParams uriBannerParams) {
    this.sharingService = sharingService;
    this.context = context;
    this.headerModel = headerModel;
    this.avatarFactory = avatarFactory;
    this.retryBannerParams = retryBannerParams;
    this.settingsBannerParams = settingsBannerParams;
    this.uriBannerParams = uriBannerParams;
  }
}
