/*
 * Holds the alert attached to a place and feeds both alert layouts from that single alert field.
 * setPlace extracts a Landmark message from the place details and falls back to the default
 * instance when nothing is found. The title and the visibility test read its phone field, the
 * subtitle reads description, the click target reads bounds.url, and the logging parameters read
 * its event category together with name and address.
 */
package com.google.android.apps.gmm.place.alert;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Landmark;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.entity.PlanStatus;
import com.google.au.proto.RouteDetails;
import com.google.proto.MessageFlag;
import com.google.proto.ResponseMessage;

import javax.inject.Inject;

/**
 * Implementation of a ViewModel for generic place alerts.
 *
 */
public final class AlertViewModelImpl implements AlertViewModel, PlaceCardModel {

    private final IntentHandler navigator;
    /**
     * The field is public because AlertCardPresenter reads alert.eventCategory directly; it starts
     * as the default instance and setPlace never leaves it null.
     */
    public Landmark alert = Landmark.DEFAULT_INSTANCE;

    @Inject
    public AlertViewModelImpl(IntentHandler navigator) {
        this.navigator = navigator;
    }

    @Override
    public void setPlace(ResultCallback<Place> result) {
        Place place = result.get();
        // A missing place gives the default instance; otherwise the details are parsed with the
        // RouteDetails parser and its altitudeRange field becomes the alert.
        this.alert = place != null
                ? place.details.parse(
                        (ResponseMessage) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null),
                        RouteDetails.DEFAULT_INSTANCE).altitudeRange
                : Landmark.DEFAULT_INSTANCE;
        if (this.alert == null) {
            this.alert = Landmark.DEFAULT_INSTANCE;
        }
    }

    @Override
    public Boolean shouldShow() {
        // The card shows only when phone, which also serves as the title, is non-empty, so the
        // default alert hides the card.
        return Boolean.valueOf(!this.alert.phone.isEmpty());
    }

    @Override
    public String getTitle() {
        return this.alert.phone;
    }

    @Override
    public String getSubtitle() {
        return this.alert.description;
    }

    @Override
    public PlanStatus getEventCategory() {
        PlanStatus eventCategory = PlanStatus.forNumber(alert.eventCategory);
        return eventCategory != null ? eventCategory : PlanStatus.EVENT_CATEGORY_UNKNOWN;
    }

    @Override
    public Ue3LoggingParams getUe3Params() {
        PlanStatus eventCategory = PlanStatus.forNumber(alert.eventCategory);
        int status = (eventCategory == null ? PlanStatus.EVENT_CATEGORY_UNKNOWN : eventCategory).value;
        int crisisCategory = PlanStatus.EVENT_CATEGORY_CRISIS.value;

        // This is the same hex-digit reduction as AlertCardPresenter.addLayouts, so the chevron
        // layout is logged as CRISIS_ALERT_CARD and the plain layout as ALERT_CARD.
        while (status > crisisCategory) {
            status >>= 4;
        }

        EventCode leafVe = (status != crisisCategory) ? EventCode.ALERT_CARD : EventCode.CRISIS_ALERT_CARD;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = leafVe;

        Landmark currentAlert = this.alert;
        int presentFields = currentAlert.bitField0;
        // Bits 2 and 4 of bitField0 mark name and address as present. Both server identifiers are
        // copied only when both bits are set; otherwise both stay unset.
        if ((presentFields & 2) == 2 && (presentFields & 4) == 4) {
            paramsBuilder.serverEi = currentAlert.name;
            paramsBuilder.serverVed = currentAlert.address;
        }

        Ue3LoggingParams params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.report("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * Nothing is cleared here, so the alert stays as it is until the next setPlace.
     */
    @Override
    public void reset() {
        // Noop.
    }

    @Override
    public DefaultInstanceHolder onClick() {
        LatLngPoint2 bounds = alert.bounds;
        // A null bounds is treated as the default instance. The URL goes to the navigator only
        // when it is non-empty, and the same holder instance is returned either way.
        if (!(bounds == null ? LatLngPoint2.DEFAULT_INSTANCE : bounds).url.isEmpty()) {
            LatLngPoint2 link = alert.bounds;
            navigator.handleUrl((link == null ? LatLngPoint2.DEFAULT_INSTANCE : link).url);
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
