package com.google.android.apps.gmm.util;

import android.net.Uri;

import java.util.Locale;

/**
 * The help, support and terms pages the app links to, in the language of the device, and the app
 * store pages of other apps.
 */
public final class HelpUrls {
  private static final String SUPPORT_URL = "https://support.google.com/maps/";
  private static final String TERMS_URL = "https://www.google.com/intl/%s/help/terms_maps.html";

  private HelpUrls() {}

  /** The locale as a language tag such as "en-US", as help pages take it in their hl parameter. */
  public static String formatLocale(Locale locale) {
    String country = locale.getCountry();
    return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
  }

  /** The url with the device's language added as its hl parameter. */
  public static String localizeUrl(String url) {
    return Uri.parse(url).buildUpon()
        .appendQueryParameter("hl", formatLocale(Locale.getDefault()))
        .build()
        .toString();
  }

  public static String getSupportUrl() {
    return localizeUrl(SUPPORT_URL);
  }

  public static String supportUrl() {
    return getSupportUrl();
  }

  public static String fallbackSupportUrl() {
    return getSupportUrl();
  }

  public static String getHelpUrl() {
    return getSupportUrl();
  }

  public static String getHelpCenterUrl() {
    return getSupportUrl();
  }

  public static String helpCenterUrl() {
    return getSupportUrl();
  }

  public static String getLocationSharingHelpUrl() {
    return getSupportUrl();
  }

  /** The terms of service in the language of the given locale. */
  public static String getUrl(Locale locale) {
    return String.format(Locale.US, TERMS_URL, formatLocale(locale));
  }

  public static String getTermsOfServiceUrl(Locale locale) {
    return getUrl(locale);
  }

  /** The terms of service that apply in Korea. */
  public static String getKoreanUrl() {
    return getUrl(Locale.KOREA);
  }

  /** The location terms of service that apply in Korea. */
  public static String getKoreanLocationTermsUrl() {
    return getUrl(Locale.KOREA);
  }

  /** The app store's page of the app with this package, opened in the store app. */
  public static Uri getViewUri(String packageName) {
    return Uri.parse("market://details").buildUpon()
        .appendQueryParameter("id", packageName)
        .build();
  }

  /** The app store's web page of the app with this package, for when no store app is there. */
  public static Uri getPlayStoreUri(String packageName) {
    return Uri.parse("https://play.google.com/store/apps/details").buildUpon()
        .appendQueryParameter("id", packageName)
        .build();
  }

  public static Uri preferredUri(String packageName) {
    return getViewUri(packageName);
  }

  public static Uri fallbackUri(String packageName) {
    return getPlayStoreUri(packageName);
  }
}
