/*
 * Supplies the confirmation page's content for a restaurant reservation: a header built from the
 * reservation response, a note naming the reservation detail and the email address, logging
 * parameters, and an action item whose subtitle is the confirmed text. Every value is computed
 * once in the constructor and the getters return it unchanged, except getOnClick, which also asks
 * the activity to go back.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationResultsModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationTextModel;
import com.google.android.apps.gmm.place.reservation.util.ReservationUtils;
import com.google.android.apps.gmm.place.reservation.impl.attribution.PoweredByViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.ReservationAttribute;
import com.google.maps.proto.ReservationDetail;
import com.google.au.proto.ResponseHeader2;

public final class ConfirmationViewModel extends PoweredByViewModel implements ReservationResultsModel {

    private final Activity activity;
    private final ReservationSummary reservationHeader;
    private final String confirmationMessage;
    private final Ue3LoggingParams loggingParams;
    private final ExtendedItem extendedItem;

    public ConfirmationViewModel(Activity activityIn, Place placemark, ResponseHeader2 reservationHeader, String emailAddress, ResourceStore resourceManager) {
        super(activityIn, placemark, resourceManager);
        // attr must be non-null here, because its detail and the logging parameters are read from
        // it below.
        ReservationAttribute attr = placemark.getAttribute(ActionType.RESTAURANT_RESERVATION);
        this.activity = activityIn;
        this.reservationHeader = new ReservationSummary(activityIn, reservationHeader);
        // A missing detail falls back to the default instance, so the confirmation message can
        // still be formatted from whatever name that default holds.
        ReservationDetail detail = attr.detail == null ? ReservationDetail.DEFAULT_INSTANCE : attr.detail;
        // The format string gets the detail name as its first argument and the email address as
        // its second.
        this.confirmationMessage = this.activity.getString(R.string.RESERVATION_CONFIRMATION, new Object[]{detail.name, emailAddress});
        // Ties the attribute and the place ID to the provider confirmation event code for logging.
        this.loggingParams = ReservationUtils.buildUe3Params(attr, placemark.getEntity().placeId, EventCode.RESERVATION_CONFIRMATION_PROVIDER);
        ViewModelBuilderBase builder = new ViewModelBuilder();
        builder.subtitle = this.activity.getText(R.string.RESERVATION_CONFIRMED);
        // The builder sets only a subtitle, so the action item carries just the confirmed label.
        this.extendedItem = ((ViewModelBuilder) builder).build();
    }

    @Override
    public final ReservationTextModel getHeader() {
        return this.reservationHeader;
    }

    @Override
    public final String getNote() {
        return this.confirmationMessage;
    }

    @Override
    public final DefaultInstanceHolder getOnClick() {
        // Reading this getter calls onBackPressed on the activity before returning the shared
        // default instance, so each call has a navigation side effect.
        this.activity.onBackPressed();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.loggingParams;
    }

    @Override
    public final ExtendedItem getAction() {
        return this.extendedItem;
    }
}
