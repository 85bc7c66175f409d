/*
 * Turns one activity segment of a timeline day into a card model: its name, prompt texts, icons,
 * colors, time-range text and map content. Every style lookup goes through the same path: the
 * segment's ActivitySummary gives a Category, which is looked up in an activity-type index. That
 * index is parsed and cached on the shared LocationHistoryData the first time any method needs it.
 * The day-level ActivityHistoryData is shared mutable state too, because photo markers and the
 * civil day are computed once and stored back on it. Editing has two routes: showDurationPicker
 * opens a picker over the segment's boundaries, and requestEdit hands the segment and its day to
 * the TimelineActionListener.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.CardLocation;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.ActivitySegment;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.PartialSegmentDuration;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryIndex;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoDateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoPlaceMapLabelBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.BoundaryPair;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.BoundaryPoint;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DayTime;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DayTimeRange;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarker;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarkerBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.PathSegment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySummary;
import com.google.au.timeline.proto.ActivityTypeInfo;
import com.google.au.timeline.proto.ActivityTypeStyle;
import com.google.au.timeline.proto.PlaceCandidate;
import com.google.au.timeline.proto.PlaceDetails;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.RequestEnvelope;
import com.google.au.timeline.proto.SegmentMetadata;
import com.google.au.a.a.messages.ClientEvent;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.logging.EventCode;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.EditDetail;
import com.google.maps.proto.EditDetailBuilder;
import com.google.maps.entity.Category;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.Interval;
import com.google.maps.entity.LaneOption;
import com.google.maps.entity.ModeOption;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implementation of {@link HistoryItemModel} for {@link ActivitySegment}s.
 */
public final class ActivitySegmentCard extends HistoryItemModel {
  /**
   * Trip settings passed in at construction; requestEdit reads them only to build the
   * ActivitySegment it sends to the listener.
   */
  private final Interval tripSettings;

  public final MapsActivityManager activityState;

  /**
   * Builds the segment's polyline in getMapContent from the day's history index, this response and
   * the location history data.
   */
  private final TimelinePolylineFactory segmentFormatter;

  /**
   * Takes the card's dependencies and hands everything except the trip settings, activity manager
   * and polyline factory to HistoryItemModel. After construction this.actionResponse is assumed to
   * be the activity-segment kind, so the getters' detailsCase == 9 tests take the ActivitySummary
   * branch rather than the default-instance fallback.
   */
  public ActivitySegmentCard(
      ActionResponse actionResponse,
      Interval tripSettings,
      ActivityHistoryData activityData,
      boolean isDepartureDay,
      BaseFragmentActivity activityProvider,
      SegmentFactoryHolder segmentFactoryHolder,
      Clock clock,
      MapsActivityManager activityState,
      TimelineActionListener actionListener,
      PhotoCache photoCache,
      TimelinePolylineFactory segmentFormatter,
      LocationHistoryRequests requests,
      ReceiptViewModelsFactory receiptViewModelsFactory,
      PhotoReceiptDependencies photoReceiptDependencies,
      ServerParameters serverParameters,
      ReceiptFilter receiptFilter){
    // Java requires the superclass constructor to run first, so the base class has already
    // received the response by the time the details case is checked below.
    super(actionResponse, activityData, isDepartureDay, activityProvider, clock, actionListener,
        photoCache, requests, receiptViewModelsFactory, photoReceiptDependencies, serverParameters,
        receiptFilter);
    // Only activity segments (details case 9) are accepted.
    if (actionResponse.detailsCase != 9) {
      // Thrown with no message, so the stack trace is the only clue when a place visit or other
      // response kind reaches this constructor.
      throw new IllegalArgumentException();
    }
    this.tripSettings = tripSettings;
    this.activityState = activityState;

    this.segmentFormatter = segmentFormatter;
  }

  @Override
  public final void showDurationPicker() {
    // The start and end come from the response's origin and reference events; a missing event
    // becomes the default ClientEvent instead of failing here, and TimeConverter turns it into a
    // DateTime.
    ActionResponse segment = this.actionResponse;
    ClientEvent origin = segment.origin;
    DateTime start = TimeConverter.toDateTime(origin == null
        ? ClientEvent.DEFAULT_INSTANCE : origin);
    ClientEvent reference = this.actionResponse.reference;
    DateTime end = TimeConverter.toDateTime(reference == null
        ? ClientEvent.DEFAULT_INSTANCE : reference);

    EditDetailBuilder detailBuilder = EditDetail.newBuilder();
    // The edit mode follows the same test as isActivityMissing: a segment with no known activity
    // is edited in MODE_FOUR and any other segment in MODE_TWO.
    int mode;
    if (isActivityMissing()) {
      mode = ModeOption.MODE_FOUR;
    } else {
      mode = ModeOption.MODE_TWO;
    }
    detailBuilder.setMode(mode);
    EditDetail detail = (EditDetail) detailBuilder.build();
    // Bundles the original segment, its current times and the edit detail; the picker receives it
    // as the action to run when the user confirms a new duration.
    TimeRangeSegmentAction rangeAction = new TimeRangeSegmentAction(segment, start, end, detail);

    BaseFragmentActivity activityProvider = this.activityProvider;
    BoundaryPoint boundaryPoint = getBoundaryPoint();
    // An enabled response counts as still running, so it becomes OPEN_ENDED. requestEdit uses the
    // same mapping, and getPrefixText's "you are" wording follows the same flag.
    Endedness endedness = this.actionResponse.enabled
        ? Endedness.OPEN_ENDED
        : Endedness.CLOSED_ENDED;
    SegmentBoundary boundary = new BoundaryPair(boundaryPoint, endedness);
    // The picker range is read back through the SegmentBoundary rather than straight from
    // boundaryPoint, so the range and endedness both come from the same boundary object.
    BoundaryPoint bounds = boundary.getBoundaryPoint();

    LocalDateTime startTime = bounds.getStart();
    LocalDate startDate = startTime.toLocalDate();
    LocalTime startClockTime = startTime.toLocalTime();
    // The clock time is wrapped with Optional.of, so each end of the range always carries an
    // explicit time and never a date-only DayTime.
    Optional<LocalTime> startClockOption = Optional.of(startClockTime);
    DayTime startDayTime = new DayTime(startDate, startClockOption);

    LocalDateTime endTime = bounds.getEnd();
    LocalDate endDate = endTime.toLocalDate();
    LocalTime endClockTime = endTime.toLocalTime();
    Optional<LocalTime> endClockOption = Optional.of(endClockTime);
    DayTime endDayTime = new DayTime(endDate, endClockOption);

    // Start and end DayTimes form the range that PartialSegmentDuration pairs with the boundary's
    // endedness as the picker's initial state.
    DayTimeRange range = new DayTimeRange(startDayTime, endDayTime);
    Endedness pickerEndedness = boundary.getEndedness();
    DurationPickerFragment picker = DurationPickerFragment.create(
        new PartialSegmentDuration(range, pickerEndedness),
        getContext(),
        rangeAction);
    // The fragment's own tag is used, so the host activity can find the picker again by that tag.
    activityProvider.showFragment(picker, picker.getFragmentTag());
  }

  @Override
  public final boolean isActivityMissing() {
    ActionResponse actionResponse = this.actionResponse;

    ActivitySummary summary = actionResponse.detailsCase == 9
        ? (ActivitySummary) actionResponse.details
        : ActivitySummary.DEFAULT_INSTANCE;
    int mode = ModeOption.fromIndex(summary.confidence);
    return (mode == 0 ? ModeOption.MODE_ONE : mode) == ModeOption.MODE_FOUR;
  }

  @Override
  public final String getActivityName() {
    // The type index is cached on the shared LocationHistoryData, so every card built over the
    // same data reuses one parsed list and one index.
    LocationHistoryData locationHistoryData = this.activityData.locationHistoryData;

    // A missing activity and an activity number that Category.forNumber doesn't know both resolve
    // to UNKNOWN_ACTIVITY_TYPE, so the lookup below always uses a non-null key.
    Category type;
    if (isActivityMissing()) {
      type = Category.UNKNOWN_ACTIVITY_TYPE;
    } else {
      ActionResponse actionResponse = this.actionResponse;
      Category parsedType = Category.forNumber((actionResponse.detailsCase == 9
          ? (ActivitySummary) actionResponse.details
          : ActivitySummary.DEFAULT_INSTANCE).activityType);
      type = parsedType == null ? Category.UNKNOWN_ACTIVITY_TYPE : parsedType;
    }

    // Lazily parses the activity types and builds the index on first use.
    if (locationHistoryData.activityTypeIndex == null) {
      ImmutableList<ActivityTypeInfo> activities = locationHistoryData.activities;
      // The parsed list is written back to locationHistoryData before the index is built, so later
      // calls from any method skip both the parse and the build.
      if (activities == null) {
        locationHistoryData.activities = (ImmutableList<ActivityTypeInfo>) SerializableProto.parseList(
            locationHistoryData.timeSpans,
            ImmutableList.builder(),
            ActivityTypeInfo.parser(),
            ActivityTypeInfo.DEFAULT_INSTANCE);
        activities = locationHistoryData.activities;
      }
      locationHistoryData.activityTypeIndex =
          LocationHistoryData.buildActivityTypeIndex(activities);
    }
    ImmutableMap<Category, ActivityTypeStyle> activityTypeIndex =
        locationHistoryData.activityTypeIndex;
    ActivityTypeStyle activityType = activityTypeIndex.get(type);

    // A type with no style entry falls back to the UNKNOWN_ACTIVITY_TYPE entry; if the index lacks
    // that entry as well, reading .name throws a NullPointerException.
    return (activityType == null
        ? activityTypeIndex.get(Category.UNKNOWN_ACTIVITY_TYPE)
        : activityType).name;
  }

  @Override
  public final StringSpec getPrefixText() {
    return AndroidResource.text(!this.actionResponse.enabled
        ? R.string.MAPS_ACTIVITY_YOU_WERE
        : R.string.MAPS_ACTIVITY_YOU_ARE);
  }

  @Override
  public final StringSpec getMissingActivityText() {
    return AndroidResource.text(R.string.MAPS_ACTIVITY_MISSING_ACTIVITY);
  }

  @Override
  public final StringSpec getPromptText() {
    return isActivityMissing() ? AndroidResource.text(R.string.MAPS_ACTIVITY_ADD_ACTIVITY)
        : AndroidResource.text(!this.actionResponse.enabled
            ? R.string.MAPS_ACTIVITY_WERE_YOU
            : R.string.MAPS_ACTIVITY_ARE_YOU);
  }

  @Override
  protected final ImageModel getIcon() {
    FifeImageMode imageMode = FifeImageMode.FULLY_QUALIFIED;

    Category type;
    if (isActivityMissing()) {
      type = Category.UNKNOWN_ACTIVITY_TYPE;
    } else {
      ActionResponse actionResponse = this.actionResponse;
      type = Category.forNumber((actionResponse.detailsCase == 9
          ? (ActivitySummary) actionResponse.details
          : ActivitySummary.DEFAULT_INSTANCE).activityType);
      if (type == null) {
        type = Category.UNKNOWN_ACTIVITY_TYPE;
      }
    }

    LocationHistoryData locationHistoryData = this.activityData.locationHistoryData;

    // Fixed stroke color; getInvertedIcon uses the same resource for the opposite role.
    ColorResource strokeColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);

    // Same lazy parse-and-cache of the activity-type index as in getActivityName; whichever method
    // runs first fills it for the others.
    if (locationHistoryData.activityTypeIndex == null) {
      ImmutableList<ActivityTypeInfo> activities = locationHistoryData.activities;
      if (activities == null) {
        locationHistoryData.activities = (ImmutableList<ActivityTypeInfo>) SerializableProto.parseList(
            locationHistoryData.timeSpans,
            ImmutableList.builder(),
            ActivityTypeInfo.parser(),
            ActivityTypeInfo.DEFAULT_INSTANCE);
        activities = locationHistoryData.activities;
      }
      locationHistoryData.activityTypeIndex =
          LocationHistoryData.buildActivityTypeIndex(activities);
    }
    ImmutableMap<Category, ActivityTypeStyle> activityTypeIndex =
        locationHistoryData.activityTypeIndex;
    ActivityTypeStyle activityType = activityTypeIndex.get(type);

    String colorHex = (activityType == null
        ? activityTypeIndex.get(Category.UNKNOWN_ACTIVITY_TYPE)
        : activityType).colorHex;

    // The color is stored as hex, optionally prefixed with '#'; alpha is forced to opaque.
    int color = Integer.parseInt(colorHex.startsWith("#") ? colorHex.substring(1) : colorHex, 16)
        | 0xff000000;
    // Worked example: colorHex "#336699" loses its '#', parses to 0x336699, and the OR gives
    // 0xff336699. A string that isn't hex, or eight hex digits above 0x7fffffff such as
    // "ff336699", makes Integer.parseInt throw NumberFormatException.
    ColorValue colorValue = new ColorValue(color);

    DrawableValue strokedDrawable = ShapeDrawables.createStrokedDrawable(
        AndroidResource.tint(ActivityIcons.iconForActivityType(type), colorValue), 0.5f,
        strokeColor);
    // The image is built from the drawable alone, with a null first argument, in FULLY_QUALIFIED
    // mode.
    return new ImageModel(null, imageMode, strokedDrawable, 250);
  }

  @Override
  protected final ImageModel getInvertedIcon() {
    FifeImageMode imageMode = FifeImageMode.FULLY_QUALIFIED;

    Category type;
    if (isActivityMissing()) {
      type = Category.UNKNOWN_ACTIVITY_TYPE;
    } else {
      ActionResponse actionResponse = this.actionResponse;
      type = Category.forNumber((actionResponse.detailsCase == 9
          ? (ActivitySummary) actionResponse.details
          : ActivitySummary.DEFAULT_INSTANCE).activityType);
      if (type == null) {
        type = Category.UNKNOWN_ACTIVITY_TYPE;
      }
    }

    LocationHistoryData locationHistoryData = this.activityData.locationHistoryData;

    ColorResource tintColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);

    if (locationHistoryData.activityTypeIndex == null) {
      ImmutableList<ActivityTypeInfo> activities = locationHistoryData.activities;
      if (activities == null) {
        locationHistoryData.activities = (ImmutableList<ActivityTypeInfo>) SerializableProto.parseList(
            locationHistoryData.timeSpans,
            ImmutableList.builder(),
            ActivityTypeInfo.parser(),
            ActivityTypeInfo.DEFAULT_INSTANCE);
        activities = locationHistoryData.activities;
      }
      locationHistoryData.activityTypeIndex =
          LocationHistoryData.buildActivityTypeIndex(activities);
    }
    ImmutableMap<Category, ActivityTypeStyle> activityTypeIndex =
        locationHistoryData.activityTypeIndex;
    ActivityTypeStyle activityType = activityTypeIndex.get(type);

    String colorHex = (activityType == null
        ? activityTypeIndex.get(Category.UNKNOWN_ACTIVITY_TYPE)
        : activityType).colorHex;

    // Same hex parsing and forced-opaque alpha as in getIcon, with the same NumberFormatException
    // on input that isn't hex or overflows.
    int color = Integer.parseInt(colorHex.startsWith("#") ? colorHex.substring(1) : colorHex, 16)
        | 0xff000000;
    ColorValue colorValue = new ColorValue(color);

    DrawableValue strokedDrawable = ShapeDrawables.createStrokedDrawable(
        AndroidResource.tint(ActivityIcons.iconForActivityType(type), tintColor), 0.5f,
        colorValue);
    return new ImageModel(null, imageMode, strokedDrawable, 250);
  }

  @Override
  protected final HistoryModel getMapContent() {
    ActivityHistoryIndex activityHistoryIndex = this.activityData.getActivityIndex();
    HistoryBuilder baseBuilder = HistoryModel.builder()
        .setShowPath(true);
    Float zoom = 14.0F;
    HistoryBuilder zoomedBuilder = baseBuilder.setZoom(Optional.of(zoom));
    TimelinePolylineFactory segmentFormatter = this.segmentFormatter;
    ActionResponse actionResponse = this.actionResponse;
    // Fails before the formatter call if the card has no response, since Optional.of would reject
    // a null anyway.
    if (actionResponse == null) {
      throw new NullPointerException();
    }
    HistoryBuilder polylineBuilder = zoomedBuilder.setPolyline(segmentFormatter.buildPolyline(
        activityHistoryIndex, Optional.of(actionResponse), this.activityData.locationHistoryData));

    ActivityHistoryData dayData = this.activityData;
    // Lazily builds the photo markers of the day's place visits and their child segments.
    if (dayData.markers == null) {
      ImmutableList.Builder<HistoryMarker> markers = ImmutableList.builder();
      // The day's payload is parsed into a RequestEnvelope, and each top-level action is checked
      // for a photo marker, followed by its direct sub-segments. Deeper nesting is not visited.
      for (ActionResponse segment : dayData.payload.parseValue(
          RequestEnvelope.parser(), RequestEnvelope.DEFAULT_INSTANCE).actions) {
        int detailsCase = segment.detailsCase;
        Optional<HistoryMarker> marker;
        // Only place visits (details case 7, read as PlaceVisit) with at least one candidate
        // qualify, and only their first candidate is used.
        if (detailsCase == 7 && (detailsCase == 7
            ? (PlaceVisit) segment.details : PlaceVisit.DEFAULT_INSTANCE).candidates.size() != 0) {
          PlaceCandidate candidate = (segment.detailsCase == 7
              ? (PlaceVisit) segment.details : PlaceVisit.DEFAULT_INSTANCE).candidates.get(0);
          PlaceDetails place = candidate.place;
          if (place == null) {
            place = PlaceDetails.DEFAULT_INSTANCE;
          }
          // A place with an empty photo URL gets no marker, so visits without photos never appear
          // among the markers.
          if (!place.photoUrl.isEmpty()) {
            // A confidence number that ConfidenceLevel doesn't know is treated as HIGH_CONFIDENCE,
            // which selects the normal label and the VISIT_PHOTO logging code.
            ConfidenceLevel confidence = ConfidenceLevel.forNumber(segment.confidenceLevel);
            if (confidence == null) {
              confidence = ConfidenceLevel.HIGH_CONFIDENCE;
            }
            ConfidenceLevel lowConfidence = ConfidenceLevel.LOW_CONFIDENCE;
            boolean isLowConfidence = confidence == lowConfidence;
            // A label option of 0 is replaced by DEFAULT_OPTION. Only NO_LABEL blanks the caption;
            // any other option shows uncertainLabel for low confidence and label otherwise.
            int labelOption = LaneOption.forNumber((segment.detailsCase == 7
                ? (PlaceVisit) segment.details : PlaceVisit.DEFAULT_INSTANCE).labelOption);
            if (labelOption == 0) {
              labelOption = LaneOption.DEFAULT_OPTION;
            }
            int noLabel = LaneOption.NO_LABEL;
            HistoryMarkerBuilder markerBuilder = new AutoPlaceMapLabelBuilder();
            SegmentMetadata metadata = segment.metadata;
            if (metadata == null) {
              metadata = SegmentMetadata.DEFAULT_INSTANCE;
            }
            BoundsMessage date = metadata.date;
            if (date == null) {
              date = BoundsMessage.DEFAULT_INSTANCE;
            }
            CivilDate civilDate = CivilDate.fromProto(date);
            long sequence = metadata.sequence;
            // The marker id is the string form of the AutoDateKey built from the segment's civil
            // date and sequence, the same kind of key used for path lookups.
            HistoryMarkerBuilder identifiedBuilder = markerBuilder.setId(
                new AutoDateKey(civilDate, sequence).toString());
            LatLng2 location;
            // When bit value 4 of the candidate's bitField0 is set, the candidate's own location
            // is used; otherwise the place's coordinates are used, with the default GeoPoint when
            // they are absent.
            if ((candidate.bitField0 & 4) == 4) {
              CoordinatePair point = candidate.location;
              if (point == null) {
                point = CoordinatePair.DEFAULT_INSTANCE;
              }
              location = new LatLng2(point.latitude, point.longitude);
            } else {
              GeoPoint coordinates = place.coordinates;
              if (coordinates == null) {
                coordinates = GeoPoint.DEFAULT_INSTANCE;
              }
              location = coordinates != null
                  ? new LatLng2(coordinates.latitude_, coordinates.longitude_) : null;
            }
            HistoryMarkerBuilder describedBuilder = identifiedBuilder.setLocation(location)
                .setCaption(labelOption == noLabel ? ""
                    : confidence == lowConfidence ? candidate.uncertainLabel : candidate.label)
                .setImageUrl(place.photoUrl);
            // The logging code marks low-confidence photos apart from normal ones. The day's ei is
            // attached, and the server id only when bit value 1 of the segment's bitField0 is set.
            ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
            loggingBuilder.clientLeafVe = isLowConfidence
                ? EventCode.LOW_CONFIDENCE_VISIT_PHOTO : EventCode.VISIT_PHOTO;
            loggingBuilder.serverEi = dayData.ei;
            loggingBuilder.serverId = (segment.bitField0 & 1) != 0 ? segment.serverId : null;
            Ue3LoggingParams loggingParams = loggingBuilder.build();
            // Logs an error when ei, ved and the leaf code are all empty, but the marker is still
            // built with those params.
            if (Strings.isNullOrEmpty(loggingParams.serverEi)
                && Strings.isNullOrEmpty(loggingParams.serverVed)
                && loggingParams.clientLeafVe == null) {
              Logger.logError("Attempted to build invalid UE3 params.");
            }
            HistoryMarker builtMarker = describedBuilder.setLoggingParams(loggingParams).build();
            marker = Optional.of(builtMarker);
          } else {
            marker = Optional.absent();
          }
        } else {
          marker = Optional.absent();
        }
        if (marker.isPresent()) {
          markers.add(marker.get());
        }
        // Sub-segments go through exactly the same marker rules as their parent, and their markers
        // are added right after the parent's, which keeps the list in payload order.
        for (ActionResponse child : segment.subSegments) {
          int childDetailsCase = child.detailsCase;
          Optional<HistoryMarker> childMarker;
          if (childDetailsCase == 7 && (childDetailsCase == 7
              ? (PlaceVisit) child.details : PlaceVisit.DEFAULT_INSTANCE).candidates.size() != 0) {
            PlaceCandidate candidate = (child.detailsCase == 7
                ? (PlaceVisit) child.details : PlaceVisit.DEFAULT_INSTANCE).candidates.get(0);
            PlaceDetails place = candidate.place;
            if (place == null) {
              place = PlaceDetails.DEFAULT_INSTANCE;
            }
            if (!place.photoUrl.isEmpty()) {
              ConfidenceLevel confidence = ConfidenceLevel.forNumber(child.confidenceLevel);
              if (confidence == null) {
                confidence = ConfidenceLevel.HIGH_CONFIDENCE;
              }
              ConfidenceLevel lowConfidence = ConfidenceLevel.LOW_CONFIDENCE;
              boolean isLowConfidence = confidence == lowConfidence;
              int labelOption = LaneOption.forNumber((child.detailsCase == 7
                  ? (PlaceVisit) child.details : PlaceVisit.DEFAULT_INSTANCE).labelOption);
              if (labelOption == 0) {
                labelOption = LaneOption.DEFAULT_OPTION;
              }
              int noLabel = LaneOption.NO_LABEL;
              HistoryMarkerBuilder markerBuilder = new AutoPlaceMapLabelBuilder();
              SegmentMetadata metadata = child.metadata;
              if (metadata == null) {
                metadata = SegmentMetadata.DEFAULT_INSTANCE;
              }
              BoundsMessage date = metadata.date;
              if (date == null) {
                date = BoundsMessage.DEFAULT_INSTANCE;
              }
              CivilDate civilDate = CivilDate.fromProto(date);
              long sequence = metadata.sequence;
              HistoryMarkerBuilder identifiedBuilder = markerBuilder.setId(
                  new AutoDateKey(civilDate, sequence).toString());
              LatLng2 location;
              if ((candidate.bitField0 & 4) == 4) {
                CoordinatePair point = candidate.location;
                if (point == null) {
                  point = CoordinatePair.DEFAULT_INSTANCE;
                }
                location = new LatLng2(point.latitude, point.longitude);
              } else {
                GeoPoint coordinates = place.coordinates;
                if (coordinates == null) {
                  coordinates = GeoPoint.DEFAULT_INSTANCE;
                }
                location = coordinates != null
                    ? new LatLng2(coordinates.latitude_, coordinates.longitude_) : null;
              }
              HistoryMarkerBuilder describedBuilder = identifiedBuilder.setLocation(location)
                  .setCaption(labelOption == noLabel ? ""
                      : confidence == lowConfidence ? candidate.uncertainLabel : candidate.label)
                  .setImageUrl(place.photoUrl);
              ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
              loggingBuilder.clientLeafVe = isLowConfidence
                  ? EventCode.LOW_CONFIDENCE_VISIT_PHOTO : EventCode.VISIT_PHOTO;
              loggingBuilder.serverEi = dayData.ei;
              loggingBuilder.serverId = (child.bitField0 & 1) != 0 ? child.serverId : null;
              Ue3LoggingParams loggingParams = loggingBuilder.build();
              if (Strings.isNullOrEmpty(loggingParams.serverEi)
                  && Strings.isNullOrEmpty(loggingParams.serverVed)
                  && loggingParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
              }
              HistoryMarker builtMarker = describedBuilder.setLoggingParams(loggingParams).build();
              childMarker = Optional.of(builtMarker);
            } else {
              childMarker = Optional.absent();
            }
          } else {
            childMarker = Optional.absent();
          }
          if (childMarker.isPresent()) {
            markers.add(childMarker.get());
          }
        }
      }
      // The built list is cached on the day data, so later cards of the same day reuse it without
      // parsing the payload again.
      dayData.markers = markers.build();
    }
    ImmutableList<HistoryMarker> photoMarkers = dayData.markers;
    if (photoMarkers == null) {
      throw new NullPointerException();
    }
    HistoryBuilder builder = polylineBuilder.setMarkers(photoMarkers);

    DateKey dateKey = this.dateKey;
    // The history index keys paths by DateKey; a segment with a path of its own draws those points
    // directly.
    PathSegment currentPath = activityHistoryIndex.paths.asMap().get(dateKey);
    Optional<PathSegment> path;
    if (currentPath != null) {
      path = Optional.of(currentPath);
    } else {
      path = Optional.absent();
    }
    if (path.isPresent()) {
      builder.setPoints(path.get().getPoints());
    } else {
      // Without a path of its own, the segment is drawn between the neighboring segments' paths.
      ActivityHistoryData previousDayData = this.activityData;
      DateKey previousLookupKey = this.dateKey;
      ImmutableList<ActionResponse> previousSegments = ImmutableList.copyOf(
          previousDayData.payload.parseValue(
              RequestEnvelope.parser(), RequestEnvelope.DEFAULT_INSTANCE).actions);
      // Finds this card's position among the day's actions. If it is above 0, the key of the
      // action just before it is rebuilt from that action's metadata; for example, position 3
      // yields the key of action 2. Position 0, or a key that isn't found, gives no previous key.
      Optional<Integer> previousIndex = previousDayData.indexOf(previousLookupKey);
      Optional<DateKey> previousKey;
      if (previousIndex.isPresent() && previousIndex.get().intValue() > 0) {
        SegmentMetadata metadata =
            previousSegments.get(previousIndex.get().intValue() - 1).metadata;
        if (metadata == null) {
          metadata = SegmentMetadata.DEFAULT_INSTANCE;
        }
        BoundsMessage date = metadata.date;
        CivilDate civilDate = CivilDate.fromProto(date
            == null ? BoundsMessage.DEFAULT_INSTANCE : date);
        long sequence = metadata.sequence;
        AutoDateKey previousSegmentKey = new AutoDateKey(civilDate, sequence);
        previousKey = Optional.<DateKey>of(previousSegmentKey);
      } else {
        previousKey = Optional.absent();
      }

      ActivityHistoryData nextDayData = this.activityData;
      DateKey nextLookupKey = this.dateKey;
      ImmutableList<ActionResponse> nextSegments = ImmutableList.copyOf(
          nextDayData.payload.parseValue(
              RequestEnvelope.parser(), RequestEnvelope.DEFAULT_INSTANCE).actions);
      Optional<Integer> nextIndex = nextDayData.indexOf(nextLookupKey);
      Optional<DateKey> nextKey;
      // The next key exists only when position + 1 is inside the action list; with 5 actions and
      // position 4, there is no next key.
      if (nextIndex.isPresent() && nextIndex.get().intValue() + 1 < nextSegments.size()) {
        SegmentMetadata metadata = nextSegments.get(nextIndex.get().intValue() + 1).metadata;
        if (metadata == null) {
          metadata = SegmentMetadata.DEFAULT_INSTANCE;
        }
        BoundsMessage date = metadata.date;
        CivilDate civilDate = CivilDate.fromProto(date
            == null ? BoundsMessage.DEFAULT_INSTANCE : date);
        long sequence = metadata.sequence;
        AutoDateKey nextSegmentKey = new AutoDateKey(civilDate, sequence);
        nextKey = Optional.<DateKey>of(nextSegmentKey);
      } else {
        nextKey = Optional.absent();
      }

      // Collects at most two points: the last point of the previous segment's path and the first
      // point of the next one's. A missing neighbour path contributes nothing, so the list may
      // hold 0, 1 or 2 points. A neighbour path with no points makes getLast or get(0) throw.
      ArrayList<LatLng2> points = new ArrayList<>();
      if (previousKey.isPresent()) {
        DateKey key = previousKey.get();
        PathSegment previousPath = activityHistoryIndex.paths.asMap().get(key);
        if ((previousPath != null
            ? Optional.of(previousPath) : Optional.<PathSegment>absent()).isPresent()) {
          DateKey pathKey = previousKey.get();
          PathSegment previousPathSegment = activityHistoryIndex.paths.asMap().get(pathKey);
          points.add(Iterables.getLast((previousPathSegment
              != null ? Optional.of(previousPathSegment) : Optional.<PathSegment>absent())
              .get().getPoints()));
        }
      }
      if (nextKey.isPresent()) {
        DateKey key = nextKey.get();
        PathSegment nextPath = activityHistoryIndex.paths.asMap().get(key);
        if ((nextPath != null
            ? Optional.of(nextPath) : Optional.<PathSegment>absent()).isPresent()) {
          DateKey pathKey = nextKey.get();
          PathSegment nextPathSegment = activityHistoryIndex.paths.asMap().get(pathKey);
          points.add((nextPathSegment
              != null ? Optional.of(nextPathSegment) : Optional.<PathSegment>absent())
              .get().getPoints().get(0));
        }
      }
      builder.setPoints(ImmutableList.copyOf(points));
    }
    return builder.build();
  }

  @Override
  protected final TextColors getColors() {
    LocationHistoryData locationHistoryData = this.activityData.locationHistoryData;

    Category type;
    if (isActivityMissing()) {
      type = Category.UNKNOWN_ACTIVITY_TYPE;
    } else {
      ActionResponse actionResponse = this.actionResponse;
      Category parsedType = Category.forNumber((actionResponse.detailsCase == 9
          ? (ActivitySummary) actionResponse.details
          : ActivitySummary.DEFAULT_INSTANCE).activityType);
      type = parsedType == null ? Category.UNKNOWN_ACTIVITY_TYPE : parsedType;
    }
    if (locationHistoryData.activityTypeIndex == null) {
      ImmutableList<ActivityTypeInfo> activities = locationHistoryData.activities;
      if (activities == null) {
        locationHistoryData.activities = (ImmutableList<ActivityTypeInfo>) SerializableProto.parseList(
            locationHistoryData.timeSpans,
            ImmutableList.builder(),
            ActivityTypeInfo.parser(),
            ActivityTypeInfo.DEFAULT_INSTANCE);
        activities = locationHistoryData.activities;
      }
      locationHistoryData.activityTypeIndex =
          LocationHistoryData.buildActivityTypeIndex(activities);
    }
    ImmutableMap<Category, ActivityTypeStyle> activityTypeIndex =
        locationHistoryData.activityTypeIndex;

    ActivityTypeStyle activityType = activityTypeIndex.get(type);

    String colorHex = (activityType == null
        ? activityTypeIndex.get(Category.UNKNOWN_ACTIVITY_TYPE)
        : activityType).colorHex;
    int parsedColor = Integer.parseInt(
        colorHex.startsWith("#") ? colorHex.substring(1) : colorHex, 16);
    return TextColors.create(
        new ColorValue(parsedColor | 0xff000000),
        AndroidResource.cachedColor(R.color.qu_white_alpha_87),
        AndroidResource.cachedColor(R.color.qu_white_alpha_54),
        AndroidResource.cachedColor(R.color.qu_white_alpha_54));
  }

  @Override
  protected final TimeRangeText getTimeRangeText() {
    int segmentType = getSegmentType();
    TimeRangeText timeRangeText;
    switch (segmentType - 1) {
      case 0:
      case 1:
      case 2:
        {
          Object[] times = new Object[2];
          BaseFragmentActivity startContext = this.activityProvider;
          ClientEvent origin = this.actionResponse.origin;
          DateTime start = TimeConverter.toDateTime(origin == null
              ? ClientEvent.DEFAULT_INSTANCE : origin);
          // Each time is formatted with the device's time format but in the time zone of its own
          // DateTime, so it shows the event's local clock time rather than the device's zone.
          DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(startContext);
          timeFormat.setTimeZone(start.getChronology().getZone().toTimeZone());
          long startMillis = start.getMillis();
          times[0] = timeFormat.format(new Date(startMillis));

          BaseFragmentActivity endContext = this.activityProvider;
          ClientEvent reference = this.actionResponse.reference;
          DateTime end = TimeConverter.toDateTime(reference == null
              ? ClientEvent.DEFAULT_INSTANCE : reference);
          DateFormat timeFormat2 = android.text.format.DateFormat.getTimeFormat(endContext);
          timeFormat2.setTimeZone(end.getChronology().getZone().toTimeZone());
          long endMillis = end.getMillis();
          times[1] = timeFormat2.format(new Date(endMillis));

          ImmutableList<Object> formatArgs = ImmutableList.copyOf(times);
          timeRangeText = new TimeRangeText(R.string.MAPS_ACTIVITY_START_AND_END_TIME, formatArgs);
          break;
        }
      case 3:
        {
          ImmutableList<Object> formatArgs = ImmutableList.copyOf(new Object[0]);
          timeRangeText = new TimeRangeText(R.string.MAPS_ACTIVITY_ALL_DAY, formatArgs);
          break;
        }
      case 4:
        {
          Object[] times = new Object[2];
          BaseFragmentActivity startContext = this.activityProvider;
          ClientEvent origin = this.actionResponse.origin;
          DateTime start = TimeConverter.toDateTime(origin == null
              ? ClientEvent.DEFAULT_INSTANCE : origin);
          DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(startContext);
          timeFormat.setTimeZone(start.getChronology().getZone().toTimeZone());
          long startMillis = start.getMillis();
          times[0] = timeFormat.format(new Date(startMillis));

          // An ongoing segment's end is the localized "now" string rather than a formatted time.
          times[1] = this.activityProvider
              .getString(R.string.MAPS_ACTIVITY_EDIT_SEGMENT_NOW);

          ImmutableList<Object> formatArgs = ImmutableList.copyOf(times);
          timeRangeText = new TimeRangeText(R.string.MAPS_ACTIVITY_START_AND_END_TIME, formatArgs);
          break;
        }
      case 5:
        {
          ImmutableList<Object> formatArgs = ImmutableList.copyOf(new Object[0]);
          timeRangeText = new TimeRangeText(R.string.MAPS_ACTIVITY_EDIT_SEGMENT_NOW, formatArgs);
          break;
        }
      default:
        {
          // An unsupported type fails loudly, with the type's description in the message.
          String typeName = DaySegmentType.describeType(getSegmentType());
          throw new IllegalStateException("unsupported type " + typeName);
        }
    }
    return timeRangeText;
  }

  /**
   * Handles the user's request to start editing the activity segment.
   */
  public final void requestEdit(Optional<ActionResponse> segmentToEdit,
      Optional<CardLocation> cardLocation) {
    TimelineActionListener actionListener = this.listener;

    ActivityHistoryData activityData = this.activityData;
    // The day is derived from the payload's location message once and cached on the shared day
    // data; a missing message falls back to the default BoundsMessage.
    if (activityData.day == null) {
      BoundsMessage date = activityData.payload.parseValue(
          RequestEnvelope.parser(), RequestEnvelope.DEFAULT_INSTANCE).location;
      activityData.day = CivilDate.fromProto(date == null
          ? BoundsMessage.DEFAULT_INSTANCE : date);
    }
    CivilDate civilDate = activityData.day;
    if (civilDate == null) {
      throw new NullPointerException();
    }

    Interval tripSettings = this.tripSettings;
    BoundaryPoint boundaryPoint = getBoundaryPoint();
    // Same mapping as in showDurationPicker: an enabled response makes the boundary open-ended.
    Endedness endedness = this.actionResponse.enabled
        ? Endedness.OPEN_ENDED
        : Endedness.CLOSED_ENDED;
    ActivitySegment segment = ActivitySegment.create(
        tripSettings, new BoundaryPair(boundaryPoint, endedness));
    Optional<ActivitySegment> activitySegment = Optional.of(segment);
    // A null description fails here instead of inside Optional.of.
    String description = this.actionResponse.description;
    if (description == null) {
      throw new NullPointerException();
    }
    actionListener.onEditRequested(segmentToEdit, civilDate, activitySegment,
        Optional.of(description), cardLocation);
  }

  @Override
  public final boolean isPlaceVisit() {
    return false;
  }

  @Override
  public final boolean hasPlaceDetails() {
    return false;
  }

  @Override
  public final String getAddress() {
    return "";
  }
}
