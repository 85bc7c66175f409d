/*
 * Builds a home-screen promo card whose logging params, icon, title and tap behavior depend on
 * whether the package com.google.android.projection.gearhead is installed. The getters that vary
 * call isGearheadMissing on every call instead of caching it, so the card follows installs and
 * removals made between calls. Two of the style getters act rather than describe. getTitleStyle
 * either launches the installed app or opens its store listing. getButtonStyle writes a disabled
 * flag to preferences and then notifies home listeners. The compact-mode experiment flag is
 * captured once at construction and selects between two icon sets.
 */
package com.google.android.apps.gmm.home.cards.traffic.vanagonpromo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.listener.HomeNotifier;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class VanagonPromoCard extends CardModel implements VanagonPromoViewModel {

  /**
   * Public and checked for null in getButtonStyle; when it is null the dismissal writes nothing
   * but still notifies listeners.
   */
  public final PreferenceStore prefs;

  private final BaseFragmentActivity activity;
  /**
   * Copied from the experiment object once, so later changes to compactModeEnabled don't reach an
   * existing card.
   */
  private final boolean enabled;
  /**
   * Notified at the end of getButtonStyle, after the disabled flag has been written.
   */
  private final HomeNotifier cardActions;

  @f.b.a_2
  public VanagonPromoCard(BaseFragmentActivity activity, PreferenceStore prefs,
      HomeNotifier cardActions, ModExperiments modExperiments) {
    this.activity = activity;
    this.prefs = prefs;
    this.cardActions = cardActions;
    this.enabled = modExperiments.compactModeEnabled;
  }

  /**
   * Looks up the package with flags 0. A NameNotFoundException means the package is absent and
   * returns true; any successful lookup returns false. The lookup runs again on each call.
   */
  public Boolean isGearheadMissing() {
    try {
      activity.getPackageManager().getPackageInfo("com.google.android.projection.gearhead", 0);
    } catch (PackageManager.NameNotFoundException e) {
      return true;
    }
    return false;
  }

  /**
   * Picks one of two client leaf VEs by install state, so impressions of the download variant and
   * the launch variant log differently. The warning check runs after build and only logs; the
   * params are returned either way.
   */
  @Override
  public Ue3LoggingParams getCardStyle() {
    Ue3LoggingParams params;
    if (isGearheadMissing()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.uW;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.uY;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  /**
   * Same install-state split as getCardStyle, with a separate pair of VE constants for the primary
   * button.
   */
  @Override
  public Ue3LoggingParams getButtonParams() {
    Ue3LoggingParams params;
    if (isGearheadMissing()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.uX;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.uZ;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  /**
   * Uses one fixed VE whatever the install state, unlike the two getters above.
   */
  @Override
  public Ue3LoggingParams getSecondaryButtonParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.DH;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Performs the title action and returns nothing more than dk.a. When the package is installed,
   * it fires an intent carrying only an action string, so an activity must declare a matching
   * filter. When the package is missing, it opens the store listing, and nothing is launched if
   * Uri.parse returns null.
   */
  @Override
  public dk getTitleStyle() {
    if (!isGearheadMissing()) {
      Intent intent = new Intent("com.google.android.gearhead.LAUNCH_ANDROID_AUTO_INTO_GMM");
      activity.startActivity(intent);
    } else {
      // ActivityLauncher receives both the view runnable and the URI string.
      ActivityLauncher launcher = new ActivityLauncher(activity);
      if (!bf.a("https://play.google.com/store/apps/details?id=com.google.android.projection.gearhead&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_home_screen")) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.projection.gearhead&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_home_screen");
        if (uri != null) {
          launcher.launch(new UriViewRunnable(launcher, uri), uri.toString());
        }
      }
    }
    return dk.a;
  }

  /**
   * Dismisses the promo. The flag is written as true under the key's string name, but only when
   * prefs is non-null and the key reports being stored in preferences. apply() returns before the
   * write reaches disk. Listeners are notified even when no write happened.
   */
  @Override
  public dk getButtonStyle() {
    if (prefs != null) {
      SettingKey key = SettingKey.vanagonPromoDisabled;
      if (key.isStoredInPreferences()) {
        prefs.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
      }
    }
    cardActions.notifyListeners();
    return dk.a;
  }

  /**
   * Four cases. In compact mode, both icons use the tinted form with blue 600: navigation when
   * installed, get-app when missing. Otherwise b_2.c is used with the get-app icon when missing
   * and the white navigation icon when installed. The inner test is negated in the first branch
   * and not in the second, so the icon order differs between the two halves.
   */
  @Override
  public ag getIcon() {
    return enabled
        ? (!isGearheadMissing()
            ? b_2.a(
                R.drawable.quantum_gm_ic_navigation_black_24,
                b_2.a(R.color.google_blue600))
            : b_2.a(
                R.drawable.quantum_gm_ic_get_app_black_24,
                b_2.a(R.color.google_blue600)))
        : (isGearheadMissing()
            ? b_2.c(R.drawable.quantum_ic_get_app_black_24)
            : b_2.c(R.drawable.quantum_ic_navigation_white_24));
  }

  /**
   * The download label when the package is missing, the start-driving label otherwise, which
   * matches the action getTitleStyle takes.
   */
  @Override
  public Integer getTitleResId() {
    return isGearheadMissing()
        ? R.string.VANAGON_PROMO_DOWNLOAD_LABEL
        : R.string.START_DRIVING_WITH_VANAGON;
  }
}
