/*
 * Keeps the my-location display on the map: updateLocation creates or restyles the location-dot
 * session, and refreshState creates, rebuilds or restyles the indicator overlay from the current
 * mode, navigation flag and chevron state, and activeState holds whichever of the two was
 * activated last. resources and mapView must be assigned before either is called, because both
 * reach the map renderer through mapView. In 3D-chevron mode, building the overlay starts loading
 * the chevron model; StateCallback, MapSetupRunnable and ChevronEnabler then store navState, set
 * chevronActive and queue a RefreshRunnable, so the next refreshState rebuilds the overlay with
 * the loaded model.
 */
package com.google.android.apps.gmm.mylocation.camera;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.marker.CalloutOverlay;
import com.google.android.apps.gmm.mylocation.marker.ChevronStyle;
import com.google.android.apps.gmm.mylocation.marker.DotIcon;
import com.google.android.apps.gmm.mylocation.marker.DotOverlay;
import com.google.android.apps.gmm.mylocation.marker.LocationDotOverlays;
import com.google.android.apps.gmm.mylocation.marker.LocationIconProvider;
import com.google.android.apps.gmm.mylocation.marker.LocationIndicatorOverlay;
import com.google.android.apps.gmm.mylocation.marker.MapContext;
import com.google.android.apps.gmm.mylocation.marker.MyLocationSession;
import com.google.android.apps.gmm.mylocation.marker.OverlayCallback;
import com.google.android.apps.gmm.mylocation.marker.OverlayFactory;
import com.google.android.apps.gmm.mylocation.marker.StyledDotOverlay;
import com.google.android.apps.gmm.mylocation.model.LocationFix;
import com.google.android.apps.gmm.mylocation.model.LocationUpdate;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.cache.CacheEntry;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.vehicle.api.NavParamsCallback;
import com.google.android.apps.gmm.vehicle.api.NavState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.Chevron;
import com.google.au.proto.ChevronSet;

import dagger.Lazy;
import f.meta.RuntimeMarker;

import java.util.Iterator;
import java.util.concurrent.Executor;

public class MyLocationController2 {

  private final Lazy<AlertManager> alertProvider;

  private final ServerParameters navParams;

  public Resources resources;

  private final PreferenceStore prefs;

  private final CacheEntry styleHolderCache;

  private MapContext mapContext;

  public LocationIconProvider styleHolder;

  public final EventBus eventBus;

  public final Executor executor;

  /**
   * Read by refreshState and createRenderer; only NAVIGATION_CUSTOM_3D_CHEVRON starts chevron
   * loading and passes navState to the overlay.
   */
  public volatile MyLocationMode mode;

  @RuntimeMarker
  public volatile String routeName;

  public MapController mapView;

  public MyLocationSession session;

  /**
   * Created by the first refreshState and replaced on each rebuild.
   */
  public volatile LocationIndicatorOverlay renderer;

  /**
   * The overlay currently marked active: either the session from updateLocation or the renderer
   * from refreshState.
   */
  @RuntimeMarker
  public volatile OverlayCallback activeState;

  /**
   * Set by ChevronEnabler once the chevron feature is set up, and cleared by releaseNavState when
   * mapView is set; createRenderer starts a load only while it is false.
   */
  public volatile boolean chevronActive;

  /**
   * Records whether the last rebuild ran with chevron mode and an active chevron; refreshState
   * compares it against those two values to decide whether to rebuild.
   */
  public boolean headingEnabled;

  /**
   * Last navigating flag read from the renderer; a change restyles the overlays, and createConfig
   * picks the navigation style from it.
   */
  public boolean navigationMode;

  /**
   * Consumed by the next rebuild in refreshState, which marks the new overlay as reset and without
   * intro.
   */
  public boolean pendingReset;

  public boolean chevronEnabled;

  public boolean trafficEnabled;

  public boolean showAccuracy;

  /**
   * Starts at -1 and is passed to each new session.
   */
  public int headingMode;

  /**
   * EMPTY until StateCallback stores a state whose feature is valid; releaseNavState removes that
   * feature and resets the field.
   */
  public NavState navState;

  @RuntimeMarker
  private final NavParamsCallback navCallback;

  private final Clock clock;

  /**
   * Every flag starts false, mode NONE and navState EMPTY; resources, mapView and the other public
   * fields are assigned later by callers.
   */
  public MyLocationController2(
      ServerParameters navParams,
      EventBus eb,
      CacheEntry styleHolderCache,
      PreferenceStore prefs,
      Lazy<AlertManager> alertProvider,
      @RuntimeMarker NavParamsCallback navCallback,
      Executor executor,
      Clock clock) {
    mode = MyLocationMode.NONE;
    chevronEnabled = false;
    showAccuracy = false;
    routeName = null;
    chevronActive = false;
    pendingReset = false;
    headingMode = -1;
    navState = NavState.EMPTY;
    this.navParams = navParams;
    eventBus = eb;
    this.styleHolderCache = styleHolderCache;
    this.prefs = prefs;
    this.alertProvider = alertProvider;
    this.navCallback = navCallback;
    this.executor = executor;
    this.clock = clock;
  }

  /**
   * Applies a location update to the dot session, creating the session the first time, and makes
   * that session the active overlay. Returns true only when the active overlay switched to the
   * session; in that case the previous active overlay is deactivated first.
   */
  public final boolean updateLocation(LocationUpdate update) {
    if(session != null)
    {
      // Only a change of update type touches an existing session; when the type is the same, the
      // session is only re-enabled below.
      if(update.getType() != session.getType()) {
        // Swap the dot icons and styles of the existing session instead of recreating it.
        MyLocationSession current = session;
        LocationIconProvider primaryIcons = current.mapContext.iconProvider;
        DotOverlay primaryDot = current.primaryDot;
        DotIcon primaryIcon = primaryDot.icon = primaryIcons.getIcon(update.getPrimaryIconId());
        primaryDot.renderable.get().setIcon(primaryIcon.drawable.get());
        LocationIconProvider secondaryIcons = current.mapContext.iconProvider;
        DotOverlay secondaryDot = current.secondaryDot;
        DotIcon secondaryIcon = secondaryDot.icon = secondaryIcons.getIcon(update.getSecondaryIconId());
        secondaryDot.renderable.get().setIcon(secondaryIcon.drawable.get());
        current.primaryDot.style = update.getPrimaryStyle();
        current.secondaryDot.style = update.getSecondaryStyle();
        LocationDotOverlays dots = current.dots;
        LocationFix fix = update.getFix();
        dots.fixState.fix = fix;
        synchronized(current) {
          current.update = update;
        }
      }
    } else {
      // The icon provider and map context are built once and reused by later sessions and
      // renderers; building them reads the icon cache through mapView, so mapView and resources
      // must already be set.
      if(styleHolder == null) {
        LocationIconProvider iconProvider = new LocationIconProvider(resources, mapView.mapRendererProvider.get().getRenderer().getIconCache());
        styleHolder = iconProvider;
      }
      if(mapContext == null) {
        MapContext context = new MapContext(styleHolder);
        mapContext = context;
      }
      session = new MyLocationSession(eventBus, resources, mapContext, mapView.mapRendererProvider.get().getRenderer().getCamera(), headingMode, styleHolderCache, navParams, prefs, update);
    }
    MyLocationSession activeSession = session;
    activeSession.enabled = true;
    activeSession.dots.visible = true;
    boolean changed;
    // The comparison is by identity, so the same session passed again returns false.
    if(activeState != session) {
      if (activeState != null) {
        activeState.setActive(false);
      }
      activeState = session;
      changed = true;
    } else {
      changed = false;
    }
    return changed;
  }

  /**
   * Brings the indicator overlay in line with the current mode. It creates the overlay if absent,
   * destroys and recreates it when the chevron state changed, or restyles its overlays in place
   * when only the renderer's navigating flag changed. It then makes the renderer the active
   * overlay and returns true if something else was active before.
   */
  public final boolean refreshState() {
    boolean activeChanged = false;
    MyLocationMode currentMode = mode;
    MyLocationMode chevronMode = MyLocationMode.NAVIGATION_CUSTOM_3D_CHEVRON;
    boolean isChevronMode;
    if (currentMode != chevronMode) {
      isChevronMode = false;
    } else {
      isChevronMode = true;
    }
    boolean navigationChanged;
    // navigationMode is updated here, before the restyle, so that createConfig sees the new value.
    if(navigationMode != mapView.mapRendererProvider.get().getRenderer().isNavigating()) {
      navigationMode = mapView.mapRendererProvider.get().getRenderer().isNavigating();
      navigationChanged = true;
    } else {
      navigationChanged = false;
    }
    boolean wasHeading = headingEnabled;
    boolean rebuild;
    // A rebuild is skipped only when headingEnabled, the chevron-mode flag and chevronActive all
    // agree. Example: in chevron mode with chevronActive just set by ChevronEnabler and
    // headingEnabled false, the second branch sets headingEnabled and rebuilds with the loaded
    // model; in chevron mode with chevronActive still false, the last branch rebuilds, and the
    // rebuild starts the load.
    if (wasHeading == isChevronMode && wasHeading == chevronActive) {
      rebuild = false;
    } else if (chevronActive && isChevronMode) {
      headingEnabled = true;
      rebuild = true;
    } else if (currentMode != chevronMode) {
      headingEnabled = false;
      rebuild = true;
    } else {
      rebuild = true;
    }
    // A missing renderer is created without the pendingReset handling, so the flag stays pending
    // until a later rebuild.
    if(renderer == null) {
      renderer = createRenderer();
    } else if(rebuild) {
      renderer.destroy();
      renderer = createRenderer();
      if(pendingReset) {
        LocationIndicatorOverlay created = renderer;
        if (created == null) {
          throw new NullPointerException();
        }
        created.needsIntro = false;
        created.wasReset = true;
        pendingReset = false;
      }
    } else if(navigationChanged) {
      // Re-apply the new style to every existing overlay without recreating the renderer.
      LocationIndicatorOverlay current = renderer;
      // Each overlay's icon is resolved again from the new style and pushed to its renderable;
      // overlays that are absent are skipped.
      ChevronStyle style = createConfig();
      OverlayFactory chevronFactory = current.factory;
      chevronFactory.style = style;
      StyledDotOverlay chevronOverlay = current.chevronOverlay;
      if (chevronOverlay != null) {
        DotIcon icon = chevronOverlay.icon = chevronFactory.iconProvider.getIcon(chevronOverlay.iconResolver.resolve(chevronFactory.style));
        chevronOverlay.renderable.get().setIcon(icon.drawable.get());
      }
      OverlayFactory dotFactory = current.factory;
      StyledDotOverlay dotOverlay = current.dotOverlay;
      if (dotOverlay != null) {
        DotIcon icon = dotOverlay.icon = dotFactory.iconProvider.getIcon(dotOverlay.iconResolver.resolve(dotFactory.style));
        dotOverlay.renderable.get().setIcon(icon.drawable.get());
      }
      OverlayFactory headingFactory = current.factory;
      StyledDotOverlay headingOverlay = current.headingOverlay;
      if (headingOverlay != null) {
        DotIcon icon = headingOverlay.icon = headingFactory.iconProvider.getIcon(headingOverlay.iconResolver.resolve(headingFactory.style));
        headingOverlay.renderable.get().setIcon(icon.drawable.get());
      }
      OverlayFactory accuracyFactory = current.factory;
      StyledDotOverlay accuracyOverlay = current.accuracyOverlay;
      if (accuracyOverlay != null) {
        DotIcon icon = accuracyOverlay.icon = accuracyFactory.iconProvider.getIcon(accuracyOverlay.iconResolver.resolve(accuracyFactory.style));
        accuracyOverlay.renderable.get().setIcon(icon.drawable.get());
      }
      OverlayFactory shadowFactory = current.factory;
      StyledDotOverlay shadowOverlay = current.shadowOverlay;
      if (shadowOverlay != null) {
        DotIcon icon = shadowOverlay.icon = shadowFactory.iconProvider.getIcon(shadowOverlay.iconResolver.resolve(shadowFactory.style));
        shadowOverlay.renderable.get().setIcon(icon.drawable.get());
      }
      CalloutOverlay callout = current.callout;
      if (callout != null) {
        OverlayFactory calloutFactory = current.factory;
        LocationIconProvider calloutIcons = calloutFactory.iconProvider;
        ChevronStyle calloutStyle = calloutFactory.style;
        int textColor = calloutStyle.textColorRes;
        int textSize = calloutStyle.textSizeRes;
        int backgroundColor = calloutStyle.backgroundColorRes;
        ChevronStyle.checkColors();
        ChevronStyle.checkDimensions();
        if (callout != null) {
          callout.setContent(calloutIcons.createCallout(R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT, textColor, textSize, backgroundColor,
              R.drawable.quantum_ic_gps_not_fixed_grey600_18,
              R.drawable.quantum_ic_check_circle_blank_white_24));
        }
      }
      // Drops content that was built with the old style.
      current.cachedContent = null;
    }
    // Checked before the assignment, so the return value reports whether the active overlay
    // changed.
    if (activeState != renderer) {
      activeChanged = true;
    }
    LocationIndicatorOverlay active = renderer;
    if (active == null) {
      throw new NullPointerException();
    }
    activeState = active;
    activeState.setActive(true);
    return activeChanged;
  }

  /**
   * Builds a new indicator overlay from the current style and fields but does not install it;
   * refreshState assigns the result. In chevron mode it also starts loading the chevron model
   * unless the chevron is already active, and ChevronEnabler may run right away if a valid feature
   * is already held.
   */
  final LocationIndicatorOverlay createRenderer() {

    if (this.styleHolder == null) {
      LocationIconProvider iconProvider = new LocationIconProvider(this.resources, this.mapView.mapRendererProvider.get().getRenderer().getIconCache());this.styleHolder = iconProvider;
    }
    ChevronStyle chevronStyle = createConfig();
    OverlayFactory overlayFactory = new OverlayFactory(chevronStyle, this.styleHolder);
    if ((this.mode == MyLocationMode.NAVIGATION_CUSTOM_3D_CHEVRON) && (!this.chevronActive)) {
      startWithRouteName(new ChevronEnabler(this));
    }
    Resources res = this.resources;
    boolean traffic = this.trafficEnabled;String name = this.routeName;
    boolean chevron = this.chevronEnabled;
    NavState state;
    // Outside chevron mode the overlay gets EMPTY, even while a nav state is still held.
    if (this.mode == MyLocationMode.NAVIGATION_CUSTOM_3D_CHEVRON) {
      state = this.navState;
    }else {
      state = NavState.EMPTY;
    }
    Executor overlayExecutor = this.executor;
    Clock overlayClock = this.clock;
    // With a null provider, a null alert manager is passed.
    Lazy<AlertManager> alerts = this.alertProvider;
    LocationIndicatorOverlay overlay = new LocationIndicatorOverlay(res, overlayFactory, traffic, name, chevron, state, overlayExecutor, overlayClock, alerts != null ? alerts.get() : null, this.showAccuracy);
    return overlay;
  }

  /**
   * Picks the navigation or default style from navigationMode. With large text it copies the
   * chosen constant and changes only the copy's text size, so the shared constant keeps its value.
   */
  final ChevronStyle createConfig() {
    ChevronStyle chevronStyle;
    if(navigationMode) {
      chevronStyle = ChevronStyle.NAVIGATION;
    } else {
      chevronStyle = ChevronStyle.DEFAULT;
    }
    if(mapView.mapState.largeText)
    {
      ChevronStyle chevronStyle1 = new ChevronStyle(chevronStyle);
      chevronStyle1.textSizeRes = R.dimen.text_size_medium;
      chevronStyle = chevronStyle1;
    }
    return chevronStyle;
  }


  /**
   * Removes a loaded chevron feature from the scene and forgets it. chevronActive is cleared even
   * when no feature was loaded, but nothing at all happens while mapView is null.
   */
  public final void releaseNavState() {
    if(mapView != null)
    {
      if(navState.getFeature().isValid()) {
        mapView.mapRendererProvider.get().getRenderer().getScene().getModelStore().remove(navState.getFeature());
        navState = NavState.EMPTY;
      }
      chevronActive = false;
    }
  }

  /**
   * Loads the chevron model and runs the runnable once the model is placed, or runs it at once
   * when a valid feature is already held. If navCallback is null nothing happens, and the runnable
   * does not run.
   */
  public final void startWithRouteName(@RuntimeMarker Runnable runnable) {
    NavParamsCallback callback = this.navCallback;
    if (callback != null) {
      if (!this.navState.getFeature().isValid()) {
        String chevronName;
        // Example: for chevrons A without bit 0x200 and B and C with it, the name is B's; missing
        // navigation parameters or an empty set give an empty name.
        if (this.navParams.getNavigationParameters() != null) {
          ChevronSet chevronSet = this.navParams.getNavigationParameters().config.chevronSet;
          if (chevronSet == null) {
            chevronSet = ChevronSet.DEFAULT;
          }
          if (chevronSet == null || chevronSet.chevrons.isEmpty()) {
            chevronName = "";
          } else {
            // Use the first chevron that has bit 0x200 set, or "" if none has.
            chevronName = "";
            Iterator<Chevron> iterator = chevronSet.chevrons.iterator();
            while (iterator.hasNext()) {
              Chevron chevron = iterator.next();
              if ((chevron.presenceBits & 0x200) != 512) continue;
              chevronName = chevron.name;
              break;
            }
          }
        } else {
          chevronName = "";
        }
        // The load result goes to StateCallback, which stores the state and runs the runnable only
        // if the loaded feature is valid.
        callback.load(this.mapView.mapRendererProvider.get().getRenderer().getScene().getModelStore(), chevronName, new StateCallback(this, runnable));
      } else if (runnable != null) {
        runnable.run();
      }
    }
  }
}
