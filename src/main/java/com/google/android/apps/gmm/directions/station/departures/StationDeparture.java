/*
 * Builds one row of a station departure board from the itinerary steps of a single line. The
 * constructor computes every display string, icon, time and optional detail card once, so the
 * getters only return stored fields or delegate to the original trip. When the first step is not
 * an itinerary entry, the row falls back to frequency text and leaves most fields null. Otherwise
 * wait text, realtime status, platform, times, occupancy, a station card and a departure card are
 * derived from that entry. Later behaviour depends on two settable inputs: statusIndex, which
 * feeds logging, and stationTimeInfo, which overrides clickability and click handling.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.widgets.drawables.KeyedDrawable;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ViewModelTypes;
import com.google.android.apps.gmm.directions.format.AlphabetTextBuilder;
import com.google.android.apps.gmm.directions.format.DurationFormatter;
import com.google.android.apps.gmm.directions.departure.RealtimeStatus;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.routes.occupancy.OccupancyFormatter;
import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.directions.station.view.StationTimeInfo;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.RealtimeStatusLabel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.decoration.TransitTypePredicate;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.DeviceInfo;
import com.google.android.apps.gmm.shared.util.providers.UtilityProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.au.proto.TransitStopDetails;
import com.google.common.c.gy;
import com.google.common.logging.df;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.SegmentInfo;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.entity.OccupancyDetails;
import com.google.maps.proto.entity.OccupancyInfo;
import com.google.maps.proto.entity.OccupancyRate;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.LegConstants;
import com.google.maps.entity.ListItems;
import com.google.maps.proto.routing.StepList;
import com.google.maps.routing2.TimeInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class StationDeparture implements com.google.android.apps.gmm.directions.station.view.StationDeparture, dm<di>, Serializable {

    @f.a.a_2
    public String label;

    @f.a.a_2
    public com.google.android.libraries.curvular.d_2 viewPredicate;

    /**
     * Not serialized. When set, it decides isClickable and handleClick in place of stationCard, so
     * a restored object falls back to the station card until it is set again.
     */
    @f.a.a_2
    public transient StationTimeInfo stationTimeInfo;

    @f.a.a_2
    private final com.google.common.logging.aq veType;

    /**
     * Changed through setStatus and attached to the params built by getLoggingParams. It is not
     * part of equals or hashCode.
     */
    public int statusIndex;

    @f.a.a_2
    public final DirectionsInfoModel originalTrip;

    /**
     * Picked in the constructor from the transit duration. It is transient and final and
     * readObject does not rebuild it, so it is null on a deserialized object.
     */
    private final transient com.google.android.libraries.curvular.j.aw lineNameWidth;

    @f.a.a_2
    public final String stationName;

    @f.a.a_2
    public final FeatureId featureId;

    @f.a.a_2
    public final String note;

    /**
     * True only for live (non-scheduled) rows whose first step's rank maps to FULLY_ACCESSIBLE.
     * Unknown rank numbers map to ACCESSIBILITY_UNKNOWN and count as not accessible.
     */
    private final Boolean fullyAccessible;

    @f.a.a_2
    private final String headsign;

    @f.a.a_2
    private final ItineraryShiftStatus shiftStatus;

    @f.a.a_2
    private final String statusText;

    @f.a.a_2
    private final String realtimeDescription;

    @f.a.a_2
    private final String departureStatus;

    @f.a.a_2
    private final transient com.google.android.libraries.curvular.j.ag realtimeIcon;

    /**
     * Equals scheduledDateTime unless the entry's estimated time has bit 1 of its bits set. Both
     * are null for rows built without an itinerary entry.
     */
    @f.a.a_2
    public final org.b.a.b_2 expectedDateTime;

    @f.a.a_2
    private final org.b.a.b_2 scheduledDateTime;

    @f.a.a_2
    private transient CharSequence waitText;

    @f.a.a_2
    public final String platformText;

    @f.a.a_2
    private final StationCard2 stationCard;

    @f.a.a_2
    public StepList stepList;

    @f.a.a_2
    public transient com.google.android.libraries.curvular.j.ag markerIcon;

    /**
     * Built from the arrivalDelta seconds, e.g. 90 becomes a value of 90000 ms. It is null when no
     * delta was given, which makes the cutoff-based relevancy mode report not relevant.
     */
    @f.a.a_2
    private final org.b.a.u relevancyCutoff;

    /**
     * ALWAYS_RELEVANT for rows without an itinerary entry; otherwise the caller's mode, which
     * isRelevant switches on by ordinal.
     */
    private final RelevancyMode relevancyMode;

    /**
     * Copied from the entry's enabled flag, or true for rows without an entry.
     */
    private final Boolean enabled;

    /**
     * The constructor stores null rather than OCCUPANCY_RATE_UNKNOWN whenever occupancy is absent
     * or its rate is unmapped, so a non-null value is always a known rate.
     */
    @f.a.a_2
    private final OccupancyRate occupancyRate;

    @f.a.a_2
    private transient com.google.android.libraries.curvular.j.ag occupancyIcon;

    @f.a.a_2
    private final String occupancyDescription;

    /**
     * Copied from the transit pages server parameters, and false for rows without an entry.
     * shouldShowOccupancy also requires an occupancy icon.
     */
    private final boolean showOccupancy;

    /**
     * Built only when the server parameters enable departure cards and the row has an itinerary
     * entry. It is transient, so a deserialized object has none.
     */
    @f.a.a_2
    public final transient DepartureCardModel departureCard;

    private final String contentDescription;

    @f.a.a_2
    private transient CharSequence transitIconText;

    /**
     * Writes the non-transient fields first, then a length-prefixed byte block holding waitText
     * and transitIconText flattened into a Parcel, so their CharSequence content survives.
     * readObject must read the same length and bytes in the same order. The Parcel is recycled
     * even when writing throws.
     */
    private final void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        Parcel arg0 = Parcel.obtain();
        try {
            TextUtils.writeToParcel(this.waitText, arg0, 0);
            TextUtils.writeToParcel(this.transitIconText, arg0, 0);
            byte[] parcel = arg0.marshall();
            out.writeInt(parcel.length);
            out.write(parcel);
        } finally {
            arg0.recycle();
        }
    }

    /**
     * Mirrors writeObject. It reads the default fields, then exactly the stored number of bytes,
     * unmarshals them into a fresh Parcel and rewinds to position 0 before reading the two texts
     * in write order; without the rewind, reading would start at the end of the data. Transient
     * fields not assigned here, such as realtimeIcon, lineNameWidth and departureCard, stay null.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws IOException,
        ClassNotFoundException {
        objectInputStream.defaultReadObject();
        int length = objectInputStream.readInt();
        byte[] serializedContexts = new byte[length];
        objectInputStream.readFully(serializedContexts);
        Parcel filled = Parcel.obtain();
        try {
            filled.unmarshall(serializedContexts, 0, length);
            filled.setDataPosition(0);
            waitText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(filled);
            transitIconText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(filled);
            // Icons are transient and rebuilt from the serialized state.
            markerIcon = TransitTextFormatter.getMarkerIcon(stepList);
            occupancyIcon = OccupancyFormatter.getIcon(occupancyRate);
        } finally {
            filled.recycle();
        }
    }

    /**
     * Only steps.get(0) shapes the row content, except that scheduled rows pass the whole list to
     * the upcoming-text and on-time checks. The content description at the end runs for both
     * branches and reads headsign, waitText and expectedDateTime, so it must stay after they are
     * assigned.
     */
    public StationDeparture(Application application, ServerParameters config, com.google.android.libraries.d.a_2 clock,
         @f.a.a_2 DepartureViewParams departureViewParams, StationCardFactory
        stationCardFactory, @f.a.a_2 FeatureId featureId,
         @f.a.a_2 String stationName, @f.a.a_2 CoordinatePair location, TransitMode
        transitMode,
         @f.a.a_2 DirectionsInfoModel originalTrip, TransitDuration transitDuration,
         @f.a.a_2 String note, boolean isScheduled, @f.a.a_2 Long
        arrivalDelta, RelevancyMode departureRelevancy, List<ItineraryStep> steps, @f.a.a_2
        com.google.common.logging.aq clientEventId, int statusIndex, @f.a.a_2
        TransitStopDetails details, @f.a.a_2 Integer segmentCount) {
        this.veType = clientEventId;
        this.statusIndex = statusIndex;
        this.originalTrip = originalTrip;
        // Ordinal 1 selects the medium width and ordinal 2 the long width. Every other ordinal,
        // including 0, falls back to the short width, so reordering the TransitDuration constants
        // would change the mapping.
        switch (transitDuration.ordinal()) {
            case 1:
                lineNameWidth = com.google.android.libraries.curvular.j.b_2.b(R.dimen.departure_board_medium_line_name_width);
                break;
            case 2:
                lineNameWidth = com.google.android.libraries.curvular.j.b_2.b(R.dimen.departure_board_long_line_name_width);
                break;
            default:
                lineNameWidth = com.google.android.libraries.curvular.j.b_2.b(R.dimen.departure_board_short_line_name_width);
                break;
        }
        this.stationName = stationName;
        this.featureId = featureId;
        this.note = note;

        boolean fullyAccessible;
        // Scheduled rows are never marked accessible. For live rows, an empty step list also
        // yields false.
        if (!isScheduled) {
            fullyAccessible = false;
            if (!steps.isEmpty()) {
                Accessibility value = Accessibility.forNumber(steps.get(0).rank);
                if (value == null) {
                    value = Accessibility.ACCESSIBILITY_UNKNOWN;
                }
                fullyAccessible = value == Accessibility.FULLY_ACCESSIBLE;
            }
        } else {
            fullyAccessible = false;
        }
        this.fullyAccessible = fullyAccessible;
        // Rows whose first step is not kind 1 carry no itinerary entry. They show frequency text
        // only, stay always relevant and enabled, and leave every time, status, icon and card
        // field null. transitIconText is not assigned here, so it stays null.
        if (steps.isEmpty() || steps.get(0).kind != 1) {
            this.headsign = note;
            this.shiftStatus = null;
            this.statusText = null;
            this.realtimeDescription = null;
            this.departureStatus = null;
            this.realtimeIcon = null;
            this.expectedDateTime = null;
            this.scheduledDateTime = null;
            String frequencyText;
            if (!steps.isEmpty()) {
                ItineraryStep step = steps.get(0);
                // The step's SegmentInfo payload is used only when its kind is 2; any other kind
                // gets the default instance.
                frequencyText = TransitTextFormatter.getFrequencyText(application,
                    step.kind == 2 ? (SegmentInfo) step.payload : SegmentInfo.DEFAULT_INSTANCE);
            } else {
                frequencyText = null;
            }
            this.waitText = com.google.common.a.bf.b(frequencyText);
            this.platformText = null;
            this.stationCard = null;
            this.stepList = null;
            this.markerIcon = null;
            this.relevancyCutoff = null;
            this.relevancyMode = RelevancyMode.ALWAYS_RELEVANT;
            this.enabled = true;
            this.occupancyRate = null;
            this.occupancyIcon = null;
            this.occupancyDescription = null;
            this.showOccupancy = false;
            this.departureCard = null;
        } else {
            // Here the first step is known to be kind 1, so the cast below always takes the
            // payload.
            ItineraryStep firstStep = steps.get(0);
            ItineraryEntry entry = (firstStep.kind == 1 ? (ItineraryEntry) firstStep.payload
                : ItineraryEntry.DEFAULT_INSTANCE);
            String note1 = TransitTextFormatter.getNote(entry);
            this.headsign = (com.google.common.a.bf.a(note1)) ? note : note1;
            this.transitIconText = TransitTextFormatter.getTransitIcon(application, entry);
            // Scheduled rows describe the upcoming departures across all steps. Live rows describe
            // the wait for this entry, using the clock passed in.
            this.waitText = (isScheduled) ? TransitTextFormatter.getUpcomingText(application,
                clock, steps) : TransitTextFormatter.getWaitText(application, clock, entry);
            this.relevancyCutoff = (arrivalDelta != null) ? new org.b.a.u(
                TimeUnit.SECONDS.toMillis(arrivalDelta.longValue())) : null;
            this.relevancyMode = departureRelevancy;
            this.enabled = entry.enabled;
            this.shiftStatus = TransitTextFormatter.getRealtimeStatus(entry);
            this.statusText = TransitTextFormatter.getStatusText(application, entry);
            this.realtimeDescription = TransitTextFormatter.describeRealtime(application, entry, true);
            // The departure status is computed against this single clock reading.
            long now = clock.b();
            this.departureStatus = TransitTextFormatter.getDepartureStatus(application, new org
                .b.a.b_2(now),
                entry);
            KeyedDrawable realtimeIcon;
            // Without view params there is no realtime icon, since the label needs their
            // uiContext.
            if (departureViewParams == null) {
                realtimeIcon = null;
            } else {
                RealtimeStatus realtimeStatus;
                // Live rows map the shift status. In TIMETABLE mode, ordinal 0 gives ON_TIME, 1
                // gives CHANGED and other ordinals give no icon. In other modes, any status except
                // CANCELED gives REALTIME_DATA_AVAILABLE. A null status gives no icon.
                if (!isScheduled) {
                    ItineraryShiftStatus status = this.shiftStatus;
                    if (status != null) {
                        if (transitMode == TransitMode.TIMETABLE) {
                            switch (status.ordinal()) {
                                case 0:
                                    realtimeStatus = RealtimeStatus.ON_TIME;
                                    break;
                                case 1:
                                    realtimeStatus = RealtimeStatus.CHANGED;
                                    break;
                                default:
                                    realtimeStatus = null;
                                    break;
                            }
                        } else if (status != ItineraryShiftStatus.CANCELED) {
                            realtimeStatus = RealtimeStatus.REALTIME_DATA_AVAILABLE;
                        } else {
                            realtimeStatus = null;
                        }
                    } else {
                        realtimeStatus = null;
                    }
                } else {
                    // Scheduled rows ignore the shift status and show ON_TIME only when isOnTime
                    // holds for the step list.
                    realtimeStatus = TransitTextFormatter.isOnTime(clock, steps) ? RealtimeStatus.ON_TIME : null;
                }
                if (realtimeStatus != null) {
                    DeviceInfo uiContext = departureViewParams.uiContext;
                    RealtimeStatusLabel statusLabel = new RealtimeStatusLabel(uiContext, realtimeStatus);
                    // The same label serves as both key and drawable of the KeyedDrawable.
                    realtimeIcon = new KeyedDrawable(new Object[] {statusLabel}, statusLabel);
                } else {
                    realtimeIcon = null;
                }
            }
            this.realtimeIcon = realtimeIcon;
            this.platformText = TransitTextFormatter.getPlatformText(application, entry);
            TimeInfo startTime = entry.startTime;
            this.scheduledDateTime = TransitTimeUtil.toDateTime(startTime == null ? TimeInfo.DEFAULT_INSTANCE : startTime);
            TimeInfo estimatedTime = entry.estimatedTime;
            // When bit 1 of the estimated time's bits is clear, the expected time is the scheduled
            // time object itself. A null estimatedTime is replaced by the default instance before
            // the test.
            if (((estimatedTime == null ? TimeInfo.DEFAULT_INSTANCE : estimatedTime).bits & 1) == 0) {
                this.expectedDateTime = this.scheduledDateTime;
            } else {
                TimeInfo estimatedTime1 = entry.estimatedTime;
                this.expectedDateTime = TransitTimeUtil.toDateTime(estimatedTime1 == null ? TimeInfo.DEFAULT_INSTANCE : estimatedTime1);
            }
            // A station card exists only when bit 32 of entry.bits is set. It then becomes the
            // click target of handleClick whenever no stationTimeInfo is set.
            if ((entry.bits & 32) != 32) {
                this.stationCard = null;
            } else {
                String code = entry.code;
                org.b.a.a.c_2 scheduled = this.scheduledDateTime;
                this.stationCard = StationCard2.create(application, stationCardFactory, code,
                    stationName, featureId,
                    scheduled != null ? scheduled.b() : null, transitMode, this);
            }
            // An entry with no segments gives a null step list, and the marker icon is then
            // derived from null.
            this.stepList = entry.segments.size() != 0
                ? TransitDisplays.toStepList(entry.segments)
                : null;
            this.markerIcon = TransitTextFormatter.getMarkerIcon(this.stepList);
            // Occupancy needs bit 128 of entry.bits, bit 2 of the place's version and bit 2 of the
            // occupancy info's bits. Any missing level, or a rate that maps to nothing or to
            // OCCUPANCY_RATE_UNKNOWN, leaves the rate null.
            OccupancyRate forNumber = null;
            if ((entry.bits & 128) == 128) {
                ListItems listItems = entry.place;
                if (listItems == null) {
                    listItems = ListItems.defaultInstance;
                }
                if ((listItems.version & 2) == 2) {
                    OccupancyInfo extension = listItems.end;
                    if (extension == null) {
                        extension = OccupancyInfo.DEFAULT_INSTANCE;
                    }
                    if ((extension.bits & 2) == 2) {
                        OccupancyRate forNumber2 = OccupancyRate.forNumber(extension.rate);
                        if (forNumber2 == null) {
                            forNumber2 = OccupancyRate.OCCUPANCY_RATE_UNKNOWN;
                        }
                        if (forNumber2 != OccupancyRate.OCCUPANCY_RATE_UNKNOWN) {
                            forNumber = OccupancyRate.forNumber(extension.rate);
                            if (forNumber == null) {
                                forNumber = OccupancyRate.OCCUPANCY_RATE_UNKNOWN;
                            }
                        }
                    }
                }
            }
            this.occupancyRate = forNumber;
            this.showOccupancy = config.getTransitPagesParameters().showOccupancy;
            this.occupancyIcon = OccupancyFormatter.getIcon(this.occupancyRate);
            this.occupancyDescription = OccupancyFormatter.getDescription(this.occupancyRate, application);
            // The departure card reads the scheduled, expected, shift status and occupancy fields
            // assigned above, also through getTimeUntilDeparture, so this block must stay after
            // them.
            if (!config.getTransitPagesParameters().showDepartureCards) {
                this.departureCard = null;
            } else {
                DirectionsView summaryView = (originalTrip == null) ? new DirectionsView() : originalTrip.getSummaryView();
                com.google.ag.ce<Leg> legs = entry.stops;
                int kind = LegConstants.DEPARTURE_KIND;
                TransitTypePredicate predicate = new TransitTypePredicate(kind);
                // Null stops are rejected explicitly before being wrapped with the departure-kind
                // predicate.
                if (legs == null) {
                    throw new NullPointerException();
                }
                Iterable<Leg> stopsForEntry = new gy(legs, predicate);
                DirectionsInfoModel directionsInfoModel2 = this.originalTrip;
                String overlayText = directionsInfoModel2 != null ? directionsInfoModel2.getOverlayText() : null;
                String str = this.note;
                FeatureId featureId2 = this.featureId;
                org.b.a.b_2 expected = this.expectedDateTime;
                // This is the same hash that computeCardId gives for overlay text, note, feature
                // id and expected time, written as a decimal string. Both must list the same
                // values in the same order to identify the same card.
                String id = Integer.toString(Arrays.hashCode(
                    new Object[] { overlayText, str, featureId2, expected }));
                Iterator<Leg> localIterator = stopsForEntry.iterator();
                // Only the first stop the filtered iterable yields is passed on, or null when it
                // yields none.
                Leg stop = localIterator.hasNext() ? localIterator.next() : null;
                org.b.a.b_2 scheduledDatetime = this.scheduledDateTime;
                // This value uses the clock from ComponentFactoryHolder, not the clock passed in,
                // so that holder must be ready whenever departure cards are enabled.
                org.b.a.ag liveDelay = getTimeUntilDeparture();
                ItineraryShiftStatus statusEnum = this.shiftStatus;
                OccupancyRate occupancyEnum = this.occupancyRate;
                OccupancyDetails occupancyDetails;
                // Occupancy details need bit 128 of entry.bits and bit 1 of the place's version. A
                // null place or details object is replaced by its default instance.
                if ((entry.bits & 128) == 128) {
                    ListItems listItems = entry.place;
                    if (listItems == null) {
                        listItems = ListItems.defaultInstance;
                    }
                    if ((listItems.version & 1) != 0) {
                        occupancyDetails = listItems.start;
                        if (occupancyDetails == null) {
                            occupancyDetails = OccupancyDetails.DEFAULT_INSTANCE;
                        }
                    } else {
                        occupancyDetails = null;
                    }
                } else {
                    occupancyDetails = null;
                }
                StepList completeStepInfo = this.stepList;
                DirectionsInfoModel infoModel = this.originalTrip;
                IconConfig iconConfig = (infoModel != null) ? infoModel.getEndBadge() : null;
                DirectionsInfoModel directionsInfoModel1 = this.originalTrip;
                Integer integer = (directionsInfoModel1 != null) ? directionsInfoModel1.getCount() : null;
                // The dismiss callback keeps a reference to this departure.
                DismissRunnable dismissRunnable = new DismissRunnable(this);
                this.departureCard = new DepartureCardModel(application, id,
                    summaryView, segmentCount,
                    stop, note, location, scheduledDatetime, liveDelay, statusEnum,
                    occupancyEnum, occupancyDetails, completeStepInfo, iconConfig, integer,
                    dismissRunnable, details);
            }
        }
        // Builds the accessibility text in three steps. The text is first set from the trip's
        // overlay text and then from the trailing badge's content description if there is one. The
        // headsign and a mode-specific time text are appended after that.
        AlphabetTextBuilder builder = new AlphabetTextBuilder(application);
        DirectionsInfoModel directionsInfoModel = this.originalTrip;
        builder.setText(directionsInfoModel != null ? directionsInfoModel.getOverlayText() : null);
        DirectionsInfoModel directionsInfoModel3 = this.originalTrip;
        IconConfig trailingBadge = (directionsInfoModel3 != null) ? directionsInfoModel3.getTrailingBadge() : null;
        if (trailingBadge != null) {
            builder.setText(trailingBadge.contentDescription);
        }
        CharSequence headsign = this.headsign;
        if (headsign != null && headsign.length() != 0) {
            builder.append(headsign);
            builder.useLongPause = false;
        }
        builder.useLongPause = true;
        // LOCAL rows append the wait text and TIMETABLE rows append the formatted expected time.
        // Every other mode adds nothing after the headsign.
        if (transitMode != TransitMode.LOCAL) {
            if (transitMode == TransitMode.TIMETABLE) {
                org.b.a.b_2 timeDetails = this.expectedDateTime;
                if (timeDetails != null) {
                    CharSequence text = DurationFormatter.formatDuration(application,
                        timeDetails);
                    if (text != null && text.length() != 0) {
                        builder.append(text);
                        builder.useLongPause = false;
                    }
                }
            }
        } else {
            CharSequence arrivalText = this.waitText;
            if (arrivalText != null && arrivalText.length() != 0) {
                builder.append(arrivalText);
                builder.useLongPause = false;
            }
        }
        this.contentDescription = builder.toString();
    }

    @Override
    public final void setStatus(int status) {
        // Only the logging index changes; no displayed field depends on it.
        this.statusIndex = status;
    }

    /**
     * An order-sensitive hash of the four values, with nulls allowed. The constructor's departure
     * card id is Integer.toString of the same hash over the same values, so the two stay in step.
     */
    public static int computeCardId(@f.a.a_2 String overlayText, @f.a.a_2 String note,
            @f.a.a_2 FeatureId featureId, @f.a.a_2 org.b.a.b_2 dateTime) {
        return Arrays.hashCode(new Object[] {overlayText, note, featureId, dateTime});
    }

    /**
     * Each getter below that reads originalTrip returns null when the row was built without a
     * trip.
     */
    @Override
    @f.a.a_2
    public final DirectionsView getSummaryView() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getSummaryView() : null;
    }

    @Override
    @f.a.a_2
    public final IconConfig getLeadingBadge() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getLeadingBadge() : null;
    }

    @Override
    @f.a.a_2
    public final IconConfig getTrailingBadge() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getTrailingBadge() : null;
    }

    @Override
    @f.a.a_2
    public final IconConfig getStartBadge() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getStartBadge() : null;
    }

    @Override
    @f.a.a_2
    public final String getOverlayText() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getOverlayText() : null;
    }

    @Override
    @f.a.a_2
    public final DirectionsView getOverlayView() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getOverlayView() : null;
    }

    @Override
    @f.a.a_2
    public final IconConfig getCenterBadge() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getCenterBadge() : null;
    }

    @Override
    @f.a.a_2
    public final IconConfig getEndBadge() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getEndBadge() : null;
    }

    @Override
    @f.a.a_2
    public final Integer getCount() {
        DirectionsInfoModel trip = originalTrip;
        return trip != null ? trip.getCount() : null;
    }

    @Override
    public final com.google.android.libraries.curvular.j.aw getLineNameWidth() {
        return lineNameWidth;
    }

    @Override
    @f.a.a_2
    public final CharSequence getTransitIconText() {
        return transitIconText;
    }

    @Override
    @f.a.a_2
    public final String getStationName() {
        return stationName;
    }

    @Override
    @f.a.a_2
    public final String getNote() {
        return note;
    }

    @Override
    @f.a.a_2
    public final String getHeadsign() {
        return headsign;
    }

    @Override
    @f.a.a_2
    public final CharSequence getWaitText() {
        return waitText;
    }

    /**
     * Compares by identity, so passing null returns true for rows without a shift status, such as
     * those built without an itinerary entry.
     */
    @Override
    public final Boolean hasShiftStatus(ItineraryShiftStatus status) {
        return shiftStatus == status;
    }

    @Override
    public final Boolean isShiftStatusKnown() {
        return shiftStatus != null;
    }

    @Override
    @f.a.a_2
    public final String getRealtimeDescription() {
        return realtimeDescription;
    }

    @Override
    @f.a.a_2
    public final String getDepartureStatus() {
        return departureStatus;
    }

    @Override
    @f.a.a_2
    public final String getStatusText() {
        return statusText;
    }

    @Override
    @f.a.a_2
    public final String getPlatformText() {
        return platformText;
    }

    @Override
    @f.a.a_2
    public final org.b.a.ah getScheduledTime() {
        return scheduledDateTime;
    }

    @Override
    @f.a.a_2
    public final org.b.a.ah getExpectedTime() {
        return expectedDateTime;
    }

    @Override
    public final Boolean isFullyAccessible() {
        return fullyAccessible;
    }

    /**
     * A set stationTimeInfo decides alone, even when a station card exists. Otherwise a row is
     * clickable exactly when it has a station card.
     */
    @Override
    public final Boolean isClickable() {
        StationTimeInfo timeInfo = this.stationTimeInfo;
        return timeInfo != null ? timeInfo.isClickable() : Boolean.valueOf(stationCard != null);
    }

    /**
     * Does nothing unless isClickable holds. With stationTimeInfo set, it re-checks that object's
     * clickability and runs its click handler if there is one. Otherwise it opens a
     * StationDetailFragment whose arguments carry the station card under the key "viewmodel". The
     * card is stored there through the ClockProvider obtained from ComponentFactoryHolder.
     */
    public final void handleClick(View view) {
        if (isClickable()) {
            StationTimeInfo timeInfo = this.stationTimeInfo;
            if (timeInfo != null) {
                dm<StationTimeInfo> runnable = timeInfo.getClickHandler();
                if (this.stationTimeInfo.isClickable() && runnable != null) {
                    runnable.a(this.stationTimeInfo, view);
                }
            } else if (stationCard != null) {
                ClockProvider clockProvider = ComponentFactoryHolder.componentFactory
                    .getComponent(ViewModelTypes.class)
                    .getClockProvider();
                BaseFragmentActivity baseFragmentActivity =
                    BaseFragmentActivity.from(view.getContext());
                StationCard2 cardModel = stationCard;
                StationDetailFragment fragment = new StationDetailFragment();
                Bundle args = new Bundle();
                clockProvider.putInBundle(args, "viewmodel", cardModel);
                fragment.setArguments(args);
                baseFragmentActivity.showFragment(fragment, fragment.getFragmentTag());
            }
        }
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.j.ag getMarkerIcon() {
        return markerIcon;
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.j.ag getRealtimeIcon() {
        return realtimeIcon;
    }

    /**
     * Ordinal 0 is never relevant and 1 is always relevant. Ordinal 2 compares a fixed cutoff with
     * the scheduled time, and 3 uses the live time until departure. Any other ordinal throws
     * IllegalStateException.
     */
    @Override
    public final Boolean isRelevant() {
        boolean relevant = true;
        Boolean result;
        switch (relevancyMode.ordinal()) {
            case 0:
                result = false;
                break;
            case 1:
                result = true;
                break;
            case 2:
                {
                    // Relevant only when both cutoff and scheduled time exist and the value from
                    // cutoff.c() is greater than the scheduled time in milliseconds. For example,
                    // a cutoff of 90000 against a scheduled time of 60000 is relevant, but against
                    // 90000 it is not.
                    org.b.a.a.c_2 cutoff = relevancyCutoff;
                    if (cutoff != null) {
                        org.b.a.b_2 scheduled = this.scheduledDateTime;
                        if (scheduled != null) {
                            long scheduledMillis = org.b.a.g_2.a(scheduled);
                            if (cutoff.c() <= scheduledMillis) {
                                relevant = false;
                            }
                        } else {
                            relevant = false;
                        }
                    } else {
                        relevant = false;
                    }
                    result = relevant;
                    break;
                }
            case 3:
                {
                    // Relevant only when the duration is -1 whole minute or less. For example,
                    // -120000 ms gives -2 and is relevant, while 0 gives 0 and is not. A missing
                    // departure time counts as not relevant.
                    org.b.a.a.g_2 timeUntilDeparture = computeTimeUntilDeparture();
                    result = timeUntilDeparture != null
                        ? Boolean.valueOf(timeUntilDeparture.b / 60000L > -1L ? false : relevant)
                        : Boolean.valueOf(false);
                    break;
                }
            default:
                {
                    String mode = String.valueOf(relevancyMode);
                    throw new IllegalStateException("Unexpected relevancy: " + mode);
                }
        }
        return result;
    }

    @Override
    public final Boolean isEnabled() {
        return enabled;
    }

    @Override
    @f.a.a_2
    public final StationTimeInfo getStationTimeInfo() {
        return stationTimeInfo;
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.j.ag getOccupancyIcon() {
        return occupancyIcon;
    }

    @Override
    public final Boolean shouldShowOccupancy() {
        // Needs both an occupancy icon and the server switch. getOccupancyLoggingParams separately
        // marks the case where only the switch is off.
        return occupancyIcon != null && showOccupancy;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLoggingParams() {
        // Returns null when no client event type was given; otherwise the current statusIndex is
        // attached. The validity check only logs an error, and the params are returned either way.
        Ue3LoggingParams params;
        if (veType != null) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = veType;
            int index = statusIndex;
            builder.loggingParams.a(index);
            params = builder.build();
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        } else {
            params = null;
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getOccupancyLoggingParams() {
        // Always builds params with a fixed client event type, whether or not occupancy is shown.
        // Like getLoggingParams, it only logs invalid params and still returns them.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.aid;
        // Occupancy is available but hidden by the server parameters.
        if (occupancyIcon != null && !showOccupancy) {
            df visibility = df.VISIBILITY_REPRESSED_COUNTERFACTUAL;
            builder.loggingParams.a(visibility);
        }
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    @f.a.a_2
    public final String getOccupancyDescription() {
        return occupancyDescription;
    }

    @Override
    @f.a.a_2
    public final StationStatusInfo getDepartureCard() {
        return departureCard;
    }

    @Override
    @f.a.a_2
    public final org.b.a.ag getTimeUntilDeparture() {
        // Only the absolute whole-minute count is tested, so the sign of a returned duration is
        // kept. The result is null when no departure time is known.
        org.b.a.a.g_2 timeUntilDeparture = computeTimeUntilDeparture();
        if (timeUntilDeparture != null) {
            // Only durations of at least one minute are shown.
            if (!org.b.a.n.c(Math.abs(timeUntilDeparture.b / 60000L)).b(org.b.a.n.b(1L))) {
                timeUntilDeparture = null;
            }
        } else {
            timeUntilDeparture = null;
        }
        return timeUntilDeparture;
    }

    @f.a.a_2
    private final org.b.a.n computeTimeUntilDeparture() {
        org.b.a.b_2 departure = this.scheduledDateTime;
        if (departure == null) {
            departure = expectedDateTime;
        }
        org.b.a.n duration;
        if (departure != null) {
            com.google.android.libraries.d.a_2 clock = ComponentFactoryHolder.componentFactory
                .getComponent(UtilityProvider.class)
                .getClock();
            int minutes = org.b.a.aa.a(new org.b.a.b_2(clock.b()), departure).a;
            duration = new org.b.a.n(minutes * 60000L);
        } else {
            duration = null;
        }
        return duration;
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.d_2 getViewPredicate() {
        return viewPredicate;
    }

    /**
     * Compares only six values: scheduled time, trip, note, the string form of the transit icon
     * text, platform text and event type. A null icon text equals an empty one, and text styling
     * is ignored through toString. Mutable fields such as statusIndex, label and stationTimeInfo
     * do not count.
     */
    @Override
    public final boolean equals(@f.a.a_2 Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StationDeparture)) {
            return false;
        }
        StationDeparture other = (StationDeparture) object;
        return com.google.common.a.ba.a(scheduledDateTime, other.scheduledDateTime) &&
            com.google.common.a.ba.a(originalTrip, other.originalTrip) &&
            com.google.common.a.ba.a(note, other.note) &&
            com.google.common.a.ba.a(((transitIconText == null) ? "" : transitIconText).toString(),
                ((other.transitIconText == null) ? "" : other.transitIconText).toString()) &&
            com.google.common.a.ba.a(platformText, other.platformText) &&
            com.google.common.a.ba.a(veType, other.veType);
    }

    /**
     * Hashes the same six values as equals, with the icon text normalized the same way, so equal
     * objects hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {scheduledDateTime,
            originalTrip,
            note,
            ((transitIconText == null) ? "" : transitIconText).toString(),
            platformText,
            veType});
    }

    @Override
    public final CharSequence getContentDescription() {
        return contentDescription;
    }

    /**
     * The passed view model is ignored; only the view is forwarded to handleClick.
     */
    @Override
    public final void a(di viewModel, View view) {
        handleClick(view);
    }

    /**
     * Returns this object, whose a method forwards to handleClick.
     */
    @Override
    @f.a.a_2
    public final dm<com.google.android.apps.gmm.directions.station.view.StationDeparture> getClickHandler() {
        return this;
    }
}
