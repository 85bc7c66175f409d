/*
 * Turns a transit trip step into the time rows shown in the transit detail view, with
 * getDetailRows as the only entry point. Only header mode 0 builds rows. In that mode, realtime
 * set turns each stop departure time from the step's TransitDetails into one row, and realtime
 * unset lets buildDetailRows summarize the route's departure instead. Both paths style the time
 * text with spans: bold and a timeliness color when a status applies, and a larger text size on
 * the leading time. Status labels come from RealtimeStatusFactory and are wrapped in a
 * LargeScreenDrawable as the row icon.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.res.Resources;
import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.departure.RealtimeStatus;
import com.google.android.apps.gmm.directions.transit.departure.RealtimeStatusFactory;
import com.google.android.apps.gmm.directions.departure.TimeDisplayMode;
import com.google.android.apps.gmm.directions.departure.TimelinessUtil;
import com.google.android.apps.gmm.directions.departure.TransitDetails;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepItemModel;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.views.RealtimeStatusLabel;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DurationStyle;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.routing2.Address2;
import com.google.maps.routing.transit.StopDepartureTime;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing.transit.Timeliness;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripStep;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Builds the list of time status rows to display in the transit detail view. */
final class TransitDetailRowsBuilder implements TransitDetailRowsSource {
  private final TransitDetailsDependencies dependencies;
  /**
   * Chooses, in header mode 0, between per-stop rows and the single departure summary.
   */
  private final boolean realtime;
  private final TripStep step;
  /**
   * Read only to learn whether its live data is stale when the per-stop details are created.
   */
  private final TransitDirectionsController tripInfo;
  /**
   * Header mode; getDetailRows builds rows only for 0.
   */
  private final int mode;

  TransitDetailRowsBuilder(
      TransitDetailsDependencies dependencies,
      boolean realtime,
      TripStep step,
      int transitHeaderMode,
      TransitDirectionsController tripInfo) {
    this.dependencies = dependencies;
    this.realtime = realtime;
    this.step = step;
    this.mode = transitHeaderMode;
    this.tripInfo = tripInfo;
  }

  @Override
  public List<StepItemModel> getDetailRows() {
    TransitDetailsDependencies dependencies = this.dependencies;
    boolean realtime = this.realtime;
    TripStep step = this.step;
    int mode = this.mode;
    TransitDirectionsController tripInfo = this.tripInfo;
    en<StepItemModel> rows;
    // Any mode other than 0 takes the default branch and builds no rows here.
    switch (mode) {
      case 0:
        if (realtime) {
          // Without bit 0x20 in the step's bitField0, the realtime path returns en.c() and skips
          // all stop work.
          if ((step.bitField0 & 0x20) != 32) {
            rows = en.c();
            break;
          }
          eh<StepItemModel> rows_ = en.g();

          // Live data is offered as usable only while the controller's liveDataState is not stale.
          TransitDetails details = dependencies
              .stepData.createDetails(step, true, !tripInfo.liveDataState.isStale());

          Resources resources = dependencies.activity.getResources();
          SpannableHelper helper = new SpannableHelper(resources);

          // Only the first stop's time is enlarged: with stops A, B and C, A gets the
          // AbsoluteSizeSpan and B and C keep the default size.
          boolean isFirstStop = true;
          List<StopDepartureTime> stops = details.getStopTimes();
          if (!stops.isEmpty()) {

            for (StopDepartureTime stop : stops) {
              LargeScreenDrawable statusIcon = null;
              // Icons are built only when the details ask for them; an unknown timeliness number
              // maps to UNKNOWN, and a null status from the factory leaves the row without an
              // icon.
              if (details.showsStatusIcons()) {
                Timeliness timeliness = Timeliness.forNumber(stop.timeliness);
                if (timeliness == null) {
                  timeliness = Timeliness.UNKNOWN;
                }
                RealtimeStatus status = RealtimeStatusFactory.create(timeliness, true);
                if (status != null) {
                  RealtimeStatusLabel label =
                      new RealtimeStatusLabel(dependencies.views.uiContext, status);
                  statusIcon = new LargeScreenDrawable(new Object[] {label}, label);
                }
              }

              TimeDisplayMode displayMode = details.getTimeDisplayMode();
              TimeInfo scheduledTime = stop.scheduledTime;
              // A missing scheduled time falls back to DEFAULT_INSTANCE, so both formatters always
              // get a value.
              if (scheduledTime == null) {
                scheduledTime = TimeInfo.DEFAULT_INSTANCE;
              }
              CharSequence time;
              if (displayMode == TimeDisplayMode.RELATIVE_TIMES) {
                // minutesUntil gives minutes, which are converted to seconds for formatDuration; 5
                // minutes becomes 300 seconds.
                time = TimeFormatter.formatDuration(
                    dependencies.activity.getResources(),
                    (int) TimeUnit.MINUTES.toSeconds(
                        dependencies.relativeTimes.minutesUntil(scheduledTime)),
                    DurationStyle.DEFAULT);
              } else {
                time = TimeFormatter.formatClockTime(dependencies.activity, scheduledTime);
              }

              // The time is bolded and colored only when bit 2 is set and the timeliness is known;
              // the color follows the status as adjusted by the scheduled and realtime times.
              if ((stop.bitField0 & 2) == 2) {
                Timeliness timeliness = Timeliness.forNumber(stop.timeliness);
                if (timeliness == null) {
                  timeliness = Timeliness.UNKNOWN;
                }
                if (timeliness != Timeliness.UNKNOWN) {
                  SpanBuilder statusBuilder = new SpanFormatter(helper, time);
                  statusBuilder.styles.spans.add(new StyleSpan(1));

                  // Each time stays null unless its bit is set (1 for scheduled, 0x40 for
                  // realtime), and that null is passed on to adjustStatusForArrival.
                  TimeInfo departureTime = null;
                  if ((stop.bitField0 & 1) != 0) {
                    departureTime = stop.scheduledTime;
                    if (departureTime == null) {
                      departureTime = TimeInfo.DEFAULT_INSTANCE;
                    }
                  }
                  TimeInfo realtimeTime = null;
                  if ((stop.bitField0 & 0x40) == 64) {
                    realtimeTime = stop.realtimeTime;
                    if (realtimeTime == null) {
                      realtimeTime = TimeInfo.DEFAULT_INSTANCE;
                    }
                  }

                  int colorRes = TimelinessUtil.getStatusColor(
                      TimelinessUtil.adjustStatusForArrival(
                          departureTime, realtimeTime, timeliness));
                  int color = statusBuilder.helper.resources.getColor(colorRes);
                  statusBuilder.styles.spans.add(new ForegroundColorSpan(color));
                  time = statusBuilder.format("%s");
                }
              }

              if (isFirstStop) {
                // Clearing the flag here is what keeps every later stop at the default size.
                isFirstStop = false;
                SpanBuilder sizeBuilder = new SpanBuilder(helper, time);
                int textSize = sizeBuilder.helper.resources.getDimensionPixelOffset(
                    R.dimen.directions_transitdetail_infrequent_time_text_size);
                sizeBuilder.styles.spans.add(new AbsoluteSizeSpan(textSize));
                time = sizeBuilder.format("%s");
              }
              rows_.b(new TransitTextItem(time, statusIcon));
            }
          }

          rows = (en<StepItemModel>) rows_.a();

        } else {
          // Without realtime, a one-off summary of the route's departure replaces the per-stop
          // list.
          rows = buildDetailRows(dependencies);
        }
        break;

      default:
        rows = en.c();
        break;
    }
    return rows;
  }

  /**
   * Builds at most three rows for the route's departure: an enlarged time row, a status text row
   * when connected, and for ordinals 2 and 3 a colored scheduled-time row that carries the status
   * icon.
   */
  private en<StepItemModel> buildDetailRows(TransitDetailsDependencies dependencies) {
    TripStep step = this.step;
    TransitRouteDetails routeDetails = step.routeDetails;
    // A missing route details or departure falls back to DEFAULT_INSTANCE, so the field reads
    // below never meet null.
    Address2 info =
        (routeDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : routeDetails).departure;

    if (info == null) {
      info = Address2.DEFAULT_INSTANCE;
    }

    // updatedTime is the formatted realtime time and is present only with bit 0x20; originalTime
    // is the scheduled time and is present only with bit 8.
    CharSequence updatedTime = null;
    if ((info.bitField0 & 0x20) == 0x20) {
      TimeInfo updatedTimeInfo = info.realtimeTime;
      if (updatedTimeInfo == null) {
        updatedTimeInfo = TimeInfo.DEFAULT_INSTANCE;
      }

      if (updatedTimeInfo != null) {
        updatedTime = TimeFormatter.formatTimeProto(dependencies.activity, updatedTimeInfo);
      }
    }

    String originalTime = null;
    if ((info.bitField0 & 8) == 8) {
      TimeInfo originalTimeInfo = info.scheduledTime;
      if (originalTimeInfo == null) {
        originalTimeInfo = TimeInfo.DEFAULT_INSTANCE;
      }

      if (originalTimeInfo != null) {
        originalTime = TimeFormatter.formatTimeProto(dependencies.activity, originalTimeInfo);
      }
    }

    // The same two times are kept unformatted to adjust the timeliness; a time whose bit is unset
    // stays null.
    TimeInfo prevTime = null;
    if ((info.bitField0 & 8) == 8) {
      prevTime = info.scheduledTime;
      if (prevTime == null) {
        prevTime = TimeInfo.DEFAULT_INSTANCE;
      }
    }
    TimeInfo updatedTimeInfo = null;
    if ((info.bitField0 & 0x20) == 0x20) {
      updatedTimeInfo = info.realtimeTime;
      if (updatedTimeInfo == null) {
        updatedTimeInfo = TimeInfo.DEFAULT_INSTANCE;
      }
    }
    Timeliness adjustedStatus =
        Timeliness.forNumber(info.timeliness);
    if (adjustedStatus == null) {
      adjustedStatus = Timeliness.UNKNOWN;
    }
    // The adjusted status decides the styling, where the icon goes, and which rows follow the time
    // row.
    adjustedStatus =
        TimelinessUtil.adjustStatusForArrival(prevTime, updatedTimeInfo, adjustedStatus);
    if (adjustedStatus == null) {
      adjustedStatus = Timeliness.UNKNOWN;
    }

    RealtimeStatus status = RealtimeStatusFactory.create(adjustedStatus, false);
    LargeScreenDrawable statusIcon = null;
    if (status != null) {
      RealtimeStatusLabel label = new RealtimeStatusLabel(dependencies.views.uiContext, status);
      statusIcon = new LargeScreenDrawable(new Object[] {label}, label);
    }

    SpannableHelper helper = new SpannableHelper(dependencies.activity.getResources());

    eh<StepItemModel> rows = en.g();
    // With neither time present no time row is added, but the status rows below can still appear.
    if (updatedTime != null || originalTime != null) {
      // The realtime time wins and the scheduled time is the fallback: realtime 10:07 against
      // scheduled 10:00 shows 10:07.
      if (updatedTime == null) {
        updatedTime = originalTime;
      }

      if (adjustedStatus != null) {
        // Only statuses with a known timeliness are shown bold and colored.
        switch (adjustedStatus.ordinal()) {
          case 1:
          case 2:
          case 3: {
            SpanBuilder statusBuilder = new SpanBuilder(helper, updatedTime);
            statusBuilder.styles.spans.add(new StyleSpan(1));
            int colorRes = TimelinessUtil.getStatusColor(adjustedStatus);
            int color = statusBuilder.helper.resources.getColor(colorRes);
            statusBuilder.styles.spans.add(new ForegroundColorSpan(color));
            updatedTime = statusBuilder.format("%s");
            break;
          }
          default:
            break;
        }
      }

      // The enlarged size is applied to the summary time whatever the status.
      SpanBuilder sizeBuilder = new SpanBuilder(helper, updatedTime);
      int textSize = sizeBuilder.helper.resources.getDimensionPixelOffset(
          R.dimen.directions_transitdetail_infrequent_time_text_size);
      sizeBuilder.styles.spans.add(new AbsoluteSizeSpan(textSize));
      SpannableStringBuilder time = sizeBuilder.format("%s");

      // The icon sits on the time row only for ON_TIME; for other statuses it appears on the
      // scheduled-time row added below, or nowhere.
      LargeScreenDrawable timeIcon = adjustedStatus == Timeliness.ON_TIME ? statusIcon : null;
      rows.b(new TransitTextItem(time, timeIcon));
    }

    // Status wording is shown only when connected, while the scheduled-time rows below do not
    // depend on it.
    boolean connected = isConnected(dependencies.preferences);
    int colorRes = TimelinessUtil.getStatusColor(adjustedStatus);

    // Ordinal 1 adds only the on-time label. Ordinals 2 and 3 add the early or delayed label, then
    // the scheduled time in the status color with the icon. For example, delayed 10:07 against
    // 10:00 gives the bold 10:07 row, the delayed label when connected, then 10:00 with the icon.
    switch (adjustedStatus.ordinal()) {
      case 1:
        if (connected) {
          String statusText = helper.resources
              .getString(R.string.TRANSIT_REALTIME_INFORMATION_SCHEMATIC_ON_TIME);
          SpanBuilder statusBuilder = new SpanFormatter(helper, statusText);
          int color = statusBuilder.helper.resources.getColor(colorRes);
          statusBuilder.styles.spans.add(new ForegroundColorSpan(color));
          CharSequence mode = statusBuilder.format("%s");
          rows.b(new TransitTextItem(mode));
        }
        break;
      case 2: {
        if (connected) {
          String statusText = helper.resources
              .getString(R.string.TRANSIT_REALTIME_INFORMATION_SCHEMATIC_EARLY);
          SpanBuilder statusBuilder = new SpanFormatter(helper, statusText);
          int color = statusBuilder.helper.resources.getColor(colorRes);
          statusBuilder.styles.spans.add(new ForegroundColorSpan(color));
          CharSequence mode = statusBuilder.format("%s");
          rows.b(new TransitTextItem(mode));
        }
        SpanBuilder timeBuilder = new SpanBuilder(helper, bf.b(originalTime));
        int color = timeBuilder.helper.resources.getColor(colorRes);
        timeBuilder.styles.spans.add(new ForegroundColorSpan(color));
        CharSequence time = timeBuilder.format("%s");
        rows.b(new TransitTextItem(time, statusIcon));
        break;
      }
      case 3: {
        if (connected) {
          String statusText = helper.resources
              .getString(R.string.TRANSIT_REALTIME_INFORMATION_SCHEMATIC_DELAYED);
          SpanBuilder statusBuilder = new SpanFormatter(helper, statusText);
          int color = statusBuilder.helper.resources.getColor(colorRes);
          statusBuilder.styles.spans.add(new ForegroundColorSpan(color));
          CharSequence mode = statusBuilder.format("%s");
          rows.b(new TransitTextItem(mode));
        }
        SpanBuilder timeBuilder = new SpanBuilder(helper, bf.b(originalTime));
        int color = timeBuilder.helper.resources.getColor(colorRes);
        timeBuilder.styles.spans.add(new ForegroundColorSpan(color));
        CharSequence time = timeBuilder.format("%s");
        rows.b(new TransitTextItem(time, statusIcon));
        break;
      }
      default:
        break;
    }

    return (en<StepItemModel>) rows.a();
  }

  /**
   * True only when offline mode is off and an active network reports connected; a null network
   * info counts as disconnected.
   */
  private static boolean isConnected(PreferenceStore preferences) {
    if (!preferences.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = preferences.activeNetworkInfo;
      return networkInfo != null ? networkInfo.isConnected() : false;
    }
    return false;
  }
}
