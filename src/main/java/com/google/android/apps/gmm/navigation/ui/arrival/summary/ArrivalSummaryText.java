/*
 * Formats arrival summary labels from a PathRequest: the weight value as a duration, the travelled
 * distance, an average speed and an ETA accuracy note. Each method reads fields and presence bits
 * of the request directly and formats them through DistanceFormatter, TimeFormatter and string
 * resources. getDetailText and getArrivalText wrap the results of getAccessibilityText and
 * getEtaText in resource strings. Nothing changes after construction.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.summary;

import android.content.res.Resources;

import com.google.android.apps.gmm.navigation.ui.arrival.labels.ArrivalLabels;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.logging.proto.PathRequest;
import com.google.maps.routing2.DistanceUnit;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class ArrivalSummaryText
    implements ArrivalLabels
{

    /**
     * Only resources is null-checked; distanceunit may be null and is passed straight to the
     * formatter.
     */
    public ArrivalSummaryText(PathRequest pathrequest, @Nullable DistanceUnit distanceunit, DistanceFormatter distanceformatter, Resources resources1)
    {
        trip = pathrequest;
        units = distanceunit;
        formatter = distanceformatter;
        if (resources1 == null)
        {
            throw new NullPointerException();
        } else
        {
            resources = resources1;
            return;
        }
    }

    @Override
    public final CharSequence getSecondaryText()
    {
        // Reuses the primary duration text inside the session-duration accessibility string.
        return resources.getString(R.string.NAVIGATION_SESSION_DURATION_ACCESSIBILITY, new Object[] {
            getPrimaryText()
        });
    }

    @Override
    public final CharSequence getPrimaryText()
    {
        return TimeFormatter.formatDurationWithSpans(resources, trip.weight, 2, new SpanStyles());
    }

    @Override
    @Nullable
    public final CharSequence getAccessibilityText()
    {
        int distance;
        // Distance comes from modeCode only when bit 0x40000 is set and the value exceeds 50;
        // anything else is formatted as 0.
        if ((trip.startIndex & 0x40000) == 0x40000 && trip.modeCode > 50)
        {
            distance = trip.modeCode;
        } else
        {
            distance = 0;
        }
        DistanceFormatter distanceformatter = formatter;
        DistanceUnit distanceunit = units;
        RoundedDistance2 roundeddistance2 = distanceformatter.roundDistance(distance, distanceunit, true);
        Object obj = "";
        // When roundDistance yields null, the result is an empty string rather than null.
        if (roundeddistance2 != null)
        {
            obj = distanceformatter.formatRounded(roundeddistance2, true, null, null).toString();
        }
        return ((CharSequence) (obj));
    }

    @Override
    @Nullable
    public final CharSequence getDetailText()
    {
        Object obj = getAccessibilityText();
        if (obj != null)
        {
            obj = resources.getString(R.string.NAVIGATION_SESSION_DISTANCE_ACCESSIBILITY, new Object[] {
                obj
            });
        } else
        {
            obj = null;
        }
        return ((CharSequence) (obj));
    }

    @Override
    @Nullable
    public final CharSequence getEtaText()
    {
        float f;
        // Average speed is modeCode divided by weight. Requiring weight > 0 keeps the division
        // from running on zero. For example, modeCode 1200 and weight 100 give 12.
        if ((trip.startIndex & 0x40000) == 0x40000 && trip.modeCode > 50 && (trip.startIndex & 0x800) == 2048 && trip.weight > 0)
        {
            f = trip.modeCode / trip.weight;
        } else
        {
            f = 0.0F;
        }
        // When the conditions fail, a speed of 0 is still formatted, so text is returned rather
        // than null.
        return formatter.formatSpeed(f, units).toString();
    }

    @Override
    @Nullable
    public final CharSequence getArrivalText()
    {
        Object obj = getEtaText();
        if (obj != null)
        {
            obj = resources.getString(R.string.NAVIGATION_SESSION_AVERAGE_SPEED_ACCESSIBILITY, new Object[] {
                obj
            });
        } else
        {
            obj = null;
        }
        return ((CharSequence) (obj));
    }

    @Override
    @Nullable
    public final CharSequence getEtaAccuracyText()
    {
        int i;
        Resources resources1;
        // The baseline is heightPx when bit 8 is set, otherwise offset. Weight minus the baseline,
        // less penalty when bit 0x1000 is set, is how many seconds the trip ran past the baseline.
        if ((trip.startIndex & 8) == 8)
        {
            i = trip.heightPx;
        } else
        {
            i = trip.offset;
        }
        i = trip.weight - i;
        if ((trip.startIndex & 0x1000) == 0x1000)
        {
            i -= trip.penalty;
        }
        // Returns null when the difference is 30 seconds or more, when neither bit 8 nor bit 4 is
        // set, or when weight is under 60. For example, weight 600 with heightPx 700 and bit 8 set
        // gives -100, which passes this test.
        if (TimeUnit.SECONDS.toMinutes(30L + (long)i) > 0L || (trip.startIndex & 8) != 8 && (trip.startIndex & 4) != 4 || trip.weight < 60)
        {
            return null;
        }
        // Arriving less than 30 seconds early counts as exact. The -100 example gives
        // toMinutes(130) = 2, so it reaches the earlier message with 100 seconds formatted.
        if (TimeUnit.SECONDS.toMinutes((long)(-i) + 30L) <= 0L)
        {
            return resources.getString(R.string.ETA_ACCURACY_EXACT);
        } else
        {
            resources1 = resources;
            i = -i;
            return resources1.getString(R.string.ETA_ACCURACY_EARLIER, new Object[] {
                TimeFormatter.formatDurationSpanned(resources1, i, DayCodes.DAY_2).toString()
            });
        }
    }

    private final DistanceFormatter formatter;
    private final Resources resources;
    private final PathRequest trip;
    @Nullable
    private final DistanceUnit units;
}
