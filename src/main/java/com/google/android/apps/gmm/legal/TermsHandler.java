/*
 * Terms-of-service status listener keyed on the stored country code. isEnabled is true only for
 * "KR". show opens the help terms page in a UrlFragment. hide logs terms-acceptance impressions
 * for non-KR users once, tracked by the termsAcceptedLogged setting. dismiss records how the
 * device locale's country compares with the stored country.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ae.events.StatusListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CountryMatchType;
import com.google.android.apps.gmm.util.metrics.TermsOfServiceStats;
import com.google.android.gms.clearcut.i_2;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.common.logging.y;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.Locale;

public final class TermsHandler implements StatusListener {
private final PreferenceStore settings;
private final BaseFragmentActivity fragment;
private final Lazy<EventLogger> eventLoggerProvider;
private final Lazy<AnalyticsLogger> clearcutLoggerProvider;

@Inject
public TermsHandler(BaseFragmentActivity baseFragmentActivity, PreferenceStore preferenceStore, Lazy<EventLogger> eventLoggerProvider, Lazy<AnalyticsLogger> clearcutLoggerProvider) {
this.fragment = baseFragmentActivity;
this.settings = preferenceStore;
this.eventLoggerProvider = eventLoggerProvider;
this.clearcutLoggerProvider = clearcutLoggerProvider;
}

@Override
public final boolean isEnabled() {
return "KR".equals(this.settings.getCountryCode());
}

@Override
@Nullable
public final String getLabel() {
return this.settings.getCountryCode();
}

@Override
public final void show() {
Locale locale;
String url;
// Locale.GERMANY's country is "DE", so a stored "DE" picks the German terms page whatever the
// default locale is.
if (Locale.GERMANY.getCountry().equals(this.settings.getCountryCode())) {
locale = Locale.GERMANY;
} else {
locale = Locale.getDefault();
}
// "KR" uses a dedicated URL and ignores the locale chosen above.
if ("KR".equals(this.settings.getCountryCode())) {
url = HelpUrls.getKoreanUrl();
} else {
url = HelpUrls.getUrl(locale);
}
UrlFragment newInstance = UrlFragment.newInstance(url, true);
BaseFragmentActivity baseFragmentActivity = this.fragment;
if (newInstance != null) {
baseFragmentActivity.showFragment(newInstance, newInstance.getFragmentType());
return;
}
// A null fragment throws instead of being shown.
throw new NullPointerException();
}

@Override
public final void hide() {
// Runs only for a non-KR country while the flag is unset. The flag is written after all four log
// calls, so later hide calls skip logging, and a failure partway leaves it unset so logging is
// tried again.
if (!"KR".equals(this.settings.getCountryCode()) && !this.settings.getBoolean(SettingKey.termsAcceptedLogged, false)) {
// Logs event y.aW, then three impressions with leaf elements aq.aff, aq.afh and aq.afe, each
// marked VISIBILITY_REPRESSED_COUNTERFACTUAL.
this.eventLoggerProvider.get().logEvent(y.aW, null);
EventLogger eventLogger = this.eventLoggerProvider.get();
ParamsBuilder2 paramsBuilder = new ParamsBuilder2();
paramsBuilder.clientLeafVe = aq.aff;
paramsBuilder.visualElementParams.setVisibility(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
Ue3LoggingParams loggingParams = paramsBuilder.build();
// A failed check only logs an error; the params are still sent.
if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
Logger.logError("Attempted to build invalid UE3 params.");
}
eventLogger.logParams(loggingParams);
eventLogger = this.eventLoggerProvider.get();
paramsBuilder = new ParamsBuilder2();
paramsBuilder.clientLeafVe = aq.afh;
paramsBuilder.visualElementParams.setVisibility(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
loggingParams = paramsBuilder.build();
if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
Logger.logError("Attempted to build invalid UE3 params.");
}
eventLogger.logParams(loggingParams);
eventLogger = this.eventLoggerProvider.get();
paramsBuilder = new ParamsBuilder2();
paramsBuilder.clientLeafVe = aq.afe;
paramsBuilder.visualElementParams.setVisibility(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
loggingParams = paramsBuilder.build();
if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
Logger.logError("Attempted to build invalid UE3 params.");
}
eventLogger.logParams(loggingParams);
this.settings.putBoolean(SettingKey.termsAcceptedLogged, true);
}
}

@Override
public final void dismiss() {
// COUNTRY_MATCHES when the default locale's country equals the stored code; otherwise
// COUNTRY_UNDEFINED for a null or empty code, else COUNTRY_NOT_MATCH. For example, with default
// "US": stored "" gives UNDEFINED, "KR" gives NOT_MATCH.
CountryMatchType countryMatchType = Locale.getDefault().getCountry().equals(this.settings.getCountryCode()) ? CountryMatchType.COUNTRY_MATCHES : Strings.isNullOrEmpty(this.settings.getCountryCode()) ? CountryMatchType.COUNTRY_UNDEFINED : CountryMatchType.COUNTRY_NOT_MATCH;
ClearcutCounter counter = (ClearcutCounter) this.clearcutLoggerProvider.get().getCounter(TermsOfServiceStats.localeMatchesCount);
// The enum ordinal is the histogram bucket, so reordering CountryMatchType changes which buckets
// are recorded.
int ordinal = countryMatchType.ordinal();
i_2 histogram = counter.counter;
// With no histogram, nothing is recorded.
if (histogram != null) {
histogram.a(ordinal, 1L);
}
}
}
