/*
 * Tutorial entry for the user location reporting promo. It is eligible when the feature check
 * passes and a user is logged in. It is visible when LocationReportingEligibility allows it. When
 * shown, it opens a consent flow instead of a fragment. tryShow uses the server's promo config to
 * decide whether to request consent for location history and location reporting. It then stores
 * the config's version, so later eligibility checks compare the server value against it, and marks
 * the promo as shown.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.consent.api.ActivityCategory;
import com.google.android.apps.gmm.consent.api.ActivityConfig;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.util.AppEnvironment;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.maps.entity.TutorialType;
import com.google.au.proto.ActivityKind;
import com.google.au.proto.ReportingBatch;

/**
 * Promo for user location reporting, shown while the server config makes the user eligible.
 */
public class LocationReportingTutorial implements PendingFragment {
  private final AppEnvironment environment;
  private final ServerParameters networkConfig;
  private final dagger.b_2<AccountManager2> loginManager;
  private final ActivityConfig consentManager;
  private final LocationReportingEligibility eligibility;
  private final AnalyticsLogger clearcutMetrics;

  @f.b.a_2
  public LocationReportingTutorial(AppEnvironment environment,
      ServerParameters networkConfig, dagger.b_2<AccountManager2> loginManager,
      ActivityConfig consentManager, LocationReportingEligibility eligibility,
      AnalyticsLogger clearcutMetrics) {
    this.environment = environment;
    this.networkConfig = networkConfig;
    this.loginManager = loginManager;
    this.consentManager = consentManager;
    this.eligibility = eligibility;
    this.clearcutMetrics = clearcutMetrics;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.USER_LOCATION_REPORTING;
  }

  @Override
  public final boolean isEligible() {
    // The feature check runs on the environment's context, and the login manager is only queried
    // when that check passes.
    return FeatureChecker.isEnabled(environment.context) ? loginManager.a().isLoggedIn() : false;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    // The result is VISIBLE exactly when the eligibility check passes, and NONE otherwise; the
    // config reads in this block do not change it.
    if (eligibility.isEligible()) {
      ReportingBatch surveyConfig = networkConfig.getLocationParameters().promoConfig;
      if (surveyConfig == null) {
        surveyConfig = ReportingBatch.DEFAULT_INSTANCE;
      }
      if (ActivityKind.toInternalValue(surveyConfig.maxBytes) == 0) {
      }
      int flushSeconds = surveyConfig.flushSeconds;
      return TutorialVisibility.VISIBLE;
    }
    return TutorialVisibility.NONE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    // Only REPRESSED returns false. Any other visibility returns true, even when no consent is
    // shown because eligibility or the activity kind ruled it out.
    if (visibility != TutorialVisibility.REPRESSED) {
      ReportingBatch surveyConfig = networkConfig.getLocationParameters().promoConfig;
      if (surveyConfig == null) {
        surveyConfig = ReportingBatch.DEFAULT_INSTANCE;
      }
      if (eligibility.isEligible()) {
        int activityKind = ActivityKind.toInternalValue(surveyConfig.maxBytes);
        // Consent is shown only when the promo config's kind, with 0 treated as IN_VEHICLE, equals
        // ON_FOOT.
        if ((activityKind == 0 ? ActivityKind.IN_VEHICLE : activityKind)
            == ActivityKind.ON_FOOT) {
          String tag = surveyConfig.tag;
          // Asks for both categories in one consent request. ConsentCallback receives the
          // analytics logger, and the promo config's tag is passed along.
          consentManager.showConsent(
              new int[]{ActivityCategory.LOCATION_HISTORY.id,
                  ActivityCategory.LOCATION_REPORTING.id},
              new ConsentCallback(clearcutMetrics), tag);
          // Eligibility is checked again before the version is stored, and the write only happens
          // for a syncable key. The stored value is the promo config's flushSeconds, read under
          // the same key that LocationReportingEligibility compares against.
          if (eligibility.isEligible()) {
            PreferenceStore store = eligibility.preferences;
            SettingKey key = SettingKey.locationHistoryPromoVersion;
            ReportingBatch survey = eligibility.networkConfig.getLocationParameters().promoConfig;
            int version = (survey == null ? ReportingBatch.DEFAULT_INSTANCE : survey).flushSeconds;
            if (key.isSyncable()) {
              store.sharedPreferences.edit().putInt(key.toString(), version).apply();
            }
          }
          // The shown flag is set whenever consent was requested, whether or not the version write
          // happened.
          eligibility.preferences.putBoolean(SettingKey.oobUlrPromoShown, true);
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_THROTTLED;
  }

  @Override
  @f.a.a_2
  public final FragmentHost getFragment() {
    // No fragment is hosted, because tryShow shows the promo through the consent manager.
    return null;
  }

  @Override
  public final boolean isForced() {
    return true;
  }
}
