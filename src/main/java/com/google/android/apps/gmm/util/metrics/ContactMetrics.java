/*
 * Declares the basemap contact events as shared constants built at class initialization; the five
 * click counts are StringLogEvents under MetricCategory.CONTACTS.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Metric event ids related to Basemap Contacts
 */
public final class ContactMetrics {
  public static final StringLogEvent contactIconOnBasemapClickCount =
      new StringLogEvent("ContactIconOnBasemapClickCount", MetricCategory.CONTACTS);

  public static final StringLogEvent contactCardOnPlacesheetClickCount =
      new StringLogEvent("ContactCardOnPlacesheetClickCount", MetricCategory.CONTACTS);

  public static final StringLogEvent contactAutocompleteClickCount =
      new StringLogEvent("ContactAutocompleteClickCount", MetricCategory.CONTACTS);

  public static final StringLogEvent createNewContactClickCount =
        new StringLogEvent("CreateNewContactClickCount", MetricCategory.CONTACTS);

  public static final StringLogEvent hideContactClickCount =
        new StringLogEvent("HideContactClickCount", MetricCategory.CONTACTS);

  /**
   * This is the one ProtoLogEvent here. It files under MetricCategory.SYNC rather than CONTACTS
   * and is the only event in this class given a third constructor argument.
   */
  public static final ProtoLogEvent contactAddressToContactMapCorruptionCount =
      new ProtoLogEvent(
          "ContactAddressToContactMapCorruptionCount",
          MetricCategory.SYNC,
          new com.google.android.gms.clearcut.m(1, 0, 999));
}
