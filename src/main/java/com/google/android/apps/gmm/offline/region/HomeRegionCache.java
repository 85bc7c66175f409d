package com.google.android.apps.gmm.offline.region;

import android.util.Base64;

import com.google.ag.ByteString;
import com.google.ag.br;
import com.google.ag.Parser;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.RegionState;
import com.google.maps.gmm.proto3.UpdateState;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Provides an API for getting and setting the home region. Maintains an in-memory cache of the home
 * region.
 */
public final class HomeRegionCache {
  /**
   * Meaningful only once loaded is true; null then means there is no home region.
   */
  @Nullable private OfflineRegionStatus cachedHomeRegion = null;
  private boolean loaded = false;
  private final PreferenceStore preferences;
  private final TutorialManager tutorialManager;

  @Inject
  public HomeRegionCache(PreferenceStore preferences, TutorialManager tutorialManager) {
    this.preferences = preferences;
    this.tutorialManager = tutorialManager;
  }

  /**
   * Reads the current home region from settings on the first call and keeps it in memory; later
   * calls return the in-memory value. Returns {@code null} if no home region is stored.
   */
  @Nullable
  public synchronized OfflineRegionStatus getHomeRegion() {
    if (loaded) {
      return cachedHomeRegion;
    }

    SettingKey key = SettingKey.oobOfflineRecommendedRegion;
    OfflineRegionStatus homeRegion = null;
    // If the key is unavailable, no home region is read and the cache holds null.
    if (key.isSyncable()) {
      homeRegion = (OfflineRegionStatus) ProtoParsers.parseFromBase64(
          preferences.getString(key.toString()),
          (Parser<OfflineRegionStatus>) OfflineRegionStatus.DEFAULT_INSTANCE.a(br.d, null));
    }
    cachedHomeRegion = homeRegion;
    // Writing back on first load removes the proto and name keys and rewrites or removes the main
    // key.
    persistHomeRegion(cachedHomeRegion, preferences);
    loaded = true;

    return cachedHomeRegion;
  }

  /**
   * Persist a new kind of home region. As a function of the current state and the state being set,
   * the new state may or may not be installed.
   */
  public synchronized boolean trySetHomeRegion(OfflineRegionStatus newHomeRegion) {
    // Compares against cachedHomeRegion as it is; before the first getHomeRegion it is still null.
    if (shouldOverrideCurrentHomeRegion(newHomeRegion)) {
        cachedHomeRegion = newHomeRegion;
        persistHomeRegion(cachedHomeRegion, preferences);
        return true;
    }
    return false;
  }

  public synchronized void clearHomeRegion() {
    // Marks the cache as loaded so a later getHomeRegion does not reread the setting just removed.
    loaded = true;
    cachedHomeRegion = null;
    persistHomeRegion(cachedHomeRegion, preferences);
  }

	public synchronized void clearIfMatchingId(ByteString id) {
		// Loads from settings first if needed, so a stored region is matched as well.
		OfflineRegionStatus homeRegion = getHomeRegion();
		if (homeRegion != null && homeRegion.payload.equals(id)) {
			clearHomeRegion();
		}
	}


	/**
	 * Always removes the proto and name keys. The main key holds the Base64 of the serialized
	 * region, or is removed when the region is null. Each edit is applied separately.
	 */
	private static void persistHomeRegion(@Nullable OfflineRegionStatus homeRegion, PreferenceStore preferences) {
		SettingKey protoKey = SettingKey.oobOfflineRecommendedRegionProto;
		SettingKey nameKey = SettingKey.oobOfflineRecommendedRegionName;
		if (protoKey.isSyncable()) {
			preferences.sharedPreferences.edit().remove(protoKey.toString()).apply();
		}
		if (nameKey.isSyncable()) {
			preferences.sharedPreferences.edit().remove(nameKey.toString()).apply();
		}
		SettingKey key = SettingKey.oobOfflineRecommendedRegion;
		if (homeRegion != null) {
			if (key.isSyncable()) {
				byte[] bytes = homeRegion != null ? homeRegion.toByteArray() : null;
				String encoded = bytes != null ? Base64.encodeToString(bytes, Base64.DEFAULT) : null;
				preferences.sharedPreferences.edit().putString(key.toString(), encoded).apply();
			}
		} else if (key.isSyncable()) {
			preferences.sharedPreferences.edit().remove(key.toString()).apply();
		}
	}

  /**
   * Only a region that is not user defined, is empty and is not updating may replace the current
   * one, and only while the onboarding tutorial is not visible or its reminder is set, the user has
   * no offline region yet, and the current region is not an explicit home/work region.
   */
  private boolean shouldOverrideCurrentHomeRegion(OfflineRegionStatus newHomeRegion) {
    // Rejects user-defined regions (unknown version numbers count as user defined), regions not in
    // EMPTY (unknown priorities count as EMPTY), and updating regions.
    if ((UpdateState.forNumber(newHomeRegion.getVersion()) != null ? UpdateState.forNumber(newHomeRegion.getVersion()) : UpdateState.USER_DEFINED) == UpdateState.USER_DEFINED || (RegionState.forNumber(newHomeRegion.getPriority()) != null ? RegionState.forNumber(newHomeRegion.getPriority()) : RegionState.EMPTY) != RegionState.EMPTY || newHomeRegion.getIsUpdating()) {
      return false;
    }

    // Replacement happens only while the onboarding tutorial is not visible or its reminder is on.
    if (tutorialManager.getVisibility(TutorialType.OFFLINE_ONBOARDING) != TutorialVisibility.VISIBLE
        || preferences.getBoolean(SettingKey.offlineOnboardingShowReminder, false)) {
      // A user who already has an offline region keeps the current home region.
      if (preferences.getBoolean(SettingKey.userHasOfflineRegion, false)) {
        return false;
      }

      // Never replace an explicit home/work region.
      if (cachedHomeRegion == null
          || (UpdateState.forNumber(cachedHomeRegion.getVersion()) != null ? UpdateState.forNumber(cachedHomeRegion.getVersion()) : UpdateState.USER_DEFINED) != UpdateState.EXPLICIT_HOME_WORK) {
        return true;
      }
    }

    return false;
  }
}
