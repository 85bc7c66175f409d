/*
 * Shows a form for first name, last name, email and phone for a restaurant reservation and keeps
 * those values per signed-in account in preferences. newInstance packs the place, reservation
 * response and optional disclaimers into a bundle. b rebuilds that state and builds a
 * ReservationConfirmationPage from it and the factory's providers, and a binds the page to the
 * ConfirmationDetailsLayout view and gives it a ViewRefreshTask. e fills the fields from saved
 * values or account data and refreshes the view, f writes the values back, and t cancels a pending
 * powered-by image request.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.f.b_2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.reservation.state.ReservationState;
import com.google.android.apps.gmm.place.reservation.state.ReservationStateBuilder;
import com.google.android.apps.gmm.place.reservation.impl.attribution.PoweredByViewModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.ReservationSlot;
import com.google.maps.proto.ActionType;
import com.google.au.proto.ResponseHeader2;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationInfoFragment extends BaseFragment {

    /**
     * Filled by inject via ReservationInfoFragmentComponent; b needs userContext and fieldFactory,
     * and e and f need loginManager and preferences.
     */
    @Inject
    public AccountManager2 loginManager;
    @Inject
    public PreferenceStore preferences;
    @Inject
    public ClockProvider userContext;
    @Inject
    public PopupLifecycleListener pageController;
    @Inject
    public Binder2 viewFactory;
    @Inject
    public ReservationConfirmationFactory fieldFactory;
    /**
     * Set in b; a, e, f and t all read it, so b must run before any of them.
     */
    private ReservationConfirmationPage viewModel;

    /**
     * @throws IllegalArgumentException if the place has no restaurant reservation attribute.
     */
    public static ReservationInfoFragment newInstance(ClockProvider clockProvider, Place place, ResponseHeader2 header, List<ReservationSlot> disclaimers) {
        if (!place.hasAttribute(ActionType.RESTAURANT_RESERVATION)) {
            throw new IllegalArgumentException();
        }
        ReservationStateBuilder stateBuilder = new ReservationStateBuilder();
        stateBuilder.placemark = place;
        stateBuilder.reservationInfo = header;
        // A null list leaves disclaimers unset; otherwise it is copied into a LinkedList, the type
        // b later reads back from the state.
        if (disclaimers != null) {
            stateBuilder.disclaimers = new LinkedList<>(disclaimers);
        }
        ReservationState state = stateBuilder.build();
        ReservationInfoFragment fragment = new ReservationInfoFragment();
        // The clock provider goes to toBundle with the state, and b reads the bundle back through
        // fromBundle using userContext.
        fragment.f(state.toBundle(clockProvider));
        return fragment;
    }

    @Override
    public final void inject() {
        ((ReservationInfoFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        ReservationStateBuilder stateBuilder = ReservationStateBuilder.fromBundle(this.userContext, this.k);
        ReservationState state = stateBuilder.build();
        ReservationConfirmationFactory factory = this.fieldFactory;
        Place placemark = state.placemark;
        ResponseHeader2 reservationInfo = state.reservationInfo;
        LinkedList<ReservationSlot> disclaimers = state.disclaimers;
        // Every argument except disclaimers, fragmentNavigator and backgroundExecutor goes through
        // ReservationConfirmationFactory.checkNotNull with its position, 1 to 10; the providers
        // are queried afresh each time b runs.
        this.viewModel = new ReservationConfirmationPage(
                ReservationConfirmationFactory.checkNotNull(placemark, 1),
                ReservationConfirmationFactory.checkNotNull(reservationInfo, 2),
                disclaimers,
                ReservationConfirmationFactory.checkNotNull(factory.activityProvider.get(), 4),
                ReservationConfirmationFactory.checkNotNull(factory.resourceStoreProvider.get(), 5),
                factory.fragmentNavigator,
                ReservationConfirmationFactory.checkNotNull(factory.reservationServiceProvider.get(), 7),
                ReservationConfirmationFactory.checkNotNull(factory.loginServiceProvider.get(), 8),
                factory.backgroundExecutor,
                ReservationConfirmationFactory.checkNotNull(factory.ue3LoggerProvider.get(), 10));
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Binder2 binder = this.viewFactory;
        ConfirmationDetailsLayout layout = new ConfirmationDetailsLayout();
        // Reuses a registered holder for this layout by attaching its view to parent, and inflates
        // a new one only when none is found.
        ViewModelHolder viewModelHolder = binder.registry.find(layout);
        if (viewModelHolder != null) {
            binder.viewFactory.attachView(parent, viewModelHolder.properties.view, true);
        }
        if (viewModelHolder == null) {
            ViewProperties properties = binder.inflater.inflate(layout, parent, true, true, null);
            viewModelHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(viewModelHolder);
        }
        viewModelHolder.setViewModel(this.viewModel);
        // The refresh task is stored on the page after binding, so e can rebind the view once it
        // has changed the field values.
        this.viewModel.onImageLoaded = new ViewRefreshTask(viewModelHolder);
        return viewModelHolder.properties.view;
    }

    @Override
    public final void e() {
        super.e();
        // With no selected account, the fields keep their current values and only the page state
        // below is sent.
        AccountId accountId = this.loginManager.getSelectedAccount();
        if (accountId != null) {
            PreferenceStore store = this.preferences;
            SettingKey key = SettingKey.reservationInfoFirstName;
            // Each saved value is read only when its key is syncable, under a key built for this
            // account; a non-syncable key yields an empty string.
            String first = key.isSyncable() ? store.getString(PreferenceStore.keyFor(key, accountId), "") : "";
            PreferenceStore store2 = this.preferences;
            SettingKey key2 = SettingKey.reservationInfoLastName;
            String last = key2.isSyncable() ? store2.getString(PreferenceStore.keyFor(key2, accountId), "") : "";
            PreferenceStore store3 = this.preferences;
            SettingKey key3 = SettingKey.reservationInfoEmail;
            String email = key3.isSyncable() ? store3.getString(PreferenceStore.keyFor(key3, accountId), "") : "";
            PreferenceStore store4 = this.preferences;
            SettingKey key4 = SettingKey.reservationInfoPhone;
            String phone = key4.isSyncable() ? store4.getString(PreferenceStore.keyFor(key4, accountId), "") : "";
            // An account ID whose account is null throws UnsupportedOperationException, so this
            // path needs a real Account.
            Account acc = accountId.account;
            if (acc == null) {
                throw new UnsupportedOperationException();
            }
            String accountName = acc.name;
            String displayName = accountId.displayName;
            // Without saved names, split a two-part display name into first and last name.
            if (first.isEmpty() && last.isEmpty() && !Strings.isNullOrEmpty(displayName)) {
                // Example: "Jane Doe" splits into first "Jane" and last "Doe"; "Jane Q Doe" or a
                // double space gives three parts, and both names stay empty.
                String[] splitName = displayName.split(" ");
                if (splitName.length == 2) {
                    first = splitName[0];
                    last = splitName[1];
                }
            }
            // With no saved email, the account name is used, or an empty string when that name is
            // null.
            if (email.isEmpty()) {
                email = Strings.nullToEmpty(accountName);
            }
            ReservationConfirmationPage page = this.viewModel;
            page.firstName.value = first;
            page.lastName.value = last;
            page.email.value = email;
            page.phone.value = phone;
            // Runs the task that a stored, so the bound view shows the new values; it is skipped
            // while null.
            Runnable runnable = page.onImageLoaded;
            if (runnable != null) {
                runnable.run();
            }
        }
        // Sends the same hidden, animating page state as the confirmation fragment, with q() as
        // the overlay and scrolling turned on only when that view is non-null.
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
    public final void f() {
        // Saves the four field values for the selected account before calling super.f; each is
        // written only if its key is syncable, under the same per-account key that e reads, so the
        // next e restores them.
        AccountId accountId = this.loginManager.getSelectedAccount();
        if (accountId != null) {
            PreferenceStore store = this.preferences;
            SettingKey key = SettingKey.reservationInfoFirstName;
            String first = this.viewModel.firstName.getValue();
            if (key.isSyncable()) {
                String keyStr = PreferenceStore.keyFor(key, accountId);
                store.sharedPreferences.edit().putString(keyStr, first).apply();
            }
            PreferenceStore store2 = this.preferences;
            SettingKey key2 = SettingKey.reservationInfoLastName;
            String last = this.viewModel.lastName.getValue();
            if (key2.isSyncable()) {
                String keyStr = PreferenceStore.keyFor(key2, accountId);
                store2.sharedPreferences.edit().putString(keyStr, last).apply();
            }
            PreferenceStore store3 = this.preferences;
            SettingKey key3 = SettingKey.reservationInfoEmail;
            String email = this.viewModel.email.getValue();
            if (key3.isSyncable()) {
                String keyStr = PreferenceStore.keyFor(key3, accountId);
                store3.sharedPreferences.edit().putString(keyStr, email).apply();
            }
            PreferenceStore store4 = this.preferences;
            SettingKey key4 = SettingKey.reservationInfoPhone;
            String phone = this.viewModel.phone.getValue();
            if (key4.isSyncable()) {
                String keyStr = PreferenceStore.keyFor(key4, accountId);
                store4.sharedPreferences.edit().putString(keyStr, phone).apply();
            }
        }
        super.f();
    }

    @Override
    public final void t() {
        super.t();
        // Calls cancel(false) on the pending image, passes it to the loader's cancel and clears
        // the field, so a second call finds null and does nothing.
        PoweredByViewModel page = this.viewModel;
        b_2<Bitmap> future = page.poweredByImage;
        if (future != null) {
            future.cancel(false);
            page.imageLoader.cancel(page.poweredByImage);
            page.poweredByImage = null;
        }
    }

    @Override
    public final EventCode getVisualElementType() {
        return EventCode.RESERVATION_INFO_PAGE;
    }

    /**
     * Returns the same code as getVisualElementType, so both report RESERVATION_INFO_PAGE.
     */
    @Override
    public final UiElementValue getVisualElement() {
        return getVisualElementType();
    }
}
