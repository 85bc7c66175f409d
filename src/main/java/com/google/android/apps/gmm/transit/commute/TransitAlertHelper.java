/*
 * Turns transit disruption data into text and notifications, reading every string resource through
 * the injected Application. The format methods join an alert's headline, line names and text, and
 * buildAlertText combines title and body. buildNotification assembles an AlertNotification and
 * switches to an inbox layout above five lines. Severities become ranks through severityRanks,
 * which is used by getSeverityRank and by buildStepEntries. buildStepEntries chains a
 * NotificationConfig's items with predicates for expiry, trigger membership and minimum severity,
 * then applies a function that pairs each id with a LineEntry.
 */
package com.google.android.apps.gmm.transit.commute;

import android.app.Application;

import com.google.ag.ce;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.a.at;
import com.google.common.a.bi;
import com.google.common.a.bp;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.ct;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.maps.gmm.proto2.AlertSet;
import com.google.maps.gmm.proto2.DisruptionAlert;
import com.google.maps.gmm.proto2.NotificationConfig;
import com.google.maps.gmm.proto2.NotificationDisplay;
import com.google.maps.gmm.proto2.NotificationItem;
import com.google.maps.gmm.proto2.Severity;
import com.google.maps.gmm.proto2.VehicleType;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds notifications related to transit disruptions.
 */
public class TransitAlertHelper {

  // Ranks severities from lowest to highest.
  private static final ev<Severity, Integer> severityRanks = new ex<Severity, Integer>()
      .a(Severity.SEVERITY_UNKNOWN, 0)
      .a(Severity.SEVERITY_INFORMATION, 1)
      .a(Severity.SEVERITY_WARNING, 2)
      .a(Severity.SEVERITY_CRITICAL, 3)
      .a();

  public final Application application;

  @f.b.a_2
  public TransitAlertHelper(Application application) {
    this.application = application;
  }

  // Joins the headline and the text, or returns the headline alone when there is no text.
  final String formatHeadlineAndText(String headline, String text) {
    // For example, ("Delays", "") returns "Delays". A null text throws NullPointerException from
    // isEmpty.
    return !text.isEmpty() ? application.getString(R.string.DISRUPTION_HEADLINE_AND_TEXT, headline,
        text) : headline;
  }

  // Joins the headline, the names of the given lines and the text.
  final String formatHeadlineLinesAndText(String headline, Iterable<DisruptionLine> lines,
      String text) {
    cr fluentLines;
    // A cr argument is used as it is; any other Iterable is wrapped in cs first.
    if (lines instanceof cr) {
      fluentLines = (cr) lines;
    } else {
      fluentLines = new cs(lines, lines);
    }
    ao<DisruptionLine, String> lineNameFunction = TransitAlertHelper::getLineName;
    Iterable lineSource = (Iterable) fluentLines.a.or(fluentLines);
    // These checks make a null source or a null function fail at once with NullPointerException.
    if (lineSource == null) {
      throw new NullPointerException();
    }
    if (lineNameFunction == null) {
      throw new NullPointerException();
    }
    // Maps each line to its name.
    Iterable lineNames = (cr) new gz(lineSource, lineNameFunction);
    String delimiter = application.getString(R.string.TRANSIT_LINE_DELIMITER);
    at joiner = new at(delimiter);
    Iterator iterator = lineNames.iterator();
    String linesString = joiner.a(new StringBuilder(), iterator).toString();
    // trim() strips any whitespace that the formatted resource leaves at either end.
    return application.getString(R.string.DISRUPTION_HEADLINE_LINES_AND_TEXT, headline,
        linesString, text).trim();
  }

  /** Returns the alert title followed by the alert body, or whichever of them is set. */
  static String buildAlertText(DisruptionAlert alert) {
    String alertText;
    // Title "Delay" and body "Use bus" give "Delay\nUse bus". An empty title returns the body even
    // if the body is empty, so two empty fields give "".
    if (!alert.title.isEmpty()) {
      if (!alert.body.isEmpty()) {
        String alertTitle = alert.title;
        String alertBody = alert.body;
        // The capacity is exactly the title length plus one for the newline plus the body length.
        alertText = new StringBuilder(String.valueOf(alertTitle).length() + 1 + String.valueOf(
            alertBody).length()).append(alertTitle).append("\n").append(alertBody).toString();
      } else {
        alertText = alert.title;
      }
    } else {
      alertText = alert.body;
    }
    return alertText;
  }

  /**
   * Headline, text, titles and the DISRUPTION_NOTIFICATION_HEADER string are set first; the line
   * count then chooses the layout, and id is applied after either branch.
   */
  final AlertNotification buildNotification(String summary, String text,
      en<String> detailLines, int id) {

    AlertBuilder builder = new AlertBuilderStart().setHeadline(summary).setText(text)
        .setTitles(summary, detailLines)
        .setHeader(application.getString(R.string.DISRUPTION_NOTIFICATION_HEADER));

    if (detailLines.size() > 5) {
      en<String> inboxLines = (en<String>) detailLines.subList(0, 5);
      String moreLines = application.getResources().getString(
          R.string.DISRUPTION_NOTIFICATION_MORE_ALERTS);
      android.support.v4.app.cs inboxStyle = new android.support.v4.app.cs().a(summary);
      Iterator<String> iterator = inboxLines.iterator();
      while (iterator.hasNext()) {
        String line = iterator.next();
        inboxStyle.b(line);
      }
      // The summary text is limited to 5120 characters.
      inboxStyle.f = moreLines != null && moreLines.length() > 5120
          ? moreLines.subSequence(0, 5120) : moreLines;
      inboxStyle.g = true;

      // summary becomes the tag only in this branch; five or fewer lines leave the tag unset.
      builder.setTag(summary)
          .setInboxLines(inboxLines)
          .setStyle(inboxStyle)
          .setSummary(moreLines);
    } else {
      builder.setTitles(summary, detailLines);
    }
    builder.setId(id);
    return builder.build();
  }

  /**
   * Returns the severityRanks value of the alert stored under key, for example 3 for
   * SEVERITY_CRITICAL. A missing key throws NullPointerException. A severity number unknown to
   * fromNumber, or one without a rank, yields 0.
   */
  static final Comparable getSeverityRank(Map map, Object key) {
    DisruptionAlert alert = (DisruptionAlert) map.get(key);
    if (alert == null) {
      throw new NullPointerException();
    }
    Severity severity = Severity.fromNumber(alert.severity);
    if (severity == null) {
      severity = Severity.SEVERITY_UNKNOWN;
    }
    Integer rank = severityRanks.get(severity);
    Optional rankOrAbsent = rank != null ? Optional.of(rank) : Optional.absent();
    return (Integer) rankOrAbsent.or(Integer.valueOf(0));
  }

  static final String getLineName(DisruptionLine l) {
    String lineName = l.getName();
    return lineName;
  }

  static final String getLineLabel(DisruptionLine l) {
    String lineName = l.getName();
    return lineName;
  }

  /**
   * True only when expiresAt is strictly later than time, so a step that expires exactly at time
   * does not count.
   */
  static final boolean isStepAfter(long time, NotificationItem row) {
    return row.expiresAt > time;
  }

  // Maps the ids of upcoming steps whose alerts are severe enough to line entries.
  static final Iterable buildStepEntries(long time, long notifyTime, gb triggers,
      AlertSet disruptions, NotificationConfig config) {
    ce<NotificationItem> items = config.items;
    cr rawSteps1;
    if (items instanceof cr) {
      rawSteps1 = (cr) items;
    } else {
      rawSteps1 = new cs(items, items);
    }
    // Get all upcoming steps.
    long cutoffTime = time + notifyTime;
    // For example, time 1000 and notifyTime 300 give 1300: a step expiring at 1300 fails and one
    // at 1301 passes. A sum beyond Long.MAX_VALUE wraps to a negative cutoff, which every
    // non-negative expiry passes.
    bi<NotificationItem> isUpcoming = (NotificationItem row) -> isStepAfter(cutoffTime, row);
    Iterable rawSteps2 = (Iterable) rawSteps1.a.or(rawSteps1);
    if (rawSteps2 == null) {
      throw new NullPointerException();
    }
    cr rawSteps3 = (cr) new gy(rawSteps2, isUpcoming);
    // StepIdFunction supplies each step's triggers_ value, which isTrigger and meetsMinSeverity
    // below handle as a Long id.
    ao stepIdFunction = StepIdFunction.instance;
    Iterable rawSteps4 = (Iterable) rawSteps3.a.or(rawSteps3);
    if (rawSteps4 == null) {
      throw new NullPointerException();
    }
    if (stepIdFunction == null) {
      throw new NullPointerException();
    }
    cr stepIdList = (cr) new gz(rawSteps4, stepIdFunction);
    cr rawSteps5 = new ct(stepIdList);
    // Filters the step ids against the trigger set.
    bi<Long> isTrigger = triggers::contains;
    bp steps6 = new bp<>(isTrigger);
    Iterable rawSteps6 = (Iterable) rawSteps5.a.or(rawSteps5);
    if (rawSteps6 == null) {
      throw new NullPointerException();
    }
    cr rawSteps7 = (cr) new gy(rawSteps6, steps6);
    // Keeps the ids whose alert is at least as severe as the minimum severity.
    bi<Long> meetsMinSeverity = (Long id) -> {
      // The lookup goes through an unmodifiable view of disruptions.alerts; an id with no alert
      // falls through to return false.
      DisruptionAlert a = (DisruptionAlert) Collections.unmodifiableMap(
          disruptions.alerts).get(id);
      if (a != null) {
        Severity severity = Severity.fromNumber(a.severity);
        if (severity == null) {
          severity = Severity.SEVERITY_UNKNOWN;
        }

        Integer rank = severityRanks.get(severity);
        @SuppressWarnings("unchecked")
        Optional severityRank = rank != null ? Optional.of(rank) : Optional.absent();
        Integer defaultRank = 0;
        int score = ((Integer) severityRank.or(defaultRank)).intValue();

        // The threshold is disruptions.minSeverity ranked the same way, so an unknown minimum
        // ranks 0 and lets every found alert through.
        Severity severity2 = Severity.fromNumber(disruptions.minSeverity);
        if (severity2 == null) {
          severity2 = Severity.SEVERITY_UNKNOWN;
        }
        Integer rank2 = severityRanks.get(severity2);
        @SuppressWarnings("unchecked")
        Optional severityRank2 = rank2 != null ? Optional.of(rank2) : Optional.absent();
        int minScore = ((Integer) severityRank2.or(defaultRank)).intValue();
        // For example, a SEVERITY_WARNING alert (2) passes an INFORMATION minimum (1) but fails a
        // CRITICAL one (3); equal ranks pass.
        return score >= minScore;
      }
      return false;
    };
    Iterable rawSteps8 = (Iterable) rawSteps7.a.or(rawSteps7);
    if (rawSteps8 == null) {
      throw new NullPointerException();
    }
    cr stepIds = (cr) new gy(rawSteps8, meetsMinSeverity);
    // Each id becomes the key of an immutable entry whose LineEntry depends only on config. The
    // entry uses the display's iconUrl, or the default instance's iconUrl when display is null.
    // Its vehicle type is VehicleType.fromNumber(config.durationSeconds), falling back to
    // UNKNOWN_VEHICLE_TYPE, so every entry carries equal values.
    ao<Long, AbstractMap.SimpleImmutableEntry> toLineEntry = (Long alertId) -> {
      NotificationDisplay display = config.display;
      String iconUrl =
          (display == null ? NotificationDisplay.DEFAULT_INSTANCE : display).iconUrl;
      VehicleType vehicleType = VehicleType.fromNumber(config.durationSeconds);
      if (vehicleType == null) {
        vehicleType = VehicleType.UNKNOWN_VEHICLE_TYPE;
      }
      LineEntry lineEntry = new LineEntry(iconUrl, vehicleType);
      return new AbstractMap.SimpleImmutableEntry<>(alertId, lineEntry);
    };
    Iterable stepIdSource = (Iterable) stepIds.a.or(stepIds);
    if (stepIdSource == null) {
      throw new NullPointerException();
    }
    return (cr) new gz(stepIdSource, toLineEntry);
  }
}
