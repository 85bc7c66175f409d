/*
 * Builds a step model for a route from a Route2 and its trip info, computing every display value
 * once in the constructor and serving it through plain getters. Most texts come from
 * TaxiFareFormatter and from the fields of an optional message on the trip info; when that message
 * is absent, all of them fall back to empty strings or null. Logging goes through
 * TravelModeSummaryModel, with fixed event codes substituted for transit and walking cards.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.departure.TaxiFareFormatter;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsStepModel;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.directions.routing.StepEntity;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;
import com.google.maps.routing2.hr;
import com.google.maps.routing2.kw;
import com.google.maps.routing2.li;
import com.google.maps.routing.guidance.mode.TravelMode;
import com.google.maps.k.g.d.e_2;

public final class RouteCard extends TravelModeSummaryModel implements DirectionsStepModel {
    @f.a.a_2
    private final String trackingId;
    private final TravelMode travelMode2;
    @f.a.a_2
    private final IconConfig routeIcon;
    @f.a.a_2
    private final String title;
    private final CharSequence summary;
    @f.a.a_2
    private final CharSequence secondaryText3;
    @f.a.a_2
    private final CharSequence label;
    private final String routeName;
    private final String routeKey;
    private final String actionText;
    private final CharSequence subtitle;
    private final CharSequence footer;
    private final CharSequence note;

    public RouteCard(AdBadgeSpanner ads, Context context, TravelMode travelMode, Route2 route2, int tripIndex, StepInfoModel stepInfo, long flags, @f.a.a_2 StepEntity step) {
        super(context, route2, tripIndex, stepInfo, step, flags);
        // getIconName returns this hours text from stepInfo.
        this.trackingId = stepInfo.getHoursText();
        this.travelMode2 = travelMode;
        hr routeDetails = route2.tripInfo.t;
        // A missing tripInfo.t falls back to hr.a before its j is read.
        this.title = TransitStepUtil.getFirstStepHeadline((routeDetails == null ? hr.a : routeDetails).j);
        this.routeIcon = TaxiFareFormatter.createTaxiFareChip(route2);
        kw tripInfo = route2.tripInfo;
        // msg2 is null only when bit 32768 of tripInfo.c is clear; with that bit set, a null u
        // falls back to li.a, so the code below always has an object.
        li msg2 = (tripInfo.c & 32768) != 32768 ? null : tripInfo.u != null ? tripInfo.u : li.a;
        // Every final field must be assigned before this early return, so any new field needs a
        // value both here and in the code below.
        if (msg2 == null) {
            this.summary = "";
            this.secondaryText3 = null;
            this.routeKey = "";
            this.label = null;
            this.routeName = "";
            this.subtitle = "";
            this.footer = "";
            this.note = "";
            this.actionText = "";
            return;
        }
        this.summary = TaxiFareFormatter.getTaxiAwayText(context.getResources(), msg2);
        this.secondaryText3 = TaxiFareFormatter.getTaxiWaitingText(context.getResources(), msg2);
        e_2 latLng2 = msg2.h;
        // Falls back to e_2.a when h is null, then turns its f into a string.
        this.routeKey = (latLng2 == null ? e_2.a : latLng2).f.toString();
        this.label = TaxiFareFormatter.getTaxiFareEstimate(context.getResources(), msg2);
        this.routeName = msg2.f;
        this.subtitle = msg2.e;
        this.footer = msg2.n;
        CharSequence badgeText;
        // When r is false the note is empty. When r is true, a fresh builder is passed to
        // applyBadge and that same builder is stored, so whatever applyBadge adds to it is what
        // getTime returns.
        if (!msg2.r) {
            badgeText = "";
        } else {
            Resources resources = context.getResources();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            badgeText = builder;
            ads.applyBadge(builder, resources, true, true);
        }
        this.note = badgeText;
        // Uses j when bit 512 of msg2.c is set, and otherwise formats
        // DIRECTIONS_REQUEST_IN_EXTERNAL_APP with k; for example c = 513 takes j, while c = 1
        // takes the formatted string.
        this.actionText = (msg2.c & 512) == 512 ? msg2.j : context.getString(R.string.DIRECTIONS_REQUEST_IN_EXTERNAL_APP, msg2.k);
    }

    @Override
    @f.a.a_2
    public final String getName() {
        return this.title;
    }

    @Override
    @f.a.a_2
    public final String getIconName() {
        return this.trackingId;
    }

    @Override
    @f.a.a_2
    public final DirectionsHeaderModel getHeaderModel() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getSubName() {
        return this.actionText;
    }

    @Override
    @f.a.a_2
    public final IconConfig getBadge() {
        return this.routeIcon;
    }

    @Override
    public final CharSequence getTitle() {
        return this.summary;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        return this.secondaryText3;
    }

    @Override
    public final String getStatus() {
        return this.routeKey;
    }

    @Override
    @f.a.a_2
    public final CharSequence getDetails() {
        return this.label;
    }

    @Override
    public final String getNote() {
        return this.routeName;
    }

    @Override
    public final CharSequence getDuration() {
        return this.subtitle;
    }

    @Override
    public final CharSequence getDistance() {
        return this.footer;
    }

    @Override
    public final CharSequence getTime() {
        return this.note;
    }

    @Override
    public final Ue3LoggingParams getLoggingItem(@f.a.a_2 aq eventCode) {
        // For TRANSIT cards, eventCode is replaced by aq.nz; every other mode passes it through to
        // the superclass.
        return this.travelMode2 == TravelMode.TRANSIT ? super.getLoggingItem(aq.nz) : super.getLoggingItem(eventCode);
    }

    @Override
    public final Ue3LoggingParams getLocationFor(aq eventCode) {
        // Calls the superclass getLoggingItem directly, so a TRANSIT card passes eventCode through
        // unchanged here; only WALK cards substitute aq.nJ.
        return this.travelMode2 == TravelMode.WALK ? super.getLoggingItem(aq.nJ) : super.getLoggingItem(eventCode);
    }
}
