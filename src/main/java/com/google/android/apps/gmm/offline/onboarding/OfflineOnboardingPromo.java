/*
 * Decides whether and how the offline onboarding page may be offered as a pending fragment, and
 * creates OfflineOnboardingFragment when it is shown. Eligibility looks at auto mode, telephony
 * support, navigation state, a stored setting and a server telemetry flag. Visibility is taken
 * from the TutorialManager's state for the offline mode tutorial and the onboarding cooldown. All
 * dependencies come through the injected constructor and are only read, never changed.
 */
package com.google.android.apps.gmm.offline.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;
import com.google.au.proto.SettingsMessage;

import javax.inject.Inject;

/** Promo for the offline onboarding tutorial. */
public final class OfflineOnboardingPromo implements PendingFragment {
  private final PreferenceStore settings;
  private final ServerParameters serverParameters;
  private final NavigationServiceProvider navigationSession;
  private final Context context;
  private final StateProvider autoModeState;
  private final TutorialManager tutorialManager;

  @Inject
  public OfflineOnboardingPromo(
      PreferenceStore settings,
      ServerParameters serverParameters,
      NavigationServiceProvider navigationSession,
      Activity activity,
      StateProvider autoModeState,
      TutorialManager tutorialManager) {
    this.settings = settings;
    this.serverParameters = serverParameters;
    this.navigationSession = navigationSession;
    // Only the Context side of the activity is kept, for reaching its PackageManager in
    // isEligible.
    this.context = activity;
    this.autoModeState = autoModeState;
    this.tutorialManager = tutorialManager;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.OFFLINE_MODE;
  }

  @Override
  public final boolean isEligible() {
    // Don't show the promo in auto mode, without telephony or during an active navigation session.
    if (autoModeState.isActive()
        || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        || navigationSession.getNavigationState() != null) {
      return false;
    }
    // When the preference store is not available, the setting is not read at all and the promo is
    // not eligible.
    if (!settings.isAvailable() || !settings.getBoolean(SettingKey.userHasOfflineRegion, false)) {
      return false;
    }
    // The telemetry message may be absent; the check below then falls back to DEFAULT_INSTANCE and
    // reads its verbose_ flag.
    SettingsMessage onboardingSettings =
        serverParameters.getOfflineMapsParameters().telemetry;
    if (!(onboardingSettings == null ? SettingsMessage.DEFAULT_INSTANCE : onboardingSettings)
        .verbose_) {
      return false;
    }
    // Never eligible, whichever way the checks above go.
    return false;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    // While the offline mode tutorial itself is visible, this promo stays hidden.
    if (tutorialManager.getVisibility(TutorialType.OFFLINE_MODE) == TutorialVisibility.VISIBLE) {
      return TutorialVisibility.NONE;
    }
    // Whether the cooldown has elapsed is asked of OFFLINE_ONBOARDING, while getType reports
    // OFFLINE_MODE.
    if (tutorialManager.hasCooldownElapsed(TutorialType.OFFLINE_ONBOARDING)) {
      return TutorialVisibility.NONE;
    }
    return TutorialVisibility.VISIBLE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    // Every visibility except REPRESSED, including NONE, lets the show go ahead.
    return visibility != TutorialVisibility.REPRESSED;
  }

  @Override
  public final FragmentHost getFragment() {
    return new OfflineOnboardingFragment();
  }

  @Override
  public final int getVisitType() {
    // The visit is reported as throttled.
    return TutorialTypeIds.TYPE_THROTTLED;
  }

  @Override
  public final boolean isForced() {
    return true;
  }
}
