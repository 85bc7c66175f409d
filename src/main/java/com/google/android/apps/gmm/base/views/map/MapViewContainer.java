/*
 * Hosts a map view that is shared between containers. attachToMap moves the view out of its
 * previous parent into this FrameLayout. If the map is not loaded yet, it subscribes a
 * MapReadyCallback to the controller's pending map. loadState tracks this through EMPTY,
 * VIEW_PLACED, LOAD_PENDING and READY, and onMapReady reapplies the stored interactivity and pin
 * once both view and map are present. A container that loses the view to another goes through
 * detachView, which clears its pin and leaves a bitmap snapshot as background. Every attach,
 * detach or visibility change posts the shared ContainerSet on the event bus.
 */
package com.google.android.apps.gmm.base.views.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.overlay2.OverlayItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.EventBusHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.libraries.concurrent.callbacks.DetachableCallback;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.nodes.ViewModelNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class MapViewContainer extends FrameLayout {

  /**
   * Binding node that creates a MapViewContainer with the given child nodes, such as the property
   * bindings below.
   */
  public static ViewModelNode createBindings(Node... children) {
    return new ViewTypeNode(MapViewContainer.class, children);
  }

  /**
   * One binder with no state, shared by all four binding factories.
   */
  private static final EventHandler binder = new MapViewBinder();

  /**
   * Creates a child node for binding the lat lng of the pin.
   */
  public static <T extends ViewModel> Property<T> pinLatLngBinding(@Nullable LatLng2 value) {
    return Bindings.bindProperty(ViewPropertyKey.PIN_LAT_LNG, value, binder);
  }

  /**
   * Creates a child node for binding the type of the pin.
   */
  public static <T extends ViewModel> Property<T> mapTypeBinding(PinType value) {
    return Bindings.bindProperty(ViewPropertyKey.PIN_TYPE, value, binder);
  }

  /**
   * Creates a child node for binding whether the map is interactive.
   */
  public static <T extends ViewModel> Property<T> interactiveBinding(Boolean value) {
    return Bindings.bindProperty(ViewPropertyKey.SET_INTERACTIVE, value, binder);
  }

  /**
   * Creates a child node for binding the zoom level of the map.
   */
  public static <T extends ViewModel> Property<T> zoomLevelBinding(Float value) {
    return Bindings.bindProperty(ViewPropertyKey.MAP_ZOOM_LEVEL, value, binder);
  }

  /**
   * Static and shared by every container, with membership compared by reference rather than
   * equals.
   */
  private static final Set<MapViewContainer> attachedContainers =
      Collections.newSetFromMap(new IdentityHashMap<MapViewContainer, Boolean>());

  /**
   * An unmodifiable view over the live set, so the one posted object reflects current attachments
   * and subscribers cannot change it.
   */
  private static final ContainerSet visibleContainers = new ContainerSet(
      Collections.unmodifiableSet(attachedContainers));

  /** No map view is placed in this container. */
  static final int STATE_EMPTY = 0;

  /** The map is loaded and its view is placed in this container. */
  static final int STATE_READY = 1;

  /** The map view is placed, waiting for the map to load. */
  static final int STATE_VIEW_PLACED = 2;

  /** The map view could not be placed yet, waiting for the map to load. */
  static final int STATE_LOAD_PENDING = 3;

  @Nullable
  public MapController map;

  public int loadState = STATE_EMPTY;

  public boolean wasAttached;

  /**
   * Detachable wrapper around the MapReadyCallback of an outstanding load; MapReadyCallback clears
   * it when the map arrives.
   */
  @Nullable
  public DetachableCallback<MapController> mapFuture;

  /** Internal flag to describe whether this map should be interactive or not. */
  private boolean interactive = true;

  @Nullable
  private LatLng2 pinLatLng;

  @Nullable
  public Float zoomLevel;

  /**
   * Pin type used for the marker the next time setPinLatLng places one.
   */
  public PinType mapType = PinType.NORMAL;

  /**
   * Marker currently added through overlayManager; it is removed when the pin is cleared or the
   * view is detached.
   */
  @Nullable
  private MapOptions markerOverlay;

  @Nullable
  private CameraPosition projection;

  private final MarkerManager overlayManager;

  private boolean snapshotOnDetach = true;

  private final EventBus eventBus =
      ComponentFactoryHolder.componentFactory.getComponent(EventBusHolder.class).getBus();


  public MapViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    overlayManager =
        ComponentFinder.findComponent(OverlayItem.class, context)
            .getMapDelegate()
            .getMarkerManager();
  }

  /**
   * Moves the controller's view into this container and returns true, or returns true at once if
   * the view is already a child. A null controller or view throws after the children are cleared.
   * When the view belongs to another MapViewContainer, that container's detachView runs, so it
   * drops its pin and keeps a snapshot.
   */
  final boolean placeView(OverlayController value) {
    boolean result = false;
    View v = null;
    ViewGroup parent = null;
    if (value != null) {
      v = value.getView();
    }
    if (v != null) {
      parent = (ViewGroup) v.getParent();
    }
    if (parent != this) {
      removeAllViews();
      setBackgroundResource(0);
      if (v == null) {
        throw new IllegalStateException();
      }
      if (parent instanceof MapViewContainer) {
        ((MapViewContainer) parent).detachView(v);
      } else if (parent != null) {
        parent.removeView(v);
      }
      addView(v);
      result = v != null;
      // Only a READY container applies map settings here; otherwise MapReadyCallback does so when
      // the map arrives.
      if (loadState == STATE_READY) {
        onMapReady(value);
      }
    } else {
      result = true;
    }
    return result;
  }

  /**
   * Precondition: loadState is READY. Reapplies the interactivity and pin stored while the map was
   * absent, so values bound early take effect now.
   */
  final void onMapReady(OverlayController value) {
    if (loadState != STATE_READY) {
      throw new IllegalStateException();
    }
    setInteractive(Boolean.valueOf(interactive));
    if (value.isInteractive() && map != null) {
      projection =
          map.mapRendererProvider.getRenderer().getCamera().position;
    } else {
      projection = null;
    }
    setPinLatLng(pinLatLng);
  }

  /**
   * Makes this container show the controller's map and starts a load if needed. A container that
   * is already placed or ready only checks that it holds exactly one child.
   */
  public final void attachToMap(OverlayController controller) {
    if (loadState == STATE_READY || loadState == STATE_VIEW_PLACED) {
      if (getChildCount() != 1) {
        throw new IllegalStateException();
      }
      return;
    }
    // A map that is already stored, for example by MapReadyCallback while EMPTY, lets the view be
    // placed as READY at once.
    if (map != null) {
      loadState = STATE_READY;
      placeView(controller);
      return;
    }
    if (controller == null) {
      throw new IllegalStateException();
    }
    loadState = STATE_VIEW_PLACED;
    if (!placeView(controller)) {
      loadState = STATE_LOAD_PENDING;
    }
    if (controller.getPendingItems() == null) {
      throw new IllegalStateException();
    }
    if (mapFuture == null) {
      // MapReadyCallback is wrapped in CallbackWrapper and then DetachableCallback, and mapFuture
      // keeps the detachable wrapper while the load is outstanding.
      cc<MapController> future = controller.getPendingItems();
      DetachableCallback<MapController> callback =
          new DetachableCallback<>(new CallbackWrapper<>(new MapReadyCallback(this, controller)));
      future.a(new bl<>(future, callback), ax.INSTANCE);
      mapFuture = callback;
      // The future may already have completed and run the callback synchronously.
      if (loadState == STATE_READY) {
        if (mapFuture.delegate.get() != null) {
          throw new IllegalStateException();
        }
        mapFuture = null;
        return;

      } else if (loadState == STATE_LOAD_PENDING || loadState == STATE_VIEW_PLACED) {
        // A state of VIEW_PLACED or LOAD_PENDING means the callback has not run yet, so the load
        // stays outstanding.
        if (mapFuture == null || mapFuture.delegate.get() == null) {
          throw new IllegalStateException();
        }
        return;

      }
      throw new IllegalStateException();

    }
    // With a load already outstanding, the container must be LOAD_PENDING here, or this throws.
    if (loadState != STATE_LOAD_PENDING) {
      throw new IllegalStateException();
    }
  }

  /**
   * Precondition: READY or VIEW_PLACED. Leaves the container EMPTY, with no map, children, pin or
   * marker.
   */
  public final void detachView(View view) {
    if (loadState != STATE_READY && loadState != STATE_VIEW_PLACED) {
      throw new IllegalStateException();
    }
    if (markerOverlay != null) {
      overlayManager.removeMarker(markerOverlay);
      markerOverlay = null;
    }
    pinLatLng = null;
    if (view instanceof TextureView && snapshotOnDetach) {
      int w = getWidth();
      int h = getHeight();
      int maxPixels = 2 * 1024 * 1024;
      // Halve the snapshot until its ARGB size drops below the limit.
      do {
        // Example: a 1440 x 2560 container goes to 720 x 1280 (3,686,400 bytes, over the 2,097,152
        // limit), then to 360 x 640 (921,600 bytes), where the loop stops.
        w /= 2;
        h /= 2;
      } while (w * h * 4 >= maxPixels);
      Bitmap bitmap = ((TextureView) view).getBitmap(w, h);
      setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), bitmap));
    }
    map = null;
    removeAllViews();
    loadState = STATE_EMPTY;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!interactive) {
      // Swallow all touches while the map is not interactive.
      return true;
    }
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * Always stores the flag and returns true. It pushes the flag to the map's gesture settings only
   * when the container is READY and rendering is done; otherwise onMapReady applies it later.
   * value is unboxed, so it must not be null.
   */
  final boolean setInteractive(Boolean value) {
    MapController targetMap = null;
    if (loadState == STATE_READY && map != null && map.renderReady.isDone()) {
      targetMap = map;
    }
    if (targetMap != null) {
      GestureConfigProvider gc = targetMap.getOverlayInfo();
      if (gc != null) {
        gc.setGesturesEnabled(value.booleanValue());
      }
    }
    interactive = value;
    return true;
  }

  /**
   * Always returns true. A null value removes the marker and the pin. A non-null value is stored,
   * and only once the map is READY and rendering is done does it get a marker of mapType and a
   * camera move, centered at zoomLevel when one is set.
   */
  public final boolean setPinLatLng(@Nullable LatLng2 value) {
    MapController mapController = null;
    if (value == null) {
      if (markerOverlay != null) {
        overlayManager.removeMarker(markerOverlay);
        markerOverlay = null;
      }
      pinLatLng = null;

    } else {
      if (value == null) {
        throw new NullPointerException();
      }
      pinLatLng = value;
      if (loadState == STATE_READY && map != null && map.renderReady.isDone()) {
        mapController = map;
      }
      if (mapController != null) {
        List<MapOptions> options = overlayManager.addMarkers(
              en.a(MapMarker.create(value, mapType)), false);
        // Keeps the first returned marker, or null if none was added.
        markerOverlay = !options.isEmpty() ? options.get(0) : null;
        if (zoomLevel != null) {
          mapController.moveCamera(
              CameraUpdateFactory.centerZoom(value, zoomLevel.floatValue()));
        } else {
          mapController.moveCamera(CameraUpdateFactory.centerOn(value));
        }
      }

    }
    return true;
  }

  /**
   * Returns the map only when the container is READY and rendering is done, else null.
   */
  @Nullable
  public final MapController getMap() {
    if (loadState == STATE_READY) {
      MapController targetMap;
      targetMap = map;
      if (targetMap != null && targetMap.renderReady.isDone()) {
        return map;
      }
    }
    return null;
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachedContainers.add(this);
    // The same ContainerSet object is posted each time, and its contents are the live attached
    // set.
    eventBus.post(visibleContainers);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attachedContainers.remove(this);
    eventBus.post(visibleContainers);
  }

  @Override
  public final void setVisibility(int visibility) {
    // Posts only when visibility really changes. The set's contents depend only on attachment, so
    // this post adds or removes no members.
    if (visibility != getVisibility()) {
      super.setVisibility(visibility);
      eventBus.post(visibleContainers);
    }
  }

}
