/*
 * Bundles the preferences, home region cache and optional account used for home and work
 * locations, along with a fixed set of update states.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.maps.gmm.proto3.UpdateState;
import javax.annotation.Nullable;

import java.util.EnumSet;

public final class HomeWorkLocations {
   /**
    * Three states: explicit home/work, inferred home/work and current location. An EnumSet
    * iterates them in enum declaration order.
    */
   public static final EnumSet<UpdateState> HOME_WORK_STATES;
   public final PreferenceStore preferences;
   public final HomeRegionCache homeRegionCache;
   /**
    * May be null, as passed through from the offline instance's account id.
    */
   @Nullable
   public final AccountId accountId;

   static {
      EnumSet<UpdateState> states = EnumSet.of(UpdateState.EXPLICIT_HOME_WORK, UpdateState.INFERRED_HOME_WORK, UpdateState.CURRENT_LOCATION);
      HOME_WORK_STATES = states;
   }

   public HomeWorkLocations(PreferenceStore preferences, HomeRegionCache homeRegionCache, @Nullable AccountId accountId) {
      this.preferences = preferences;
      this.homeRegionCache = homeRegionCache;
      this.accountId = accountId;
   }
}
