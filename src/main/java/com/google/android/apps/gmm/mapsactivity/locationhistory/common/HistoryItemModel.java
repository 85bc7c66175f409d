/*
 * Base model for one entry in a day's Location History list. It wraps an ActionResponse proto
 * together with the day's ActivityHistoryData. The constructor derives the date key, the receipt
 * selections and the server receipts parameter once. Most getters build their value on first call
 * and cache it in a nullable field, so later calls return the first result. Subclasses supply the
 * abstract factories (images, history model, activity group) and the recording, editing and
 * collapsed flags. Visibility, segment type and ended state compare this item's timestamps with
 * the day's parsed payload, and some of those results are cached on the shared historyData itself,
 * so every item of the same day reuses them.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.api.HistoryItem;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.timeline.DateRangeFormatter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoDateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.BoundaryPoint;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SimpleTimeInterval;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModelImpl;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptSummary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivityType;
import com.google.au.proto.ModeSelection;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.SpanMessage;
import com.google.au.proto.time.Timestamp;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.entity.Interval;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Represents a single item in the Location History UI. */
public abstract class HistoryItemModel implements HistoryItem {
  public final BaseFragmentActivity activity;
  public final TimelineActionListener actionListener;

  public final PhotoReceiptDependencies photoReceiptDependencies;
  private final ReceiptViewModelsFactory receiptViewModelsFactory;
  /**
   * Built once by getReceiptViewModels and reused afterwards.
   */
  @f.a.a_2 private ReceiptViewModelsSource receiptViewModels;
  @f.a.a_2 public ReceiptSummary receiptSummary;
  /**
   * Shared cache for hasPhotos and getPhotoList; whichever runs first builds it from the
   * response's photos.
   */
  @f.a.a_2 private PhotoListViewModel photoList;

  private final PhotoCache photoCache;
  private final Clock clock;

  /**
   * Null until getDateRangeText first formats the range.
   */
  @f.a.a_2 private String dateRangeText;
  @f.a.a_2 public String primaryText;
  @f.a.a_2 public String secondaryText;
  @f.a.a_2 public ActivityGroup activityGroup;
  public final ActionResponse actionResponse;

  /**
   * Null until getTimeInterval first builds it.
   */
  @f.a.a_2 private BoundaryPoint timeInterval;
  public final ActivityHistoryData historyData;
  public final DateKey dateKey;
  public final boolean enabled;
  public final ReceiptFilter receiptFilter;
  public final en<ModeSelection> modeSelections;
  public final String mapsActivitiesParameter;

  /**
   * Three states for canShow: null means not yet computed. After the first call the stored answer
   * is returned without consulting the clock again.
   */
  @f.a.a_2 private Boolean shouldShow;
  /**
   * primaryImage and secondaryImage are each filled by getImage the first time its branch needs
   * them.
   */
  @f.a.a_2 public ImageModel primaryImage;
  @f.a.a_2 public ImageModel secondaryImage;
  /**
   * Filled by getHistoryModel on first call.
   */
  @f.a.a_2 public HistoryModel historyModel;
  @f.a.a_2 public TextColors textColors;

  public HistoryItemModel(
      ActionResponse actionResponse,
      ActivityHistoryData historyData,
      boolean enabled,
      BaseFragmentActivity activity,
      Clock clock,
      TimelineActionListener actionListener,
      PhotoCache photoCache,
      LocationHistoryRequests locationHistoryRequests,
      ReceiptViewModelsFactory receiptViewModelsFactory,
      PhotoReceiptDependencies photoReceiptDependencies,
      ServerParameters serverParameters,
      ReceiptFilter receiptFilter) {
    this.clock = clock;
    this.activity = activity;
    this.actionListener = actionListener;
    this.photoCache = photoCache;
    this.actionResponse = actionResponse;
    // A missing span or span location falls back to the default proto instances, so dateKey is
    // built even for a response without a span.
    SpanMessage span = actionResponse.span;
    if (span == null) {
      span = SpanMessage.DEFAULT_INSTANCE;
    }
    BoundsMessage location = span.location;
    this.dateKey =
        new AutoDateKey(
            CivilDate.fromProto(location == null ? BoundsMessage.DEFAULT_INSTANCE : location),
            span.timestampMillis);
    this.historyData = historyData;
    this.enabled = enabled;
    this.receiptViewModelsFactory = receiptViewModelsFactory;
    this.photoReceiptDependencies = photoReceiptDependencies;
    // Receipt selections are computed once here and later passed unchanged to the receipt view
    // model factory.
    this.modeSelections = receiptFilter.selectReceipts(actionResponse);
    this.mapsActivitiesParameter = serverParameters.getMapsActivitiesParameters().receiptsParameter;
    this.receiptFilter = receiptFilter;
  }

  public abstract void refresh();

  public abstract boolean isRecording();

  public abstract boolean isCollapsed();

  public abstract boolean isEditing();

  /**
   * Missing start or end timestamps become default timestamps before conversion. The resulting
   * interval is cached, so repeated calls return the same object.
   */
  public final BoundaryPoint getTimeInterval() {
    if (timeInterval == null) {
      Timestamp start = actionResponse.startTime;
      Timestamp startOrDefault = start == null ? Timestamp.DEFAULT_INSTANCE : start;
      Timestamp end = actionResponse.endTime;
      Timestamp endOrDefault = end == null ? Timestamp.DEFAULT_INSTANCE : end;
      org.b.a.y startDateTime = TimeConverter.toLocalDateTime(startOrDefault);
      org.b.a.y endDateTime = TimeConverter.toLocalDateTime(endOrDefault);
      timeInterval = new SimpleTimeInterval(startDateTime, endDateTime);
    }
    return timeInterval;
  }

  /**
   * Unlike getTimeInterval, this is recomputed on every call and not cached.
   */
  public final Interval getInterval() {
    Timestamp start = actionResponse.startTime;
    Timestamp startOrDefault = start == null ? Timestamp.DEFAULT_INSTANCE : start;
    Timestamp end = actionResponse.endTime;
    return TimeConverter.toInterval(
        startOrDefault, end == null ? Timestamp.DEFAULT_INSTANCE : end);
  }

  public abstract StringSpec getTitleSpec();

  public abstract StringSpec getSubtitleSpec();

  public abstract StringSpec getDescriptionSpec();

  public abstract String getHeaderText();

  public abstract String getFooterText();

  public final Optional<String> getTitle() {
    ActionResponse response = actionResponse;
    Optional title;
    // The title is present only when presence bit value 1 is set. If that bit is set but the
    // string is null, this throws NullPointerException instead of returning absent.
    if ((response.presenceBits & 1) != 0) {
      String titleText = response.title;
      if (titleText == null) {
        throw new NullPointerException();
      }
      title = Optional.of(titleText);
    } else {
      title = Optional.absent();
    }
    return title;
  }

  public final String getDateRangeText() {
    // The first formatted range, built with the activity as context, is kept and returned on later
    // calls.
    if (dateRangeText == null) {
      Timestamp start = actionResponse.startTime;
      Timestamp end = actionResponse.endTime;
      dateRangeText = DateRangeFormatter.formatDateRange(
          activity,
          start == null ? Timestamp.DEFAULT_INSTANCE : start,
          end == null ? Timestamp.DEFAULT_INSTANCE : end).toString();
    }
    return dateRangeText;
  }

  public abstract ImageModel createSecondaryImage();

  public abstract ImageModel createPrimaryImage();

  public abstract HistoryModel createHistoryModel();

  public abstract TextColors getTextColors();

  public abstract ActivityGroup createActivityGroup();

  /**
   * Shares the photoList cache with getPhotoList; the result is true when the built list has at
   * least one item.
   */
  public final boolean hasPhotos() {
    if (photoList == null) {
      photoList = PhotoListViewModelImpl.create(photoCache, en.a(actionResponse.photos));
    }
    return !photoList.getItems().isEmpty();
  }

  public final PhotoListViewModel getPhotoList() {
    if (photoList == null) {
      photoList = PhotoListViewModelImpl.create(photoCache, en.a(actionResponse.photos));
    }
    return photoList;
  }

  /**
   * Built once per item.
   */
  public final ReceiptViewModelsSource getReceiptViewModels() {
    if (receiptViewModels == null) {
      ActivityHistoryData data = historyData;
      // The day's date is parsed from the payload's location only if no item has set
      // historyData.day yet. It is stored there for every other item of the same day to reuse.
      if (data.day == null) {
        BoundsMessage date =
            data.payload.parseValue(
                (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                RequestEnvelope.DEFAULT_INSTANCE).location;
        data.day =
            CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
      }
      CivilDate startDate = data.day;
      if (startDate == null) {
        throw new NullPointerException();
      }
      // The factory receives the constructor's receipt selections and the server receipts
      // parameter.
      receiptViewModels = receiptViewModelsFactory.create(
          modeSelections, startDate, mapsActivitiesParameter);
    }
    return receiptViewModels;
  }

  /**
   * Open-ended items can always be shown. Other items are hidden when they lie before the day's
   * latest closed stop; otherwise {@link LocationHistoryUtil#isSameDay} decides for the day's date.
   */
  protected final boolean canShow() {
    // Computed once per item; open-ended responses skip all the checks below.
    if (shouldShow == null) {
      ActionResponse response = actionResponse;
      boolean newShouldShow;
      if (!response.openEnded) {
        ActivityHistoryData data = historyData;
        // The scan for the latest closed stop runs once per day. It walks the day's actions from
        // last to first, skips open-ended ones, and maps unknown type numbers to UNKNOWN. The
        // result, present or absent, is cached in historyData.lastStop.
        if (data.lastStop == null) {
          en segments =
              en.a(
                  data.payload.parseValue(
                      (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                      RequestEnvelope.DEFAULT_INSTANCE).actions);
          // Search backwards for the latest closed stop of the day.
          Optional lastStopFound = Optional.absent();
          for (int i = segments.size() - 1; i >= 0; i--) {
            ActionResponse segment = (ActionResponse) segments.get(i);
            if (!segment.openEnded) {
              ActivityType type = ActivityType.forNumber(segment.type);
              if (type == null) {
                type = ActivityType.UNKNOWN;
              }
              if (type == ActivityType.STOP) {
                if (segment == null) {
                  throw new NullPointerException();
                }
                lastStopFound = Optional.of(segment);
                break;
              }
            }
          }
          data.lastStop = lastStopFound;
        }
        Optional<ActionResponse> latestStartStop = data.lastStop;
        if (latestStartStop == null) {
          throw new NullPointerException();
        }
        boolean hiddenByLatestStop = false;
        if (latestStartStop.isPresent()) {
          SpanMessage startSpan = response.span;
          if (startSpan == null) {
            startSpan = SpanMessage.DEFAULT_INSTANCE;
          }
          BoundsMessage startLocation = startSpan.location;
          DateKey rangeStartDate = new AutoDateKey(
              CivilDate.fromProto(
                  startLocation == null ? BoundsMessage.DEFAULT_INSTANCE : startLocation),
              startSpan.timestampMillis);
          Optional<Integer> rangeStartPos = data.positionOf(rangeStartDate);

          SpanMessage endSpan = latestStartStop.get().span;
          if (endSpan == null) {
            endSpan = SpanMessage.DEFAULT_INSTANCE;
          }
          BoundsMessage endLocation = endSpan.location;
          DateKey rangeEndDate = new AutoDateKey(
              CivilDate.fromProto(
                  endLocation == null ? BoundsMessage.DEFAULT_INSTANCE : endLocation),
              endSpan.timestampMillis);
          Optional<Integer> rangeEndPos = data.positionOf(rangeEndDate);

          // The item is hidden when its date key has no position in the day, or when its position
          // precedes the latest stop's. For example, with the stop at position 4, an item at 2 is
          // hidden, while items at 4 or 5 go on to the same-day check.
          hiddenByLatestStop = !rangeStartPos.isPresent()
              || rangeStartPos.get().intValue() < rangeEndPos.get().intValue();
        }
        if (hiddenByLatestStop) {
          newShouldShow = false;
        } else {
          ActivityHistoryData dayHistory = historyData;
          if (dayHistory.day == null) {
            BoundsMessage date =
                dayHistory.payload.parseValue(
                    (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                    RequestEnvelope.DEFAULT_INSTANCE).location;
            dayHistory.day =
                CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
          }
          CivilDate dayDate = dayHistory.day;
          if (dayDate == null) {
            throw new NullPointerException();
          }
          // Only items not hidden by the latest stop reach this clock-based same-day check.
          newShouldShow = LocationHistoryUtil.isSameDay(dayDate, clock);
        }
      } else {
        newShouldShow = true;
      }
      shouldShow = newShouldShow;
    }
    return shouldShow;
  }

  public final ImageModel getImage() {
    // Recording, editing or collapsed items use the secondary image, and all other items use the
    // primary one. Each image is created at most once, so switching state back and forth does not
    // rebuild either image.
    if (isRecording() || isEditing() || isCollapsed()) {
      if (secondaryImage == null) {
        secondaryImage = createSecondaryImage();
      }
      return secondaryImage;
    }
    if (primaryImage == null) {
      primaryImage = createPrimaryImage();
    }
    return primaryImage;
  }

  @Override
  public final HistoryModel getHistoryModel() {
    if (historyModel == null) {
      historyModel = createHistoryModel();
    }
    return historyModel;
  }

  /**
   * True only when the details hold case 7, read as an ActivitySegment, and that segment's place
   * visit has presence bit value 1. Any other case, or a missing place visit, reads a default
   * instance and gives false.
   */
  public final boolean isEditingEnabled() {
    ActionResponse response = actionResponse;
    PlaceVisit placeVisit =
        (response.detailsCase == 7
                ? (ActivitySegment) response.details
                : ActivitySegment.DEFAULT_INSTANCE)
            .placeVisit;
    return ((placeVisit == null ? PlaceVisit.DEFAULT_INSTANCE : placeVisit).presenceBits & 1)
        != 0;
  }

  /**
   * Uses the device time format, which follows the user's 12/24-hour setting. The formatter's zone
   * is taken from the converted start value rather than left at the device default.
   */
  protected final String getStartTimeText() {
    Context context = activity;
    Timestamp start = actionResponse.startTime;
    org.b.a.a.c_2 startDateTime =
        TimeConverter.toDateTime(start == null ? Timestamp.DEFAULT_INSTANCE : start);
    DateFormat startDateFormat = android.text.format.DateFormat.getTimeFormat(context);
    startDateFormat.setTimeZone(
        startDateTime.d().a().c());
    String startTimeText =
        startDateFormat.format(new Date(startDateTime.c()));
    return startTimeText;
  }

  /**
   * Same steps as getStartTimeText, applied to the end timestamp.
   */
  protected final String getEndTimeText() {
    Context context = activity;
    Timestamp end = actionResponse.endTime;
    org.b.a.a.c_2 endDateTime =
        TimeConverter.toDateTime(end == null ? Timestamp.DEFAULT_INSTANCE : end);
    DateFormat endDateFormat = android.text.format.DateFormat.getTimeFormat(context);
    endDateFormat.setTimeZone(
        endDateTime.d().a().c());
    String endTimeText =
        endDateFormat.format(new Date(endDateTime.c()));
    return endTimeText;
  }

  /** Whether the day's interval starts no later than this item's end time. */
  public final boolean hasEnded() {
    // The payload envelope is parsed again on every call. The comparison is in milliseconds: the
    // end's seconds are scaled by 1000 and any sub-second part is ignored. For example, a day
    // start of 1000 ms and an end of 1 s counts as ended.
    Interval dayInterval =
        historyData.payload.parseValue(
            (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
            RequestEnvelope.DEFAULT_INSTANCE).address;
    long dayStartMs = (dayInterval == null ? Interval.DEFAULT_INSTANCE : dayInterval).startMillis;
    Timestamp end = actionResponse.endTime;
    return dayStartMs
        <= TimeUnit.SECONDS.toMillis((end == null ? Timestamp.DEFAULT_INSTANCE : end).seconds);
  }

  /**
   * The event id comes from the shared historyData, and the title, when present, becomes
   * serverVed. The warning is logged only when both server fields are empty and the given code is
   * null. The params are returned either way.
   */
  public final Ue3LoggingParams buildLoggingParams(aq clientEventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = historyData.ei;
    builder.clientLeafVe = clientEventCode;
    Optional<String> title = getTitle();
    if (title.isPresent()) {
      builder.serverVed = title.get();
    }
    Ue3LoggingParams loggingParams = builder.build();
    if (com.google.common.a.bf.a(loggingParams.serverEi)
        && com.google.common.a.bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }

  public final int getDaySegmentType() {
    Timestamp start = actionResponse.startTime;
    long startTimeMs = TimeUnit.SECONDS.toMillis(
        (start == null ? Timestamp.DEFAULT_INSTANCE : start).seconds);
    Interval dayInterval =
        historyData.payload.parseValue(
            (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
            RequestEnvelope.DEFAULT_INSTANCE).address;
    long latestStopTimeMs =
        (dayInterval == null ? Interval.DEFAULT_INSTANCE : dayInterval).endMillis;
    // Classification: the start is compared with the end of the day interval, and that result is
    // combined with hasEnded. Open-ended items give OPEN_ENDED_CONTAINS_DAY_START or
    // OPEN_ENDED_REGULAR from the first test alone. Closed items give ALL_DAY when both tests are
    // true, REGULAR when both are false, CONTAINS_DAY_START when only the first is true, and
    // CONTAINS_DAY_END otherwise. For example, an interval end of 5000 ms and a start of 3 s make
    // the first test true.
    boolean belowStartStop = startTimeMs <= latestStopTimeMs;
    boolean isEnded = hasEnded();
    boolean openEnded = actionResponse.openEnded;
    if (openEnded) {
      if (belowStartStop) {
        return DaySegmentType.OPEN_ENDED_CONTAINS_DAY_START;
      } else {
        return DaySegmentType.OPEN_ENDED_REGULAR;
      }
    } else {
      if (belowStartStop && isEnded) {
        return DaySegmentType.ALL_DAY;
      } else if (!belowStartStop && !isEnded) {
        return DaySegmentType.REGULAR;
      } else if (belowStartStop) {
        return DaySegmentType.CONTAINS_DAY_START;
      } else {
        return DaySegmentType.CONTAINS_DAY_END;
      }
    }
  }
}
