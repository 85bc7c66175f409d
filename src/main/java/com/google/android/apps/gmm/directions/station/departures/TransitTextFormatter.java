/*
 * Formats station departure data from itinerary protos into display strings and styled text:
 * distances, line icons, platform and realtime status lines, wait times and frequencies. All
 * members are static and hold no mutable state; most methods read flag bits on ItineraryEntry,
 * where bit 0x1 gates realtime status and the green highlight, bit 0x4 allows comparing endTime
 * with startTime, and bit 0x8 marks a label. Status text flows from resolveStatus into
 * describeStatus or describeRealtime, and wait text from minutesUntilDeparture into
 * applyHighlight. Itinerary groups are turned into step sequences, lazily mapped through
 * PlatformStepMapper, and departures are sorted by time.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.gmm.map.decoration.TransitStepRenderer;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.SegmentInfo;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.TransitInfo;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.routing.FareStatus;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LegBuilder;
import com.google.maps.proto.routing.LegStyle;
import com.google.maps.proto.routing.LegStyleBuilder;
import com.google.maps.proto.routing.LegType;
import com.google.maps.proto.routing.MarkerType;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TripInfo;
import com.google.maps.routing2.TripStatus;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Protobuf;
import com.google.au.proto.PixelSize;
import com.google.au.proto.Route;
import com.google.au.proto.RouteType;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.Instant;
import org.joda.time.base.BaseDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TransitTextFormatter {
    public static String formatDistance(DistanceFormatter df, Route distance) {
        // The unit comes from the route type stored in endIndex, with 0 read as TYPE_ONE: TYPE_TWO
        // gives kilometers, TYPE_THREE gives miles, and any other type passes a null unit to the
        // formatter.
        int routeType = RouteType.forNumber(distance.endIndex);
        DistanceUnit unit;
        if((routeType == 0 ? RouteType.TYPE_ONE : routeType) == RouteType.TYPE_TWO) {
            unit = DistanceUnit.KILOMETERS;
        } else {
            int otherRouteType = RouteType.forNumber(distance.endIndex);
            unit = (otherRouteType == 0 ? RouteType.TYPE_ONE : otherRouteType) == RouteType.TYPE_THREE ? DistanceUnit.MILES : null;
        }
        RoundedDistance2 rd = df.roundDistance(distance.startIndex, unit, false);
        // An empty string, not null, comes back when the amount in startIndex cannot be rounded,
        // so callers can display the result directly.
        if(rd == null) {
            return "";
        }
        return df.formatRounded(rd, true, null, null).toString();
    }
    @Nullable
    public static IconConfig getPrimaryIcon(TransitInfo info) {
        return firstIconOf(info.fares);
    }
    @Nullable
    public static IconConfig getPrimaryIcon(TileSlice slice) {
        return firstIconOf(slice.tileOptions);
    }
    @Nullable
    private static IconConfig firstIconOf(List<TripInfo> trips) {
        for(TripInfo trip : trips) {
            IconConfig icon = toIcon(trip);
            if(icon != null) {
                return icon;
            }
        }
        return null;
    }
    @Nullable
    private static IconConfig toIcon(TripInfo f) {
        // An icon is made only for an active trip whose tripMode has bit 0x2 set; any other trip
        // gives null, which both list helpers skip.
        int status = TripStatus.forNumber(f.legCount);
        IconConfig icon;
        if((status == 0 ? TripStatus.TRIP_STATUS_UNKNOWN : status) == TripStatus.TRIP_STATUS_ACTIVE && (f.tripMode & 2) == 2) {
            Optional score;
            // Bit 0x10 says a score is present; without it the icon gets an absent Optional rather
            // than the field's stored value.
            if((f.tripMode & 0x10) == 16) {
                Float value = f.score;
                score = Optional.of(value);
            } else {
                score = Optional.absent();
            }
            // Null name and destination become empty strings, so IconConfig receives no null text
            // from here.
            icon = new IconConfig(f.origin, PixelSize.SVG_LIGHT, false, Strings.nullToEmpty(f.name), Strings.nullToEmpty(f.destination), score);
        } else {
            icon = null;
        }
        return icon;
    }
    public static List<IconConfig> getIcons(TransitInfo info) {
        return toIconList(info.fares);
    }
    public static List<IconConfig> getIcons(TileSlice slice) {
        return toIconList(slice.tileOptions);
    }
    public static List<IconConfig> getSecondaryIcons(TransitInfo info) {
        return toIconList(info.fees);
    }
    private static List<IconConfig> toIconList(List<TripInfo> trips) {
        // An empty input returns the shared empty list without allocating; otherwise the result is
        // read-only and can still be empty when every trip is rejected.
        if(trips.isEmpty()) {
            return Collections.emptyList();
        }
        List<IconConfig> icons = new ArrayList<>();
        for(TripInfo trip : trips) {
            IconConfig icon = toIcon(trip);
            if(icon != null) {
                icons.add(icon);
            }
        }
        return Collections.unmodifiableList(icons);
    }
    @Nullable
    public static String getPlatformText(Context ctx, ItineraryEntry entry) {
        // A null or empty title gives null instead of a platform string with a blank number.
        String title = entry.title;
        if(!Strings.isNullOrEmpty(title)) {
            return ctx.getString(R.string.TRANSIT_DETAILS_TRAIN_PLATFORM, title);
        }
        return null;
    }
    @Nullable
    public static String formatPlatformText(Context ctx, @Nullable String str) {
        if(!Strings.isNullOrEmpty(str)) {
            return ctx.getString(R.string.TRANSIT_DETAILS_TRAIN_PLATFORM, str);
        }
        return null;
    }
    @Nullable
    public static ItineraryShiftStatus getRealtimeStatus(ItineraryEntry entry) {
        ItineraryShiftStatus status;
        // A status is reported only when bit 0x1 is set and enabled is false; in every other case
        // null stands for no realtime data.
        if((entry.bits & 1) != 0 && !entry.enabled) {
            ItineraryShiftStatus parsed = ItineraryShiftStatus.forNumber(entry.shiftStatus);
            // For a CHANGED entry with both times known (bit 0x4), the shift is endTime minus
            // startTime in seconds; for example 1000 and 1045 differ by 45, which is under 60, so
            // ON_TIME is returned instead of CHANGED.
            if((parsed == null ? ItineraryShiftStatus.ON_TIME : parsed) == ItineraryShiftStatus.CHANGED && (entry.bits & 4) == 4) {
                TimeInfo endTime = entry.endTime;
                long endSeconds = (endTime == null ? TimeInfo.DEFAULT_INSTANCE : endTime).seconds;
                TimeInfo startTime = entry.startTime;
                // A shift of less than a minute still counts as on time.
                if(Math.abs((int)(endSeconds - (startTime == null ? TimeInfo.DEFAULT_INSTANCE : startTime).seconds)) < 60) {
                    return ItineraryShiftStatus.ON_TIME;
                }
            }
            // An unrecognized shiftStatus number falls back to ON_TIME, the same fallback used
            // when it is parsed above.
            status = ItineraryShiftStatus.forNumber(entry.shiftStatus);
            if(status == null) {
                status = ItineraryShiftStatus.ON_TIME;
            }
        } else {
            status = null;
        }
        return status;
    }
    @Nullable
    private static ItineraryShiftStatus resolveStatus(ItineraryEntry entry, boolean realtime) {
        // With realtime false only bit 0x1 is checked, so the enabled flag and the under-a-minute
        // rule do not apply.
        if(realtime) {
            return getRealtimeStatus(entry);
        } else if((entry.bits & 1) == 0) {
            return null;
        } else {
            ItineraryShiftStatus status = ItineraryShiftStatus.forNumber(entry.shiftStatus);
            if(status == null) {
                status = ItineraryShiftStatus.ON_TIME;
            }
            return status;
        }
    }
    @Nullable
    public static String getStatusText(Context ctx, ItineraryEntry entry) {
        return describeStatus(ctx, resolveStatus(entry, true));
    }
    @Nullable
    public static String describeStatus(Context ctxt, @Nullable ItineraryShiftStatus status) {
        String text = null;
        if(status != null) {
            // Ordinals 0, 1 and 2 map to the on-time, changed and canceled strings; a null status
            // or any other ordinal yields null.
            switch(status.ordinal()) {
                case 0:
                    text = ctxt.getString(R.string.TRANSIT_REALTIME_INFORMATION_ON_TIME);
                    break;
                case 1:
                    text = ctxt.getString(R.string.TRANSIT_REALTIME_INFORMATION_CHANGED);
                    break;
                case 2:
                    text = ctxt.getString(R.string.TRANSIT_REALTIME_INFORMATION_CANCELED);
                    break;
                default:
                    break;
            }
        }
        return text;
    }
    @Nullable
    public static String getDepartureStatus(Context context, DateTime now, ItineraryEntry entry) {
        TimeInfo endTime;
        BaseDateTime departure = new DateTime(Instant.ofEpochSecond(((endTime = entry.endTime) == null ? TimeInfo.DEFAULT_INSTANCE : endTime).seconds).iMillis);
        // The departed cutoff is endTime plus one minute in the departure's chronology, so an end
        // time of 10:00:00 is reported as departed only once now passes 10:01:00.
        long shiftedMillis = departure.iChronology.minutes().add(departure.iMillis, 1);
        long departedAfter = DateTimeUtils.getInstantMillis(shiftedMillis != departure.iMillis ? new DateTime(shiftedMillis, departure.iChronology) : departure);
        if(now.getMillis() > departedAfter) {
            return context.getString(R.string.TRANSIT_DEPARTURE_STATUS_DEPARTED);
        }
        // A label (bit 0x8) takes precedence over realtime status text, but only while the
        // departure is not yet past the cutoff.
        if((entry.bits & 8) == 8) {
            return entry.label;
        }
        if(resolveStatus(entry, true) == null) {
            return context.getString(R.string.TRANSIT_REALTIME_INFORMATION_ABSENT);
        }
        return describeRealtime(context, entry, true);
    }
    @Nullable
    public static String describeRealtime(Context context, ItineraryEntry entry, boolean firstEntry) {
        String text = null;
        ItineraryShiftStatus status = resolveStatus(entry, true);
        if(status != null) {
            switch(status.ordinal()) {
                case 0:
                    text = context.getString(R.string.TRANSIT_REALTIME_INFORMATION_ON_TIME);
                    break;
                case 1: {
                    // Without bit 0x4 the shift cannot be computed, so a generic time-updated
                    // string is used.
                    if((entry.bits & 4) != 4) {
                        text = context.getString(R.string.TRANSIT_REALTIME_INFORMATION_TIME_UPDATED);
                        break;
                    }
                    TimeInfo endTime = entry.endTime;
                    long endSeconds = (endTime == null ? TimeInfo.DEFAULT_INSTANCE : endTime).seconds;
                    TimeInfo startTime = entry.startTime;
                    // A positive shift means later than scheduled: start 600 and end 780 give 180,
                    // formatted as a 180-second delay. Because getRealtimeStatus already turned
                    // shifts under 60 seconds into ON_TIME, the shift reaching this point is at
                    // least 60 seconds in either direction.
                    int shiftSeconds = (int)(endSeconds - (startTime == null ? TimeInfo.DEFAULT_INSTANCE : startTime).seconds);
                    text = context.getString(shiftSeconds > 0 ? R.string.TRANSIT_REALTIME_INFORMATION_DELAYED_BY_AMOUNT : R.string.TRANSIT_REALTIME_INFORMATION_EARLY_BY_AMOUNT, TimeFormatter.formatDurationSpanned(context.getResources(), Math.abs(shiftSeconds), 2));
                    break;
                }
                case 2:
                    text = context.getString(R.string.TRANSIT_REALTIME_INFORMATION_CANCELED);
                    break;
                default:
                    break;
            }
        }
        return text;
    }
    @Nullable
    public static String getFirstPlatform(List<ItineraryGroup> group) {
        for(ItineraryGroup item : group) {
            String platform = item.key;
            if(!Strings.isNullOrEmpty(platform)) {
                return platform;
            }
        }
        return null;
    }
    @Nullable
    public static CharSequence getTransitIcon(Context ctxt, ItineraryEntry entry) {
        for(Leg leg : entry.stops) {
            int type = LegType.forNumber(leg.type);
            if(type == 0) {
                type = LegType.DEFAULT_TYPE;
            }
            if(type != LegType.ICON_TYPE) {
                continue;
            }
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) leg.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            builder.copyOnWrite();
            GeneratedMessageLite instance = builder.instance;
            Protobuf.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, leg);
            LegBuilder legBuilder = (LegBuilder) builder;
            LegStyle style = leg.style;
            if(style == null) {
                style = LegStyle.DEFAULT_INSTANCE;
            }
            int color;
            // Bit 0x8 on the style says a color string is set; Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            if((style.bits & 8) == 8) {
                LegStyle currentStyle = leg.style;
                if(currentStyle == null) {
                    currentStyle = LegStyle.DEFAULT_INSTANCE;
                }
                color = Color.parseColor(currentStyle.color);
            } else {
                // Falls back to opaque black when the style has no color.
                color = -16777216;
            }
            LegStyle styleMessage = leg.style;
            if(styleMessage == null) {
                styleMessage = LegStyle.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.Builder styleBuilder = (GeneratedMessageLite.Builder) styleMessage.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            styleBuilder.copyOnWrite();
            GeneratedMessageLite styleInstance = styleBuilder.instance;
            Protobuf.INSTANCE.schemaFor(styleInstance.getClass()).mergeFrom(styleInstance, styleMessage);
            LegStyleBuilder legStyleBuilder = (LegStyleBuilder) styleBuilder;
            // Legs with an explicit non-black color get the accent color, all others a translucent black.
            String colorText = color != -16777216 ? "#00688C" : "#8A000000";
            legStyleBuilder.copyOnWrite();
            LegStyle newStyle = (LegStyle) legStyleBuilder.instance;
            // The copied style gets bit 0x8 and the replacement color, so the rendered leg carries
            // the new color string.
            newStyle.bits |= 8;
            newStyle.color = colorText;
            legBuilder.copyOnWrite();
            Leg newLeg = (Leg) legBuilder.instance;
            newLeg.style = (LegStyle) legStyleBuilder.build();
            newLeg.bits |= 2;
            Leg recoloredLeg = (Leg) legBuilder.build();
            TransitStepInfo stepInfo = new TransitStepInfo();
            stepInfo.resources = ctxt.getResources();
            CharSequence text = new TransitStepRenderer(stepInfo).render(recoloredLeg);
            // An empty rendering moves on to the next icon leg instead of returning.
            if(!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return null;
    }
    /**
     * Whole minutes from now until endTime, truncated and clamped at zero; for example 150 seconds
     * ahead gives 2, and a departure already past gives 0.
     */
    private static int minutesUntilDeparture(Clock clk, ItineraryEntry entry) {
        TimeInfo endTime = entry.endTime;
        long departureSeconds = (endTime == null ? TimeInfo.DEFAULT_INSTANCE : endTime).seconds;
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clk.currentTimeMillis());
        return (int)Math.max(0L, TimeUnit.SECONDS.toMinutes(departureSeconds - nowSeconds));
    }
    public static CharSequence getWaitText(Context context, Clock clock, ItineraryEntry entry) {
        int bits = entry.bits;
        String dur;
        // Label text is used only when bit 0x8 is set and bit 0x1 is clear, so with bit 0x1 a
        // countdown or clock time is shown even when a label exists.
        if((bits & 8) != 8 || (bits & 1) != 0) {
            if((bits & 1) != 0) {
                int minutesUntil = minutesUntilDeparture(clock, entry);
                // Under an hour shows a minute countdown, so 12 minutes is formatted as 720
                // seconds; 60 minutes or more falls back to the clock time of endTime.
                if(minutesUntil <= 0) {
                    dur = context.getString(R.string.DA_WAIT_TIME_RIGHT_NOW);
                } else if(minutesUntil <= 59) {
                    dur = TimeFormatter.formatDurationSpanned(context.getResources(), (int)TimeUnit.MINUTES.toSeconds(minutesUntil), DayCodes.DAY_2).toString();
                } else {
                    TimeInfo endTime = entry.endTime;
                    dur = TimeFormatter.formatTimeProto(context, endTime == null ? TimeInfo.DEFAULT_INSTANCE : endTime);
                }
            } else {
                // Without bit 0x1 the scheduled clock time is shown.
                TimeInfo endTime2 = entry.endTime;
                dur = TimeFormatter.formatTimeProto(context, endTime2 == null ? TimeInfo.DEFAULT_INSTANCE : endTime2);
            }
        } else {
            dur = entry.label;
        }
        // Only entries with bit 0x1 get the green bold highlight.
        return applyHighlight(context, dur, (entry.bits & 1) != 0);
    }
    @Nullable
    public static CharSequence getUpcomingText(Context ctx, Clock clk, List<ItineraryStep> steps) {
        // Returns null unless the first step wraps an entry (kind 1).
        if(steps.isEmpty() || steps.get(0).kind != 1) {
            return null;
        }
        ItineraryStep firstStep = steps.get(0);
        ItineraryEntry first;
        if(firstStep.kind == 1) {
            first = (ItineraryEntry) firstStep.payload;
        } else {
            first = ItineraryEntry.DEFAULT_INSTANCE;
        }
        ItineraryEntry second = null;
        // A second step of another kind is read as the default entry rather than skipped.
        if(steps.size() > 1) {
            ItineraryStep secondStep = steps.get(1);
            if(secondStep.kind == 1) {
                second = (ItineraryEntry) secondStep.payload;
            } else {
                second = ItineraryEntry.DEFAULT_INSTANCE;
            }
        }
        if(second != null) {
            // When neither entry has bit 0x1, only the first entry's clock time is shown.
            if((first.bits & 1) == 0 && second != null && (second.bits & 1) == 0) {
                TimeInfo endTime = first.endTime;
                return TimeFormatter.formatTimeProto(ctx, endTime == null ? TimeInfo.DEFAULT_INSTANCE : endTime);
            }
            int firstMinutes = minutesUntilDeparture(clk, first);
            int secondMinutes = minutesUntilDeparture(clk, second);
            // Two countdowns are combined only when the second departure is within 59 minutes: 3
            // and 15 minutes fill the two-departure template, while 3 and 70 fall through to the
            // first entry's single wait text.
            if(secondMinutes <= 59) {
                CharSequence firstText = applyHighlight(ctx, TimeFormatter.formatDurationSpanned(ctx.getResources(), (int)TimeUnit.MINUTES.toSeconds(firstMinutes), DayCodes.DAY_2).toString(), (first.bits & 1) != 0);
                CharSequence secondText = applyHighlight(ctx, TimeFormatter.formatDurationSpanned(ctx.getResources(), (int)TimeUnit.MINUTES.toSeconds(secondMinutes), DayCodes.DAY_2).toString(), (second.bits & 1) != 0);
                SpannableHelper helper = new SpannableHelper(ctx.getResources());
                return new SpanFormatter(helper, helper.resources.getString(R.string.TRANSIT_UPCOMING_TWO_DEPARTURES_ABSOLUTE)).format(firstText, secondText).build("%s");
            }
        }
        return getWaitText(ctx, clk, first);
    }
    public static boolean hasImminentDeparture(Clock clk, List<ItineraryStep> steps) {
        boolean imminent = false;
        if(!steps.isEmpty() && steps.get(0).kind == 1) {
            ItineraryStep step = steps.get(0);
            ItineraryEntry entry = step.kind == 1 ? (ItineraryEntry) step.payload : ItineraryEntry.DEFAULT_INSTANCE;
            // Needs bit 0x1 and a countdown under 59 minutes, so 58 minutes counts as imminent and
            // 59 does not.
            imminent = (entry.bits & 1) != 0 && minutesUntilDeparture(clk, entry) < 59;
        }
        return imminent;
    }
    private static CharSequence applyHighlight(Context context, CharSequence regular, boolean highlight) {
        // Adds a green foreground span and a bold StyleSpan (style 1 is Typeface.BOLD); the styles
        // object is read back and reassigned around each add.
        if(highlight) {
            SpannableHelper helper = new SpannableHelper(context.getResources());
            SpanBuilder spanBuilder = new SpanBuilder(helper, regular);
            int color = AndroidResource.cachedColor(R.color.qu_google_green_500).resolve(context);
            SpanStyles styles = spanBuilder.styles;
            styles.spans.add(new ForegroundColorSpan(color));
            spanBuilder.styles = styles;
            styles = spanBuilder.styles;
            styles.spans.add(new StyleSpan(1));
            spanBuilder.styles = styles;
            regular = spanBuilder.build("%s");
        }
        return regular;
    }
    @Nullable
    public static String getNote(ItineraryEntry entry) {
        // Returns the style text of the first NOTE_TYPE leg with non-empty text, reading a type
        // number of 0 as DEFAULT_TYPE.
        for(Leg leg : entry.stops) {
            int type = LegType.forNumber(leg.type);
            if(type == 0) {
                type = LegType.DEFAULT_TYPE;
            }
            if(type != LegType.NOTE_TYPE) {
                continue;
            }
            LegStyle style = leg.style;
            if(style == null) {
                style = LegStyle.DEFAULT_INSTANCE;
            }
            String note = style.text;
            if(!Strings.isNullOrEmpty(note)) {
                return note;
            }
        }
        return null;
    }
    @Nullable
    public static DrawableValue getMarkerIcon(@Nullable MarkerType type) {
        DrawableValue drawable = null;
        // A null type gives null; otherwise the drawable resource is chosen by
        // DrivingSideResolver.iconFor and looked up through the cached resource helper.
        if(type != null) {
            drawable = AndroidResource.cachedDrawable(DrivingSideResolver.iconFor(type));
        }
        return drawable;
    }
    @Nullable
    public static String getFrequencyText(Context context, SegmentInfo info) {
        // Null unless bit 0x4 on the segment says a frequency is set.
        if((info.bits & 4) != 4) {
            return null;
        }
        Category freq = info.route;
        if(freq == null) {
            freq = Category.DEFAULT_INSTANCE;
        }
        // Preformatted category text (bit 0x2) takes precedence over formatting the category as a
        // duration.
        return context.getString(R.string.TRANSIT_EVERY, (freq.bits & 2) == 2 ? freq.text : TimeFormatter.formatDurationProto(context.getResources(), freq, DayCodes.DAY_3));
    }
    public static Iterable<ItineraryStep> getDisplaySteps(Context context, ItineraryGroup segment) {
        Iterable<ItineraryStep> iterable;
        if(segment.steps.size() != 0) {
            ItineraryStep step = segment.steps.get(0);
            int kind = step.kind;
            // When the first step is a segment summary (kind 2), its frequency text is stamped as
            // the label onto each leg entry that lacks one, and the legs are returned as steps;
            // otherwise the stored steps are returned as they are.
            if(kind == 2) {
                String frequencyText = getFrequencyText(context, kind == 2 ? (SegmentInfo) step.payload : SegmentInfo.DEFAULT_INSTANCE);
                Internal.ProtobufList<ItineraryEntry> legs = segment.legs;
                PlatformStepMapper mapper = new PlatformStepMapper(frequencyText);
                if(legs == null) {
                    throw new NullPointerException();
                }
                // Iterables.transform is lazy, so the mapper runs and builds new messages on each
                // iteration of the result.
                iterable = Iterables.transform(legs, mapper);
            } else {
                iterable = segment.steps;
            }
        } else {
            iterable = Collections.emptyList();
        }
        return iterable;
    }
    public static Iterable<ItineraryStep> getSteps(ItineraryGroup segment) {
        Iterable<ItineraryStep> iterable;
        // Stored steps take precedence; failing that, each leg is wrapped as an entry step without
        // a label, and the result is empty when both lists are empty.
        if(segment.steps.size() != 0) {
            iterable = segment.steps;
        } else if(segment.legs.size() != 0) {
            Internal.ProtobufList<ItineraryEntry> legs = segment.legs;
            PlatformStepMapper mapper = PlatformStepMapper.NO_PLATFORM;
            if(legs == null) {
                throw new NullPointerException();
            }
            if(mapper == null) {
                throw new NullPointerException();
            }
            iterable = Iterables.transform(legs, mapper);
        } else {
            iterable = Collections.emptyList();
        }
        return iterable;
    }
    public static boolean isUpcoming(Clock clock, ItineraryStep step) {
        // Departures up to one minute in the past still count as upcoming.
        long threshold = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()) + -60L;
        // An entry step (kind 1) compares its endTime and a segment step (kind 2) its origin time;
        // any other kind, or an entry that is too old, gives false. With now at 1000 s the
        // threshold is 940, so an end time of 950 still counts.
        int kind = step.kind;
        if(kind == 1) {
            TimeInfo endTime = (kind == 1 ? (ItineraryEntry) step.payload : ItineraryEntry.DEFAULT_INSTANCE).endTime;
            if((endTime == null ? TimeInfo.DEFAULT_INSTANCE : endTime).seconds >= threshold) {
                return true;
            }
        }
        int kind2 = step.kind;
        if(kind2 != 2) {
            return false;
        }
        TimeInfo origin = (kind2 == 2 ? (SegmentInfo) step.payload : SegmentInfo.DEFAULT_INSTANCE).origin;
        return (origin == null ? TimeInfo.DEFAULT_INSTANCE : origin).seconds >= threshold;
    }
    public static boolean hasKnownFare(Address2 address) {
        // True only when bit 0x800 says a fare status is set and that status is not UNKNOWN; an
        // unrecognized number is read as UNKNOWN.
        if((address.bits & 0x800) == 2048) {
            FareStatus status = FareStatus.forNumber(address.fareStatus);
            if((status == null ? FareStatus.UNKNOWN : status) != FareStatus.UNKNOWN) {
                return true;
            }
        }
        return false;
    }
    private static final Comparator<StationDeparture> sortByTime = new DepartureTimeComparator();
    public static void sortAndIndex(List<? extends StationDeparture> stationDepartures) {
        // Sorts the list in place, so it must be modifiable, with untimed departures first; each
        // departure then stores its position in the sorted order as its status.
        Collections.sort(stationDepartures, sortByTime);
        for(int i = 0; i < stationDepartures.size(); i++) {
            stationDepartures.get(i).setStatus(i);
        }
    }
    /**
     * Shared filter that matches departures with no departure time.
     */
    public static final Predicate<StationDeparture> missingTimePredicate = new MissingTimeFilter();
}
