/*
 * Formats the start and end instants of an OpeningHours value as header text. Title and hint show
 * start and end with one set of DateUtils flags, and subtitle and footer show the same instants
 * with flag value 1. The formatting context is taken once, in the constructor, from the click
 * action's z_3 field. Any instant of zero or below is rejected.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;
import android.text.format.DateUtils;
import com.google.android.apps.gmm.reportmapissue.model.OpeningHours;
import com.google.android.apps.gmm.reportmapissue.model2.IssueHeaderModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Shows a date time range in a standard format.
 */
public final class ReportDateTextProvider implements IssueHeaderModel {
  private final OpeningHours hours;
  private final ReportMapIssueFragment3 clickAction;
  private final Context context;

  public ReportDateTextProvider(ReportMapIssueFragment3 clickAction, OpeningHours hours) {
    this.clickAction = clickAction;
    this.hours = hours;
    android.support.v4.app.y fragmentHost = clickAction.z_3;
    // When z_3 is null, the context stays null and is passed as null to DateUtils on every later
    // format call.
    this.context = fragmentHost == null ? null : (android.support.v4.app.s) fragmentHost.a;
  }

  @Override
  public final DefaultInstanceHolder getBinding() {
    // The result of newInstance is discarded. The method always returns the shared
    // DefaultInstanceHolder.
    ScheduleDialogFragment.newInstance(this.clickAction, this.hours);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isVisible() {
    return Boolean.valueOf(this.hours.allDay);
  }

  @Override
  public final CharSequence getTitle() {
    long millis = this.hours.start.millis;
    // A start of 0 or below throws instead of being formatted as a date near the epoch.
    if (millis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(this.context, millis, 98326);
  }

  @Override
  public final CharSequence getSubtitle() {
    long millis = this.hours.start.millis;
    if (millis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(this.context, millis, 1);
  }

  @Override
  public final CharSequence getHint() {
    // The end is checked independently, so a non-positive end throws even when the start is valid.
    long millis = this.hours.end.millis;
    if (millis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(this.context, millis, 98326);
  }

  @Override
  public final CharSequence getFooter() {
    long millis = this.hours.end.millis;
    if (millis <= 0L) {
      throw new IllegalArgumentException();
    }
    return DateUtils.formatDateTime(this.context, millis, 1);
  }
}
