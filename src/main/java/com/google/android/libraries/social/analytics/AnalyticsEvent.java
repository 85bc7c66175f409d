package com.google.android.libraries.social.analytics;

/** Something that happened in the UI, handed to an AnalyticsLogger to be logged. */
public abstract class AnalyticsEvent {
  /** The account the event is logged for. */
  public String accountName;
}
