/*
 * Shows one traffic incident on a car screen. createScreen builds the view, model, card and map
 * subscription, then requestIncident sends a request keyed by the place's source-handle id.
 * Responses arrive in TrafficIncidentResponseHandler, icon loads arrive in
 * TrafficIncidentIconListener, and map location changes arrive in TrafficIncidentMapListener; each
 * one writes the shared model and passes it to viewModelHolder. The model, card, holder and
 * iconCallback exist only between createScreen and onRemoved, so requestIncident, loadIcon and
 * centerOnIncident must run inside that window.
 */
package com.google.android.apps.gmm.car.trafficincident;

import android.graphics.Rect;
import android.widget.FrameLayout;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.mapinteraction.MapEventSubscriberRegistry;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.placedetails.transition.PlaceDetailsTransition;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.icons.TrafficIconResources;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.au.proto.bow;
import com.google.au.proto.box;
import com.google.au.proto.boy;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Controller for Traffic Incident Details.
 */
public class TrafficIncidentController implements CarScreen {

  /**
   * Payload for VE logging.
   */
  private final ContextPayload trafficElement = new VisualElementRef(aq.hg);

  public final dh viewFactory;
  private final MapController mapView;
  public final CarComponentManager viewport;
  @f.a.a_2
  public PromptPresenter card;
  /**
   * Shared mutable model. The response, icon and map listeners write its fields and then pass it
   * to viewModelHolder to show the changes.
   */
  public TrafficIncidentModel model;
  /**
   * TrafficIncidentMapListener replaces this when the map reports a new location. Its
   * source-handle id keys each request and is used to filter responses.
   */
  public EntityFeature place;

  private final Object owner;
  private final CarUiFactory carContext;
  private final ViewOverlayController viewTransitioner;
  private final EventBus eventBus;
  private final EventLogger elementRegistry;
  private final ResourceStore resourceStore;
  public final ViewStackDrainer uiDriver;
  private final CarApi carApi;
  private final CallbackBatcher cardStyle;
  private final TrafficIncidentSpec requestSender;

  /**
   * There is one handler of each kind per controller, and each handler reaches back through this
   * controller's fields.
   */
  private final TrafficIncidentActions actions = new TrafficIncidentActionHandler(this);
  private final RpcCallback<bow, boy> responseListener =
      new TrafficIncidentResponseHandler(this);
  private final OnLocationChangeListener mapListener = new TrafficIncidentMapListener(this);

  private MapEventSubscriberRegistry mapInteraction;
  /**
   * Holds the latest request sent. It is cancelled before a new request is sent and again on
   * removal.
   */
  @f.a.a_2
  private RpcCall pendingRequest;
  public dg<TrafficIncidentViewModel> viewModelHolder;

  /**
   * Acts as an identity token: only the listener stored here may update the icon. Assigning a new
   * listener, or null, makes the callbacks of earlier loads be ignored.
   */
  @f.a.a_2
  public ResourceListener iconCallback;

  public TrafficIncidentController(Object owner,
      EntityFeature place,
      CarUiFactory carContext,
      MapController mapView,
      CarComponentManager viewport,
      dh viewFactory,
      ViewOverlayController viewTransitioner,
      EventBus eventBus,
      EventLogger elementRegistry,
      ResourceStore resourceStore,
      ViewStackDrainer uiDriver,
      CarApi carApi,
      CallbackBatcher cardStyle,
      TrafficIncidentSpec requestSender) {
    // Every argument is required, and any null throws NullPointerException at construction.
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    if (place == null) {
      throw new NullPointerException();
    }
    this.place = place;
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    if (viewport == null) {
      throw new NullPointerException();
    }
    this.viewport = viewport;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (viewTransitioner == null) {
      throw new NullPointerException();
    }
    this.viewTransitioner = viewTransitioner;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (elementRegistry == null) {
      throw new NullPointerException();
    }
    this.elementRegistry = elementRegistry;
    if (resourceStore == null) {
      throw new NullPointerException();
    }
    this.resourceStore = resourceStore;
    if (uiDriver == null) {
      throw new NullPointerException();
    }
    this.uiDriver = uiDriver;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (cardStyle == null) {
      throw new NullPointerException();
    }
    this.cardStyle = cardStyle;
    if (requestSender == null) {
      throw new NullPointerException();
    }
    this.requestSender = requestSender;
  }

  /**
   * Always returns STATE_IDLE; no field affects it.
   */
  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public final void onPush() {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final CarScreen createScreen() {
    dh factory = viewFactory;
    TrafficIncidentLayout layout = new TrafficIncidentLayout();
    FrameLayout parent = viewTransitioner.layoutSupplier.get();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    dg holder = factory.d.a(layout);
    if (holder != null) {
      factory.c.a(parent, holder.a.g, false);
    }
    if (holder == null) {
      cy presenter = factory.b.a(layout, parent, false, true, null);
      holder = new dg<>(presenter);
      presenter.a(holder);
    }
    viewModelHolder = holder;
    // The model must exist before requestIncident below, because that method writes the model's
    // fields and passes it to viewModelHolder.
    model = new TrafficIncidentModel(actions, carApi, place.name);
    viewModelHolder.a(model);

    // MapRecenterTask is handed to the card, so the card list is applied and the map is centered
    // whenever the card runs it.
    card = new PromptPresenter(viewModelHolder.a.g,
        CarCardList.builder().setVisible(true).setCollapsible(false), new MapRecenterTask(this));
    card.show();

    // Map location changes go to mapListener. onRemoved unregisters this subscriber through
    // registry.eventBus.
    mapInteraction = new MapEventSubscriberRegistry(eventBus,
        new PlaceDetailsTransition(carContext, cardStyle, uiDriver), mapListener);
    mapInteraction.register();

    // This is the first request. It also starts the icon load and puts the model into
    // STATE_LOADING.
    requestIncident();
    elementRegistry.keyFor(trafficElement);

    return this;
  }

  /**
   * Uses viewModelHolder, so it is valid only after createScreen has run.
   */
  @Override
  public final void setTransitionListener(CarTransitionListener callback) {
    viewTransitioner.showView(callback, viewModelHolder.a.g,
        TrafficIncidentLayout::createLayoutParams);
  }

  @Override
  public final void onRemoved() {
    // Teardown runs in this order: stop map events, stop icon updates, cancel the request, hide
    // the card, then drop the references that createScreen set.
    MapEventSubscriberRegistry registry = mapInteraction;
    registry.eventBus.unregister(registry.subscriber);
    mapInteraction = null;
    iconCallback = null;
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    card.hide();
    card = null;
    model = null;
    viewModelHolder = null;
  }

  /**
   * Cancels any earlier call so only one request is pending, builds a request whose one added
   * value is the place's source-handle id, and sends it with the response delivered on the UI
   * thread. It then reloads the icon from the place's icon path, clears the subtitle, sets
   * STATE_LOADING and passes the model on. The view shows loading until the response handler runs.
   */
  void requestIncident() {
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    box requestBuilder = (box) bow.a.a(br.e, null);
    long placeHandle = place.sourceHandle.getId();
    requestBuilder.G();
    {
      bow instance = (bow) requestBuilder.b_3;
      if (!instance.c.a()) {
        instance.c = bk.a(instance.c);
      }
      instance.c.a(placeHandle);
    }
    bow request = (bow) requestBuilder.L();
    pendingRequest = requestSender.send(request, responseListener, ThreadType.UI_THREAD);

    loadIcon(place.sourceHandle.getIconPath());
    model.subtitle = "";
    model.state = TrafficIncidentState.STATE_LOADING;
    viewModelHolder.a(model);
  }

  /**
   * Converts the place's world point to latitude and longitude and moves the camera there at zoom
   * 15, framed by the viewport rectangle.
   */
  void centerOnIncident() {
    WorldPoint placeLocation = place.getLocation();
    // Inverse Mercator projection of the projected y coordinate.
    double mapLat = Math.atan(Math.exp(placeLocation.y * 5.8516723170686385e-09))
        + -0.7853981633974483;
    // The Mercator step gives half the latitude in radians, so it is doubled here and then
    // converted to degrees by the multiplier below.
    double latRadians = mapLat + mapLat;
    LatLng2 incidentPosition = new LatLng2(latRadians * 57.29577951308232,
        WorldPoint.xToLongitude(placeLocation.x));

    Rect mapPadding = viewport.getViewportRect();
    CameraUpdate cam = CameraUpdateFactory.centerZoomRect(
        incidentPosition, 15.0F, mapPadding);
    cam.durationMillis = -1;
    mapView.addVisualWithOptions(cam, null);
  }

  /**
   * Sets model.icon but does not pass the model on; callers do that afterwards. When the resource
   * store returns an item right away, its drawable is used at once. In every other case an empty
   * ao is set, which the listener replaces later only if a request was made.
   */
  void loadIcon(@f.a.a_2 String path) {
    ag icon = null;
    // When bf.a(path) is true, no listener is created, so an earlier iconCallback stays set.
    if (bf.a(path)) {
      model.icon = new ao(new Object[0]);
    } else {
      String iconPath;
      // The new listener replaces iconCallback before the request is made, so only the latest
      // load's callback is accepted.
      iconCallback = new TrafficIncidentIconListener(this);
      iconPath = TrafficIconResources.resolveIconPath(path);
      ResourceResult res = null;
      if (iconPath != null) {
        res = resourceStore.requestResource(iconPath, TrafficIconResources.ICON_TYPE, iconCallback);
      }
      if (res != null) {
        ResourceItem resourceItem = res.item;
        if (resourceItem != null) {
          icon = resourceItem.toDrawable(DefaultOptions.DEFAULT);
        }
      }
      if (icon == null) {
        icon = new ao(new Object[0]);
      }
      model.icon = icon;
    }
  }
}
