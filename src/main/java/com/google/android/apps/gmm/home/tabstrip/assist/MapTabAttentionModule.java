/*
 * Promotes the Map tab until a promoted flag is stored in preferences. On each assistive-tab
 * change it checks the home configuration and that flag. If Map is already the current tab, it
 * only marks Map as promoted. Otherwise it adds a transient Map tab, and only when addTab accepts
 * the tab does it store the flag and make Map the initial tab.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.TransitCardCategory;

import java.util.concurrent.TimeUnit;

/**
 * Promotes the Map tab.
 */
public final class MapTabAttentionModule implements PassiveTabSource {

  /**
   * 86,400 seconds, the lifetime passed to addTab.
   */
  private static final int SECONDS_PER_DAY = (int) TimeUnit.DAYS.toSeconds(1);
  private final AssistiveTabManager helper;
  private final PreferenceStore prefs;
  private final HomeConfig homeConfig;

  public MapTabAttentionModule(
      final HomeConfig homeConfig, final PreferenceStore prefs,
      final AssistiveTabManager helper) {
    this.prefs = prefs;
    this.helper = helper;
    this.homeConfig = homeConfig;
  }

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public String getId() {
    return "map_tab_attention_module";
  }

  @Override
  public void onAssistiveTabChanged(TransitCardCategory category) {
    // Both early returns leave preferences unchanged.
    if (!homeConfig.shouldPromoteMapTab()) {
      return;
    }
    if (prefs.getBoolean(SettingKey.homeScreenMapTabPromoted, false)) {
      return;
    }
    if (category == TransitCardCategory.MAP) {
      // The map tab is already shown, so it needs no promotion any more.
      SettingKey promotedKey = SettingKey.homeScreenMapTabPromoted;
      if (promotedKey.isSyncable()) {
        prefs.sharedPreferences.edit().putBoolean(promotedKey.toString(), true).apply();
      }
    } else if (helper.addTab(
        this, TabKind.KIND_TRANSIENT, TransitCardCategory.MAP, "promote_map_tab",
        SECONDS_PER_DAY)) {
      // Reached only when addTab returns true; when it returns false nothing is stored, so the
      // next change tries again.
      SettingKey promotedKey = SettingKey.homeScreenMapTabPromoted;
      if (promotedKey.isSyncable()) {
        prefs.sharedPreferences.edit().putBoolean(promotedKey.toString(), true).apply();
      }
      // Stores Map as the initial tab by its category number, not its name; each preference write
      // here happens only if its key is syncable.
      SettingKey initialTabKey = SettingKey.goldfingerInitialTab;
      int mapTabNumber = TransitCardCategory.MAP.number;
      if (initialTabKey.isSyncable()) {
        prefs.sharedPreferences.edit().putInt(initialTabKey.toString(), mapTabNumber).apply();
      }
    }
  }
}
