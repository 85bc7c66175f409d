/*
 * View model for the reservation sign-in page. It extends the powered-by header model and adds the
 * confirmation summary, a toolbar with a back button, logging params for the sign-in button, and
 * the sign-in action. Clicking sign-in asks the login view to sign in. On success, SignInCallback
 * runs a ConfirmationNavigationTask, which reads this card's public place, reservationInfo,
 * reservationOptions, host and activity fields to open the reservation info screen. A failed
 * sign-in does nothing here.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.reservation.confirmation.ReservationSummary;
import com.google.android.apps.gmm.place.reservation.impl.attribution.PoweredByViewModel;
import com.google.android.apps.gmm.place.reservation.util.ReservationUtils;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.ResponseHeader2;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ReservationOption;
import com.google.maps.proto.ActionType;

import java.util.List;

import javax.annotation.Nullable;

public final class ReservationCardImpl extends PoweredByViewModel implements ReservationErrorModel {
    public final Place place;
    public final ResponseHeader2 reservationInfo;
    @Nullable
    public final List<ReservationOption> reservationOptions;
    private final LoginView accountManager;
    private final ReservationTextModel confirmationModel;
    private final ViewHolderItem signInSection;
    private final Ue3LoggingParams visualElement;
    public final BaseFragmentActivity activity;
    /**
     * Passed on to ReservationInfoFragment.newInstance after a successful sign-in.
     */
    public final ClockProvider host;

    public ReservationCardImpl(Place place, ResponseHeader2 responseHeader2, @Nullable List<ReservationOption> list, BaseFragmentActivity baseFragmentActivity, LoginView loginView, ClockProvider clockProvider, ResourceStore resourceStore) {
        // The superclass looks up the place's restaurant-reservation action and starts building
        // the powered-by text before this class sets any of its own fields.
        super(baseFragmentActivity, place, resourceStore);
        this.place = place;
        this.reservationInfo = responseHeader2;
        this.reservationOptions = list;
        this.accountManager = loginView;
        this.confirmationModel = new ReservationSummary(baseFragmentActivity, responseHeader2);
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.title = baseFragmentActivity.getText(R.string.RESERVATION_SIGN_IN_TITLE);
        // The toolbar's navigation button behaves like the system back action.
        toolbarBuilder.navigationClickListener = new BackButtonClickListener(baseFragmentActivity);
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbarBuilder);
        this.signInSection = new ViewProvider(toolbarConfig);
        // Ties the sign-in button event to the place's reservation action and its impression
        // token.
        this.visualElement = ReservationUtils.createLoggingParams(place.getAction(ActionType.RESTAURANT_RESERVATION), place.getPlaceData().impressionToken, EventCode.RESERVATION_SIGN_IN_BUTTON);
        this.activity = baseFragmentActivity;
        this.host = clockProvider;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel
    public final ReservationTextModel getConfirmationModel() {
        return this.confirmationModel;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel
    public final DefaultInstanceHolder onSignInClicked() {
        // Navigation is handed off to the login callback and happens only when it reports success.
        // No custom prompt text is given.
        this.accountManager.signIn(new SignInCallback(new ConfirmationNavigationTask(this)), (CharSequence) null);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel
    public final Ue3LoggingParams getLoggingParams() {
        return this.visualElement;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel
    public final ViewHolderItem getSignInSection() {
        return this.signInSection;
    }
}
