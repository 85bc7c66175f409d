/*
 * Share action backed by an optional PlaceDetails4: when present, execute shares its title,
 * subtitle and location token through the lazily obtained RouteSharer.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.common.base.Optional;
import com.google.maps.fuel.PlaceDetails4;
import com.google.maps.proto.LatLngPoint2;

import dagger.Lazy;

import javax.inject.Inject;

public final class ShareActionModel implements ActionModel {

  private final Lazy<RouteSharer> sharingApi;
  /**
   * Starts absent and is not set in this class; isAvailable reports its presence and execute does
   * nothing while it is absent.
   */
  public Optional<PlaceDetails4> shareLink;

  @Inject
  public ShareActionModel(Lazy<RouteSharer> sharingApi) {
    this.sharingApi = sharingApi;
    this.shareLink = (Optional<PlaceDetails4>) (Optional) Optional.absent();
  }

  @Override
  public final Boolean isAvailable() {
    return this.shareLink.isPresent();
  }

  @Override
  public final void execute() {
    if (this.shareLink.isPresent()) {
      sharingApi
          .get()
          .share(
              this.shareLink.get().title,
              this.shareLink.get().subtitle,
              this.getLinkToken());
    }
  }

  @Override
  public void copyPhoneNumber() {
    execute();
  }

  public final String getLinkToken() {
    if (this.shareLink.isPresent()) {
      LatLngPoint2 location = this.shareLink.get().location;
      // A missing location falls back to LatLngPoint2.DEFAULT_INSTANCE, so the token is read from
      // the default message instead of throwing.
      if (location == null) {
        location = LatLngPoint2.DEFAULT_INSTANCE;
      }
      return location.token;
    }
    return "";
  }
}
