/*
 * Shows the My Maps detail card and ties the card presenter's lifetime to the fragment's resume
 * and pause. onCreateView gets a view holder for a MyMapsDetailLayout, taking one from the Binder2
 * pool or creating one, and keeps it in viewHolder. onResume relies on that holder: it marks the
 * presenter active, registers its map-state listener, binds it to the holder, hands a configured
 * page to the page manager and schedules a survey runnable. onPause undoes the registration and
 * the active flag.
 */
package com.google.android.apps.gmm.mymaps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.defaults.DefaultPlaceModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.api.MyMapsHost;
import com.google.android.apps.gmm.mymaps.details.MyMapsCardPresenter;
import com.google.android.apps.gmm.mymaps.layouts.MyMapsDetailLayout;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureDetailModel;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyMapsFragment2 extends BaseFragment implements MyMapsHost {
    @Inject public Activity activity;
    @Inject public ClockProvider eventBus;
    @Inject public ExecutorProvider uiExecutor;
    @Inject public Provider<DefaultPlaceModel> bindingsProvider;
    @Inject public Lazy<SurveyTrigger> happinessProvider;
    @Inject public ServerParameters networkStatus;
    @Inject public MyMapsCardPresenter model;
    @Inject public PopupLifecycleListener pageManager;
    @Inject public Binder2 viewFactory;
    /**
     * Set by onCreateView and read by onResume, so it is null until the view has been created.
     */
    private ViewModelHolder<FeatureDetailModel> viewHolder;

    /**
     * Injected fields are filled here; the cast throws ClassCastException if the component found
     * for this fragment is not a MyMapsFragmentInjector.
     */
    @Override
    protected final void inject() {
        ((MyMapsFragmentInjector) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        Binder2 binder = this.viewFactory;
        MyMapsDetailLayout layout = new MyMapsDetailLayout();
        // Reuse a pooled holder for this layout when one is available, otherwise create a new one.
        ViewModelHolder holder = binder.viewPool.take(layout);
        if (holder != null) {
            // A pooled view is passed through the recycler before it is reused, so state left from
            // its earlier use is not shown.
            binder.recycler.prepare(null, holder.properties.view, true);
        }
        if (holder == null) {
            // With no pooled holder, a fresh view is created and its properties are linked back to
            // the new holder, so each refers to the other.
            ViewProperties properties = binder.viewCreator.create(layout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.attachHolder(holder);
        }
        this.viewHolder = holder;
        return this.viewHolder.properties.view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MyMapsCardPresenter myMapsCardPresenter = this.model;
        // The presenter stays active from here until onPause clears the flag.
        myMapsCardPresenter.active = true;
        ClockProvider dispatcher = myMapsCardPresenter.dispatcher;
        ResultCallback<MapLoadState> mapState = myMapsCardPresenter.mapState;
        Listener<MapLoadState> mapStateListener = myMapsCardPresenter.mapStateListener;
        // These explicit checks fail with NullPointerException before anything is registered if
        // the presenter has no callback or no listener.
        if (mapState == null) {
            throw new NullPointerException();
        }
        if (mapStateListener == null) {
            throw new NullPointerException();
        }
        // The listener is registered with the object supplied by the dispatcher's provider, and
        // onPause removes it, so updates reach it only while the fragment is resumed.
        mapState.register(mapStateListener, dispatcher.provider.get());
        // The presenter is unbound before it is set as the holder's view model.
        CurvularViews.unbind(myMapsCardPresenter);
        this.viewHolder.setViewModel(this.model);
        PlaceModel placeModel = this.bindingsProvider.get();
        PopupLifecycleListener popupLifecycleListener = this.pageManager;
        PageBuilder pageBuilder = new PageBuilder();
        // These state fields are set before configure runs; the later fields are set on the
        // configured builder's own state.
        BottomSheetState bottomSheetState = pageBuilder.state;
        bottomSheetState.statusBarView = null;
        bottomSheetState.isAnimating = true;
        bottomSheetState.overlayView = null;
        bottomSheetState.hasStateChanged = true;
        if (false) {
            bottomSheetState.overlayExpanded = true;
        }
        PageBuilder configuredBuilder = pageBuilder.configure(getContext(), true, null);
        BottomSheetState bottomSheetState2 = configuredBuilder.state;
        // The injected place model becomes the pinned section, and this fragment becomes the sheet
        // delegate.
        bottomSheetState2.pinnedSection = placeModel;
        bottomSheetState2.pendingState = 1;
        bottomSheetState2.hasShadow = false;
        getClass();
        bottomSheetState2.isVisible = false;
        bottomSheetState2.sheetDelegate = this;
        // The built page goes to the page manager through its removePopup call.
        popupLifecycleListener.removePopup(configuredBuilder.build());
        // The survey runnable receives this fragment and runs on the UI thread after the delay, in
        // milliseconds, given by the server's survey parameters.
        this.uiExecutor.execute(new MyMapsSurveyRunnable(this), ThreadType.UI_THREAD, this.networkStatus.getSurveyParameters().delayMs);
    }

    @Override
    public final void onPause() {
        // This mirrors onResume: the same null checks are made, the listener is unregistered, the
        // presenter is marked inactive, and super.onPause runs last.
        MyMapsCardPresenter myMapsCardPresenter = this.model;
        ResultCallback<MapLoadState> mapState = myMapsCardPresenter.mapState;
        Listener<MapLoadState> mapStateListener = myMapsCardPresenter.mapStateListener;
        if (mapState == null) {
            throw new NullPointerException();
        }
        if (mapStateListener == null) {
            throw new NullPointerException();
        }
        mapState.unregister(mapStateListener);
        myMapsCardPresenter.active = false;
        super.onPause();
    }

    @Override
    public final EventCode getEventCode() {
        return EventCode.MY_MAPS;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        // This returns the same value as getEventCode, so both report MY_MAPS.
        return getEventCode();
    }
}
