/*
 * Decides, on each assistive-tab change, whether to promote a tab from the server-supplied
 * tabPromotions list, and records what it promoted in preferences. The constructor reads the
 * promotion entries, an expiration period and a stored last-stop timestamp once.
 * onAssistiveTabChanged first narrows the entries. It then tests each one against tab
 * availability, the last shown total, the current category, a promoted flag and the elapsed time,
 * and passes each entry that clears them to promoteTab. start and stop do nothing, so all the work
 * happens in onAssistiveTabChanged.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.TransitCardCategory;
import com.google.au.proto.Counters;
import com.google.au.proto.CounterKind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Promotes the Explore tab.
 */
final class ExploreAttentionModule implements PassiveTabSource {

  /**
   * 86,400 seconds, passed to addTab as the lifetime of each promoted tab.
   */
  private static final int SECONDS_PER_DAY = (int) TimeUnit.DAYS.toSeconds(1);
  private final AssistiveTabManager helper;
  private final PreferenceStore prefs;
  private final List<Counters> tabConfigs;
  /**
   * The configured seconds converted to milliseconds and kept as an int; it is compared with the
   * time elapsed since lastPromotedTime.
   */
  private final int expirationMillis;
  private final Clock clock;
  /**
   * Read once at construction, so the elapsed-time check and the tab id built in promoteTab use
   * the same value for the module's whole life; it is 0 when the key is not syncable, which makes
   * the elapsed time equal to the full clock value.
   */
  private final long lastPromotedTime;

  public ExploreAttentionModule(final Clock clock,
      final ServerParameters config, final PreferenceStore prefs,
      final AssistiveTabManager helper) {
    this.clock = clock;
    this.prefs = prefs;
    this.helper = helper;
    AssistiveContentEntry assistiveContentEntry =
        config.getPassiveAssistParameters().assistiveContentEntry;
    // A missing entry falls back to the default instance, so tabConfigs is never read from null.
    if (assistiveContentEntry == null) {
      assistiveContentEntry = AssistiveContentEntry.DEFAULT_INSTANCE;
    }
    this.tabConfigs = assistiveContentEntry.tabPromotions;
    this.expirationMillis = (int) TimeUnit.SECONDS
        .toMillis(config.getSavedStateExpirationParameters().expirationSeconds);
    SettingKey lastStopKey = SettingKey.homeFragmentLastStopTimestampMs;
    lastPromotedTime = lastStopKey.isSyncable() ? prefs.getLong(lastStopKey.toString(), 0L) : 0L;
  }

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public String getId() {
    return "promote_explore";
  }

  @Override
  public void onAssistiveTabChanged(TransitCardCategory category) {
    List<Counters> configs;
    // With zero or one entry no narrowing is done, but a single entry still faces every check in
    // the second loop.
    if (tabConfigs.isEmpty() || tabConfigs.size() == 1) {
      configs = tabConfigs;
    } else {
      // Keeps every entry of mode 5 and, of modes 3 and 4, only the one with the highest total.
      configs = new ArrayList<>();
      Counters latestFirstPingTab = null;
      // Example: modes 3 (total 4), 4 (total 7), 5 (total 1) and 5 (total 2) give configs holding
      // both mode-5 entries in list order, followed by the mode-4 entry; on equal totals the
      // earlier entry stays because the comparison is strict.
      for (Counters config : tabConfigs) {
        int mode = CounterKind.forNumber(config.mode);
        // A mode of 0 is treated as SECOND, both here and in the second loop.
        if (mode == 0) {
          mode = CounterKind.SECOND;
        }
        // Case labels are the mode number minus one.
        switch (mode - 1) {
          case 2:
          case 3:
            if (latestFirstPingTab == null) {
              latestFirstPingTab = config;
            } else if (config.total > latestFirstPingTab.total) {
              latestFirstPingTab = config;
            }
            break;
          case 4:
            configs.add(config);
            break;
          default:
            break;
        }
      }
      if (latestFirstPingTab != null)
        configs.add(latestFirstPingTab);
    }
    // Tracks the highest total among entries that pass every check, and becomes the stored
    // last-shown id.
    int newTabId = 0;
    for (Counters config : configs) {
      // The entry's limit selects the tab category; an unknown number maps to
      // UNKNOWN_ASSISTIVE_TAB_TYPE, which must still be in availableTabs to pass.
      TransitCardCategory valuation = TransitCardCategory.forNumber(config.limit);
      if (valuation == null) {
        valuation = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
      }
      int mode = CounterKind.forNumber(config.mode);
      if (mode == 0) {
        mode = CounterKind.SECOND;
      }
      // Only totals above the stored last-shown id pass; with 3 stored, an entry of total 5 passes
      // and one of total 3 does not. A tab equal to the current category passes only in mode
      // FIFTH, and modes THIRD and FIFTH also need the promoted flag to be unset.
      if (mode != CounterKind.SECOND && mode != CounterKind.FIRST
          && helper.homeState.availableTabs.contains(valuation)
          && config.total > prefs.getInt(SettingKey.homeScreenLastTabPromoShownId, 0)
          && (category != valuation || mode == CounterKind.FIFTH)
          && ((mode != CounterKind.THIRD && mode != CounterKind.FIFTH)
              || !prefs.getBoolean(SettingKey.homeScreenTabPromoted, false))
          && clock.currentTimeMillis() - lastPromotedTime >= expirationMillis) {
        // Case labels are the mode number minus one.
        switch (mode - 1) {
          // Transient promotion that also sets the promoted flag, which the check above reads for
          // modes THIRD and FIFTH.
          case 2:
            {
              promoteTab(valuation, TabKind.KIND_TRANSIENT);
              SettingKey promotedKey = SettingKey.homeScreenTabPromoted;
              if (promotedKey.isSyncable()) {
                prefs.sharedPreferences.edit().putBoolean(promotedKey.toString(), true).apply();
              }
              break;
            }
          // Transient promotion that leaves the promoted flag untouched.
          case 3:
            promoteTab(valuation, TabKind.KIND_TRANSIENT);
            break;
          // Pinned rather than transient, and sets the promoted flag like case 2.
          case 4:
            {
              promoteTab(valuation, TabKind.KIND_PINNED);
              SettingKey promotedKey = SettingKey.homeScreenTabPromoted;
              if (promotedKey.isSyncable()) {
                prefs.sharedPreferences.edit().putBoolean(promotedKey.toString(), true).apply();
              }
              break;
            }
          default:
            break;
        }
        // Runs after the switch for every entry that passed the checks, including modes that no
        // case matches.
        newTabId = Math.max(newTabId, config.total);
      }
    }
    // Written once after the loop, and skipped entirely when the key is not syncable.
    SettingKey lastShownKey = SettingKey.homeScreenLastTabPromoShownId;
    if (lastShownKey.isSyncable()) {
      prefs.sharedPreferences.edit().putInt(lastShownKey.toString(), newTabId).apply();
    }
  }

  /**
   * Every call on one instance builds the same id: "promote_tab" followed by lastPromotedTime.
   */
  private void promoteTab(final TransitCardCategory category, int mode) {
    helper.addTab(this, mode, category,
      new StringBuilder().append("promote_tab")
          .append(lastPromotedTime).toString(),
      SECONDS_PER_DAY);
  }
}
