package com.google.android.apps.gmm.shared.util.time;

import android.app.Application;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannedString;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.Origin;

import java.util.concurrent.TimeUnit;

/**
 * Formats a distance protocol message into a user-friendly display string
 */
public class DistanceFormatter {

    private static final String TAG =
            DistanceFormatter.class.getSimpleName();

    /**
     * Approximate number of meters in 100 yards.
     */
    public static final int HUNDRED_YARDS_IN_METERS =
            Math.round(91.44F);

    private final PreferenceStore settings;
    private final SpannableHelper formatter;

    /** Unit system selected by the user */
    private final DistanceUnit defaultUnits;

    @f.b.a_2
    public DistanceFormatter(Application application,
            PreferenceStore settings) {
        // The default unit system is read from a string resource rather than from the locale.
        this(application, settings,
                application.getString(R.string.DA_DISTANCE_FORMAT_MODE));
    }

    private DistanceFormatter(Application application,
            PreferenceStore settings, String selectedDailyConfiguration) {
        this.settings = settings;

        // Matching ignores case. Any value other than the two imperial names selects kilometers.
        if ("imperial".equalsIgnoreCase(selectedDailyConfiguration)) {
            defaultUnits = DistanceUnit.MILES;
        } else if ("imperial_yards".equalsIgnoreCase(
                selectedDailyConfiguration)) {
            defaultUnits = DistanceUnit.MILES_YARDS;
        } else {
            defaultUnits = DistanceUnit.KILOMETERS;
        }

        this.formatter = new SpannableHelper(application.getResources());
    }

    /**
     * Resolve a distance units value from user preferences and a suggested
     * units
     *
     * @param units optional units to use unless user preferences say otherwise
     * @return units of distance to use with the provided suggestion and user's
     * settings
     */
    public final DistanceUnit resolveUnits(@f.a.a_2 DistanceUnit units) {
        // A unit stored in preferences always wins over both the suggestion and the default.
        DistanceUnit units2 = settings.get(SettingKey.distanceUnits, DistanceUnit.class, null);

        if (units2 == null) {
            // With no stored preference, a null suggestion takes the default. A MILES suggestion
            // is upgraded to MILES_YARDS when that is the default, so short distances show yards.
            if (units == null) {
                units = defaultUnits;
            } else if (units == DistanceUnit.MILES &&
                    defaultUnits == DistanceUnit.MILES_YARDS) {
                units = defaultUnits;
            }
        } else {
            units = units2;
        }

        return units;
    }

    public final Spanned formatProtoDistance(Origin distance,
            boolean rounded, boolean abbreviated,
            @f.a.a_2 SpanStyles valueStyles, @f.a.a_2 SpanStyles suffixStyles) {
        RoundedDistance2 r = toRoundedDistance(distance, true);
        // Empty text when meters is absent or negative, or when the unit resolves to one
        // roundDistance does not handle.
        if (r == null) return new SpannedString("");
        return formatRounded(r, true, valueStyles, suffixStyles);
    }

    public final Spanned formatValueDistance(int meters, @f.a.a_2 DistanceUnit units,
            @f.a.a_2 SpanStyles valueStyles, @f.a.a_2 SpanStyles suffixStyles) {
        RoundedDistance2 r = roundDistance(meters, units, true);
        // Negative meters or an unhandled unit yield empty text.
        if (r == null) return new SpannedString("");
        return formatRounded(r, true, valueStyles, suffixStyles);
    }

    /**
     * Formats a protocol buffer distance with as much precision as possible.
     *
     * @param distance protocol buffer to be formatted
     * @return displayable distance in local units
     */
    public final CharSequence formatAbbreviatedProto(Origin distance) {
        DistanceUnit units = null;
        // Bit 0x4 marks the unit as present. An unrecognised unit number becomes REGIONAL, which
        // resolveUnits keeps unless a preference is stored.
        if ((distance.bitField0 & 4) == 4) {
            units = DistanceUnit.forNumber(distance.unit);
            if (units == null) {
                units = DistanceUnit.REGIONAL;
            }
        }
        units = resolveUnits(units);

        // The first unit is formatted in meters, all others in feet.
        int formatId;
        // Reordering DistanceUnit would change which constant is shown in meters. REGIONAL and
        // every other constant get feet.
        switch (units.ordinal()) {
        case 0:
            formatId = R.string.DA_DISTANCE_FORMAT_METERS_ABBREVIATED;
            break;

        default:
            formatId = R.string.DA_DISTANCE_FORMAT_FEET_ABBREVIATED;
            break;
        }

        int distValue;
        switch (units.ordinal()) {
        case 0:
            distValue = distance.meters;
            break;

        default:
            // 3.28084 feet per meter, so 100 m gives 328 ft. No rounding to 10s or 50s is applied
            // here, unlike roundDistance.
            distValue = Math.round((float) distance.meters * 3.28084F);
            break;
        }

        SpanFormatter borderizer = new SpanFormatter(formatter,
                formatter.resources.getString(formatId));

        return borderizer.format(Integer.toString(distValue)).build("%s");
    }

    /**
     * Format speed in the preferred METRIC (kph) or IMPERIAL (mph) units.
     *
     * @param speedMetersPerSecond speed in meters per second
     * @return user-readable string with speed in local units
     */
    public final CharSequence formatSpeed(float speedMetersPerSecond,
            @f.a.a_2 DistanceUnit suggestedUnits) {
        DistanceUnit units = resolveUnits(suggestedUnits);

        // Switch over fractional distance units per hour
        SpanFormatter f;
        int speedInt;
        // For example, 10 m/s is 36,000 m/h: that is 36 km/h, or 22 mph (36000 / 1609.344 =
        // 22.37).
        float speedInMetersPerHour =
                speedMetersPerSecond *
                        (float) TimeUnit.HOURS.toSeconds(1);

        // The first unit is formatted in kilometers, all others in miles.
        switch (units.ordinal()) {
        // Listing default first does not change matching; only ordinal 0 reaches the km/h case.
        default:
            speedInt = Math.round(
                    speedInMetersPerHour / 1609.344F);
            f = new SpanFormatter(formatter,
                    formatter.resources.getString(R.string.DA_SPEED_FORMAT_MILES_PER_HOUR_ABBREVIATED));
            break;
        case 0:
            speedInt = Math.round(speedInMetersPerHour /
                    1000.0F);
            f = new SpanFormatter(formatter,
                    formatter.resources.getString(R.string.DA_SPEED_FORMAT_KILOMETERS_PER_HOUR_ABBREVIATED));
            break;
        }

        return f.format(Integer.toString(speedInt)).build("%s");
    }

    /**
     * Rounds a protocol buffer distance (typically a remaining distance to be
     * displayed under a turn icon)
     *
     * <p>The given distance may be rounded to display less precision at
     * greater distances.
     *
     * @param distance protocol buffer to be rounded
     * @param rounded whether to round to less precision
     * @return the rounded distance, or null if the distance has no value
     */
    @f.a.a_2
    public final RoundedDistance2 toRoundedDistance(Origin distance,
            boolean rounded) {
        // Bit 0x1 must be set for meters to be read; otherwise there is no value.
        if ((distance.bitField0 & 1) != 1) return null;

        DistanceUnit suggestedUnits = null;
        if ((distance.bitField0 & 4) == 4) {
            suggestedUnits = DistanceUnit.forNumber(distance.unit);
            if (suggestedUnits == null) {
                suggestedUnits = DistanceUnit.REGIONAL;
            }
        }

        return roundDistance(distance.meters, suggestedUnits, rounded);
    }

    @f.a.a_2
    public final RoundedDistance2 roundDistance(int meters,
            @f.a.a_2 DistanceUnit suggestedUnits, boolean rounded) {
        // Negative distances produce null rather than a rounded value.
        if (meters < 0) return null;

        DistanceUnit units = resolveUnits(suggestedUnits);

        RoundedDistance2 rdist;
        switch (units) {
            case KILOMETERS: {
                rdist = roundKilometers(meters, rounded);
                break;
            }
            case MILES: {
                rdist = roundImperial(meters, DistanceUnit.MILES, rounded);
                break;
            }
            case MILES_YARDS: {
                rdist = roundImperial(meters, DistanceUnit.MILES_YARDS, rounded);
                break;
            }
            // REGIONAL, or any unit other than the three handled here, gives null, which the
            // format methods turn into empty text.
            default: {
                return null;
            }
        }

        return rdist;
    }

    /**
     * Rounds a distance for display in metric units:
     *   if < 975 m
     *      meters, rounded (if requested) to the nearest 10 m below 300 m,
     *      else to the nearest 50 m
     *   else
     *      kilometers, with 1 decimal place below 10 km
     *
     * @param meters the raw distance in meters
     * @param rounded if false, meters are not rounded
     * @return the rounded distance
     */
    private static RoundedDistance2 roundKilometers(int meters, boolean rounded) {
        int dist;
        DistanceUnits units;

        if (meters < 975) {
            if (rounded) {
                int roundTo = (meters < 300 ? 10 : 50);
                // Adding half the step before integer division rounds halves up: 287 becomes 290,
                // 312 becomes 300.
                meters = ((meters + (roundTo >> 1)) / roundTo) * roundTo;
            }
            // Values are stored times 1000, matching RoundedDistance2.getValue.
            dist = meters * 1000;
            units = DistanceUnits.METERS;
        } else if (meters <= 1000) {
            dist = 1000;
            units = DistanceUnits.KILOMETERS_P1;
        } else {
            // Splits the digits into whole kilometers (b) and leftover meters (c). meters is above
            // 1000 here, so len10 is at least 1. For example, 1234 gives b=1 and c=234.
            String val = Integer.toString(meters);
            int len10 = val.length() - 3;

            int b = Integer.parseInt(val.substring(0, len10));
            int c = Integer.parseInt(val.substring(len10));

            int hundreds;

            // Round up to the next kilometer at 10 km or more when at least half way
            if (b >= 10 && c >= 500) {
                hundreds = 0;
                b++;
            } else {
                // Rounds the remainder to the nearest hundred meters
                hundreds = (12800 + (c << 8)) / 100 >> 8;
                if (hundreds == 10) {
                    hundreds = 0;
                    b++;
                }
            }

            // Below 10 km one decimal is kept, so 1234 m becomes 1200 (1.2 km). From 10 km the
            // hundreds are dropped, so 12,600 m becomes 13 km.
            if (b < 10) {
                dist = b * 1000 + (hundreds * 100);
                units = DistanceUnits.KILOMETERS_P1;
            } else {
                dist = b * 1000;
                units = DistanceUnits.KILOMETERS;
            }
        }

        return new RoundedDistance(units, dist);
    }

    /**
     * Rounds a distance for display in imperial units:
     *   if < 502 feet
     *      yards (miles and yards) rounded (if requested) to the nearest 10,
     *      or feet (miles) rounded (if requested) to the nearest 50
     *   else
     *      miles, with 1 decimal place below 10 miles
     *
     * @param meters the raw distance in meters
     * @param units miles or miles and yards
     * @param rounded if false, yards and feet are not rounded
     * @return the rounded distance
     */
    private static RoundedDistance2 roundImperial(int meters,
            DistanceUnit units, boolean rounded) {
        // Feet scaled by 10,000 (3.2808 ft per meter), held in a long. 100 m gives 3,280,800, i.e.
        // 328.08 ft. The 5,020,000 below is 502 ft.
        long feet = (long) meters * 32808L;

        int dist;
        DistanceUnits units2;

        if (units == DistanceUnit.MILES_YARDS && feet < 5020000L) {
            // Under 502 feet, show yards.

            long yardage = feet / 3L;
            // Whole yards, then half-up on the leftover ten-thousandths. 100 m is 109.36 yd,
            // giving 109, which rounds to 110.
            int yards = (int) yardage / 10000;

            if (yardage - (yards * 10000L) >= 5000L) {
                yards++;
            }
            if (rounded) {
                yards = (yards + 5) / 10 * 10;
            }
            dist = yards * 1000;
            units2 = DistanceUnits.YARDS;
        } else if (units == DistanceUnit.MILES && feet < 5020000L) {
            // Under 502 feet, show feet.

            int feet2 = (int) feet / 10000;

            // Half-up on the fraction. 100 m is 328.08 ft, giving 328, and the nearest 50 is 350.
            if (feet - (feet2 * 10000L) >= 5000L) {
                feet2++;
            }

            if (rounded) {
                // Round feet to nearest 50.
                feet2 = (feet2 + 25) / 50 * 50; // Round.
            }

            dist = feet2 * 1000;
            units2 = DistanceUnits.FEET;
        } else if (feet < 50160000) {
            // Round miles to 1 decimal place.
            dist = (int) ((675840000L + (feet << 8)) / 5280000L >> 8) * 100;
            // Between 502 ft and 5,016 ft (0.95 mi), tenths of a mile use the same 128/256 bias.
            // 1000 m gives 1718 >> 8 = 6, shown as 0.6 mi. MILES_YARDS also lands here past 502
            // ft.
            units2 = DistanceUnits.MILES_P1;
        } else if (feet <= 52800000) {
            // 0.95 to 1 mile (52,800,000 is 5,280 ft) is shown as 1.0 mi.
            dist = 1000;
            units2 = DistanceUnits.MILES_P1;
        } else {
            // For example, 5000 m gives 3 miles, and the remainder rounds to 1 tenth, so dist is
            // 3100 (3.1 mi).
            long miles = feet / 52800000L;
            long remainder = feet % 52800000L;

            // Round up to the next mile at 10 miles or more when at least half way
            if (miles >= 10L && remainder >= 26400000L) {
                miles++;
                remainder = 0L;
            } else {
                // Rounds the remainder to the nearest tenth of a mile
                remainder = (675840000L + (remainder << 8)) /
                        (5280000L) >> 8;
                // A remainder that rounds to ten tenths carries into miles, as with kilometers.
                if (remainder == 10L) {
                    remainder = 0L;
                    miles++;
                }
            }

            if (miles < 10L) {
                // Under 10 miles, show tenths of a mile.
                dist = (int) ((miles * 1000L) + (remainder * 100L));
                units2 = DistanceUnits.MILES_P1;
            } else {
                // Just show whole miles.
                dist = (int) (miles * 1000L);
                units2 = DistanceUnits.MILES;
            }
        }

        return new RoundedDistance(units2, dist);
    }

    public final Spannable formatRounded(RoundedDistance2 rdist, boolean abbreviated,
            @f.a.a_2 SpanStyles valueStyles, @f.a.a_2 SpanStyles suffixStyles) {

        // The meters format is also the fallback for unrecognised units, since the default branch
        // only logs.
        int formatId = R.string.DA_DISTANCE_FORMAT_METERS_ABBREVIATED;

        SpannableHelper helper = formatter;

        DistanceUnits units = rdist.getUnits();
        switch(units) {
            case MILES: {
                formatId = abbreviated ?
                        R.string.DA_DISTANCE_FORMAT_MILES_ABBREVIATED :
                        R.string.DA_DISTANCE_FORMAT_MILES_EXTENDED;
                break;
            }
            // MILES and MILES_P1 share format strings; only formatValue decides whether a decimal
            // place is shown.
            case MILES_P1: {
                formatId = abbreviated ?
                        R.string.DA_DISTANCE_FORMAT_MILES_ABBREVIATED :
                        R.string.DA_DISTANCE_FORMAT_MILES_EXTENDED;
                break;
            }
            case YARDS: {
                formatId = abbreviated ?
                        R.string.DA_DISTANCE_FORMAT_YARDS_ABBREVIATED :
                        R.string.DA_DISTANCE_FORMAT_YARDS_EXTENDED;
                break;
            }
            case FEET: {
                formatId = abbreviated ?
                        R.string.DA_DISTANCE_FORMAT_FEET_ABBREVIATED :
                        R.string.DA_DISTANCE_FORMAT_FEET_EXTENDED;
                break;
            }
            case KILOMETERS:
            case KILOMETERS_P1: {
                formatId = abbreviated ?
                        R.string.DA_DISTANCE_FORMAT_KILOMETERS_ABBREVIATED :
                        R.string.DA_DISTANCE_FORMAT_KILOMETERS_EXTENDED;
                break;
            }
            case METERS: {
                formatId = abbreviated ?
                        R.string.DA_DISTANCE_FORMAT_METERS_ABBREVIATED :
                        R.string.DA_DISTANCE_FORMAT_METERS_EXTENDED;
                break;
            }
            default: {
                Logger.logWarning("Unknown RoundedDistance.Units: %s", units);
                break;
            }
        }

        SpanFormatter borderizer = new SpanFormatter(helper,
                helper.resources.getString(formatId));

        // Suffix styles are appended to the format pattern's styles. Value styles apply only to
        // the number, below.
        if (suffixStyles != null) {
            SpanStyles styles = borderizer.formatStyles;
            styles.spans.addAll(suffixStyles.spans);
            borderizer.formatStyles = styles;
        }

        if (valueStyles != null) {
            String value = rdist.formatValue();
            SpanBuilder valueSpan = new SpanBuilder(helper, value);
            SpanStyles styles2 = valueSpan.styles;
            styles2.spans.addAll(valueStyles.spans);
            valueSpan.styles = styles2;
            return borderizer.format(valueSpan).build("%s");
        } else {
            return borderizer.format(rdist.formatValue()).build("%s");
        }
    }
}
