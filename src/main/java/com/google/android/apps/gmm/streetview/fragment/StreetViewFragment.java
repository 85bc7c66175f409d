/*
 * Hosts a Street View panorama screen. onCreateView restores the starting panorama, position,
 * orientation and placemark from saved state or fragment arguments, inflates the toolbar layout,
 * builds the view model and points the pano view at the target. onStart resumes GL rendering,
 * subscribes the view model and the fragment to panorama-changed events on the UI thread, shows
 * the page through the layout controller and builds the header visibility controller; onPause
 * removes the subscriptions and pauses rendering. The three click and selection listeners reach
 * back into this fragment's public fields, so those fields are state shared with them. Many view
 * fields are nullable, and most code checks them before use.
 */
package com.google.android.apps.gmm.streetview.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.accessibility.util.AccessibilityUtils;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.api.FragmentLayoutController;
import com.google.android.apps.gmm.base.layout.api.MenuDelegate;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.apps.gmm.base.viewmodels.SelectionListener;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.map.geometry.model.GeoCoordinate;
import com.google.android.apps.gmm.map.geometry.model.LatLng;
import com.google.android.apps.gmm.map.geometry.model.LatLngE6;
import com.google.android.apps.gmm.map.internal.vector.GLTextureView;
import com.google.android.apps.gmm.map.internal.vector.GlThreadController;
import com.google.android.apps.gmm.map.util.jni.NativeHelper;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.streetview.orientation.StreetViewController;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.android.apps.gmm.streetview.layout.StreetViewToolbarLayout;
import com.google.android.apps.gmm.streetview.render.ViewStateTypes;
import com.google.android.apps.gmm.streetview.tiles.icons.IconContext;
import com.google.android.apps.gmm.streetview.tiles.icons.IconUpdateListener;
import com.google.android.apps.gmm.streetview.tiles.icons.MarkerIcons;
import com.google.android.apps.gmm.streetview.timing.StreetViewTimers;
import com.google.android.apps.gmm.streetview.view.NavigablePanoView;
import com.google.android.apps.gmm.streetview.view.RendererCacheClearer;
import com.google.android.apps.gmm.streetview.viewmodel.StreetViewViewModel;
import com.google.android.apps.gmm.streetview.viewmodel.StreetViewViewModelFactory;
import com.google.android.apps.gmm.streetview.tutorial.SwipeTutorialState;
import com.google.android.apps.gmm.streetview.viewmodel.ViewModelPanoramaChangedHandler;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.OnAttachRunnable;
import com.google.android.apps.gmm.util.actions.PendingAction;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.res.ColorResources;
import com.google.au.proto.client.PanoramaChangedEvent;
import com.google.au.proto.client.PhotoDescription;
import com.google.au.proto.client.geo.LatLngListMessage;
import com.google.au.proto.client.geo.LatLngListMessageBuilder;
import com.google.au.proto.client.geo.LatLngProto;
import com.google.common.c.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.gmm.render.photo.api.PhotoHandle;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.api.ViewStateBuilder;
import com.google.maps.gmm.render.photo.renderer.PhotoRenderer;
import com.google.maps.proto.imagery.ImageFrontend;
import com.google.maps.proto.imagery.PanoIdentifier;
import com.google.maps.proto.imagery.PanoIdentifierBuilder;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as a StreetViewController (navigation toggling, moveTo, orientation) and as a
 * ShareUriProvider that is added to the NFC provider registry from onStart and removed in onPause.
 */
public class StreetViewFragment extends BaseFragment implements StreetViewController, ShareUriProvider {
   @f.b.a_2
   public MenuDelegate menuDelegate;
   @f.a.a_2
   public NavigablePanoView panoView;
   @f.b.a_2
   public Lazy<NfcProviderRegistry> eventBusProvider;
   @f.b.a_2
   public StreetViewViewModelFactory panoModelFactory;
   @f.b.a_2
   public ExecutorProvider backgroundExecutor;
   @f.b.a_2
   public FragmentLayoutController cardManager;
   @f.b.a_2
   public ViewBinder layoutFactory;
   /**
    * The view model built in onCreateView and bound to the layout holder; its fragment
    * back-reference is set in onCreateView and onStart and cleared in onStop.
    */
   @f.a.a_2
   public StreetViewViewModel panoController;
   @f.a.a_2
   private View bottomControlsView;
   /**
    * The inflated layout root; onStart casts it to ViewGroup and shows the page only when it is
    * set.
    */
   @f.a.a_2
   private View loadingContainerView;
   /**
    * Timers created in onCreateView from the tracking logger and recreated in onStart if missing.
    */
   @f.a.a_2
   private StreetViewTimers photoLogger;
   @f.b.a_2
   public EventLogger elementBinder;
   @f.b.a_2
   public ActionQueue animationManager;
   /**
    * Created in onStart with the header as its first view; onPanoramaChanged adds the bottom
    * controls to its visible or hidden set.
    */
   @f.a.a_2
   public VisibilityController visibilityController;
   @f.b.a_2
   public AnalyticsLogger trackingLogger;
   @f.b.a_2
   public EventBus eventBus;
   /**
    * Looked up in onCreateView; ListScrollListener throws if it is still null when a selection
    * arrives.
    */
   @f.a.a_2
   public ListView listView;
   /**
    * The header view found by headerViewId; it seeds the visibility controller, has its title
    * recoloured and carries the queued update action tag.
    */
   @f.a.a_2
   public View panoRootView;
   /**
    * These listeners are created once per fragment instance and handed to each new view model, so
    * they hold the fragment rather than any view.
    */
   private final View.OnClickListener controlsClickListener = new HideControlsClickListener(this);
   private final View.OnClickListener exitClickListener = new ExitClickListener(this);
   private final SelectionListener scrollListener = new ListScrollListener(this);


   static {
      // Loads native code when the class is first initialized, before any instance can create a
      // pano view.
      NativeHelper.load();
   }

   public StreetViewFragment() {
      new GeoCoordinate();
   }

   @Override
   public final void onLowMemory() {
      NavigablePanoView view = this.panoView;
      if(view != null) {
         // Cache clearing is queued onto the GL thread rather than run here; a view with no GL
         // thread yet gets nothing cleared.
         RendererCacheClearer clearer = new RendererCacheClearer(view);
         GlThreadController glThread = view.glThread;
         if(glThread != null) {
            glThread.queueEvent(clearer);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle bundle) {
      Context context = inflater.getContext();
      RouteListener routeListener = new RouteListener(this);
      this.photoLogger = new StreetViewTimers(this.trackingLogger);
      this.panoView = new NavigablePanoView(context);
      PanoListener panoListener = new PanoListener(this);
      // Gesture and route callbacks are wired into the new pano view before any target is applied
      // to it further down.
      NavigablePanoView createdView = this.panoView;
      createdView.gestureHandler.listener = panoListener;
      createdView.routeListener = routeListener;
      // Without saved state, start from the fragment arguments.
      if(bundle == null) {
         bundle = this.arguments;
      }

      LatLngE6 latLng;
      PanoIdentifier panoId;
      PhotoDescription photoDescription;
      Place placemark;
      boolean showAddressChip;
      LatLng placemarkLatLng;
      UserOrientation orientation;
      // With neither saved state nor arguments, every restored value is null and the address chip
      // defaults to shown.
      if(bundle == null) {
         latLng = null;
         panoId = null;
         photoDescription = null;
         placemark = null;
         showAddressChip = true;
         placemarkLatLng = null;
         orientation = null;
      } else {
         // A pano id is built only when both the id string and the frontend number are present; if
         // either key is missing panoId stays null.
         if(!bundle.containsKey("panoId") || !bundle.containsKey("panoFrontend")) {
            panoId = null;
         } else {
            PanoIdentifierBuilder idBuilder = (PanoIdentifierBuilder)PanoIdentifier.DEFAULT_INSTANCE.a(br.e, null);
            String idString = bundle.getString("panoId");
            idBuilder.G();
            PanoIdentifier idInstance = (PanoIdentifier)idBuilder.b_3;
            // A null string stored under panoId fails with NullPointerException instead of
            // producing an empty id.
            if(idString == null) {
               throw new NullPointerException();
            }

            // Each field write also ORs its presence bit into bitField0_, as every builder step in
            // this class does.
            idInstance.bitField0_ |= 2;
            idInstance.panoId_ = idString;
            // forNumber returns null for a number that is not a known frontend, which then fails
            // with NullPointerException.
            ImageFrontend frontend = ImageFrontend.forNumber(bundle.getInt("panoFrontend"));
            idBuilder.G();
            PanoIdentifier frontendInstance = (PanoIdentifier)idBuilder.b_3;
            if(frontend == null) {
               throw new NullPointerException();
            }

            frontendInstance.bitField0_ |= 1;
            frontendInstance.frontend_ = frontend.number;
            panoId = (PanoIdentifier)idBuilder.L();
         }

         // The address chip is shown unless the bundle explicitly turns it off.
         if(bundle.containsKey("addressChip")) {
            showAddressChip = bundle.getBoolean("addressChip");
         } else {
            showAddressChip = true;
         }

         if(bundle.containsKey("latLng")) {
            // The position arrives as LatLngProto bytes, the form onSaveInstanceState writes, and
            // is kept as integer degrees times one million, e.g. 37.422 degrees is 37422000.
            LatLngProto latLngProto = ProtoParsers.parseFromBundle(bundle, "latLng", (dp)LatLngProto.DEFAULT_INSTANCE.a(br.d, null), null);
            if(latLngProto == null) {
               throw new NullPointerException();
            }

            latLng = new LatLngE6(latLngProto.latE6_, latLngProto.lngE6_);
         } else {
            latLng = null;
         }

         // A saved orientation wins; otherwise a non-zero initialYaw seeds a new orientation with
         // only its heading set. A yaw of exactly 0 counts as absent and leaves orientation null.
         orientation = (UserOrientation)bundle.getParcelable("userOrientation");
         bundle.getString("address");
         float initialYaw = bundle.getFloat("initialYaw", 0.0F);
         if(orientation == null && initialYaw != 0.0F) {
            orientation = new UserOrientation();
            orientation.heading = UserOrientation.normalizeHeading(initialYaw);
         }

         // placemarkLatLng and placemark are read as Serializable extras, and photoDescription is
         // parsed from a byte array extra.
         placemarkLatLng = (LatLng)bundle.getSerializable("placemarkLatLng");
         photoDescription = (PhotoDescription)ProtoParsers.parseBytesOrNull(bundle.getByteArray("photoDescription"), (dp)PhotoDescription.DEFAULT_INSTANCE.a(br.d, null));
         placemark = (Place)bundle.getSerializable("placemark");
      }

      // If the binder's registry already holds a holder for this layout, its view is passed to
      // recycle first; otherwise the layout is inflated and a new holder attached to its
      // properties.
      ViewBinder binder = this.layoutFactory;
      StreetViewToolbarLayout layout = new StreetViewToolbarLayout();
      ViewModelHolder holder = binder.registry.findHolder(layout);
      if(holder != null) {
         binder.viewFactory.recycle(null, holder.properties.view, true);
      }

      if(holder == null) {
         ViewProperties properties = binder.viewInflater.inflate(layout, null, true, true, null);
         holder = new ViewModelHolder<>(properties);
         properties.onHolderAttached(holder);
      }

      // The root doubles as the loading container and takes the pano touch listener; the header,
      // bottom controls and list are found inside it by id.
      View root = holder.properties.view;
      this.loadingContainerView = root;
      root.setOnTouchListener(new PanoTouchListener(this));
      this.panoRootView = CurvularViews.findView(root, StreetViewToolbarLayout.headerViewId);
      this.bottomControlsView = CurvularViews.findView(root, StreetViewToolbarLayout.bottomControlsViewId);
      this.listView = CurvularViews.findViewOfType(root, StreetViewToolbarLayout.listViewId, ListView.class);
      StreetViewViewModelFactory factory = this.panoModelFactory;
      View.OnClickListener controlsListener = this.controlsClickListener;
      View.OnClickListener exitListener = this.exitClickListener;
      SelectionListener selectionListener = this.scrollListener;
      // The view model receives the restored pano id, position, chip flag, photo description and
      // placemark plus this fragment's three listeners; each provider result goes through
      // checkNotNull with its own index, while the sharing provider is passed as is.
      this.panoController = new StreetViewViewModel(StreetViewViewModelFactory.checkNotNull(factory.fragmentManagerProvider.a(), 1), StreetViewViewModelFactory.checkNotNull(factory.locationProvider.a(), 2), StreetViewViewModelFactory.checkNotNull(factory.networkProvider.a(), 3), factory.sharingProvider, StreetViewViewModelFactory.checkNotNull(factory.photoUploaderProvider.a(), 5), StreetViewViewModelFactory.checkNotNull(factory.contributionsProvider.a(), 6), StreetViewViewModelFactory.checkNotNull(factory.preferencesProvider.a(), 7), StreetViewViewModelFactory.checkNotNull(factory.executorProvider.a(), 8), panoId, latLng, showAddressChip, null, controlsListener, StreetViewViewModelFactory.checkNotNull(exitListener, 15), selectionListener, photoDescription, placemark);
      // The initial ViewState gets a pano id and type only when a pano id was restored; otherwise
      // the default state is applied.
      ViewStateBuilder viewStateBuilder = (ViewStateBuilder)ViewState.DEFAULT_INSTANCE.a(br.e, null);
      if(panoId != null) {
         String idString = panoId.panoId_;
         viewStateBuilder.G();
         ViewState idState = (ViewState)viewStateBuilder.b_3;
         if(idString == null) {
            throw new NullPointerException();
         }

         idState.bitField0_ |= 2;
         idState.panoId_ = idString;
         ImageFrontend frontend = ImageFrontend.forNumber(panoId.frontend_);
         // An unrecognized frontend maps as IMAGE_UNKNOWN. A type of 0 throws; any other type is
         // stored one lower, e.g. a returned 3 is stored as 2.
         int viewStateType = ViewStateTypes.toViewStateType(frontend == null ? ImageFrontend.IMAGE_UNKNOWN : frontend);
         viewStateBuilder.G();
         ViewState typeState = (ViewState)viewStateBuilder.b_3;
         if(viewStateType == 0) {
            throw new NullPointerException();
         }

         typeState.bitField0_ |= 1;
         int typeValue = viewStateType - 1;
         if(viewStateType == 0) {
            throw null;
         }

         typeState.type_ = typeValue;
      }

      NavigablePanoView view = this.panoView;
      if(view != null) {
         ViewState viewState = (ViewState)viewStateBuilder.L();
         GeoPointBuilder pointBuilder = (GeoPointBuilder)GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
         // Without a restored position the target is 0,0. E6 values are divided by one million,
         // e.g. latE6 48858370 becomes 48.85837.
         double latitude = latLng != null ? latLng.latE6 / 1E06 : 0.0;
         pointBuilder.G();
         GeoPoint latitudePoint = (GeoPoint)pointBuilder.b_3;
         latitudePoint.flags |= 2;
         latitudePoint.latitude_ = latitude;
         double longitude = latLng != null ? latLng.lngE6 / 1E06 : 0.0;
         pointBuilder.G();
         GeoPoint longitudePoint = (GeoPoint)pointBuilder.b_3;
         longitudePoint.flags |= 1;
         longitudePoint.longitude_ = longitude;
         view.applyRouteTarget(viewState, (GeoPoint)pointBuilder.L(), orientation);
         // When a placemark position was given, a one-point list holding it is fetched on the
         // background thread pool, with an IconUpdateListener built from the marker icons and that
         // position.
         if(placemarkLatLng != null) {
            MarkerIcons markerIcons = this.panoView.markerIcons;
            IconContext iconContext = new IconContext(markerIcons, placemarkLatLng);
            LatLngListMessageBuilder listBuilder = (LatLngListMessageBuilder)LatLngListMessage.DEFAULT_INSTANCE.a(br.e, null);
            LatLngProto placemarkProto = placemarkLatLng.toLatLngE6().toProto();
            listBuilder.G();
            LatLngListMessage listMessage = (LatLngListMessage)listBuilder.b_3;
            if(placemarkProto == null) {
               throw new NullPointerException();
            }

            if(!listMessage.points_.a()) {
               listMessage.points_ = bk.a(listMessage.points_);
            }

            listMessage.points_.add(placemarkProto);
            markerIcons.network.fetch((LatLngListMessage)listBuilder.L(), new IconUpdateListener(iconContext), ThreadType.BACKGROUND_THREADPOOL);
         }
      }

      StreetViewViewModel viewModel = this.panoController;
      if(viewModel != null) {
         // The view model gets its back-reference and, if it has none, an orientation read from
         // the current camera before it is bound to the holder.
         viewModel.fragment = this;
         if(viewModel.userOrientation == null) {
            viewModel.userOrientation = this.getOrientation();
         }

         holder.setViewModel(this.panoController);
      }

      // The header's title text view is recoloured from the qu_grey_white_1000 colour resource.
      View header = this.panoRootView;
      if(header != null) {
         TextView title = CurvularViews.findViewOfType(header, ContentStyles.titleStyleKey, TextView.class);
         title.setTextColor(ViewAttributes.resolveColor(ColorResources.fromResource(R.color.qu_grey_white_1000), title));
      }

      return root;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Rendering resumes only while a pano view exists, which is not the case after
      // onDestroyView.
      GLTextureView glView = this.panoView;
      if(glView != null) {
         glView.onResume();
      }

      StreetViewViewModel viewModel = this.panoController;
      if(viewModel != null) {
         // The back-reference cleared in onStop is restored, then the view model is subscribed on
         // its own event bus to PanoramaChangedEvent, handled on the UI thread.
         viewModel.fragment = this;
         if(viewModel.userOrientation == null) {
            viewModel.userOrientation = this.getOrientation();
         }

         StreetViewViewModel registeredModel = this.panoController;
         EventBus modelEventBus = registeredModel.eventBus;
         fn handlers = new gf<>();
         Class<PanoramaChangedEvent> eventType = PanoramaChangedEvent.class;
         Class rawEventType = PanoramaChangedEvent.class;
         ThreadType thread = ThreadType.UI_THREAD;
         handlers.a(eventType, new ViewModelPanoramaChangedHandler(rawEventType, registeredModel, thread));
         modelEventBus.registerHandlers(registeredModel, (ge)handlers.a());
      }

      // Recreate the timers if they are missing.
      if(this.photoLogger == null) {
         AnalyticsLogger logger = this.trackingLogger;
         this.photoLogger = new StreetViewTimers(logger);
      }

      // Everything below needs the inflated root: without it no page is shown, no visibility
      // controller is built and neither the event bus nor the NFC registry registration happens.
      ViewGroup container = (ViewGroup)this.loadingContainerView;
      if(container != null) {
         FragmentLayoutController layoutController = this.cardManager;
         // The page uses this fragment's content view as overlay, is scrollable only when that
         // view exists, starts not visible, uses the shared slide animator, and gets a
         // TransitionListener over the container as its state listener.
         PageBuilder builder = new PageBuilder();
         builder.page.dragHandle = null;
         builder.page.isAnimating = true;
         View contentView = this.getContentView();
         builder.page.overlayView = contentView;
         builder.page.hasStateChanged = true;
         if(contentView != null) {
            builder.page.isScrollable = true;
         }

         builder.page.isVisible = false;
         SlideAnimator sheetVisuals = SlideAnimator.slideAnimator;
         builder.page.sheetVisuals = sheetVisuals;
         builder.page.sheetDelegate = this;
         TransitionListener transitionListener = new TransitionListener(this, container);
         builder.page.stateListener = transitionListener;
         layoutController.apply(builder.build());
         // The header alone is copied into a list with capacity six that seeds the new visibility
         // controller.
         View header = this.panoRootView;
         if(header != null) {
            View[] views = new View[]{header};
            bf.a(1, "arraySize");
            ArrayList list = new ArrayList<>(6);
            Collections.addAll(list, views);
            this.visibilityController = new VisibilityController(this, list);
         }

         // The fragment subscribes to PanoramaChangedEvent on the UI thread through its own
         // PanoramaChangedHandler, then joins the NFC provider registry as a share URI source.
         EventBus bus = this.eventBus;
         fn handlers = new gf<>();
         Class<PanoramaChangedEvent> eventType = PanoramaChangedEvent.class;
         Class rawEventType = PanoramaChangedEvent.class;
         ThreadType thread = ThreadType.UI_THREAD;
         handlers.a(eventType, new PanoramaChangedHandler(rawEventType, this, thread));
         bus.registerHandlers(this, (ge)handlers.a());
         this.eventBusProvider.get().addProvider(this);
      }
   }

   @Override
   public final void onPause() {
      View header = this.panoRootView;
      if(header != null) {
         // Queued header update actions are cancelled so none run while paused.
         this.animationManager.cancelActions(header);
      }

      GLTextureView glView = this.panoView;
      if(glView != null) {
         glView.onPause();
      }

      StreetViewViewModel viewModel = this.panoController;
      if(viewModel != null) {
         // Unregistration mirrors onStart: the view model, then this fragment, then the NFC
         // registry, before the superclass pause.
         viewModel.eventBus.unregister(viewModel);
      }

      this.eventBus.unregister(this);
      this.eventBusProvider.get().removeProvider(this);
      super.onPause();
   }

   @Override
   public final void onDestroyView() {
      NavigablePanoView view = this.panoView;
      if(view != null) {
         // The pano view's refresh task is queued on its GL thread before the reference is
         // dropped; panoView then stays null until the next onCreateView.
         Runnable refreshTask = view.refreshTask;
         GlThreadController glThread = view.glThread;
         if(glThread != null) {
            glThread.queueEvent(refreshTask);
         }

         this.panoView = null;
      }

      super.onDestroyView();
   }

   @Override
   public final void onStop() {
      super.onStop();
      StreetViewViewModel viewModel = this.panoController;
      if(viewModel != null) {
         // The back-reference is cleared here and restored in onStart, and any running swipe
         // tutorial animation is cancelled.
         viewModel.fragment = null;
         SwipeTutorialState tutorialState = viewModel.swipeTutorialState;
         if(tutorialState != null) {
            ValueAnimator animator = tutorialState.animator;
            if(animator != null) {
               animator.cancel();
            }
         }
      }

   }

   @Override
   public final boolean toggleNavigationEnabled() {
      NavigablePanoView view = this.panoView;
      if(view != null) {
         // Flips navigation and makes location listening follow it; the result is the new state,
         // or false when there is no pano view.
         view.navigationEnabled ^= true;
         view.setLocationListening(view.navigationEnabled);
         if(view.navigationEnabled) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isNavigationEnabled() {
      NavigablePanoView view = this.panoView;
      // False whenever there is no pano view.
      return view != null && view.navigationEnabled;
   }

   @Override
   public void applyAccessibilityLabel(View view) {
      StreetViewViewModel viewModel = this.panoController;
      String address;
      // With no view model the address is "" and still takes the formatted branch; only a null
      // address from the view model selects the plain STREET_VIEW label.
      if(viewModel == null) {
         address = "";
      } else {
         address = viewModel.address;
      }

      String label;
      if(address != null) {
         Object[] formatArgs = new Object[]{address};
         label = this.getHostContext().getString(R.string.ACCESSIBILITY_FRAGMENT_TRANSITION_STREETVIEW, formatArgs);
      } else {
         label = this.getHostContext().getString(R.string.STREET_VIEW);
      }

      AccessibilityUtils.setLabel(view, label);
   }

   @Override
   public EventCode getEventCode() {
      return EventCode.STREET_VIEW;
   }

   @Override
   public final FeedbackSource getFeedbackSource() {
      return FeedbackSource.STREETVIEW;
   }

   @Override
   public final Uri getShareUri() {
      StreetViewViewModel viewModel = this.panoController;
      // With no view model an empty Uri is returned instead of null.
      return viewModel == null ? new Uri.Builder().build() : viewModel.getShareUri();
   }

   @Override
   public final UserOrientation getOrientation() {
      NavigablePanoView view = this.panoView;
      // Each call returns a new UserOrientation, built from the current camera or a default one
      // when there is no pano view.
      return view != null ? new UserOrientation(view.cameraController.camera) : new UserOrientation();
   }

   /**
    * Returns the id from the metadata of the renderer's current photo handle, or "" when the view,
    * renderer or handle is missing; onSaveInstanceState treats a zero-length id as no panorama.
    */
   private final String getPanoId() {
      NavigablePanoView view = this.panoView;
      String panoId;
      if(view != null) {
         PhotoRenderer renderer = view.photoRenderer;
         if(renderer != null) {
            PhotoHandle handle = renderer.photoSource.getHandle();
            if(handle != null) {
               return handle.getMetadata().panoId_;
            }
         }

         panoId = "";
      } else {
         panoId = "";
      }

      return panoId;
   }

   @Override
   public final void moveTo(@f.a.a_2 PanoIdentifier panoId, @f.a.a_2 LatLngE6 latLng, @f.a.a_2 UserOrientation orientation) {
      NavigablePanoView view = this.panoView;
      // A null pano id or missing view makes this a no-op; a null latLng sends the default
      // GeoPoint as the target.
      if(panoId != null && view != null) {
         GeoPoint target;
         if(latLng != null) {
            GeoPointBuilder pointBuilder = (GeoPointBuilder)GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
            int latE6 = latLng.latE6;
            pointBuilder.G();
            GeoPoint latitudePoint = (GeoPoint)pointBuilder.b_3;
            latitudePoint.flags |= 2;
            // E6 values scale by 1e-06, e.g. lngE6 2294481 becomes 2.294481 degrees.
            latitudePoint.latitude_ = latE6 * 1e-06;
            int lngE6 = latLng.lngE6;
            pointBuilder.G();
            GeoPoint longitudePoint = (GeoPoint)pointBuilder.b_3;
            longitudePoint.flags |= 1;
            longitudePoint.longitude_ = lngE6 * 1e-06;
            target = (GeoPoint)pointBuilder.L();
         } else {
            target = GeoPoint.DEFAULT_INSTANCE;
         }

         ViewStateBuilder viewStateBuilder = (ViewStateBuilder)ViewState.DEFAULT_INSTANCE.a(br.e, null);
         String idString = panoId.panoId_;
         viewStateBuilder.G();
         ViewState idState = (ViewState)viewStateBuilder.b_3;
         if(idString == null) {
            throw new NullPointerException();
         }

         idState.bitField0_ |= 2;
         idState.panoId_ = idString;
         ImageFrontend frontend = ImageFrontend.forNumber(panoId.frontend_);
         // This builds the view state the same way onCreateView does, so a change to one should be
         // mirrored in the other.
         int viewStateType = ViewStateTypes.toViewStateType(frontend == null ? ImageFrontend.IMAGE_UNKNOWN : frontend);
         viewStateBuilder.G();
         ViewState typeState = (ViewState)viewStateBuilder.b_3;
         if(viewStateType == 0) {
            throw new NullPointerException();
         }

         typeState.bitField0_ |= 1;
         int typeValue = viewStateType - 1;
         if(viewStateType == 0) {
            throw null;
         }

         typeState.type_ = typeValue;
         view.applyRouteTarget((ViewState)viewStateBuilder.L(), target, orientation);
      }

   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      // With a panorama showing, the current pano id, address, camera position and orientation are
      // saved; otherwise the fragment arguments are copied into the bundle.
      if(this.getPanoId().length() != 0) {
         bundle.putString("panoId", this.getPanoId());
         StreetViewViewModel viewModel = this.panoController;
         if(viewModel != null) {
            bundle.putString("address", viewModel.address);
         }

         // The position falls back to 0,0 when there is no view, and to the default GeoPoint when
         // the camera has none.
         NavigablePanoView view = this.panoView;
         LatLngE6 latLng;
         if(view == null) {
            latLng = new LatLngE6(0, 0);
         } else {
            GeoPoint position = view.cameraController.camera.position;
            if(position == null) {
               position = GeoPoint.DEFAULT_INSTANCE;
            }

            LatLng cameraLatLng;
            if(position != null) {
               cameraLatLng = new LatLng(position.latitude_, position.longitude_);
            } else {
               cameraLatLng = null;
            }

            if(cameraLatLng == null) {
               latLng = new LatLngE6(0, 0);
            } else {
               latLng = cameraLatLng.toLatLngE6();
            }
         }

         if(latLng != null) {
            // Stored as a byte array under "latLng", which onCreateView parses back as a
            // LatLngProto.
            bundle.putByteArray("latLng", latLng.toProto().G());
         }

         bundle.putParcelable("userOrientation", this.getOrientation());
      } else {
         bundle.putAll(this.arguments);
      }

   }

   @Subscribe(
      thread = ThreadType.UI_THREAD
   )
   public void onPanoramaChanged(PanoramaChangedEvent event) {
      StreetViewViewModel viewModel = this.panoController;
      if(viewModel != null) {
         // While the view model reports a visible state, the bottom controls join the controller's
         // visible set, first set to INVISIBLE if the controller is not visible; otherwise they
         // join its hidden set. Either way refresh is called after the change.
         if(viewModel.getVisibilityState().isVisible()) {
            View bottomControls = this.bottomControlsView;
            if(bottomControls != null) {
               VisibilityController controller = this.visibilityController;
               if(controller != null) {
                  if(!controller.visible) {
                     bottomControls.setVisibility(View.INVISIBLE);
                  }

                  controller.visibleViews.add(bottomControls);
                  controller.refresh();
               }
            }
         } else {
            View bottomControls = this.bottomControlsView;
            if(bottomControls != null) {
               VisibilityController controller = this.visibilityController;
               if(controller != null) {
                  controller.hiddenViews.add(bottomControls);
                  controller.refresh();
               }
            }
         }

         // Only while resumed, an update action for the header is queued, chained after any
         // pending action stored in the header's view_update_action tag; it then replaces that tag
         // so the next event chains after it.
         if(this.resumed) {
            View header = this.panoRootView;
            if(header != null) {
               ActionQueue actionQueue = this.animationManager;
               UpdateCallback callback = new UpdateCallback(this, viewModel);
               ThreadType.UI_THREAD.checkEnabled(true);
               OnAttachRunnable action = new OnAttachRunnable(header, actionQueue, callback);
               PendingAction pending = (PendingAction)header.getTag(R.id.view_update_action);
               if(pending == null) {
                  actionQueue.add(action);
               } else {
                  actionQueue.add(pending, action);
               }

               header.setTag(R.id.view_update_action, action);
            }
         }
      }

   }

   @Override
   public UiElementValue getUiElementValue() {
      // Reuses getEventCode, so the UI element value always follows the event code.
      return this.getEventCode();
   }
}
