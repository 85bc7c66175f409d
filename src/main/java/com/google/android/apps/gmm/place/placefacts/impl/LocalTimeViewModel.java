/*
 * Builds a place-sheet row that shows the current time at the place. onPlaceResult reads a time
 * zone id from the place details and stores it together with a TimeZone and logging params.
 * getTitle formats the clock's current instant in that zone, behind a bold heading and followed by
 * a zone abbreviation. shouldShow hides the row unless the place's UTC offset differs from the
 * device's. getTitle and shouldShow both read state that onPlaceResult sets.
 */
package com.google.android.apps.gmm.place.placefacts.impl;

import android.app.Activity;
import android.support.v4.f.d_2;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.callbacks.ToggleListener;
import com.google.android.apps.gmm.place.placefacts.api.PlaceFactsViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public final class LocalTimeViewModel implements ToggleListener, PlaceCardModel, PlaceFactsViewModel {
    private final Activity activity;

    private final Clock clock;

    /**
     * Null when the last place had no usable zone id; getTitle then leaves out the zone suffix.
     */
    @f.a.a_2
    private TimeZone timeZone;

    private Ue3LoggingParams ue3Params;
    /**
     * The zone id is passed to DateUtils for formatting, and shouldShow checks it before it reads
     * timeZone.
     */
    private String tzId;

    @f.b.a_2
    public LocalTimeViewModel(Activity activity, Clock clock) {
        this.activity = activity;
        this.clock = clock;
    }

    @Override
    public final CharSequence getTitle() {
        String nullText = null;
        android.support.v4.f.a_2 bidi = android.support.v4.f.a_2.a();
        String title = this.activity.getResources().getString(R.string.LOCAL_TIME_TITLE);
        d_2 titleDirection = bidi.b;
        // Spaces become non-breaking, so a multi-word heading is never split across lines.
        String wrappedTitle = (title != null ? bidi.a(title, titleDirection, true).toString() : null)
                .replace(" ", "\u00a0");
        SpannableString spannableTitle = new SpannableString(wrappedTitle);
        // 1 is Typeface.BOLD
        spannableTitle.setSpan(new StyleSpan(1), 0, spannableTitle.length(), 0);
        CharSequence[] parts = new CharSequence[3];
        parts[0] = spannableTitle;
        parts[1] = " ";
        android.support.v4.f.a_2 timeBidi = android.support.v4.f.a_2.a();
        // The injected clock supplies the instant, not system time directly.
        long now = this.clock.currentTimeMillis();
        // formatDateRange below gets the same instant as start and end, so it prints a single
        // moment rendered in tzId's zone rather than a range.
        StringBuilder formatBuffer = new StringBuilder();
        // 3 is DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY
        String date = DateUtils.formatDateRange(this.activity, new Formatter(formatBuffer), now, now, 3, this.tzId)
                .toString();
        d_2 direction = timeBidi.b;
        String date2 = date != null ? timeBidi.a(date, direction, true).toString() : null;
        StringBuilder append = new StringBuilder(date2).append(" ");
        String zoneName;
        if (this.timeZone == null) {
            zoneName = "";
        } else {
            TimeZone zone = this.timeZone;
            // 0 is TimeZone.SHORT
            zoneName = "(" + zone.getDisplayName(zone.inDaylightTime(new Date()), 0, Locale.getDefault()) + ")";
        }
        d_2 direction2 = timeBidi.b;
        parts[2] = append.append(zoneName != null ? timeBidi.a(zoneName, direction2, true).toString() : nullText)
                .toString().replace(" ", "\u00a0");
        return TextUtils.concat(parts);
    }

    @Override
    public final CharSequence getSubtitle() {
        // The subtitle is the full title, so the layout's content description reads the same text
        // that is shown.
        return getTitle();
    }

    @Override
    public final Boolean isCompact() {
        // Not compact, so the layout shows the clock icon and hides the image.
        return false;
    }

    @Override
    public final DrawableValue getIcon() {
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_clock,
                AndroidResource.color(R.color.qu_google_blue_500));
    }

    @Override
    public final ImageModel getImage() {
        return null;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return this.ue3Params;
    }

    @Override
    public final Boolean shouldShow() {
        // When bf.a holds for tzId, the row stays hidden without timeZone being read.
        if (bf.a(this.tzId)) {
            return false;
        }
        long now = this.clock.currentTimeMillis();
        // Offsets are compared at the clock's instant. For example, a device at +3600000 ms and a
        // place at -18000000 ms differ, so the row shows. A place with the device's own offset
        // stays hidden even if its zone id differs.
        return Boolean.valueOf(TimeZone.getDefault().getOffset(now) != this.timeZone.getOffset(now));
    }

    @Override
    public final Boolean isEnabled() {
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void onToggle(boolean toggledOn) {
        // Only toggling on unbinds this model from its views; toggling off does nothing.
        if (toggledOn) {
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final void onPlaceResult(ResultCallback<Place> result) {
        Place place = result.get();
        // The routeType field of the parsed RouteDetails is taken as the zone id.
        String tzId = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).routeType;
        // Stored before the check, so shouldShow and getTitle also see an empty id.
        this.tzId = tzId;
        if (bf.a(tzId)) {
            // ue3Params keeps its earlier value on this path.
            this.timeZone = null;
            return;
        }
        // java.util.TimeZone returns GMT for an id it does not recognize rather than failing.
        this.timeZone = TimeZone.getTimeZone(this.tzId);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = place.getLoggingParams().ei;
        builder.clientLeafVe = EventCode.PLACE_LOCAL_TIME;
        Ue3LoggingParams clearcutLog = builder.build();
        // The params are logged as invalid only when all three identifiers are missing, and they
        // are stored either way.
        if (bf.a(clearcutLog.serverEi) && bf.a(clearcutLog.serverVed) && clearcutLog.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = clearcutLog;
    }
}
