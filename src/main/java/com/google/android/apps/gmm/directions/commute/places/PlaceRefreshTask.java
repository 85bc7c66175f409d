/*
 * A Runnable queued by CommutePlacesManager.setPlace on its listening executor. It looks up the
 * requested alias among the store's alias-kind places. It calls the AliasUpdater only when that
 * alias exists and has a location.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.personalplaces.api.AliasUpdater;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.common.util.a.bk;
import com.google.maps.proto.OptionTypes;

final class PlaceRefreshTask implements Runnable {
  private final CommutePlacesManager manager;
  private final OptionTypes aliasType;
  private final AliasUpdater updateListener;

  @Override
  public final void run() {
    CommutePlacesManager placesManager = manager;
    OptionTypes aliasType = this.aliasType;
    AliasUpdater updateListener = this.updateListener;
    PersonalPlace alias = PersonalPlace.findAlias(
        bk.a(placesManager.aliasStore.a().getPlacesByKind(PlaceKind.ALIAS_KIND)),
        aliasType);
    // A missing alias or one without a location ends the task silently, and the callback is never
    // invoked.
    if (alias != null && alias.getLatLng() != null) {
      // Passes the no-op listener, null, false and zero, so no change notification reaches a real
      // listener.
      updateListener.updateAlias(aliasType, CommutePlacesManager.NO_OP_LISTENER, null, false, 0L);
    }
  }

  PlaceRefreshTask(CommutePlacesManager manager, OptionTypes aliasType,
      AliasUpdater updateListener) {
    this.manager = manager;
    this.aliasType = aliasType;
    this.updateListener = updateListener;
  }
}
