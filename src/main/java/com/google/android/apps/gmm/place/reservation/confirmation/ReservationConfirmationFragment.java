/*
 * Shows the reservation confirmation page. newInstance packs the place, reservation response and
 * email into a ReservationState bundle. After injection, b rebuilds that state and creates a
 * ConfirmationViewModel from it; a inflates or reuses the ConfirmedLayout view and binds the model
 * to it; and e hands a hidden, animating page state to the popup listener's removePopup.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.reservation.state.ReservationState;
import com.google.android.apps.gmm.place.reservation.state.ReservationStateBuilder;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.ResponseHeader2;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationConfirmationFragment extends BaseFragment {

    /**
     * Filled by inject via ConfirmationFragmentComponent; they must be set before b reads
     * userContext and resourceManager.
     */
    @Inject
    public Binder2 viewFactory;
    @Inject
    public PopupLifecycleListener pageController;
    @Inject
    public ResourceStore resourceManager;
    @Inject
    public ClockProvider userContext;
    /**
     * Created in b and bound to the view in a, so b must run before a.
     */
    private ConfirmationViewModel viewModel;


    /**
     * The clock provider goes to toBundle with the state, and b reads the bundle back through
     * ReservationStateBuilder.fromBundle using userContext.
     */
    public static ReservationConfirmationFragment newInstance(ClockProvider clockProvider, Place place, ResponseHeader2 header, String email) {
        ReservationStateBuilder stateBuilder = new ReservationStateBuilder();
        stateBuilder.placemark = place;
        stateBuilder.reservationInfo = header;
        stateBuilder.email = email;
        ReservationState state = stateBuilder.build();
        ReservationConfirmationFragment fragment = new ReservationConfirmationFragment();
        fragment.f(state.toBundle(clockProvider));
        return fragment;
    }

    @Override
    public final void inject() {
        ((ConfirmationFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // Restores the place, reservation response and email that newInstance stored.
        ReservationStateBuilder stateBuilder = ReservationStateBuilder.fromBundle(this.userContext, this.k);
        ReservationState state = stateBuilder.build();
        y host;
        // The model's activity is z_3.a cast to s, or null when z_3 is null; ConfirmationViewModel
        // calls getString and getText on it in its constructor, so z_3 must be set when b runs.
        this.viewModel = new ConfirmationViewModel((host = this.z_3) != null ? (s) host.a : null, state.placemark,
                state.reservationInfo, state.email, this.resourceManager);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.b(savedInstanceState);

        Binder2 binder = this.viewFactory;
        ConfirmedLayout layout = new ConfirmedLayout();
        // Reuses a view holder the registry already has for this layout by attaching its view to
        // parent; a new view is inflated into parent and wrapped in a holder only when none is
        // found.
        ViewModelHolder viewModelHolder = binder.registry.find(layout);
        if (viewModelHolder != null) {
            binder.viewFactory.attachView(parent, viewModelHolder.properties.view, true);
        }
        if (viewModelHolder == null) {
            ViewProperties properties = binder.inflater.inflate(layout, parent, true, true, null);
            viewModelHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(viewModelHolder);
        }
        // The model is set on every call, so a reused view shows this fragment's model rather than
        // whatever was bound to it before.
        viewModelHolder.setViewModel(this.viewModel);
        return viewModelHolder.properties.view;
    }

    @Override
    public final void e() {
        super.e();
        // Builds a page state that uses q() as the overlay, marks the state changed, makes it
        // scrollable only when that view is non-null, clears the status bar view and flags it
        // animating and not visible, then passes it to removePopup.
        PopupLifecycleListener popupListener = this.pageController;
        PageBuilder pageBuilder = new PageBuilder();
        View view = q();
        BottomSheetState state = pageBuilder.state;
        state.overlayView = view;
        state.hasStateChanged = true;
        if (view != null) {
            state.isScrollable = true;
        }
        state = pageBuilder.state;
        state.statusBarView = null;
        state.isAnimating = true;
        state.isVisible = false;
        popupListener.removePopup(pageBuilder.build());
    }

    @Override
    public final EventCode getVisualElementType() {
        return EventCode.RESERVATION_CONFIRMATION_PAGE;
    }

    /**
     * Returns the same code as getVisualElementType, so both report RESERVATION_CONFIRMATION_PAGE.
     */
    @Override
    public final UiElementValue getVisualElement() {
        return getVisualElementType();
    }
}
