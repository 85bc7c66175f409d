/*
 * Immutable picture of a location-sharing screen as assembled by SharingSnapshotBuilder.build:
 * share lists, paging numbers, display flags, account, settings and optional location.
 * findSelectedShare resolves selectedId against shares.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.settings.SettingsStatus;
import com.google.android.apps.gmm.locationsharing.api.SharingLocationSource;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.c.gb;
import com.google.au.proto.LocationHistorySettings;

import java.util.Iterator;

import javax.annotation.Nullable;

public final class SharingSnapshot {

  @Nullable
  public final PersonId selectedId;
  public final SharingSource entryPoint;
  /**
   * As built, the full share list passed with the status comparator to en.a; findSelectedShare
   * searches this one.
   */
  public final Iterable<LocationSharer> shares;
  /**
   * As built, the main and extra shares whose isExpired() is true, combined by cr.a.
   */
  public final Iterable<LocationSharer> filteredShares;
  public final int limit;
  public final int pageSize;
  /**
   * Filled from the builder's sharingEnabled field.
   */
  public final boolean canShare;
  public final boolean showMap;
  public final gb<PersonId> hiddenIds;
  public final boolean showHeader;
  public final boolean showFooter;
  public final Optional<SharingLocationSource> optionalAlert;
  @Nullable
  public final AccountId client;
  public final SettingsStatus settings;
  public final LocationHistorySettings extraData;
  @Nullable
  public final LatLng2 location;

  SharingSnapshot(@Nullable PersonId selectedId, SharingSource entryPoint, Iterable<LocationSharer> shares,
      Iterable<LocationSharer> filteredShares, int limit, int pageSize, boolean canShare, boolean showMap,
      gb<PersonId> hiddenIds, boolean showHeader, boolean showFooter, Optional<SharingLocationSource> optionalAlert,
      @Nullable AccountId client, SettingsStatus settings, LocationHistorySettings extraData, @Nullable LatLng2 location) {

    this.selectedId = selectedId;
    this.entryPoint = entryPoint;
    this.shares = shares;
    this.filteredShares = filteredShares;
    this.limit = limit;
    this.pageSize = pageSize;
    this.canShare = canShare;
    this.showMap = showMap;
    this.hiddenIds = hiddenIds;
    this.showHeader = showHeader;
    this.showFooter = showFooter;
    this.optionalAlert = optionalAlert;
    this.client = client;
    this.settings = settings;
    this.extraData = extraData;
    this.location = location;
  }

  /**
   * Scans shares in iteration order and returns the first whose getLegacyStatus() equals
   * selectedId; returns null when selectedId is null, shares is empty or nothing matches. A share
   * whose id is null throws NullPointerException on the equals call.
   */
  @Nullable
  public final LocationSharer findSelectedShare() {
    if (this.selectedId != null) {
      Iterator<LocationSharer> iterator = this.shares.iterator();
      while (iterator.hasNext()) {
        LocationSharer share = iterator.next();
        if (share.getLegacyStatus().equals(this.selectedId)) {
          return share;
        }
      }
    }
    return null;
  }
}
