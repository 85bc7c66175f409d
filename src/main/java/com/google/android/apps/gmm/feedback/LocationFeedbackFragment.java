/*
 * Shows a screen that collects feedback about a location and keeps what the user enters in a
 * serializable FeedbackModel. The model is restored from saved state in b(), then handed to a
 * FeedbackCardController that drives the card, and that controller is bound as the view model in
 * a(). While the fragment runs, e() registers two FeedbackSubscriber handlers that write device
 * location fixes into the model and pass setting changes to the controller. A location picked on
 * another screen arrives as a CoordinatePair through onFragmentResult and is stored with a clock
 * timestamp.
 */
package com.google.android.apps.gmm.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.layout.LocationFeedbackLayout;
import com.google.android.apps.gmm.feedback.reason.FeedbackModel;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.ui.FeedbackReasonModel;
import com.google.android.apps.gmm.location.model.IntSetting;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.location.LocationFixEvent;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.CoordinatePair;

import dagger.Lazy;

/**
 * Fragment for submitting feedback about a location.
 */
public final class LocationFeedbackFragment extends BaseFragment {
    /**
     * Shared with the presenter, so the presenter and this fragment both trigger the same
     * rebinding of feedbackLayout.
     */
    private final Runnable layoutRefresher;
    @f.b.a_2 public ClockProvider flowRunner;
    @f.b.a_2 public PopupLifecycleListener viewModelFactory;
    @f.b.a_2 public Binder2 layoutManager;
    public ViewModelHolder<FeedbackReasonModel> feedbackLayout;
    /**
     * Replaced in b() when saved state exists, so any code holding the constructor's instance must
     * read it again after that.
     */
    public FeedbackModel model;
    public FeedbackCardController presenter;

    @f.b.a_2 public FeedbackManager feedbackService;
    @f.b.a_2 public MyLocationStateController locationProvider;
    @f.b.a_2 public Lazy<MyLocationHost> locationSubscriberProvider;
    @f.b.a_2 public MarkerManager mapView;
    @f.b.a_2 public EventLogger uiEventPublisher;
    @f.b.a_2 public EventBus eventBus;
    @f.b.a_2 public Clock clock;

    public LocationFeedbackFragment() {
        this.model = new FeedbackModel();
        this.layoutRefresher = new LayoutRefresher(this);
    }

    @Override
    protected final void performInjection() {
        LocationFeedbackComponent component =
                (LocationFeedbackComponent)FragmentInjectUtil.findFragmentComponent(this);
        component.inject(this);
    }

    // Fragment lifecycle methods

    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        // The model is restored before the presenter is built, so the presenter receives the
        // restored model and not the fresh one from the constructor.
        super.b(savedInstanceState);
        if (savedInstanceState != null) {
            model = (FeedbackModel)savedInstanceState.getSerializable("model");
        }
        presenter = new FeedbackCardController(this,
                flowRunner,
                model,
                layoutRefresher,
                uiEventPublisher,
                feedbackService,
                locationProvider,
                locationSubscriberProvider.get());
    }

    /**
     * Registers the event handlers, sets up the page and refreshes the layout each time the
     * fragment starts.
     */
    @Override
    public final void e() {
        super.e();
        EventBus bus = eventBus;
        fn handlers = new gf<>();
        // The kind numbers 0 and 1 must match the branches in FeedbackSubscriber.onEvent: 0
        // handles location fixes and 1 handles IntSetting changes.
        handlers.a(
                LocationFixEvent.class, new FeedbackSubscriber<LocationFeedbackFragment>
                        (0, LocationFixEvent.class, this));
        handlers.a(
                IntSetting.class, new FeedbackSubscriber<LocationFeedbackFragment>
                        (1, IntSetting.class, this));
        bus.registerHandlers(this, (ge) handlers.a());
        PopupLifecycleListener listener = viewModelFactory;
        // The page has no secondary view and is not expanded, and the view from q() becomes its
        // overlay; hasOverlayView is set only when that view is non-null.
        PageBuilder pageBuilder = new PageBuilder();
        BottomSheetState state = pageBuilder.state;
        state.secondaryView = null;
        state.secondaryViewSet = true;
        state.expanded = false;
        View view = q();
        BottomSheetState overlayState = pageBuilder.state;
        overlayState.overlayView = view;
        overlayState.overlayViewSet = true;
        if (view != null) {
            overlayState.hasOverlayView = true;
        }
        pageBuilder.state.delegate = this;
        listener.removePopup(pageBuilder.build());
        // Runs a refresh at once so the layout shows the model state without waiting for a
        // presenter change.
        layoutRefresher.run();
    }

    @Override
    public final void f() {
        // Called before super.f() so the bus hears about this fragment while it is still in its
        // started state.
        eventBus.postQuietly(this);
        super.f();
    }

    /**
     * Presenter must already exist from b(), because it is bound as the view model here.
     */
    @Override
    public final View a(LayoutInflater inflater,
                              @f.a.a_2 ViewGroup container,
                              @f.a.a_2 Bundle savedInstanceState) {
        Binder2 binder = layoutManager;
        LocationFeedbackLayout layout = new LocationFeedbackLayout();
        ViewModelHolder holder = binder.viewCache.obtain(layout);
        // A cached holder already has its view, which only needs attaching to the container;
        // otherwise new view properties and a holder are created and linked to each other.
        if (holder != null) {
            binder.viewAttacher.attach(container, holder.properties.view, false);
        }
        if (holder == null) {
            ViewProperties properties = binder.viewFactory.create(layout, container, false, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
        }
        feedbackLayout = holder;
        feedbackLayout.setViewModel(presenter);
        return feedbackLayout.properties.view;
    }

    @Override
    public final void e(Bundle outState) {
        super.e(outState);
        // Uses the same "model" key that b() reads back.
        outState.putSerializable("model", model);
    }

    @Override
    public final void onFragmentResult(@f.a.a_2 Object commit) {
        // Results of any other type are ignored, so the picked location and timestamp change only
        // when a coordinate pair comes back.
        if (commit instanceof CoordinatePair) {
            final FeedbackModel current = model;
            final CoordinatePair pair = (CoordinatePair)commit;
            current.pickedLocation = new LatLng2(pair.latitude, pair.longitude);
            model.timestamp = clock.currentTimeMillis();
        }
    }

    @Override
    public final void bh_() {
        // Clears every marker managed by mapView, including any pins left on the map.
        super.bh_();
        mapView.removeAllMarkers();
    }
}
