/*
 * Shows Street View panoramas in a GL texture view and moves between them on touch. The
 * constructor wires a fixed chain: PanoState and PhotoLoadState feed PhotoRenderer and
 * PanoRenderer, which become the GL renderer. SwipeState, TransitionAnimator and TouchHandler are
 * built on top, and gesture detectors feed a GestureListener. moveTo turns a selection into
 * GeoPoint and ViewState protos and starts a PhotoCallback. Location listening follows
 * navigationEnabled and is switched by onResume, onPause and isReady.
 */
package com.google.android.apps.gmm.streetview.view;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.location.updates.LocationUpdateSpeed;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.vector.GLTextureView;
import com.google.android.apps.gmm.map.internal.vector.GlThreadController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ProtoRpc2;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.orientation.StreetViewController;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.android.apps.gmm.streetview.render.ImageTypeMapper;
import com.google.android.apps.gmm.streetview.render.PanoRenderer;
import com.google.android.apps.gmm.streetview.render.PanoState;
import com.google.android.apps.gmm.streetview.tiles.icons.MarkerIcons;
import com.google.android.apps.gmm.streetview.timing.StreetViewTimers;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.api.ViewStateBuilder;
import com.google.maps.gmm.render.photo.camera.ImageryListener;
import com.google.maps.gmm.render.photo.camera.PhotoRenderer;
import com.google.maps.gmm.render.photo.camera.TransitionAnimator;
import com.google.maps.gmm.render.photo.gesture.GestureHandler;
import com.google.maps.gmm.render.photo.gesture.GestureListener;
import com.google.maps.gmm.render.photo.listener.PhotoCallback;
import com.google.maps.gmm.render.photo.listener.PhotoListener;
import com.google.maps.gmm.render.photo.listener.TouchHandler;
import com.google.maps.gmm.render.photo.loading.PhotoLoadState;
import com.google.maps.gmm.render.photo.loading.SwipeState;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A panorama view that renders panos and navigates between them in response to touch input.
 */
public class NavigablePanoView extends GLTextureView implements StreetViewController {
  /** Controls the camera orientation and field of view. */
  public final PhotoRenderer cameraController;

  /** The renderer which draws the panos. */
  public final PanoRenderer panoRenderer;

  /**
   * Built from the native renderer, the camera and the photo load state; TransitionAnimator,
   * TouchHandler and GestureListener all receive it.
   */
  public final SwipeState tileProvider;

  public final TransitionAnimator routeController;

  /**
   * Receives routeCallbacks, so photo events from navigation reach PanoViewCallbacks.
   */
  public final TouchHandler routeManager;

  public final GestureHandler gestureHandler;

  private final GestureListener gestureListener;

  /** Detects single-pointer gestures such as scroll and fling. */
  private final GestureDetectorCompat gestureDetector;

  /** Detects multi-pointer scale gestures. */
  private final ScaleGestureDetector scaleDetector;

  /**
   * Draws through the pano renderer's icon renderer and uses the injected streetViewRequests.
   */
  public final MarkerIcons navigationController;

  public final Runnable refreshTask;

  /**
   * Registered with locationProvider by setLocationListening; locationListening records whether it
   * currently is.
   */
  private final LocationListenerRegistrar locationListener = new LocationListenerRegistrar(this);

  /** Whether the location listener is currently registered. */
  private boolean locationListening = false;

  /** Position to face once a photo has loaded, when no orientation was given. */
  @Nullable
  public GeoPoint pendingPosition;

  /**
   * Gets onError and onPhotoLoaded forwarded from PanoViewCallbacks; it stays null until a caller
   * sets it.
   */
  @Nullable
  public PhotoListener routeListener;
  /**
   * Read by ForwardingImageryListener each time a segment arrives, so setting it at any time takes
   * effect on the next event.
   */
  @Nullable
  public ImageryListener imageryListener;

  @Inject
  public ProtoRpc2 streetViewRequests;
  @Inject
  public TactilePhotoService networkFactory;
  @Inject
  public ServerParameters serverParams;
  @Inject
  public LocationRequestHandler locationProvider;
  @Inject
  public EventBus eventLogger;
  @Inject
  public EventLogger statsTracker;
  @Inject
  public ResourceStore resourceStore;
  @Inject
  public AnalyticsLogger mainThreadChecker;
  @Inject
  public ExecutorProvider mainThreadExecutor;

  public final PanoState panoState;

  /**
   * Given to the PhotoRenderer as its only imagery listener. PanoViewCallbacks also calls it after
   * each photo load.
   */
  public final ImageryListener forwardingListener = new ForwardingImageryListener(this);

  /**
   * Passed to TouchHandler as its photo listener.
   */
  private final PhotoListener routeCallbacks = new PanoViewCallbacks(this);

  public boolean pendingRedraw = false;

  /** Whether navigation, and with it location listening, is enabled. */
  public boolean navigationEnabled = false;

  /** Whether touch input is handled. */
  private final boolean gesturesEnabled = true;

  static {
    // The instance is discarded, so any effect comes from its construction when this class is
    // first initialized.
    new NavigablePanoViewInitializer();
  }

  /**
   * Initializes a new {@link NavigablePanoView} with the specified {@link Context}.
   *
   * @param context The context.
   */
  public NavigablePanoView(Context context) {
    super(context);
      // Runs before any @Inject field is read; mainThreadExecutor, serverParams, resourceStore,
      // mainThreadChecker, networkFactory and streetViewRequests are all read further down this
      // constructor.
      ComponentFinder.findComponent(NavigablePanoViewBinder.class, getContext()).attachView(this);

    // A single GestureCallbacks is shared by PanoState, PhotoLoadState, PhotoRenderer and
    // TransitionAnimator. Its reset asks the GL thread to render, if one exists.
    GestureCallbacks gestureController = new GestureCallbacks(this);
    panoState = new PanoState(
        gestureController, mainThreadExecutor, serverParams.getImageryViewerParameters(),
        resourceStore, new StreetViewTimers(mainThreadChecker), getResources(), networkFactory);

    PhotoLoadState photoInfoCache = new PhotoLoadState(gestureController, getResources());

    cameraController = new PhotoRenderer(context, gestureController, Arrays.asList(
        forwardingListener));
    PhotoScaleUpdater scaleUpdater = new PhotoScaleUpdater(this);

    boolean allowTransitions = serverParams.getEnableFeatureParameters().allowTransitions;
    panoRenderer = new PanoRenderer(panoState, cameraController, photoInfoCache,
                                    scaleUpdater, allowTransitions);
    // The PanoRenderer becomes the GL renderer, so its native renderer exists before SwipeState,
    // TransitionAnimator and TouchHandler are built from it.
    setRenderer(panoRenderer);

    tileProvider = new SwipeState(panoRenderer.renderer, cameraController,
                                        photoInfoCache);

    RenderThreadBridge renderThreadBridge = new RenderThreadBridge(this);
    routeController = new TransitionAnimator(
        renderThreadBridge, panoRenderer.renderer,  gestureController, cameraController,
        photoInfoCache, tileProvider);
    // TouchHandler needs a photo fetcher, so a PanoState without one fails here with a
    // NullPointerException.
    if (panoState.photoFetcher == null) {
      throw new NullPointerException();
    }
    if (routeController == null) {
      throw new NullPointerException();
    }
    routeManager = new TouchHandler(
        panoRenderer.renderer, panoState.photoFetcher, gestureController, cameraController,
        routeController, photoInfoCache, tileProvider, renderThreadBridge, routeCallbacks);
    gestureHandler = new GestureHandler(cameraController, routeManager);
    gestureListener = new GestureListener(
        gestureHandler, routeManager, tileProvider);
    gestureDetector = new GestureDetectorCompat(context, gestureListener);

    scaleDetector = new ScaleGestureDetector(context, gestureListener);

    navigationController = new MarkerIcons(panoRenderer.iconRenderer, streetViewRequests);
    refreshTask = new ResourceReleaser(this);

    // Default camera orientation and field of view.
    cameraController.setOrientation(0, 90, 0);
    cameraController.setFieldOfView(90);
    // This class's final onResume runs, with navigationEnabled still false, so no location
    // listener is added.
    onResume();
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (gesturesEnabled) {
      // Each touch asks the GL thread for a frame; if the thread has been stopped in
      // onDetachedFromWindow, the field is null and this is skipped.
      GlThreadController mRenderThread = glThread;
      if (mRenderThread != null) {
        mRenderThread.requestRender();
      }

      // The scale detector sees every event; the return value reports only what the scale detector
      // consumed.
      boolean consumed = scaleDetector.onTouchEvent(event);
      // While a scale is in progress, the single-pointer detector gets no events, so scrolls and
      // pinches are not mixed.
      if (!scaleDetector.isInProgress()) {
        if (gestureDetector != null) {
          gestureDetector.mImpl.onTouchEvent(event);
        }
        // When the finger lifts, a scale that just ended clears both flags without onScrollEnd. A
        // plain scroll calls onScrollEnd once and clears its flag.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
          if (gestureListener != null) {
            if (gestureListener.scaling) {
              gestureListener.scaling = false;
              gestureListener.scrolling = false;
            } else if (gestureListener.scrolling) {
              gestureListener.scrollHandler.onScrollEnd(event);
              gestureListener.scrolling = false;
            }
          }
        }
      }
      return consumed;
    }
    return false;
  }

  @Override
  public final void moveTo(@Nullable MapLayerInfo selection,
      @Nullable CoordinateParser position, @Nullable UserOrientation target) {
    // A null selection does nothing. A non-null selection whose label is null throws a
    // NullPointerException.
    if (selection != null) {
      GeoPoint targetPosition;
      if (position != null) {
        GeoPointBuilder targetBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // Stored E6 degrees become doubles; for example, 37422000 becomes 37.422. Flag bit 2 marks
        // latitude as set and bit 1 marks longitude.
        int latitudeE6 = position.latitudeE6;
        targetBuilder.copyOnWrite();
        GeoPoint point = (GeoPoint) targetBuilder.instance;
        point.flags |= 2;
        point.latitude_ = latitudeE6 * 1e-06;
        int longitudeE6 = position.longitudeE6;
        targetBuilder.copyOnWrite();
        GeoPoint point2 = (GeoPoint) targetBuilder.instance;
        point2.flags |= 1;
        point2.longitude_ = longitudeE6 * 1e-06;
        targetPosition = (GeoPoint) targetBuilder.build();
      } else {
        // Without a position, the default GeoPoint becomes the target, and the camera later turns
        // toward it if no orientation is given.
        targetPosition = GeoPoint.DEFAULT_INSTANCE;
      }

      MapLayerInfo info = selection;
      ViewStateBuilder viewStateBuilder = (ViewStateBuilder) ViewState.DEFAULT_INSTANCE
          .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      String label = info.label;
      viewStateBuilder.copyOnWrite();
      ViewState viewState = (ViewState) viewStateBuilder.instance;
      if (label != null) {
        viewState.bitField0 |= 2;
        viewState.panoId = label;
        // The selection's zoom field is read as an ExtraInfoType number; unknown numbers fall back
        // to IMAGE_UNKNOWN before mapping.
        ExtraInfoType imageType = ExtraInfoType.forNumber(info.zoom);
        int viewType = ImageTypeMapper.toViewType(imageType != null ? imageType : ExtraInfoType.IMAGE_UNKNOWN);
        viewStateBuilder.copyOnWrite();
        ViewState viewState2 = (ViewState) viewStateBuilder.instance;
        // A mapped view type of 0 throws; otherwise it is stored one lower, so 1 is stored as 0.
        if (viewType == 0) {
          throw new NullPointerException();
        }
        viewState2.bitField0 |= 1;
        viewState2.imageType = viewType - 1;
        ViewState targetState = (ViewState) viewStateBuilder.build();
        applyRouteTarget(targetState, targetPosition, target);
      } else {
        throw new NullPointerException();
      }
    }
  }

  public final void applyRouteTarget(
      ViewState targetState, GeoPoint targetPosition, @Nullable UserOrientation target) {
    // Starts loading the target with a new PhotoCallback built from the TouchHandler's own
    // collaborators, so it shares that handler's renderer, swipe state and listener.
    new PhotoCallback(routeManager.renderer,
        routeManager.swipeState,
        routeManager.photoInfoCache,
        routeManager.transitionState,
        routeManager.animator,
        routeManager.pendingCallbacks,
        routeManager.dispatcher,
        routeManager.listener).start(targetState, targetPosition);

    // Apply the orientation to the view immediately.
    if (target != null) {
      // A pitch of 0 becomes 90, the same value as the default orientation set in the constructor.
      // Clearing pendingPosition stops onPhotoLoaded from overriding this orientation.
      this.cameraController.setOrientation(target.heading, 90 + target.pitch, 0);
      this.cameraController.setFieldOfView(target.fieldOfView);
      pendingPosition = null;
    } else {
      // Face the target position once the photo has loaded.
      pendingPosition = targetPosition;
    }
  }

  /** Toggles navigation and location listening, returning the new state. */
  @Override
  public final boolean isReady() {
    // Each call flips the flag: the first call turns navigation and fast location updates on, the
    // next turns them off.
    navigationEnabled = !navigationEnabled;
    setLocationListening(navigationEnabled);
    return navigationEnabled;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Resuming restores location listening only if navigation was on; onPause turns it off without
    // changing navigationEnabled.
    setLocationListening(navigationEnabled);
  }

  @Override
  public final UserOrientation getOrientation() {
    // The returned orientation is built from the camera's current state.
    return new UserOrientation(cameraController.state);
  }

  @Override
  public final void onPause() {
    super.onPause();
    setLocationListening(false);
  }

  @Override
  public final void onDetachedFromWindow() {
    // The GL thread is stopped and waited for before the superclass detaches. Nulling glThread
    // makes later render requests from touches and GestureCallbacks do nothing.
    GlThreadController mRenderThread = glThread;
    if (mRenderThread != null) {
      mRenderThread.requestExitAndWait();
      glThread = null;
    }
    super.onDetachedFromWindow();
  }

  @Override
  public final boolean isTransitioning() {
    // Returns the same flag that isReady toggles.
    return navigationEnabled;
  }

  /**
   * Sets whether location updates should be enabled, and updates state accordingly.
   */
  public final void setLocationListening(boolean enabled) {
    // Nothing happens if locationProvider is null. The locationListening flag makes repeated calls
    // with the same value do nothing, so the listener is added at most once while enabled.
    if (locationProvider != null) {
      if (enabled) {
        if (!locationListening) {
          locationProvider.addListenerWithRate(
              locationListener, LocationUpdateSpeed.FAST);
          locationListening = true;
        }
      } else {
        if (locationListening) {
          locationProvider.addListener(locationListener);
          locationListening = false;
        }
      }
    }
  }
}
