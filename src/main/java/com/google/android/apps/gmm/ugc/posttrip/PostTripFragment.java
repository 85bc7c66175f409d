/*
 * Hosts the post-trip question cards over a configured map. b restores PostTripData from saved
 * state, or from k when there is none, into the shared PostTripState, then calls loadFeatures,
 * builds the CardPresenter and prefetches the summary's locations. a binds a layout to that
 * presenter, so b must run first. The no-argument e turns off location tracking, starts the place
 * loader, locks orientation on non-tablets, switches the window to pan mode, configures the page
 * and map, and stops the load-time metric. f undoes the orientation lock, loader start and soft
 * input change. e(Bundle) lets state listeners write and then serializes the data model. Back
 * presses go to the presenter's cards.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.pages.config.PageConfig;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.v2.rpc.PostTripAnswerSpec;
import com.google.android.apps.gmm.shared.util.bundle.ProtoBundles;
import com.google.android.apps.gmm.ugc.posttrip.questions.CardAnimator;
import com.google.android.apps.gmm.ugc.posttrip.cards.CardDismissedCallback;
import com.google.android.apps.gmm.ugc.posttrip.questions.CardPresenter;
import com.google.android.apps.gmm.ugc.posttrip.questions.PostTripCardFactory;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripDismissibleLayout;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripDataBuilder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripServiceHolder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.apps.gmm.ugc.posttrip.state.PostTripStateListener;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.UgcPostTripMetrics;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.maps.gmm.navigation.proto.IncidentBatch;

import java.util.concurrent.Executor;

/** Shows the post-trip question cards. */
public class PostTripFragment extends com.google.android.apps.gmm.base.fragments.BaseFragment {
  /**
   * Remembers the orientation that was in effect before it was locked, so f can restore it.
   */
  @f.b.a_2 public ActivityHelper orientationLock;

  @f.b.a_2 public MyLocationHost myLocationController;
  @f.b.a_2 public PopupLifecycleListener mapActionManager;

  @f.b.a_2 public PostTripCardFactory componentFactory;

  @f.b.a_2 public PostTripController lifecycleHelper;
  @f.b.a_2 public FeatureCache featureCache;

  @f.b.a_2 public dh viewFactory;
  @f.b.a_2 public PostTripCache sessionManager;

  @f.b.a_2 public PostTripServiceHolder uiEventSource;
  @f.b.a_2 public PostTripState postTripModel;
  @f.b.a_2 public PostTripAnswerSpec netManager;
  @f.b.a_2 public Executor backgroundExecutor;

  private CardPresenter cardPresenter;
  /**
   * Holds the window's soft input mode from before e changed it, so f can put it back.
   */
  private int savedSoftInputMode;

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Saved state wins over k when both exist.
    Bundle state = savedInstanceState == null ? k : savedInstanceState;
    PostTripState model = postTripModel;
    dp parser = (dp) PostTripData.DEFAULT_INSTANCE.a(br.d, null);
    // When no PostTripData is found or parsed, the model keeps whatever builder it already had.
    PostTripData postTripData =
        ProtoBundles.getProto(state, PostTripData.class.getName(), parser, null);
    if (postTripData != null) {
      // A new builder is merged with the parsed data and installed as the model's builder;
      // FeatureCache and the prefetch below read this same builder, which is why this step comes
      // first.
      bl builder = (bl) PostTripData.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, postTripData);
      model.dataBuilder = (PostTripDataBuilder) builder;
    }

    // Runs after the restore above so it sees the restored summary and stored entities.
    featureCache.loadFeatures();

    PostTripCardFactory factory = componentFactory;
    PostTripSubmitListener submitListener = new PostTripSubmitListener(this);
    cardPresenter =
        new CardPresenter(
            PostTripCardFactory.checkNotNull(factory.activityProvider.a(), 1),
            PostTripCardFactory.checkNotNull(factory.executorProvider.a(), 2),
            PostTripCardFactory.checkNotNull(factory.featureCacheProvider.a(), 3),
            PostTripCardFactory.checkNotNull(factory.stateProvider.a(), 4),
            PostTripCardFactory.checkNotNull(factory.layoutProvider.a(), 5),
            PostTripCardFactory.checkNotNull(factory.resourcesProvider.a(), 6),
            PostTripCardFactory.checkNotNull(factory.metricsProvider.a(), 7),
            PostTripCardFactory.checkNotNull(factory.networkProvider.a(), 8),
            PostTripCardFactory.checkNotNull(factory.locationProvider.a(), 9),
            PostTripCardFactory.checkNotNull(submitListener, 10));
    PostTripCache cache = sessionManager;
    // A missing summary falls back to the default batch before its locations are extracted for
    // prefetch.
    IncidentBatch batch = ((PostTripData) postTripModel.dataBuilder.b_3).summary;
    cache.prefetchAll(
        PostTripCache.extractLocations(batch == null ? IncidentBatch.DEFAULT_INSTANCE : batch));
  }

  @Override
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    dh binder = viewFactory;
    PostTripDismissibleLayout layout = new PostTripDismissibleLayout();
    // Reuses a recycled view for the layout when one is available.
    dg viewHolder = binder.d.a(layout);
    if (viewHolder != null) {
      binder.c.a(null, viewHolder.a.g, true);
    }
    // Reached when no recycled view exists; a new view is created and tied to a new holder.
    if (viewHolder == null) {
      cy created = binder.b.a(layout, null, true, true, null);
      viewHolder = new dg<>(created);
      created.a(viewHolder);
    }
    // Binds the presenter built in b, which must already have run.
    viewHolder.a(cardPresenter);
    return viewHolder.a.g;
  }

  @Override
  public final void e() {
    super.e();

    // Dismisses the my-location tutorial and turns tracking off for the card screen.
    myLocationController.getTutorial().dismiss();
    myLocationController.getTutorial().setMode(TrackingMode.OFF);

    // Paired with the stop call in f.
    featureCache.placeLoader.start();

    lifecycleHelper.syncSatelliteLayer();

    y host = this.z_3;
    // Tablets keep their orientation. On other devices the orientation is saved only when it is
    // not yet locked, so a repeated call does not overwrite the saved value with the locked one.
    if (!AppFlags.from(host != null ? host.b : null).isTablet) {
      ActivityHelper lock = orientationLock;
      if (!lock.locked) {
        lock.savedOrientation = lock.activity.getRequestedOrientation();
        lock.locked = true;
      }
      // Orientation value 1 is portrait in Android's ActivityInfo constants.
      lock.activity.setRequestedOrientation(1);
    }

    // Pan the window instead of resizing it while the keyboard is shown.
    y hostForMode = this.z_3;
    // Read before it is replaced below, so f can restore the mode that was there before.
    savedSoftInputMode =
        (hostForMode != null ? (s) hostForMode.a : null)
            .getWindow()
            .getAttributes()
            .softInputMode;
    y hostForWindow = this.z_3;
    (hostForWindow != null ? (s) hostForWindow.a : null)
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    PopupLifecycleListener manager = mapActionManager;
    PageBuilder pageBuilder = new PageBuilder(this);

    // Clears the status bar view and marks it as explicitly set.
    PageConfig statusBarConfig = pageBuilder.config;
    statusBarConfig.statusBarView = null;
    statusBarConfig.statusBarViewSet = true;

    // scrollableViewSet is marked either way, while hasScrollableView is set only when a view
    // exists.
    View view = q();
    PageConfig overlayConfig = pageBuilder.config;
    overlayConfig.scrollableView = view;
    overlayConfig.scrollableViewSet = true;
    if (view != null) {
      overlayConfig.hasScrollableView = true;
    }

    // Keeps the page expanded with peeking off and no card, while the map stays interactive.
    PageConfig config = pageBuilder.config;
    config.expanded = true;
    config.showPanActionText = false;
    config.panningMode = 1;
    config.parentFragment = this;
    config.peekEnabled = false;
    config.card = null;
    config.keepMapInteractive = true;

    // Hides the map controls and dimming, keeps traffic incidents visible, disables restore and
    // uses no location mode.
    MapViewOptions options = MapViewOptions.createDefault();
    options.indoorPickerVisible = false;
    options.compassVisible = false;
    options.scaleVisible = false;
    options.rightClickEnabled = false;
    options.dimmingEnabled = false;
    options.overlayButtonsHidden = true;
    options.trafficIncidentsEnabled = true;
    options.restorable = false;
    options.locationMode = MyLocationMode.NONE;
    MapViewOptions builtOptions = options.build();
    pageBuilder.config.mapViewOptions = builtOptions;
    // The load-time session started by the launcher is stopped right after this call.
    manager.removePopup(pageBuilder.build());

    ((ClearcutSession)
            uiEventSource.eventLogger.getClearcutSession(
                UgcPostTripMetrics.ugcPostTripFragmentLoadTime))
        .stop();
  }

  @Override
  public final void f() {
    // Restores the orientation only if e locked it, and clears the flag so the next e saves a
    // fresh value.
    ActivityHelper lock = orientationLock;
    if (lock.locked) {
      lock.locked = false;
      lock.activity.setRequestedOrientation(lock.savedOrientation);
    }
    featureCache.placeLoader.stop();

    // Restore the soft input mode saved when the fragment resumed.
    y host = this.z_3;
    (host != null ? (s) host.a : null).getWindow().setSoftInputMode(savedSoftInputMode);

    super.f();
  }

  @Override
  public final void t() {
    // Resets the controller and reapplies its layer settings before the superclass teardown.
    lifecycleHelper.reset();
    lifecycleHelper.applyLayerSettings();
    super.t();
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // Listeners write their state into the model before it is serialized, so their changes are
    // included.
    PostTripState model = postTripModel;
    for (PostTripStateListener listener : model.listeners) {
      listener.onSaveState(model);
    }
    // Stored under the message's class name, the same key b reads back through ProtoBundles.
    df message = (PostTripData) model.dataBuilder.L();
    outState.putByteArray(message.getClass().getName(), message.G());
  }

  @Override
  public final boolean onBackPressed() {
    CardPresenter presenter = cardPresenter;
    boolean handled;
    // With no cards the press is not handled, and false is returned.
    if (!presenter.cards.isEmpty()) {
      // Back is consumed while a card animates; otherwise the current card is dismissed.
      CardAnimator summaryCard = presenter.summaryCard;
      // If the summary, current or next card is animating, the press is consumed without
      // dismissing anything.
      if (summaryCard == null || !summaryCard.stateSupplier.get().animating) {
        CardAnimator currentCard = presenter.currentCard;
        if (currentCard == null || !currentCard.stateSupplier.get().animating) {
          CardAnimator nextCard = presenter.nextCard;
          if (nextCard == null || !nextCard.stateSupplier.get().animating) {
            // Otherwise the current card is dismissed with a callback to the presenter; when there
            // is no current card the press is not handled.
            CardAnimator card = presenter.currentCard;
            if (card != null) {
              card.dismiss(new CardDismissedCallback(presenter));
              return true;
            }
            return false;
          }
        }
      }
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
