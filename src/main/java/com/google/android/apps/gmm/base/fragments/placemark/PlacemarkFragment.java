/*
 * Base fragment that shows a placemark in a card and, once the map is ready, marks the placemark
 * and centers the map on it; subclasses supply the texts, logging params and card callbacks. b()
 * restores the placemark and entry point from a bundle, and e(Bundle) saves them. a() builds the
 * card through createCardView, which fills the injected PlacemarkCardModel and points its
 * Runnables back at this fragment. e() registers the tap filter, builds and submits the page,
 * binds the model and fills the card; onSheetChanged then waits on the map-ready future, and
 * PlacemarkResultListener adds the marker and moves the camera, while f() removes the listener and
 * marker and t() detaches any pending map callback.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layouts.ToolbarLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.libraries.concurrent.callbacks.CancelableCallback;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.LabelDescription;
import com.google.maps.proto.LinesDescription;
import com.google.maps.proto.LocationDescription;
import com.google.maps.proto.LocationDescriptionCase;
import com.google.maps.proto.NameDescription;
import com.google.maps.proto.TextDescription;
import com.google.maps.proto.TitleDescription;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import dagger.Lazy;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A BaseFragment displaying a placemark in a simple card.
 */
public abstract class PlacemarkFragment extends BaseFragment
    implements SheetChangeListener {

  /**
   * Executor on which the map-ready callback registered in onSheetChanged is delivered.
   */
  @Inject
  public Executor backgroundExecutor;

  /**
   * Reads the placemark from the state bundle and writes it back, under the "placemark" key.
   */
  @Inject
  public ClockProvider bundleSerializer;

  /**
   * Resolved on first get(); used for the map-ready future in onSheetChanged and for moving the
   * camera in showPlacemarkOnMap.
   */
  @Inject
  public Lazy<MapController> mapDataProvider;

  /**
   * Adds the placemark's marker in PlacemarkResultListener and removes it in f().
   */
  @Inject
  public Lazy<MarkerManager> mapEngineProvider;

  /**
   * featureFilter is added to this registry in e() and removed in f(); the two calls must stay
   * paired so the listener is not left registered.
   */
  @Inject
  public MapEventDispatcher mapListenerRegistry;

  /**
   * Receives the page built in e() through removePopup.
   */
  @Inject
  public PopupLifecycleListener cardPresenter;

  @Inject
  public EventLogger navigationEventBus;

  /**
   * Shared model that createCardView and updateCard write to and that is bound to
   * cardPresentation.
   */
  @Inject
  public PlacemarkCardModel cardModel;

  /**
   * The placemark to display on the card or map.
   */
  @Nullable
  public Place placemark;

  /**
   * Restored in b() through EntryPoint.forNumber and saved in e(Bundle) from its value; e(Bundle)
   * dereferences it, so it must be set before state is saved.
   */
  public EntryPoint entryPointType;

  // The marker that was added to the map for the placemark.
  @Nullable
  public MapOptions selectedFeature;

  /**
   * View returned by createCardView; it serves as the page header and as the target of
   * accessibility announcements, so it must exist before e() or updateCardWithAnnouncement runs.
   */
  public View contentView;

  // Reference to the pending callback that will show the placemark on the map.
  @Nullable
  public CancelableCallback<MapView> placemarkFuture;

  /**
   * Created once per fragment, so the same instance is added in e() and removed in f().
   */
  private final MapTapListener featureFilter;

  public PlacemarkFragment() {
    featureFilter = new PlacemarkFeatureFilter(this);
  }


  /**
   * Starts from MapViewOptions.createDefault, turns off indoor, compass and scale display and
   * marks the options restorable; e() puts the result in the page's mapOptions, and subclasses may
   * override it.
   */
  public MapViewOptions buildCardConfig() {
    MapViewOptions optionsBuilder = MapViewOptions.createDefault();
    optionsBuilder.showIndoor = false;
    optionsBuilder.showCompass = false;
    optionsBuilder.showScale = false;
    optionsBuilder.restorable = true;
    return optionsBuilder;
  }

  /**
   * Falls back to k when no saved bundle is given. An IOException while reading is unwrapped: an
   * unchecked cause is rethrown as is, and anything else is wrapped in a RuntimeException.
   */
  @Override
  public void b(@Nullable Bundle bundle) {
    super.b(bundle);
    if (bundle == null) {
      bundle = k;
    }
    try {
      placemark = bundleSerializer.readFromBundle(Place.class, bundle, "placemark");
    } catch (IOException e) {
      Throwables.throwIfUnchecked(e.getCause() != null ? e.getCause() : e);
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
    // A missing key reads as 0 from getInt, and that 0 is passed to EntryPoint.forNumber.
    entryPointType = EntryPoint.forNumber(bundle.getInt("rdp_entry point_type"));
  }

  @Override
  public void e(Bundle bundle) {
    // This method and b() must use the same two keys, "placemark" and "rdp_entry point_type", for
    // the state to survive recreation.
    super.e(bundle);
    if (placemark != null) {
      bundleSerializer.writeToBundle(bundle, "placemark", placemark);
    }
    bundle.putInt("rdp_entry point_type", entryPointType.value);
  }

  /**
   * Called to have the fragment instantiate its user interface view. Initializes
   * {@link #contentView} with a card.
   */
  @Override
  public View a(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The view is kept in contentView because e(), updateCard and AccessibilityAnnouncer all use
    // it.
    contentView = createCardView();
    return contentView;
  }

  /**
   * Creates card view.
   */
  public View createCardView() {
    // The subclass texts are read once here, so later changes to getTitle and the other getters
    // reach the card only when createCardView runs again.
    PlacemarkCardModel model = cardModel;
    String primaryLabel = getTitle();
    String secondaryLabel = getSubtitle();
    int detailLevel = getDetailLevel();
    String subtitle = getActionText();
    String cancelLabel = i().getString(com.google.android.apps.maps.R.string.CANCEL_BUTTON);
    // Each Runnable holds this fragment and checks resumed before acting, so callbacks that arrive
    // while the fragment is not resumed do nothing.
    ContentRefreshRunnable contentRefreshRunnable = new ContentRefreshRunnable(this);
    PlacemarkInitRunnable placemarkInitRunnable = new PlacemarkInitRunnable(this);
    PlacemarkPostRunnable placemarkPostRunnable = new PlacemarkPostRunnable(this);
    Ue3LoggingParams primaryAction = getPrimaryAction();
    Ue3LoggingParams secondaryAction = getSecondaryAction();
    Ue3LoggingParams tertiaryAction = getTertiaryAction();
    model.onPrimaryTextChanged = contentRefreshRunnable;
    model.onActionClick = placemarkInitRunnable;
    model.onDismiss = placemarkPostRunnable;
    model.primaryLabel = primaryLabel;
    model.secondaryLabel = secondaryLabel;
    model.detailLevel = detailLevel;
    model.subtitle = subtitle;
    model.cancelLabel = cancelLabel;
    model.primaryAction = primaryAction;
    model.secondaryAction = secondaryAction;
    model.tertiaryAction = tertiaryAction;
    Binder2 binder = model.viewBinder;
    ToolbarLayout viewProperties = new ToolbarLayout();
    // A recycled holder for a ToolbarLayout is reused when the registry has one, and its view is
    // reattached; otherwise a new view is inflated and wrapped in a fresh holder.
    ViewModelHolder holder = binder.registry.findRecycled(viewProperties);
    if (holder != null) {
      binder.viewFactory.attachView(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties =
          binder.inflater.inflate(viewProperties, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }
    model.cardPresentation = holder;
    // This is the view that a() stores as contentView.
    return model.cardPresentation.properties.view;
  }

  @Override
  public void e() {
    super.e();
    // The filter is added on every call and removed in f(), so the two calls stay balanced.
    mapListenerRegistry.addListener(featureFilter);

    // Used below as the page's sheetDelegate.
    AccessibilityAnnouncer fragment = new AccessibilityAnnouncer(this);
    PageBuilder pageBuilder = new PageBuilder(PlacemarkFragment.this);
    BottomSheetState p = pageBuilder.a;
    p.hasShadow = false;
    p.statusBarView = null;
    p.isAnimating = true;
    p.isVisible = false;
    p = pageBuilder.a;
    p.overlayView = null;
    p.hasStateChanged = true;
    if (false) {
      p.isScrollable = true;
    }
    p = pageBuilder.a;
    p.headerView = contentView;
    p.peekHeight = AnimationStates.STATE_IDLE;
    pageBuilder = pageBuilder.setSlidingView(getExtraView(), false, null);
    MapViewOptions mapOptions = PlacemarkFragment.this.buildCardConfig();
    p = pageBuilder.a;
    p.mapOptions = mapOptions;
    p.sheetDelegate = fragment;
    p.tabCount = 2;
    // Setting this fragment as stateListener connects the page to onSheetChanged, which starts the
    // wait for the map.
    p.stateListener = this;
    p.pendingState = 2;
    // Subclasses opt in by overriding shouldUseFullscreen, which returns false here.
    if (PlacemarkFragment.this.shouldUseFullscreen()) {
      pageBuilder.a.activePointerId = 2;
    }
    cardPresenter.removePopup(pageBuilder.build());
    PlacemarkCardModel model = cardModel;
    ViewModelHolder<ListItem> holder = model.cardPresentation;
    // Binds the model to the view from createCardView; the null check covers the case where no
    // holder has been created yet.
    if (holder != null) {
      holder.setViewModel(model);
    }
    // The card is filled here without an announcement; updateCardWithAnnouncement is the
    // announcing path.
    if (placemark != null) {
      updateCard(false /* announce */);
    }
  }

  @Override
  public final void onSheetChanged(BottomSheetState sheetState) {
    // When mapReadyFuture completes, PlacemarkResultListener, wrapped in a CallbackWrapper and a
    // CancelableCallback, runs on backgroundExecutor. The wrapper is kept in placemarkFuture so
    // t() can detach it, and each call replaces any earlier reference.
    ListenableFuture listenableFuture = mapDataProvider.get().mapReadyFuture;
    PlacemarkResultListener callbackWrapper = new PlacemarkResultListener(this);
    Executor executor = backgroundExecutor;
    CancelableCallback wrapper =
        new CancelableCallback<>(new CallbackWrapper<>(callbackWrapper));
    Futures.addCallback(
        listenableFuture, wrapper, executor);
    placemarkFuture = wrapper;
  }

  /**
   * Centers the map on the placemark.
   */
  public void showPlacemarkOnMap() {
    // Does nothing when there is no placemark or it has no coordinates; otherwise it centers the
    // camera on the placemark.
    Place centerPlacemark = placemark;
    if (centerPlacemark != null) {
      LatLng2 placemarkLatLng = centerPlacemark.getLatLng();
      if (placemarkLatLng != null) {
        mapDataProvider.get().moveCamera(CameraUpdateFactory.centerOn(placemarkLatLng), null);
      }
    }
  }

  @Override
  public void f() {
    // Undoes e(): the tap filter is removed, and the marker that PlacemarkResultListener added, if
    // any, is taken off the map.
    mapListenerRegistry.removeListener(featureFilter);
    if (selectedFeature != null) {
      mapEngineProvider.get().removeMarker(selectedFeature);
    }
    super.f();
  }

  @Override
  public void t() {
    super.t();
    // Sets the pending callback's callbackRef to null and drops the reference;
    // PlacemarkResultListener also nulls this field after it runs.
    CancelableCallback<MapView> future = placemarkFuture;
    if (future != null) {
      future.callbackRef.set(null);
      placemarkFuture = null;
    }
  }

  /**
   * Updates the card from the placemark and announces the new text for accessibility.
   */
  public void updateCardWithAnnouncement() {
    updateCard(true /* announce */);
  }

  /**
   * With a placemark, the headline comes from getPlacemarkTitle and the description from
   * getSecondaryText; without one, both are set to "". Both branches set isDismissible to false
   * and rebind the model when a holder exists, and only the placemark branch can announce.
   */
  private void updateCard(boolean announce) {
    if (placemark != null) {
      PlacemarkCardModel model = cardModel;
      String title = getPlacemarkTitle();
      String description = getSecondaryText();
      model.headline = title;
      model.description = description;
      model.isDismissible = false;
      ViewModelHolder<ListItem> holder = model.cardPresentation;
      if (holder != null) {
        holder.setViewModel(model);
      }
      if (announce) {
        // Uses contentView, so this path needs createCardView to have run.
        contentView.announceForAccessibility(getAccessibilityText());
      }
    } else {
      PlacemarkCardModel model = cardModel;
      String description = "";
      String title = "";
      model.headline = title;
      model.description = description;
      model.isDismissible = false;
      ViewModelHolder<ListItem> holder = model.cardPresentation;
      if (holder != null) {
        holder.setViewModel(model);
      }
    }
  }

  /**
   * Returns the primary text to be displayed for the placemark.
   */
  public String getPlacemarkTitle() {
    // Defaults to getPlacemarkDescription, which needs a non-null placemark; subclasses may
    // override it.
    return getPlacemarkDescription();
  }

  /**
   * When aF is false, only the placemark title is returned. Otherwise the title and any non-empty
   * secondary text are put into an AccessibleTextBuilder built from z_3's b field, or from null
   * when z_3 is null; for example, a title with empty secondary text gives just the title part.
   */
  final String getAccessibilityText() {
    String str;
    if (!aF) {
      str = getPlacemarkTitle();
    } else {
      y fragment = z_3;
      AccessibleTextBuilder textBuilder =
          new AccessibleTextBuilder(fragment != null ? fragment.b : null);
      CharSequence placematkTitle = getPlacemarkTitle();
      if (placematkTitle != null && placematkTitle.length() != 0) {
        textBuilder.append(placematkTitle);
        textBuilder.useLongPause = true;
      }
      String secondaryText = getSecondaryText();
      if (!Strings.isNullOrEmpty(secondaryText)) {
        if (secondaryText != null && secondaryText.length() != 0) {
          textBuilder.append(secondaryText);
          textBuilder.useLongPause = true;
        }
      }
      str = textBuilder.toString();
    }
    return str;
  }

  /**
   * Returns the placemark's text from its location description, falling back to its display
   * name.
   */
  public final String getPlacemarkDescription() {
    // Reads the placemark's details with the RouteDetails parser and default instance, then takes
    // its locationDescription; each unset message on the way is replaced by its DEFAULT_INSTANCE,
    // so the reads below do not fail on null.
    LocationDescription description = placemark.details.get(
        (Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        RouteDetails.DEFAULT_INSTANCE).locationDescription;
    LocationDescriptionCase descriptionCase = LocationDescriptionCase.forNumber(
        (description == null ? LocationDescription.DEFAULT_INSTANCE : description)
            .descriptionCase);
    String text;
    // The switch uses the enum's ordinal, so cases 0 to 4 depend on the declaration order of
    // LocationDescriptionCase; any other ordinal falls back to the placemark's display name.
    switch ((descriptionCase == null ? LocationDescriptionCase.UNSUPPORTED : descriptionCase)
        .ordinal()) {
      case 0: {
        // Each case reads the details again rather than reusing description, and it takes one
        // sub-message's text field, using that sub-message's default instance when it is unset.
        LocationDescription current = placemark.details.get(
            (Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            RouteDetails.DEFAULT_INSTANCE).locationDescription;
        TextDescription textDescription =
            (current == null ? LocationDescription.DEFAULT_INSTANCE : current).textDescription;
        text = (textDescription == null ? TextDescription.DEFAULT_INSTANCE : textDescription).text;
        break;
      }
      case 1: {
        LocationDescription current = placemark.details.get(
            (Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            RouteDetails.DEFAULT_INSTANCE).locationDescription;
        LabelDescription labelDescription =
            (current == null ? LocationDescription.DEFAULT_INSTANCE : current).labelDescription;
        text = (labelDescription == null ? LabelDescription.DEFAULT_INSTANCE : labelDescription)
            .label;
        break;
      }
      case 2: {
        LocationDescription current = placemark.details.get(
            (Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            RouteDetails.DEFAULT_INSTANCE).locationDescription;
        NameDescription nameDescription =
            (current == null ? LocationDescription.DEFAULT_INSTANCE : current).nameDescription;
        text = (nameDescription == null ? NameDescription.DEFAULT_INSTANCE : nameDescription).name;
        break;
      }
      case 3: {
        LocationDescription current = placemark.details.get(
            (Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            RouteDetails.DEFAULT_INSTANCE).locationDescription;
        TitleDescription titleDescription =
            (current == null ? LocationDescription.DEFAULT_INSTANCE : current).titleDescription;
        text = (titleDescription == null ? TitleDescription.DEFAULT_INSTANCE : titleDescription)
            .title;
        break;
      }
      case 4: {
        LocationDescription current = placemark.details.get(
            (Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            RouteDetails.DEFAULT_INSTANCE).locationDescription;
        LinesDescription linesDescription =
            (current == null ? LocationDescription.DEFAULT_INSTANCE : current).linesDescription;
        Iterable lines =
            (linesDescription == null ? LinesDescription.DEFAULT_INSTANCE : linesDescription).lines;
        // Lines are joined with newlines: for example, "1 Main St" and "Springfield" give "1 Main
        // St\nSpringfield", and an empty list gives "".
        Joiner joiner = Joiner.on("\n");
        Iterator iterator = lines.iterator();
        text = joiner.appendTo(new StringBuilder(), iterator).toString();
        break;
      }
      default:
        text = placemark.getDisplayName();
        break;
    }
    return text;
  }

  /**
   * Clears the card's headline and description.
   */
  public final void clearCard() {
    // Sets the headline and description to "" and isHidden to false, then binds the model to
    // cardPresentation.
    PlacemarkCardModel model = cardModel;
    String description = "";
    String headline = "";
    model.headline = headline;
    model.description = description;
    model.isHidden = false;
    model.cardPresentation.setViewModel(model);
    ViewModelHolder<ListItem> holder = model.cardPresentation;
    if (holder != null) {
      holder.setViewModel(model);
    }
  }

  /**
   * Returns the card's title.
   */
  public abstract String getTitle();

  /**
   * Returns the card's subtitle.
   */
  public abstract String getSubtitle();


  /**
   * Returns the card's detail level.
   */
  public int getDetailLevel() {
    // Copied into PlacemarkCardModel.detailLevel and from there into the toolbar's minHeight.
    return 1;
  }

  /**
   * Returns the label of the card's action button.
   */
  public abstract String getActionText();

  /**
   * Read in e(); when it is true, the page's activePointerId is set to 2.
   */
  public boolean shouldUseFullscreen() { return false; }

  /**
   * @return whether a marker is added to the map for the placemark.
   */
  public boolean shouldShowOnMap() { return true; }

  /**
   * These three defaults feed the card model's primaryAction, secondaryAction and tertiaryAction,
   * which getView uses as the logging params for the toolbar and the action button; they stay null
   * unless a subclass overrides them.
   */
  @Nullable
  public Ue3LoggingParams getPrimaryAction() { return null; }

  @Nullable
  public Ue3LoggingParams getSecondaryAction() { return null; }

  @Nullable
  public Ue3LoggingParams getTertiaryAction() { return null; }

  /**
   * Called when the card's action button is used.
   */
  public abstract void onCardShown();

  /**
   * Called from the card model's dismiss callback; does nothing by default.
   */
  public void onCardHidden() {
  }

  /**
   * Called for map taps reported to this fragment's listener.
   */
  public abstract boolean shouldShowFeature(MapObjectHolder mapObjectHolder);

  /**
   * @return an extra view passed to the page builder, or null
   */
  @Nullable
  public View getExtraView() { return null; }

  /**
   * @return the secondary text shown on the card
   */
  public String getSecondaryText() { return ""; }
}
