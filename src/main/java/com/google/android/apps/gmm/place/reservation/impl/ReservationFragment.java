/*
 * Fragment for the reservation sign-in page. newInstance requires a place with a
 * restaurant-reservation action, packs place, reservation info and options into a ReservationState
 * bundle, and hands it to f. b rebuilds that state with the injected host and creates a
 * ReservationCardImpl from it and the factory's providers. onCreateView binds that model to a
 * ReservationSignInLayout view. e then asks the popup lifecycle listener for a full-screen layout
 * with no footer and the map hidden.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.layout.state.LayoutState;
import com.google.android.apps.gmm.base.layout.state.LayoutStateBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.place.reservation.layout.ReservationSignInLayout;
import com.google.android.apps.gmm.place.reservation.state.ReservationState;
import com.google.android.apps.gmm.place.reservation.state.ReservationStateBuilder;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.ResponseHeader2;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.ReservationOption;
import com.google.maps.proto.ActionType;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationFragment extends BaseFragment {

    @Inject
    public ClockProvider host;

    @Inject
    public ReservationFactory factory;

    @Inject
    public Binder2 layoutBinder;

    private ReservationErrorModel viewModel;

    @Inject
    public PopupLifecycleListener popupLifecycleListener;

    public static BaseFragment newInstance(ClockProvider clockProvider, Place place, ResponseHeader2 responseHeader2, List<ReservationOption> list) {
        if (!place.hasAction(ActionType.RESTAURANT_RESERVATION)) {
            // The card built later reads this action, so a place without one is rejected up front.
            throw new IllegalArgumentException();
        }
        ReservationStateBuilder reservationStateBuilder = new ReservationStateBuilder();
        reservationStateBuilder.place = place;
        reservationStateBuilder.reservationInfo = responseHeader2;
        if (list != null) {
            // The options list is optional. A non-null list is copied into a new LinkedList, so
            // later changes to the caller's list do not reach the saved state.
            reservationStateBuilder.reservationOptions = new LinkedList(list);
        }
        ReservationState state = reservationStateBuilder.build();
        ReservationFragment reservationFragment = new ReservationFragment();
        // The state becomes a bundle through the clock provider. b reverses this with fromBundle
        // and the injected host.
        reservationFragment.f(state.toBundle(clockProvider));
        return reservationFragment;
    }

    @Override
    public final void injectDependencies() {
        ((ReservationFragmentComponent) FragmentInjectUtil.getComponent(this)).inject(this);
    }

    @Override
    public final EventCode getEventCode() {
        return EventCode.RESERVATION_SIGN_IN_PAGE;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        // The page reports the same event code as its UI element.
        return getEventCode();
    }

    @Override
    public final void b(@Nullable Bundle bundle) {
        super.b(bundle);
        // Rebuilds the state that newInstance wrote, using the injected host.
        ReservationState state = ReservationStateBuilder.fromBundle(this.host, this.k).build();
        ReservationFactory reservationFactory = this.factory;
        Place place = state.place;
        ResponseHeader2 responseHeader2 = state.reservationInfo;
        List<ReservationOption> list = state.reservationOptions;
        // Place and reservation info must be non-null, but options may be null. Each provider is
        // resolved at this point, and the index numbers only label a possible error message.
        this.viewModel = new ReservationCardImpl(ReservationFactory.checkNotNull(place, 1), ReservationFactory.checkNotNull(responseHeader2, 2), list, ReservationFactory.checkNotNull(reservationFactory.activityProvider.get(), 4), ReservationFactory.checkNotNull(reservationFactory.loginViewProvider.get(), 5), ReservationFactory.checkNotNull(reservationFactory.hostProvider.get(), 6), ReservationFactory.checkNotNull(reservationFactory.resourceStoreProvider.get(), 7));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Binder2 binder = this.layoutBinder;
        ReservationSignInLayout layout = new ReservationSignInLayout();
        // Reuses a cached view for the layout when there is one, else creates a new one.
        ViewModelHolder holder = binder.viewCache.obtain(layout);
        if (holder != null) {
            // A reused view is attached to the container before it is bound.
            binder.viewAttacher.attach(viewGroup, holder.viewProperties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder.viewFactory.create(layout, viewGroup, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
        }
        // Binding happens on both paths, so a reused view also shows this fragment's model.
        holder.bind(this.viewModel);
        return holder.viewProperties.view;
    }

    @Override
    public final void e() {
        super.e();
        PopupLifecycleListener listener = this.popupLifecycleListener;
        LayoutStateBuilder builder = new LayoutStateBuilder();
        View view = q();
        LayoutState viewState = builder.state;
        // The fragment's view fills the screen, and it is marked visible only when a view exists.
        viewState.fullScreenView = view;
        viewState.fullScreenViewSet = true;
        if (view != null) {
            viewState.fullScreenViewVisible = true;
        }
        LayoutState footerState = builder.state;
        // The footer is cleared explicitly and the map is hidden, so this page covers the whole
        // screen.
        footerState.footerView = null;
        footerState.footerViewSet = true;
        footerState.mapVisible = false;
        listener.applyLayout(builder.build());
    }
}
