/*
 * Turns one day's activity-history record into display rows and answers day-navigation questions
 * about it. The constructor parses the record's payload as a RequestEnvelope and builds one
 * SeriesPoint row per recognized result: a place count, an activity segment with distance,
 * duration and activity name, or a transit summary. The navigation getters delegate to the
 * RenderEngine, while hasPreviousDay and hasNextDay compare the day against the epoch and against
 * the injected today. The activity-type index and the parsed day are both cached on the shared
 * model objects, so later calls and other instances reuse them.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.app.Application;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivityIcons;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.DurationFormat;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.history.proto.ActivitySegment;
import com.google.history.proto.ActivityTypeDetails;
import com.google.history.proto.ActivityTypeEntry;
import com.google.au.proto.OffsetRange;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.ResultPayload;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.entity.Category;
import com.google.maps.entity.TransitPath;

import org.joda.time.LocalDate;
import org.joda.time.base.AbstractPartial;

import java.util.List;

/**
 * View model for viewing details about a given day in location history.
 */
public final class DayDetailsViewModelImpl implements DayDetailsViewModel {
    /**
     * Lower bound for backward navigation; hasPreviousDay is true only for days strictly after it.
     */
    private static final LocalDate EPOCH = new LocalDate(1970, 1, 1);
    /**
     * Timeline items for the day.
     */
    private final ImmutableList<RenderState> items;
    /**
     * Target of the previous-day and next-day actions; reading either action calls it.
     */
    private final RenderEngine navigator;
    /**
     * Fixed at construction, so hasNextDay compares against the today that was injected, not a
     * fresh reading of the clock.
     */
    private final LocalDate today;
    /**
     * The model which backs this view model.
     */
    private final ActivityHistoryData model;

    /**
     * Creates a new instance.
     *
     * @param application application for resources
     * @param ds the distance formatter for rendering
     * @param navigator action for navigating between days
     * @param today LocalDate representing today
     * @param model the model
     */
    public DayDetailsViewModelImpl(
            Application application,
            DistanceFormatter ds,
            RenderEngine navigator,
            LocalDate today,
            ActivityHistoryData model) {
        // The payload is parsed here once to build the rows; hasPreviousDay and hasNextDay parse
        // it again only if the model has no cached day.
        List results = model.payload.parseValue(
                (dp) RequestEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RequestEnvelope.DEFAULT_INSTANCE).results;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (ResultPayload result : (List<ResultPayload>) results) {
            // Cases 1, 3 and 4 each produce one row, read as OffsetRange, ActivitySegment and
            // TransitPath respectively; any other case is skipped, so there can be fewer rows than
            // results.
            int payloadCase = result.payloadCase;
            if (payloadCase != 1) {
                if (payloadCase != 3) {
                    if (payloadCase == 4) {
                        int endIndex = (payloadCase == 4 ? (TransitPath) result.payload
                                : TransitPath.DEFAULT_INSTANCE).endIndex;
                        ImmutableList nodes = ImmutableList.copyOf((result.payloadCase == 4
                                ? (TransitPath) result.payload : TransitPath.DEFAULT_INSTANCE).nodes);
                        // The secondary and tertiary texts stay empty; the primary text is
                        // replaced by the formatted summary of the path's end index and nodes.
                        SeriesPointBuilder itemBuilder = new SeriesPoint()
                                .setPrimaryText("")
                                .setSecondaryText("")
                                .setTertiaryText("")
                                .setPrimaryText(ReceiptFilter.formatSummary(application, endIndex, nodes))
                                .setColor(AndroidResource.cachedColor(R.color.qu_grey_700));
                        DrawableValue icon = AndroidResource.cachedDrawable(R.drawable.ic_receipt_grey700_24);
                        builder.add(itemBuilder.setIcon(new ImageModel(null,
                                FifeImageMode.FULLY_QUALIFIED,
                                icon,
                                250)).build());
                    }
                    continue;
                }
                ActivitySegment segment;
                if (payloadCase == 3) {
                    segment = (ActivitySegment) result.payload;
                } else {
                    segment = ActivitySegment.DEFAULT_INSTANCE;
                }
                LocationHistoryData locationHistoryData = model.locationData;
                // All three texts start empty, so a segment with no distance still has a defined
                // primary text.
                SeriesPointBuilder itemBuilder = new SeriesPoint().setPrimaryText("").setSecondaryText("")
                        .setTertiaryText("");
                int distance = segment.distance;
                // Distance is shown only when it is positive; zero leaves the primary text empty,
                // and so does a null rounding result.
                if (distance > 0) {
                    RoundedDistance2 roundedDistance = ds.roundDistance(distance, null, true);
                    itemBuilder.setPrimaryText(roundedDistance == null ? "" : ds
                            .formatRounded(roundedDistance, true, null, null)
                            .toString());
                }
                int duration = segment.duration;
                // Duration is always formatted, even when it is zero.
                itemBuilder.setSecondaryText(TimeFormatter.formatDurationSpanned(application.getResources(), duration,
                        DurationFormat.STANDARD).toString());
                Category activityType = Category.forNumber(segment.activityType);
                // An activity number that Category does not know falls back to
                // UNKNOWN_ACTIVITY_TYPE, and that fallback also picks the icon below.
                if (activityType == null) {
                    activityType = Category.UNKNOWN_ACTIVITY_TYPE;
                }
                // The category index is built lazily on the shared LocationHistoryData. The entry
                // list is first read from its serialized form if needed and then indexed, and both
                // results are stored so later segments skip the work.
                if (locationHistoryData.activityTypesByCategory == null) {
                    ImmutableList<ActivityTypeEntry> activityTypes = locationHistoryData.activityTypes;
                    if (activityTypes == null) {
                        locationHistoryData.activityTypes = (ImmutableList) SerializableProto.readRepeated(
                                locationHistoryData.serializedActivityTypes, ImmutableList.builder(),
                                (dp) ActivityTypeEntry.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                                ActivityTypeEntry.DEFAULT_INSTANCE);
                        activityTypes = locationHistoryData.activityTypes;
                    }
                    locationHistoryData.activityTypesByCategory = LocationHistoryData.indexByCategory(activityTypes);
                }
                ImmutableMap<Category, ActivityTypeDetails> detailsByCategory =
                        locationHistoryData.activityTypesByCategory;
                ActivityTypeDetails details = detailsByCategory.get(activityType);
                // A category with no entry uses the unknown type's entry; the map must hold that
                // entry, or details is null when its name is read.
                if (details == null) {
                    details = detailsByCategory.get(Category.UNKNOWN_ACTIVITY_TYPE);
                }
                itemBuilder.setTertiaryText(details.name);
                itemBuilder.setColor(AndroidResource.cachedColor(R.color.qu_grey_700));
                // The icon follows the resolved activity type and is tinted the same grey as the
                // row color.
                DrawableValue tintedDrawable = AndroidResource.tintedDrawable(
                        ActivityIcons.iconForActivityType(activityType),
                        AndroidResource.cachedColor(R.color.qu_grey_700));
                itemBuilder.setIcon(new ImageModel(null,
                        FifeImageMode.FULLY_QUALIFIED,
                        tintedDrawable,
                        250));
                builder.add(itemBuilder.build());
                continue;
            }
            // The place count is the range's end offset; getQuantityString picks the plural form
            // for that count and substitutes the number, so 1 and 5 can get different wording.
            int placeCount = (payloadCase == 1 ? (OffsetRange) result.payload
                    : OffsetRange.DEFAULT_INSTANCE).endOffset;
            SeriesPointBuilder itemBuilder = new SeriesPoint()
                    .setPrimaryText("")
                    .setSecondaryText("")
                    .setTertiaryText("")
                    .setPrimaryText(application.getResources().getQuantityString(R.plurals.NUMBER_OF_PLACES,
                            placeCount, Integer.valueOf(placeCount)))
                    .setColor(AndroidResource.cachedColor(R.color.qu_grey_700));
            DrawableValue tintedDrawable = AndroidResource
                    .tintedDrawable(R.drawable.quantum_ic_place_black_24, AndroidResource.cachedColor
                            (R.color.qu_grey_700));
            builder.add(itemBuilder.setIcon(new ImageModel(null,
                    FifeImageMode.FULLY_QUALIFIED,
                    tintedDrawable,
                    250)).build());
        }
        // Rows keep the order of the parsed results.
        this.items = (ImmutableList) builder.build();
        this.navigator = navigator;
        this.today = today;
        this.model = model;
    }

    /**
     * Returns the sequence of items to show.
     *
     * @return the items to show
     */
    @Override
    public final ImmutableList<RenderState> getItems() {
        return items;
    }

    /**
     * Each read of this action calls navigatePrevious on the RenderEngine before returning the
     * shared holder instance.
     */
    @Override
    public final DefaultInstanceHolder getPreviousDayAction() {
        navigator.navigatePrevious();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Works the same way as the previous-day action, but calls navigateNext.
     */
    @Override
    public final DefaultInstanceHolder getNextDayAction() {
        navigator.navigateNext();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Tells whether the shown day is after the epoch.
     *
     * @return true if the shown day is after 1970-01-01
     */
    @Override
    public final Boolean hasPreviousDay() {
        ActivityHistoryData data = model;
        // On first use the day is derived from the payload's location and stored on the model, so
        // the parse happens at most once across both checks; a missing location is read as the
        // default BoundsMessage.
        if (data.day == null) {
            BoundsMessage date = data.payload.parseValue((dp) RequestEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    RequestEnvelope.DEFAULT_INSTANCE).location;
            data.day = CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
        }
        CivilDate startDate = data.day;
        if (startDate == null) {
            throw new NullPointerException();
        }
        // The month is raised by one before the Joda date is built, since Joda months run 1 to 12.
        AbstractPartial date2 = new LocalDate(startDate.getYear(), startDate.getMonth() + 1, startDate.getDay());
        LocalDate localDate = EPOCH;
        if (localDate == null) {
            throw new IllegalArgumentException("Partial cannot be null");
        }
        // The comparison is strictly after the epoch: the epoch day itself gives false and the
        // following day gives true.
        return date2.compareTo(localDate) > 0;
    }

    /**
     * Tells whether the shown day is before today.
     *
     * @return true if the shown day is before today
     */
    @Override
    public final Boolean hasNextDay() {
        ActivityHistoryData data = model;
        // Shares the lazy day derivation with hasPreviousDay; whichever of the two runs first
        // fills model.day.
        if (data.day == null) {
            BoundsMessage date = data.payload.parseValue((dp) RequestEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    RequestEnvelope.DEFAULT_INSTANCE).location;
            data.day = CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
        }
        CivilDate startDate = data.day;
        if (startDate == null) {
            throw new NullPointerException();
        }
        AbstractPartial date2 = new LocalDate(startDate.getYear(), startDate.getMonth() + 1, startDate.getDay());
        LocalDate localDate = today;
        if (localDate == null) {
            throw new IllegalArgumentException("Partial cannot be null");
        }
        // The comparison is strictly before today: a day equal to today gives false, so navigation
        // never moves forward from today, while yesterday gives true.
        return date2.compareTo(localDate) < 0;
    }
}
