/*
 * Supplies the weather row for a place. onPlaceResult tests a flag bit in the place details and,
 * when it is set, stores the Weather message and logging params. The layout then reads a
 * temperature-and-description title, a subtitle prefixed with a bold heading built once in the
 * constructor, and the weather image URL. clear resets all three mutable fields, so shouldShow
 * returns false until the next result sets the flag.
 */
package com.google.android.apps.gmm.place.placefacts.impl;

import android.app.Activity;
import android.support.v4.f.d_2;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.placefacts.api.PlaceFactsViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Weather;

public final class WeatherViewModel implements PlaceCardModel, PlaceFactsViewModel {
    /**
     * Built once from the localized heading, bold across its whole length, and reused by every
     * getSubtitle call.
     */
    private final SpannableString title;

    private Ue3LoggingParams ue3Params;
    /**
     * Set from the details flag on each result and reset by clear.
     */
    private boolean weatherAvailable;
    private Weather weatherInfo;

    @f.b.a_2
    public WeatherViewModel(Activity activity) {
        android.support.v4.f.a_2 bidi = android.support.v4.f.a_2.a();
        String titleText = activity.getResources().getString(R.string.LOCAL_WEATHER_TITLE);
        d_2 direction = bidi.b;
        String title2 = titleText != null ? bidi.a(titleText, direction, true).toString() : null;
        this.title = new SpannableString(title2);
        // 1 is Typeface.BOLD
        this.title.setSpan(new StyleSpan(1), 0, this.title.length(), 0);
    }

    @Override
    public final CharSequence getTitle() {
        String nullText = null;
        android.support.v4.f.a_2 bidi = android.support.v4.f.a_2.a();
        String str;
        Weather weather = this.weatherInfo;
        if (weather == null) {
            str = "";
        } else {
            String temp;
            // showPrimaryTemperature picks which temperature string is shown; the alternate one is
            // used when it is false.
            if (!weather.showPrimaryTemperature) {
                temp = weather.alternateTemperature;
            } else {
                temp = weather.primaryTemperature;
            }
            d_2 direction = bidi.b;
            String temperatureText = temp != null ? bidi.a(temp, direction, true).toString() : null;
            StringBuilder builder = new StringBuilder(temperatureText).append(" ");
            String description = this.weatherInfo.description;
            d_2 direction2 = bidi.b;
            // For example, temperature "21°" and description "Sunny" give "21° Sunny"; with no
            // weather stored the result is empty.
            str = builder.append(description != null ? bidi.a(description, direction2, true).toString() : nullText)
                    .toString();
        }
        return str;
    }

    @Override
    public final CharSequence getSubtitle() {
        CharSequence subtitle = getTitle();
        // An empty title yields an empty subtitle, so no lone heading appears; otherwise the
        // result is the heading, a space, then e.g. "21° Sunny".
        return subtitle.toString().isEmpty() ? "" : TextUtils.concat(this.title, " ", subtitle);
    }

    @Override
    public final Boolean isCompact() {
        // Compact, so the layout shows the weather image and hides the icon slot.
        return true;
    }

    @Override
    public final DrawableValue getIcon() {
        return null;
    }

    @Override
    public final ImageModel getImage() {
        Weather weather = this.weatherInfo;
        // The image URL is treated as fully qualified; with no weather stored no image model is
        // returned.
        return weather != null ? new ImageModel(weather.imageUrl, FifeImageMode.FULLY_QUALIFIED, 0) : null;
    }

    @Override
    public final Boolean shouldShow() {
        return Boolean.valueOf(this.weatherAvailable);
    }

    @Override
    public final Boolean isEnabled() {
        return false;
    }

    @Override
    public final void clear() {
        this.ue3Params = null;
        this.weatherAvailable = false;
        this.weatherInfo = null;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void onPlaceResult(ResultCallback<Place> result) {
        Weather weather;
        Place place = result.get();
        // Only bit 2048 of distanceMeters is tested. For example, 2049 & 2048 = 2048 gives true,
        // and 1024 & 2048 = 0 gives false.
        this.weatherAvailable = (place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).distanceMeters & 2048) == 2048;
        // When the bit is clear, weatherInfo and ue3Params keep their earlier values; only
        // weatherAvailable changes.
        if (this.weatherAvailable) {
            // The details are parsed a second time to read ticketInfo.
            RouteDetails routeDetails = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                    RouteDetails.DEFAULT_INSTANCE);
            if (routeDetails.ticketInfo == null) {
                // A missing ticketInfo falls back to the default Weather instance, so getTitle and
                // getImage read that instance's fields instead of treating the weather as absent.
                weather = Weather.DEFAULT_INSTANCE;
            } else {
                weather = routeDetails.ticketInfo;
            }
            this.weatherInfo = weather;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.serverEi = place.getLoggingParams().ei;
            builder.clientLeafVe = EventCode.PLACE_WEATHER;
            Ue3LoggingParams clearcutLog = builder.build();
            if (bf.a(clearcutLog.serverEi) && bf.a(clearcutLog.serverVed) && clearcutLog.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.ue3Params = clearcutLog;
        }
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return this.ue3Params;
    }
}
