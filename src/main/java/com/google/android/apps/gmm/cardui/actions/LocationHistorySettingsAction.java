/*
 * Card rule for location history settings actions. matches tests bit 1 of flagsC, and apply reads
 * the card key's location history params to choose a branch. The enum constant at ordinal 1 opens
 * the location history settings screen. The constant at ordinal 2 writes a true promo opt-out flag
 * into shared preferences. Any other constant, including the one used for an unrecognised code, is
 * logged as an error.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.common.h.c_2;
import com.google.ah.messages.CardActionProto;
import com.google.protos.cards.messages.LocationHistorySettingsParams;
import com.google.protos.cards.messages.LocationHistorySettingsType;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/** Handles location history settings actions. */
public class LocationHistorySettingsAction implements CardRule {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/cardui/a/t");
  private final Lazy<SettingsProvider> settingsProvider;
  private final Lazy<PreferenceStore> preferenceStore;

  @f.b.a_2
  public LocationHistorySettingsAction(Lazy<SettingsProvider> settingsProvider,
      Lazy<PreferenceStore> preferenceStore) {
    this.settingsProvider = settingsProvider;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOCATION_HISTORY_SETTINGS);
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    // Value 2 is bit 1 of flagsC; e.g. flagsC 3 matches, flagsC 1 does not.
    return (cardAction.flagsC & 2) == 2;
  }

  @Override
  public final void apply(CardContext context) {
    LocationHistorySettingsParams settingsInfo = context.getCardKey().locationHistorySettings;
    // A missing params message falls back to the default instance, so reading code below never
    // dereferences null.
    if (settingsInfo == null) {
      settingsInfo = LocationHistorySettingsParams.DEFAULT_INSTANCE;
    }
    // forNumber gives null for a code with no matching constant; that case is treated as
    // UNKNOWN_ACTION_TYPE instead of failing.
    LocationHistorySettingsType settingsType = LocationHistorySettingsType.forNumber(settingsInfo.code);
    if (settingsType == null) {
      settingsType = LocationHistorySettingsType.UNKNOWN_ACTION_TYPE;
    }
    // The switch uses the constant's ordinal, its declaration position, not its proto number, so
    // reordering the enum's constants changes which branch runs.
    switch (settingsType.ordinal()) {
      case 1:
        settingsProvider.get().showLocationHistorySettings();
        break;
      case 2:
        PreferenceStore preferenceStore = this.preferenceStore.get();
        SettingKey setting = SettingKey.locationHistoryPromoOptOut;
        // Only a persisted key is written; for a non-persisted key this branch changes nothing.
        if (setting.isPersisted()) {
          String serializedKey = setting.toString();
          // The key is the setting's toString; Editor.apply updates the in-memory preferences at
          // once and writes to disk in the background.
          preferenceStore.sharedPreferences.edit().putBoolean(serializedKey, true).apply();
        }
        break;
      default:
        ErrorLogger.logErrorFormat("Unexpected settings type '%s'", settingsType);
        break;
    }
  }
}
