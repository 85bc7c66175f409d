/*
 * View model for the card, holding the completed-region items built by the load callback. It
 * serves at most three items, reads its title and button text from string resources, and calls
 * showOfflineMaps on click while the activity state is active.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.transition.api.ActivityState;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.api.OfflineMapsCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/** Implementation of {@link OfflineMapsCard}. */
public final class OfflineMapsCardImpl implements OfflineMapsCard {
  private final Activity activity;
  private final ActivityState settings;
  private final f.b.b_2<OfflineProvider> managerProvider;
  private final List<ExtendedItem> items;

  public OfflineMapsCardImpl(
      Activity activity,
      ActivityState settings,
      f.b.b_2<OfflineProvider> managerProvider,
      List<ExtendedItem> items) {
    this.activity = activity;
    this.settings = settings;
    this.managerProvider = managerProvider;
    this.items = items;
  }

  @Override
  public final List<ExtendedItem> getItems() {
    // With five items, subList(0, 3) returns a view of the first three that is backed by the
    // stored list. With three or fewer, the stored list itself is returned.
    return items.size() > 3 ? items.subList(0, 3) : items;
  }

  @Override
  public final CharSequence getTitle() {
    return activity.getString(R.string.OFFLINE_MAPS_TITLE);
  }

  @Override
  public final CharSequence getButtonText() {
    return activity.getString(R.string.OFFLINE_MAPS_CARD_BUTTON);
  }

  @Override
  public final dk getClickAction() {
    // As in OfflineMapItem, showOfflineMaps runs during this call when the state is active, and
    // dk.a is returned either way.
    if (!settings.isActive()) {
      return dk.a;
    } else {
      managerProvider.a().showOfflineMaps();
      return dk.a;
    }
  }

}
