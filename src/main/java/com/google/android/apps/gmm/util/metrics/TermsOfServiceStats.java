package com.google.android.apps.gmm.util.metrics;

/**
 * Terms of service-related stats.
 */
public final class TermsOfServiceStats {

  /**
   * Number of clicks in the terms of service.
   */
  public static final IntLogEvent termsOfServiceClicks =
      new IntLogEvent("TermsOfServiceClicks", MetricCategory.TERMS_OF_SERVICE);

  /**
   * Usage metrics of the ULR promo.
   */
  public static final IntLogEvent ulrPromoUsage =
      new IntLogEvent("UlrPromoUsage", MetricCategory.TERMS_OF_SERVICE);

  /**
   * Status code of the consent check for the ULR / UDC promo.
   */
  public static final IntLogEvent ulrUdcPromoCheckConsentStatusCode =
      new IntLogEvent("UlrUdcPromoCheckConsentStatusCode", MetricCategory.TERMS_OF_SERVICE);

  /**
   * Usage statistics for the ULR / UDC promo.
   */
  public static final IntLogEvent ulrUdcPromoStatistic =
      new IntLogEvent("UlrUdcPromoStatistic", MetricCategory.TERMS_OF_SERVICE);

  /**
   * Number of locale matches.
   */
  public static final IntLogEvent localeMatchesCount =
      new IntLogEvent("LocaleMatchesCount", MetricCategory.TERMS_OF_SERVICE);
}
