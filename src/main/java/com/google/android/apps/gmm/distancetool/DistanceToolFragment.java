/*
 * Hosts the measurement screen. One RouteModel, restored from a bundle, is shared by the button,
 * page and panel view models built with the views, and is observed by listeners that redraw the
 * overlay and refresh those models. Starting registers the listeners, starts the repeating task
 * that copies the crosshair location into the route's cursor, subscribes to location events and
 * shows the map page. Stopping removes the listeners in reverse order and clears the overlay
 * layers. The route is saved back to the bundle as proto bytes, and its final length and point
 * count go to histograms.
 */
package com.google.android.apps.gmm.distancetool;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.ce;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layouts.appbar.AppBarLayout;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.page.config.PageConfig;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.viewmodel.api.AppBarViewModel;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.distancetool.layout.DistanceToolPageLayout;
import com.google.android.apps.gmm.distancetool.model.RouteListener;
import com.google.android.apps.gmm.distancetool.model.RouteModel;
import com.google.android.apps.gmm.distancetool.overlay.DistanceOverlay;
import com.google.android.apps.gmm.distancetool.viewmodel.DistanceToolViewModel;
import com.google.android.apps.gmm.distancetool.proto.RouteProto;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.AddPointButton;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.AddPointButtonFactory;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.DistanceToolPage;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.DistanceToolViewModelFactory;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.DistanceToolViewModelImpl;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.PointProviderFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera.CameraController;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.metrics.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.LatencyMetric;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gz;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/**
 * A panel that allows the user to start a new measurement, and view the current measurement.
 */
public class DistanceToolFragment extends BaseFragment {
   @f.b.a_2
   public DistanceOverlay controller;

   @f.b.a_2
   public MapCamera mapViewport;

   @f.b.a_2
   public DistanceToolViewModelFactory stateFactory;

   @f.b.a_2
   public dh viewBinder;

   /**
    * Set in a. Its root view becomes the page header in showMeasurePage, so a must run before the
    * page is shown.
    */
   private dg<AppBarViewModel> appBarBinding;
   @f.b.a_2
   public PointProviderFactory pointFactory;
   @f.b.a_2
   public EventLogger eventLogger;
   @f.b.a_2
   public EventBus eventBus;
   @f.b.a_2
   public PopupLifecycleListener pageManager;
   @f.b.a_2
   public MapTaskRunner mapListeners;
   /**
    * Replaced in b before any view model exists, and this one instance is handed to all three view
    * models. Reassigning it later would leave them and the listeners on the old route.
    */
   public RouteModel measurementPoints;
   private dg<DistanceToolViewModel> panelBinding;

   @f.b.a_2
   public AnalyticsLogger latencyTracker;
   @f.b.a_2
   public CrosshairPicker crosshairHolder;
   @f.b.a_2
   public dagger.b_2<CameraController> mapViewProvider;
   /**
    * A single instance is kept so the object posted in e is the same one handed to postToMain in
    * f.
    */
   private final Runnable removeLastPointTask = new RemoveLastPointTask(this);
   @f.b.a_2
   public AddPointButtonFactory providerFactory;
   private final RouteListener pointListener = new DistanceToolPointsListener(this);
   private AddPointButton measureAdapter;
   private DistanceToolViewModelImpl presenter;
   private DistanceToolPage distanceViewModel;

   @Override
   public final void b(@f.a.a_2 final Bundle savedInstanceState) {
      super.b(savedInstanceState);

      // A saved state takes precedence; otherwise the route is read from k.
      Bundle actualState = savedInstanceState == null ? k : savedInstanceState;
      dp parser = (dp) RouteProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      // Reads the route under RouteProto's class name. e(Bundle) and DistanceToolLauncher write
      // under the runtime class name of RouteModel.toProto()'s result, so those must be the same
      // class for a route to be restored.
      RouteProto routeProto = ProtoParsers.parseFromBundle(actualState, RouteProto.class.getName(), parser, null);
      // No stored bytes under that key means the measurement starts empty.
      if(routeProto == null) {
         measurementPoints = new RouteModel();
      } else {
         // Converts the stored point protos into an immutable list of LatLng2.
         ce<com.google.aq.a_2> pointProtos = routeProto.points;
         cr pointsIterable;
         if (pointProtos instanceof cr) {
            pointsIterable = (cr) pointProtos;
         } else {
            pointsIterable = new cs(pointProtos, pointProtos);
         }
         ao<com.google.aq.a_2, LatLng2> toLatLng = LatLng2::new;
         Iterable iterable = (Iterable) pointsIterable.a.or(pointsIterable);
         // A null source list or mapping function fails with NullPointerException, so no partial
         // route is built.
         if (iterable == null) {
            throw new NullPointerException();
         }
         if (toLatLng == null) {
            throw new NullPointerException();
         }
         cr transformed = (cr) new gz(iterable, toLatLng);
         en points = en.a((Iterable) transformed.a.or(transformed));
         measurementPoints = new RouteModel(points, routeProto.options);
      }
   }

   /**
    * Builds the add-point button, the page view model and the panel view model, all on the same
    * measurementPoints. The button comes first because the panel model takes it as an argument. It
    * then binds the models to the two bindings and returns null, so the views reach the screen
    * only as the bindings' root views that showMeasurePage places in the page.
    */
   @Override
   @f.a.a_2
   public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
      AddPointButtonFactory buttonFactory = providerFactory;
      RouteModel points = this.measurementPoints;
      // The second argument of each checkNotNull is that value's 1-based position in the
      // constructor call.
      measureAdapter = new AddPointButton(
              AddPointButtonFactory.checkNotNull(buttonFactory.firstArgumentProvider.a(), 1),
              AddPointButtonFactory.checkNotNull(buttonFactory.secondArgumentProvider.a(), 2),
              AddPointButtonFactory.checkNotNull(points, 3));
      PointProviderFactory pageFactory = pointFactory;
      RouteModel pagePoints = this.measurementPoints;
      distanceViewModel = new DistanceToolPage(
              PointProviderFactory.checkNotNull(pageFactory.argumentProvider.a(), 1),
              PointProviderFactory.checkNotNull(pagePoints, 2));
      DistanceToolViewModelFactory viewModelFactory = stateFactory;
      RouteModel viewModelPoints = this.measurementPoints;
      AddPointButton button = this.measureAdapter;
      presenter = new DistanceToolViewModelImpl(
              DistanceToolViewModelFactory.checkNotNull(viewModelFactory.firstArgumentProvider.a(), 1),
              DistanceToolViewModelFactory.checkNotNull(viewModelFactory.secondArgumentProvider.a(), 2),
              DistanceToolViewModelFactory.checkNotNull(viewModelPoints, 3),
              DistanceToolViewModelFactory.checkNotNull(button, 4));

      // Reuses a cached binding for the layout when there is one, otherwise inflates a new one.
      dh appBarBinder = this.viewBinder;
      AppBarLayout appBarLayout = new AppBarLayout();
      dg appBar = appBarBinder.d.a(appBarLayout);
      if (appBar != null) {
         appBarBinder.c.a(null, appBar.a.g, true);
      }
      // With no cached binding, one is inflated through b, wrapped in a new dg, and that dg is
      // handed back to the created object.
      if (appBar == null) {
         cy created = appBarBinder.b.a(appBarLayout, null, true, true, null);
         appBar = new dg<>(created);
         created.a(appBar);
      }
      appBarBinding = appBar;

      dh panelBinder = this.viewBinder;
      DistanceToolPageLayout pageLayout = new DistanceToolPageLayout();
      dg panel = panelBinder.d.a(pageLayout);
      if (panel != null) {
         panelBinder.c.a(null, panel.a.g, true);
      }
      if (panel == null) {
         cy created = panelBinder.b.a(pageLayout, null, true, true, null);
         panel = new dg<>(created);
         created.a(panel);
      }
      panelBinding = panel;

      // g undoes these two attachments by binding null.
      appBarBinding.a(distanceViewModel);
      panelBinding.a(presenter);
      return null;
   }

   /**
    * f removes these three listeners in reverse order. The crosshair task is both posted and
    * posted delayed, and each run reposts itself with postDelayed, so cursor updates keep
    * repeating.
    */
   @Override
   public final void e() {
      super.e();

      this.measurementPoints.addListener(pointListener);
      this.measurementPoints.addListener(distanceViewModel.listener);
      this.measurementPoints.addListener(presenter.listener);
      this.mapListeners.post(removeLastPointTask);
      this.mapListeners.postDelayed(removeLastPointTask);

      EventBus bus = this.eventBus;
      fn handlers = new gf<>();
      // The handler gets this fragment as its target and logs through its eventLogger.
      handlers.a(LocationEvent.class, new LocationEventHandler<>(LocationEvent.class, this));
      bus.registerHandlers(this, (ge) handlers.a());

      showMeasurePage(new CrosshairPageCallback(this));
   }

   /**
    * Builds the page from scratch on each call, with the app bar binding's root view as header and
    * the panel binding's root view as content. With a null callback no sheet change listener is
    * set on the new config.
    */
   private final void showMeasurePage(@f.a.a_2 SheetChangeListener pageCallback) {
      MapViewOptions mapOptions = MapViewOptions.createDefault();
      mapOptions.showIndoor = false;
      mapOptions.showCompass = false;

      PageBuilder pageBuilder = new PageBuilder(this);
      pageBuilder.config.mapOptions = mapOptions;
      PageConfig tabConfig = pageBuilder.config;
      tabConfig.tabStateList = null;
      tabConfig.tabStateListSet = true;
      if (0 != 0) {
         tabConfig.keepTabStateList = true;
      }
      PageConfig headerConfig = pageBuilder.config;
      headerConfig.secondaryView = null;
      headerConfig.secondaryViewSet = true;
      // Default map controls are off, and the header starts visible in the idle state at elevation
      // 2.
      headerConfig.defaultControlsEnabled = false;
      headerConfig.headerVisible = true;
      headerConfig.headerView = this.appBarBinding.a.g;
      headerConfig.headerState = AnimationStates.STATE_IDLE;
      pageBuilder.config.elevation = 2;

      PageBuilder contentBuilder = pageBuilder.setContent(this.panelBinding.a.g
              , true, this.measureAdapter);
      PageConfig contentConfig = contentBuilder.config;
      contentConfig.swipeToDismiss = false;
      contentConfig.expansionMode = 2;
      DistanceToolFragment.class.getName();
      PageConfig callbackConfig = contentBuilder.config;
      if (pageCallback != null) {
         callbackConfig.sheetChangeListener = pageCallback;
      }

      pageManager.showPage(contentBuilder.build());
   }

   /**
    * Writes the route as proto bytes keyed by the proto's runtime class name, which is the key b
    * reads back, so a recreated fragment resumes with the same points.
    */
   @Override
   public final void e(Bundle savedInstanceState) {
      super.e(savedInstanceState);
      df proto = this.measurementPoints.toProto();
      savedInstanceState.putByteArray(proto.getClass().getName(), proto.G());
   }

   /**
    * Undoes e. The crosshair task goes to postToMain, the three route listeners are removed in
    * reverse registration order, and both line layers are cleared and flushed before the
    * superclass call.
    */
   @Override
   public final void f() {
      this.mapListeners.postToMain(removeLastPointTask);
      this.eventBus.postQuietly(this);
      this.measurementPoints.removeListener(presenter.listener);
      this.measurementPoints.removeListener(distanceViewModel.listener);
      this.measurementPoints.removeListener(pointListener);
      this.controller.startMarkers.setOverlay(null);
      this.controller.endMarkers.setOverlay(null);
      this.controller.flushPending();
      super.f();
   }

   /**
    * Unbinds both view models before the superclass runs.
    */
   @Override
   public final void g() {
      this.appBarBinding.a((AppBarViewModel) null);
      this.panelBinding.a((DistanceToolViewModel) null);
      super.g();
   }

   /**
    * Records the finished measurement, then tears down the overlay. Length and point count are
    * written only when the counter has a histogram; a three-point route records 3 under
    * MEASUREMENT_POINT_COUNT. Afterwards both line layers are cleared and flushed, the dot
    * renderable is removed, and the result listener is cleared.
    */
   @Override
   public final void t() {
      ClearcutCounter distanceCounter = (ClearcutCounter) this.latencyTracker.getCounter(LatencyMetric.MEASUREMENT_DISTANCE);
      long distance = this.measurementPoints.getTotalLength();
      i_2 distanceHistogram = distanceCounter.histogram;
      if (distanceHistogram != null) {
         distanceHistogram.a(0L, distance);
      }
      ClearcutCounter pointCounter = (ClearcutCounter) this.latencyTracker.getCounter(LatencyMetric.MEASUREMENT_POINT_COUNT);
      long pointCount = this.measurementPoints.points.size();
      i_2 pointHistogram = pointCounter.histogram;
      if (pointHistogram != null) {
         pointHistogram.a(0L, pointCount);
      }
      this.controller.startMarkers.setOverlay(null);
      this.controller.endMarkers.setOverlay(null);
      this.controller.flushPending();
      this.controller.overlayManager.getOverlayController().removeOverlay(this.controller.dotRenderable);
      this.controller.resultListener.clear();
      super.t();
   }

   @Override
   public final aq A() {
      return aq.oc;
   }

   /**
    * Reshows the rebuilt page with a null callback, so no CrosshairPageCallback is attached to it.
    */
   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.showMeasurePage(null);
   }

   /**
    * Delegates to A, so both report aq.oc.
    */
   @Override
   public final dk B() {
      return A();
   }
}
