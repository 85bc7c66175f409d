/*
 * Builds the spanned texts for an hours card once, in the constructor, and returns them through
 * the HoursViewModel getters. Three texts carry clickable links. A learn-more line opens a help
 * topic. Legal text links to the terms URL and to ActionRunnable. A location-report line uses an
 * HoursLinkSpan that calls hoursHost.openLink(). The spans read the public fragment, hoursHost and
 * navigator fields. The expanded flag changes only through expand() and collapse(), and each
 * checks hoursHost first.
 */
package com.google.android.apps.gmm.ae.hours;

import android.text.style.ClickableSpan;

import com.google.android.apps.gmm.ae.hoursview.HoursActions;
import com.google.android.apps.gmm.ae.hoursview.HoursViewModel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.links.LoggingLinkSpan;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.ActivityDelegate;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.Locale;

/**
 * A view model that renders the current hours status.
 */
public final class HoursStatusViewModel implements HoursViewModel {

  /**
   * Public because ActionRunnable passes it to navigator.startSignIn when the privacy-policy link
   * is clicked.
   */
  public final BaseFragmentActivity fragment;
  private final SpannableHelper spannableHelper;
  /**
   * Read by HoursLinkSpan.onClick, and checked by expand() and collapse() before the flag changes.
   */
  public final HoursActions hoursHost;
  private final EventLogger eventLogger;
  private final HelpContext helpContext;
  private final PreferenceStore prefs;
  /**
   * Public so ActionRunnable can start sign-in from the privacy-policy link.
   */
  public final ActivityDelegate navigator;
  /**
   * These three texts are built once in the constructor and never rebuilt. A later change to the
   * stored country therefore shows only in a new view model.
   */
  private final CharSequence learnMoreText;
  private final CharSequence legalText;
  private final CharSequence locationReportText;

  /**
   * Starts false, so the card begins collapsed. Although public, it is changed only by expand()
   * and collapse() within this class.
   */
  public boolean expanded;

  public HoursStatusViewModel(BaseFragmentActivity fragment, HelpContext helpContext,
      HoursActions actions, PreferenceStore prefs, EventLogger eventLogger,
      ActivityDelegate navigator) {
    this.fragment = fragment;
    this.helpContext = helpContext;
    this.hoursHost = actions;
    this.prefs = prefs;
    this.eventLogger = eventLogger;
    this.navigator = navigator;
    // Created first because every text below reads its strings and resources through it.
    this.spannableHelper = new SpannableHelper(fragment.getResources());

    // Initialize texts that don't get changed.
    // Link span for "Learn more about Google Maps".
    ParamsBuilder2 learnMoreParamsBuilder = Ue3LoggingParams.builder();
    // The logging params for the learn-more link are built before the HelpLinkSpan that carries
    // them.
    learnMoreParamsBuilder.clientLeafVe = aq.afg;
    Ue3LoggingParams learnMoreParams = learnMoreParamsBuilder.build();
    // This check only logs. Construction goes on even when the params fail it.
    if (bf.a(learnMoreParams.serverEi) && bf.a(learnMoreParams.serverVed)
        && learnMoreParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    HelpLinkSpan aboutGoogleMapsLinkSpan = new HelpLinkSpan(
        this.helpContext,
        "maps_android_getstarted_howto",
        learnMoreParams);
    // 'Learn more' link span part of the text.
    SpanFormatter learnMoreAboutFormatter = new SpanFormatter(spannableHelper,
        spannableHelper.resources.getString(R.string.LEARN_MORE_ABOUT_GMM));
    SpanBuilder learnMoreLink = new SpanFormatter(spannableHelper,
        spannableHelper.resources.getString(R.string.LEARN_MORE));
    // Each link builder holds a single click span. Finding one already set throws instead of
    // silently replacing it.
    if (learnMoreLink.clickSpan != null) {
      throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
    }
    learnMoreLink.clickSpan = aboutGoogleMapsLinkSpan;
    // The link builder is the format argument of the LEARN_MORE_ABOUT_GMM string, so the clickable
    // words appear inside that sentence.
    this.learnMoreText = learnMoreAboutFormatter.format(learnMoreLink).build("%s");

    // Legal text.
    String url = HelpUrls.getTermsOfServiceUrl(
        Locale.GERMANY.getCountry().equals(this.prefs.getCountryCode())
            ? Locale.GERMANY : Locale.getDefault());
    // Link span for "terms of service".
    ParamsBuilder2 termsParamsBuilder = Ue3LoggingParams.builder();
    termsParamsBuilder.clientLeafVe = aq.afj;
    Ue3LoggingParams termsParams = termsParamsBuilder.build();
    if (bf.a(termsParams.serverEi) && bf.a(termsParams.serverVed)
        && termsParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Opens the terms URL chosen above. Locale.GERMANY's country is "DE", so a stored country code
    // of "DE" selects the German terms URL. Any other value, including null, falls back to
    // Locale.getDefault(). Both legal branches below reuse this span and the privacy span, which
    // runs ActionRunnable.
    ClickableSpan termsSpan =
        UrlFragment.createUrlSpan(
            fragment, eventLogger,
            termsParams,
            url);
    // Link span for "privacy policy".
    ClickableSpan privacySpan = new LoggingLinkSpan(
        fragment.getResources().getColor(R.color.gmm_blue),
        eventLogger,
        aq.afi,
        new ActionRunnable(this));

    // The Korean text is used only when the country-code setting is syncable and its stored string
    // equals "KR". When it is not syncable the value is null, and the default branch runs. This
    // check reads prefs.getString, not the getCountryCode() call used for the terms locale.
    if ("KR".equals(
        SettingKey.countryCode.isSyncable()
            ? prefs.getString(SettingKey.countryCode.toString(), null) : null)) {
      // Kr-specific legal text
      // Link span for "korean-locations-terms-of-service".
      ClickableSpan korLocationTermsSpan = UrlFragment.createUrlSpan(fragment, eventLogger, null,
          HelpUrls.getKoreanLocationTermsUrl());
      // The Korean template gets three links in the order terms, privacy, location terms. The
      // location-terms span was created with null logging params.
      SpanFormatter koreaLegalFormatter = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.KOREA_LEGAL_TEXT));
      SpanBuilder termsLink = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.TERMS_OF_SERVICE));
      if (termsLink.clickSpan != null) {
        throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
      }
      termsLink.clickSpan = termsSpan;
      SpanBuilder privacyLink = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.PRIVACY_POLICY));
      if (privacyLink.clickSpan != null) {
        throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
      }
      privacyLink.clickSpan = privacySpan;
      SpanBuilder korLocationTermsLink = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.KOREAN_LOCATION_TERMS_OF_SERVICE));
      if (korLocationTermsLink.clickSpan != null) {
        throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
      }
      korLocationTermsLink.clickSpan = korLocationTermsSpan;
      this.legalText = koreaLegalFormatter
          .format(termsLink, privacyLink, korLocationTermsLink)
          .build("%s");

    } else  {
      // Default legal text.
      SpanFormatter legalFormatter = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.LEGAL_TEXT));
      // The default template gets two links. Its privacy words come from
      // PRIVACY_POLICY_IN_FULL_LEGAL_TEXT, not the PRIVACY_POLICY string used in the Korean
      // branch.
      SpanBuilder termsLink = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.TERMS_OF_SERVICE));
      if (termsLink.clickSpan != null) {
        throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
      }
      termsLink.clickSpan = termsSpan;
      SpanBuilder privacyLink = new SpanFormatter(spannableHelper,
          spannableHelper.resources.getString(R.string.PRIVACY_POLICY_IN_FULL_LEGAL_TEXT));
      if (privacyLink.clickSpan != null) {
        throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
      }
      privacyLink.clickSpan = privacySpan;
      this.legalText = legalFormatter
          .format(termsLink, privacyLink)
          .build("%s");
    }

    // Location report text.
    SpanFormatter locationReportFormatter = new SpanFormatter(spannableHelper,
        spannableHelper.resources.getString(R.string.LOCATION_REPORT_TEXT));
    SpanBuilder manageLocationReportLink = new SpanFormatter(spannableHelper,
        spannableHelper.resources.getString(R.string.MANAGE_LOCATION_REPORT_TEXT));
    // Clicking this span calls hoursHost.openLink() and ignores its boolean result.
    HoursLinkSpan manageLocationReportSpan = new HoursLinkSpan(this);
    if (manageLocationReportLink.clickSpan != null) {
      throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
    }
    manageLocationReportLink.clickSpan = manageLocationReportSpan;
    this.locationReportText = locationReportFormatter
        .format(manageLocationReportLink)
        .build("%s");
  }

  @Override
  public CharSequence getLegalText() {
    return legalText;
  }

  @Override
  public Integer getIcon() {
    // Always returns the same drawable, whatever the card's state.
    return R.drawable.ic_qu_maps_color_2015;
  }

  @Override
  public CharSequence getLearnMoreText() {
    return learnMoreText;
  }

  @Override
  public CharSequence getLocationReportText() {
    return locationReportText;
  }

  @Override
  public Boolean shouldShowReportBanner() {
    // Shows the banner until the oobUlrOnTos preference is true. A missing preference counts as
    // false, so the banner shows by default.
    return !prefs.getBoolean(SettingKey.oobUlrOnTos, false);
  }

  @Override
  public Boolean isExpanded() {
    return expanded;
  }

  @Override
  public DefaultInstanceHolder expand() {
    // If the host cannot open, nothing changes. If it can, the flag is set before
    // CurvularViews.unbind(this) runs. The method always returns null.
    if (hoursHost.isOpenable()) {
      expanded = true;
      CurvularViews.unbind(this);
    }
    
    return null;
  }

  @Override
  public DefaultInstanceHolder collapse() {
    // Like expand() but gated on isCollapsible(). No CurvularViews call follows the flag change,
    // and the method returns null.
    if (hoursHost.isCollapsible()) {
      expanded = false;
    }
    
    return null;
  }

  @Override
  public Ue3LoggingParams getExpandParams() {
    // Builds new params on each call, tagged with aq.afe. A result that fails the check is only
    // logged and is still returned.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.afe;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getCollapseParams() {
    // Same as getExpandParams(), but tagged with aq.afh.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.afh;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
