/*
 * Passive-assist card built from the arrival card options in HomeConfig and triggered by
 * DataType.EXPLORE_EXPERIMENTAL_CONTENT; both cache callbacks are empty.
 */
package com.google.android.apps.gmm.home.cards.passiveassist;

import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;

public final class ArrivalCard extends PassiveAssistCard {

  @f.b.a_2
  public ArrivalCard(HomeConfig p) {
    // orDefault substitutes TransitMapOptions.DEFAULT_INSTANCE when these options are null.
    super(orDefault(p.getParameters().arrivalCardOptions), DataType.EXPLORE_EXPERIMENTAL_CONTENT);
  }

  @Override
  public final void onCacheLoaded(CacheView data) { }

  @Override
  public final void onCacheUpdated(CacheView data) { }

}
