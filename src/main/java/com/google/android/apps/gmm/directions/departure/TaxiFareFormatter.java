package com.google.android.apps.gmm.directions.departure;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.RouteMessage;
import com.google.maps.api.shared.routing.LatLng2;
import javax.annotation.Nullable;

/**
 * Helper functions for building taxi route texts and chips.
 */
public final class TaxiFareFormatter {
    @Nullable
    public static IconConfig createTaxiFareChip(Route2 route) {
        // Missing route details are read as the default instance. The result is null when the
        // steps yield no display name.
        RouteDetails iconData = route.route.details;
        String appName = TransitStepUtil.getFirstDisplayName((iconData == null ? RouteDetails.defaultInstance : iconData).steps);
        return appName != null ? new IconConfig(appName) : null;
    }

    /**
     * Returns a description of the taxi fare estimate range, including currency.
     */
    public static CharSequence getTaxiFareEstimate(Resources resources, RouteMessage taxiMsg) {
        LatLng2 taxiFare = taxiMsg.category;
        if (taxiFare == null) {
            taxiFare = LatLng2.defaultInstance;
        }
        int bitField = taxiFare.bitField;
        // Minimum, maximum and currency must all be flagged. Otherwise the result is an empty
        // string, never null.
        boolean areEstimatesValid =
                (bitField & 1) != 0
                        && (bitField & 2) == 2
                        && (bitField & 8) == 8;
        // The argument order, maximum then minimum then currency, must match the placeholders of
        // the string resource.
        return areEstimatesValid
                ? resources.getString(
                R.string.ACCESSIBILITY_TAXI_FARE_ESTIMATE,
                taxiFare.maxEstimate,
                taxiFare.minEstimate,
                taxiFare.currencyCode)
                : "";
    }

    /**
     * Returns the text representing the time that the designated taxi is away from the user. This
     * method may be called on a background thread.
     */
    public static CharSequence getTaxiAwayText(Resources res, RouteMessage taxiMsg) {
        String away = "";
        Category timeTillTaxi = taxiMsg.timing;
        if (timeTillTaxi == null) {
            timeTillTaxi = Category.defaultInstance;
        }
        // Without the seconds flag the result is an empty string.
        if ((timeTillTaxi.bitField & 1) != 0) {
            Category timeTillTaxi2 = taxiMsg.timing;
            if (timeTillTaxi2 == null) {
                timeTillTaxi2 = Category.defaultInstance;
            }
            CharSequence taxiAwayTime =
                    TimeFormatter.formatDurationProto(res, timeTillTaxi2, DayCodes.DAY_2);
            away = res.getString(R.string.DIRECTIONS_TAXI_AWAY_TIME, taxiAwayTime);
        }
        return away;
    }

    /**
     * Returns the text representing how long a taxi user may need to wait for the designated taxi.
     * This method may be called on a background thread.
     */
    public static CharSequence getTaxiWaitingText(Resources res, RouteMessage msg) {
        SpannableHelper helper = new SpannableHelper(res);
        SpanFormatter fmt =
                new SpanFormatter(helper, helper.resources.getString(R.string.DIRECTIONS_TAXI_WAITING_TIME));
        Object[] objArr = new Object[1];
        Category timeTillTaxi = msg.timing;
        if (timeTillTaxi == null) {
            timeTillTaxi = Category.defaultInstance;
        }
        // Nothing checks whether timing is set, so a missing timing formats the default instance's
        // seconds.
        objArr[0] = TimeFormatter.formatDurationSpanned(res, timeTillTaxi.seconds, DayCodes.DAY_4);
        return fmt.format(objArr).build("%s");
    }
}
