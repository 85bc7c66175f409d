/*
 * Drives an editing screen for an event record. b(Bundle) reads a serialized KnowledgeEntityEdit
 * from the saved state or from the bundle in k, builds the name, date-time, location, category,
 * website, description and photo view models, and combines them into one EventEditViewModel. The
 * header and form views are built from those models later, in a(LayoutInflater, ...). While the
 * screen is open, three map layers are switched off, the window's soft input mode is replaced and
 * the orientation may be locked; t() and f() restore these. Places, categories, photos and search
 * picks arrive through a(Object), b_(Object) and a(SuggestQuery, ...), and they update the shared
 * locationModel and photoListState.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentLauncher;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.api.PageLayoutManager;
import com.google.android.apps.gmm.base.layout.state.FragmentState;
import com.google.android.apps.gmm.base.layout.state.FragmentStateBuilder;
import com.google.android.apps.gmm.base.layout.state.FragmentStateListener;
import com.google.android.apps.gmm.base.layout.state.MapState;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.search.params.SearchParams;
import com.google.android.apps.gmm.base.viewmodel.HeaderViewModel;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ListenerRegistry;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.controller.ExperiencesController;
import com.google.android.apps.gmm.experiences.details.loader.ExperienceDetailsLoader;
import com.google.android.apps.gmm.layers.api.LayerOverride;
import com.google.android.apps.gmm.layers.api.LayerToggles;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.api.LayersService;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.data.proto.FeatureInfos;
import com.google.android.apps.gmm.map.api.geo.GeoPoint;
import com.google.android.apps.gmm.mylocation.camera.api.CameraMoveType;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.overlays.api.OverlayType;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoPickerResult;
import com.google.android.apps.gmm.photo.media.PhotoService;
import com.google.android.apps.gmm.photo.media.PickedPhoto;
import com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPickerResult;
import com.google.android.apps.gmm.place.loader.PlacemarkLoader;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.shared.display.ScreenProperties;
import com.google.android.apps.gmm.shared.inject.api.ComponentLookup;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.suggest.api.SuggestListener;
import com.google.android.apps.gmm.suggest.data.SuggestionDetails;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.ugc.events.api.EventEditTracker;
import com.google.android.apps.gmm.ugc.events.data.EventsDataHolder;
import com.google.android.apps.gmm.ugc.events.layouts.EventFormLayout;
import com.google.android.apps.gmm.ugc.events.layouts.EventHeaderLayout;
import com.google.android.apps.gmm.ugc.events.layouts.EventLocationLayout;
import com.google.android.apps.gmm.ugc.events.viewmodel.CategoryController;
import com.google.android.apps.gmm.ugc.events.viewmodel.EventFormProperties;
import com.google.android.apps.gmm.ugc.events.viewmodel.EventFormViewModel;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.concurrent.api.UiExecutor;
import com.google.android.libraries.curvular.Binder;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewRenderer;
import com.google.common.a.bi;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ex;
import com.google.maps.fuel.EventField;
import com.google.maps.fuel.EventFieldValue;
import com.google.maps.fuel.EventFieldValueCase;
import com.google.maps.fuel.EventPlace;
import com.google.maps.fuel.KnowledgeEntityEdit;
import com.google.maps.graphics.proto.RenderFeature;
import com.google.maps.info.FeatureInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.CategoryLookup;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.NewsCollectionStatus;
import com.google.maps.entity.RedeemRequest;
import com.google.maps.proto.entity.category.CategoryGroup;
import com.google.protos.maps.shared.EventCategoryType;
import com.google.protos.maps.shared.SuggestMetadata;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * One instance serves as the placemark-load listener, the layout-state listener and the suggest
 * listener. Several SuggestListener callbacks are left empty at the end of the class.
 */
public class EventEditFragment extends BaseFragment implements Listener, FragmentStateListener, SuggestListener {

   // Matches features whose info has bit 4 set.
   private static final bi<RenderFeature> HAS_ENTITY_FLAG = eventsViewModel ->  {
       // When FeatureInfos.C returns null, the predicate answers false instead of throwing.
       // Example: b = 5 gives 5 & 4 = 4, so true; b = 3 gives 0, so false.
       FeatureInfo info = FeatureInfos.C(eventsViewModel);
       return info != null && (info.b & 4) == 4;
   };
   /**
    * Lazy, so the controller is fetched only when a(Context) passes it false or bh_() passes it
    * true.
    */
   @Inject
   public dagger.Lazy<ExperiencesController> experiencesProvider;
   @Inject
   public EventEditViewModelFactory ugcComponents;
   @Inject
   public PageLayoutManager pageLayoutManager;
   @Inject
   public Binder2 viewFactory;
   /**
    * Set in b(Bundle) before the layer is forced off, and written back in t(); the traffic and
    * transit flags below work the same way.
    */
   private boolean bicyclingLayerWasOn;
   /**
    * Built in b(Bundle). View creation reads its e() as the category list position, and a(Object)
    * passes CategoryLookup results to it.
    */
   private CategoryController categoryController;
   @Nullable
   private EventHeaderPresenter headerPresenter;
   @Nullable
   private ViewModelHolder<HeaderViewModel> placemarkHolder;
   @Nullable
   private Integer savedSoftInputMode;
   /**
    * Assigned only when the initial place still has to be loaded; t() calls a(this) on it whenever
    * it is non-null.
    */
   private ResultCallback<Place> pendingPlacemark;
   private boolean trafficLayerWasOn;
   private boolean transitLayerWasOn;
   @Nullable
   private ViewModelHolder<EventFormViewModel> eventsViewHolder;
   @Inject
   public DescriptionViewModelFactory descriptionModule;
   /**
    * Built in b(Bundle). Each path that settles a place stores it in g, resets c and passes the
    * place to photoListState.
    */
   public LocationViewModel locationModel;
   @Inject
   public LocationViewModelFactory locationModelFactory;
   @Inject
   public NameViewModelFactory nameModelFactory;
   @Inject
   public EventEditTracker reportFormView;
   @Inject
   public FragmentStack fragmentStack;
   @Inject
   public ListenerRegistry clockProvider;
   @Inject
   public dagger.Lazy<LayersService> layerManagerProvider;
   @Inject
   public LoginController loginController;
   @Inject
   public dagger.Lazy<MapController> mapViewProvider;
   @Inject
   public dagger.Lazy<PersonalPlacesService> personalPlacesProvider;
   /**
    * Built in b(Bundle). a(Object) rebuilds its a, d and e collections when photos are picked, and
    * view creation reads a.size().
    */
   public PhotoListViewModel photoListState;
   @Inject
   public PhotoListViewModelFactory layoutModule;
   @Inject
   public dagger.Lazy<PhotoService> photoProvider;
   @Inject
   public dagger.Lazy<PlacemarkLoader> placeProvider;
   @Inject
   public MarkerManager mapVisibility;
   @Inject
   public ActivityHelper orientationLocker;
   @Inject
   public dagger.Lazy<SearchController> searchProvider;
   @Inject
   public EventFieldHelper dateModule;
   @Inject
   public EventsDataHolder eventsDataHolder;
   /**
    * Stays null until b(Bundle) builds it. Its d flag is set true when the initial place is usable
    * at once, when there is no place, or when b_() gets a loaded place.
    */
   @Nullable
   public EventEditViewModel eventsViewModel;
   @Inject
   public ExperienceDetailsLoader experienceDetailsLoader;
   @Inject
   public UiExecutor uiExecutor;
   @Inject
   public ServerParameters serverParameters;
   @Inject
   public dagger.Lazy<Binder> viewBinderProvider;
   @Inject
   public ViewRenderer viewRenderer;
   @Inject
   public DateTimeViewModelFactory eventsModule;
   /**
    * Raised in a(Object) after photos are appended. The next view creation uses it to move the
    * photo list and then clears it.
    */
   private boolean pendingPhotoRefresh = false;

   /**
    * True only when the bundle held a parsable KnowledgeEntityEdit. It decides whether
    * EventEditViewModel receives the parsed values and which tracker call view creation makes.
    */
   private boolean hasInitialEntity = false;
   /**
    * Becomes true after the first view creation, so every later creation takes the same tracker
    * path as an existing entity.
    */
   private boolean hasCreatedView = false;

   /**
    * Builds every model in one pass, and the order matters: EventEditViewModel takes the location,
    * category, name, description, date-time, website and photo models made above. The header
    * presenter in turn takes the finished EventEditViewModel.
    */
   @Override
   public final void b(@Nullable Bundle state) {
      super.b(state);
      ((EventsUgcComponent) ComponentLookup.a(this)).a(this);
      // Passes HAS_ENTITY_FLAG to the map through a(...). t() passes the same static instance to
      // b(...), so this must stay one shared constant.
      this.mapViewProvider.get().k.a().a().I().a(HAS_ENTITY_FLAG);
      // Remember the layer states so they can be restored in t(), then hide them while editing.
      LayerToggles layers = this.layerManagerProvider.get().i();
      this.trafficLayerWasOn = layers.a(LayerType.TRAFFIC);
      this.transitLayerWasOn = layers.a(LayerType.TRANSIT);
      this.bicyclingLayerWasOn = layers.a(LayerType.BICYCLING);
      layers.a(LayerType.TRAFFIC, false);
      layers.a(LayerType.TRANSIT, false);
      layers.a(LayerType.BICYCLING, false);
      // With no saved state, the bundle in k is used instead, so both cases read the same keys:
      // knowledge_entity_edit_parcel_key and placemark_parcel_key.
      if(state == null) {
         state = this.k;
      }

      KnowledgeEntityEdit parsed = null;
      if(state != null) {
         // When parsing yields null, hasInitialEntity becomes false and EventFieldValues is built
         // from null.
         parsed = (KnowledgeEntityEdit) ProtoParsers.parseBytesOrNull(state.getByteArray("knowledge_entity_edit_parcel_key"), (dp) KnowledgeEntityEdit.DEFAULT_INSTANCE.a(com.google.ag.br.d, null));
      }

      // Built even from a null entity, so each getter below has something to read.
      final EventFieldValues model = new EventFieldValues(parsed);
      this.hasInitialEntity = parsed != null;
      // One Runnable that holds this fragment is shared by the name and date-time factories.
      FieldChangedRunnable fetchListener = new FieldChangedRunnable(this);
      NameViewModelFactory nameModelFactory = this.nameModelFactory;
      // In every factory a(value, n) call, the number tags the argument's position. Each result
      // has the type of its input and goes to the constructor in that order.
      String name = NameViewModelFactory.a(com.google.common.a.bf.b(model.a(EventField.NAME)), 1);
      Runnable openCategoryPage = NameViewModelFactory.a(fetchListener, 2);
      EventFieldHelper createTimes = NameViewModelFactory.a(nameModelFactory.c.a(), 3);
      s dynamicStartPage = NameViewModelFactory.a(nameModelFactory.a.a(), 4);
      EventEditTracker eventsDataHolder = NameViewModelFactory.a(nameModelFactory.b.a(), 5);
      NameViewModel nameModel = new NameViewModel(name, openCategoryPage, createTimes, dynamicStartPage, eventsDataHolder);
      DateTimeViewModelFactory eventDateModelFactory = this.eventsModule;
      // Start and end are read separately from START_DATETIME and END_DATETIME as RedeemRequest
      // values.
      RedeemRequest startTime = model.b(EventField.START_DATETIME);
      RedeemRequest endTime = model.b(EventField.END_DATETIME);
      Runnable fetchListener1 = DateTimeViewModelFactory.a(fetchListener, 3);
      DateTimePickerLauncher dynamicStartPage1 = DateTimeViewModelFactory.a(eventDateModelFactory.d.a(), 4);
      DateTimeFormatting loginController = DateTimeViewModelFactory.a(eventDateModelFactory.b.a(), 5);
      Activity onDateClickedListener = DateTimeViewModelFactory.a(eventDateModelFactory.a.a(), 6);
      EventEditTracker eventsDataHolder1 = DateTimeViewModelFactory.a(eventDateModelFactory.c.a(), 7);
      DateTimeViewModel eventDateModelFactory1 = new DateTimeViewModel(startTime, endTime, fetchListener1, dynamicStartPage1, loginController, onDateClickedListener, eventsDataHolder1);
      // The entity's LOCATION field wins. The serialized Place under placemark_parcel_key is used
      // only when extractPlace returns null and a bundle exists.
      Place initialPlace = this.extractPlace(model);
      if(initialPlace == null && state != null) {
         initialPlace = (Place) state.getSerializable("placemark_parcel_key");
      }

      LocationViewModelFactory locationModelFactory = this.locationModelFactory;
      // The location model receives this fragment as its host argument.
      BaseFragment fetchListener2 = LocationViewModelFactory.a(this, 2);
      ListenerRegistry clock = LocationViewModelFactory.a(locationModelFactory.c.a(), 3);
      dagger.Lazy searchProvider = LocationViewModelFactory.a(locationModelFactory.a.a(), 4);
      ViewRenderer locationViewerFactory = LocationViewModelFactory.a(locationModelFactory.b.a(), 5);
      dagger.Lazy personalPlacesProvider = LocationViewModelFactory.a(locationModelFactory.d.a(), 6);
      EventsDataHolder eventsDataHolder2 = LocationViewModelFactory.a(locationModelFactory.e.a(), 7);
      this.locationModel = new LocationViewModel(initialPlace, fetchListener2, clock, searchProvider, locationViewerFactory, personalPlacesProvider, eventsDataHolder2);
      CategoryLookup initialEntityType = this.extractEntityType(model);
      // Both category inputs come from the events UGC server parameters: list h becomes a typed
      // list through EventCategoryType.i, and f supplies the CategoryGroup list.
      com.google.ag.bz categoryNumbers = this.serverParameters.getEventsUgcParameters().h;
      com.google.ag.ca preferenceModule = new com.google.ag.ca<>(categoryNumbers, EventCategoryType.i);
      com.google.ag.ce<CategoryGroup> experiencesCoordinate = this.serverParameters.getEventsUgcParameters().f;
      // Holds this fragment and is handed to the controller together with the initial category
      // read from the entity.
      CategorySelectedListener fragment = new CategorySelectedListener(this);
      this.categoryController = new EventCategoryController(this, preferenceModule, experiencesCoordinate, initialEntityType, fragment, this.reportFormView);
      String url = com.google.common.a.bf.b(model.a(EventField.WEBSITE));
      // z is read here and again for the header presenter; when it is null, both WebsiteViewModel
      // and the presenter receive a null activity.
      android.support.v4.app.y host = this.z;
      s activity = host != null ? (s) host.a : null;
      EventEditTracker range = this.reportFormView;
      EventFieldHelper context = this.dateModule;
      WebsiteViewModel linkModel = new WebsiteViewModel(url, activity, range, context);
      DescriptionViewModelFactory descriptionModuleFactory = this.descriptionModule;
      String description = DescriptionViewModelFactory.a(com.google.common.a.bf.b(model.a(EventField.DESCRIPTION)), 1);
      EventFieldHelper clock1 = DescriptionViewModelFactory.a(descriptionModuleFactory.c.a(), 2);
      s fetchListener3 = DescriptionViewModelFactory.a(descriptionModuleFactory.a.a(), 3);
      Binder binder = DescriptionViewModelFactory.a(descriptionModuleFactory.b.a(), 4);
      DescriptionViewModel descriptionModule = new DescriptionViewModel(description, clock1, fetchListener3, binder);
      PhotoListViewModelFactory layoutModuleFactory = this.layoutModule;
      BaseFragment fetchListener4 = PhotoListViewModelFactory.a(this, 1);
      FragmentLauncher onPhotoAddedListener = PhotoListViewModelFactory.a(layoutModuleFactory.a.a(), 2);
      Binder photoViewerFactory = PhotoListViewModelFactory.a(layoutModuleFactory.b.a(), 3);
      dagger.Lazy photoProvider = PhotoListViewModelFactory.a(layoutModuleFactory.d.a(), 4);
      dagger.Lazy loginController1 = PhotoListViewModelFactory.a(layoutModuleFactory.e.a(), 5);
      PhotoFactory eventsDataHolder3 = PhotoListViewModelFactory.a(layoutModuleFactory.c.a(), 6);
      this.photoListState = new PhotoListViewModel(fetchListener4, onPhotoAddedListener, photoViewerFactory, photoProvider, loginController1, eventsDataHolder3);
      // Wraps this fragment as the EventEditorHost passed to the view model at position 11.
      FragmentEventEditorHost view = new FragmentEventEditorHost(this);
      EventEditViewModelFactory eventsUgcComponent = this.ugcComponents;
      EventFieldValues eventsViewModelFactory;
      // Only an existing entity hands its values to the view model. A new event passes null rather
      // than the empty EventFieldValues built above.
      if(this.hasInitialEntity) {
         eventsViewModelFactory = model;
      } else {
         eventsViewModelFactory = null;
      }

      UiExecutor wrappedUiExecutor = this.uiExecutor;
      // The UI executor is wrapped once and given to the view model as its executor argument.
      EventEditExecutor geocoder = new EventEditExecutor(wrappedUiExecutor);
      LocationViewModel location = this.locationModel;
      CategoryController category = this.categoryController;
      PhotoListViewModel photos = this.photoListState;
      BaseFragment context1 = EventEditViewModelFactory.a(this, 2);
      EventEditExecutor isTravelMode = EventEditViewModelFactory.a(geocoder, 3);
      LocationViewModel executorProvider = EventEditViewModelFactory.a(location, 4);
      CategoryController eventsViewModel = EventEditViewModelFactory.a(category, 5);
      NameViewModel setter = EventEditViewModelFactory.a(nameModel, 6);
      DescriptionViewModel renderer = EventEditViewModelFactory.a(descriptionModule, 7);
      DateTimeViewModel binder_ = EventEditViewModelFactory.a(eventDateModelFactory1, 8);
      WebsiteViewModel viewRenderer = EventEditViewModelFactory.a(linkModel, 9);
      PhotoListViewModel uiExecutor = EventEditViewModelFactory.a(photos, 10);
      EventEditorHost context2 = EventEditViewModelFactory.a(view, 11);
      EventEditActions geocoderExecutor = EventEditViewModelFactory.a(eventsUgcComponent.b.a(), 12);
      Binder2 logModel = EventEditViewModelFactory.a(eventsUgcComponent.c.a(), 13);
      dagger.Lazy errorHandler = EventEditViewModelFactory.a(eventsUgcComponent.a.a(), 14);
      this.eventsViewModel = new EventEditViewModel(eventsViewModelFactory, context1, isTravelMode, executorProvider, eventsViewModel, setter, renderer, binder_, viewRenderer, uiExecutor, context2, geocoderExecutor, logModel, errorHandler);
      android.support.v4.app.y headerHost = this.z;
      s headerActivity = headerHost != null ? (s) headerHost.a : null;
      EventEditViewModel formViewModel = this.eventsViewModel;
      this.headerPresenter = new EventHeaderPresenter(headerActivity, formViewModel);
      // There are three cases. If the place has j set and g() returns false, it is applied at
      // once. If it is present but fails that test, it is loaded. If there is no place, the form
      // is marked at once.
      if(initialPlace != null && initialPlace.j && !initialPlace.g()) {
         LocationViewModel locationState = this.locationModel;
         // These are the same steps as in a(Object) and b_(): store the place, reset c, and pass
         // the place to the photo list.
         locationState.g = initialPlace;
         locationState.c = "";
         this.photoListState.a(initialPlace);
         this.eventsViewModel.d = true;
      } else if(initialPlace != null) {
         // The place still has to be loaded; the result arrives in b_().
         this.pendingPlacemark = new ResultCallback<>(null, initialPlace, true, true);
         // Registers the callback with this fragment before the loader starts; t() later calls
         // a(this) on the same callback.
         this.clockProvider.a(this.pendingPlacemark, this, false);
         PlacemarkLoader placemarkLoader = this.placeProvider.get();
         ResultCallback<Place> pending = this.pendingPlacemark;
         // A guard on the field read; the field was assigned just above.
         if(pending == null) {
            throw new NullPointerException();
         }

         placemarkLoader.a(pending, false);
      } else {
         // No place was given, so nothing is loaded and d is set right away.
         this.eventsViewModel.d = true;
      }

   }

   /**
    * Repeats the component injection from b(Bundle), so the injected fields are filled again
    * whenever this hook runs.
    */
   @Override
   protected final void C() {
      ((EventsUgcComponent) ComponentLookup.a(this)).a(this);
   }

   /**
    * Creates or reuses the header and form views through Binder2 and binds the models built in
    * b(Bundle). It then reports the root view to the tracker and moves the category and photo
    * lists.
    */
   @Override
   public final View a(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedState) {
      Binder2 factory = this.viewFactory;
      EventHeaderLayout headerLayout = new EventHeaderLayout();
      // If d.a finds a holder for the layout, its view g goes to c.a with false for the header and
      // true for the form. If it returns null, new ViewProperties and a holder are created and
      // linked to each other.
      ViewModelHolder headerHolder = factory.d.a(headerLayout);
      if(headerHolder != null) {
         factory.c.a(null, headerHolder.a.g, false);
      }

      if(headerHolder == null) {
         ViewProperties headerProperties = factory.b.a(headerLayout, null, false, true, null);
         headerHolder = new ViewModelHolder<>(headerProperties);
         headerProperties.a(headerHolder);
      }

      this.placemarkHolder = headerHolder;
      this.placemarkHolder.a(this.headerPresenter);
      factory = this.viewFactory;
      EventFormLayout formLayout = new EventFormLayout();
      ViewModelHolder formHolder = factory.d.a(formLayout);
      if(formHolder != null) {
         factory.c.a(null, formHolder.a.g, true);
      }

      if(formHolder == null) {
         ViewProperties formProperties = factory.b.a(formLayout, null, true, true, null);
         formHolder = new ViewModelHolder<>(formProperties);
         formProperties.a(formHolder);
      }

      this.eventsViewHolder = formHolder;
      // The model comes from b(Bundle), so view creation depends on b(Bundle) having run first.
      this.eventsViewHolder.a(this.eventsViewModel);
      View root = this.eventsViewHolder.a.g;
      // The tracker receives the form's root view before the a() or a(b) call below.
      this.reportFormView.a(root);
      // setImportantForAutofill exists only from API 26, so older versions skip it.
      if(Build.VERSION.SDK_INT >= 26) {
         root.setImportantForAutofill(8);
      }

      // The first creation for a new event calls a(eventsViewModel.b). An existing entity, or any
      // later creation, calls a() instead. Example: new event, first view, so a(b); the view is
      // built again with hasCreatedView true, so a().
      if(this.hasInitialEntity || this.hasCreatedView) {
         this.reportFormView.a();
      } else {
         this.reportFormView.a(this.eventsViewModel.b);
      }

      this.hasCreatedView = true;
      // The instanceof test also skips a missing view, because findViewById returning null fails
      // instanceof.
      View categoryView = root.findViewById(com.google.android.apps.maps.R.id.event_category_scroll_view);
      if(categoryView instanceof GmmRecyclerView) {
         RecyclerView categoryList = (GmmRecyclerView) categoryView;
         int position = this.categoryController.e();
         boolean layoutFrozen = categoryList.z;
         el layoutManager = categoryList.y;
         if(layoutManager != null) {
            layoutManager.a(categoryList, position);
         }
      }

      // Runs only after photos were added and when the list holds more than one item. Example: 3
      // items leads to c(3); 1 item skips this step.
      if(this.pendingPhotoRefresh && this.photoListState.a.size() > 1) {
         RecyclerView photoList = CurvularViews.a(root, EventFormProperties.f, RecyclerView.class);
         if(photoList != null) {
            photoList.c(this.photoListState.a.size());
         }
      }

      // Cleared even when the photo RecyclerView was not found, so the move is tried only once.
      this.pendingPhotoRefresh = false;
      return root;
   }

   /**
    * Locks the orientation on some screens, pushes a FragmentState with a fresh MapState and the
    * header view, and replaces the soft input mode. f() undoes the window and orientation changes.
    */
   @Override
   public final void e() {
      super.e();
      android.support.v4.app.y host = this.z;
      // The orientation is locked only when ScreenProperties.b(...).d is false. When z is null,
      // the activity passed here is null.
      if(!ScreenProperties.b(host == null ? null : (s) host.a).d) {
         ActivityHelper locker = this.orientationLocker;
         // The original orientation is recorded only while locker.locked is false. A second call then
         // cannot overwrite it with the already-locked value, and f() restores the first one.
         if(!locker.locked) {
            locker.savedOrientation = locker.activity.getRequestedOrientation();
            locker.locked = true;
         }

         // Runs on every call where d is false, even when the orientation is already locked; only
         // the saved value is guarded.
         locker.activity.setRequestedOrientation(1);
      }

      MapState mapState = new MapState(false, Integer.MIN_VALUE, null, false, false, false, false, MyLocationMode.NONE, CameraMoveType.MOVE_JUMP_TELEPORT, false, true, true, new LayerOverride[0], EnumSet.noneOf(OverlayType.class), true, true, true, true, true, false, true, com.google.common.logging.aq.aoH, false, true, false, null, true, false, NewsCollectionStatus.UNKNOWN_MAP_CONTENT_TYPE);
      FragmentStateBuilder builder = new FragmentStateBuilder(this);
      builder.a.ak = null;
      builder.a.al = true;
      builder.a.g = true;
      View view = q();
      FragmentState layoutState = builder.a;
      layoutState.u = view;
      layoutState.w = true;
      // X is set only when q() returned a view, while u and w are set either way.
      if(view != null) {
         layoutState.X = true;
      }

      builder.a.c = this;
      builder.a.I = 1;
      builder.a.z = mapState;
      builder.a.t = this;
      // Uses the header view from placemarkHolder. This needs view creation first, because g()
      // sets the holder to null.
      builder.a(this.placemarkHolder.a.g, false, null);
      PageLayoutManager layoutManager = this.pageLayoutManager;
      FragmentState builtState = builder.a();
      layoutManager.a(builtState);
      // Remember the soft input mode so that f() can restore it.
      host = this.z;
      // The current mode is read before setSoftInputMode replaces it, so f() receives the value
      // from before e().
      this.savedSoftInputMode = Integer.valueOf((host == null ? null : (s) host.a).getWindow().getAttributes().softInputMode);
      host = this.z;
      (host == null ? null : (s) host.a).getWindow().setSoftInputMode(16);
   }

   /**
    * Passes false to the personal places service, the counterpart of the true passed in t(). It
    * then sets the location model's d flag, calls a() on its a, refreshes it, and attaches e.a()
    * to the map container.
    */
   @Override
   public final void a(FragmentState state) {
      this.personalPlacesProvider.get().a(false);
      LocationViewModel location = this.locationModel;
      location.d = true;
      location.a.a();
      CurvularViews.a(location);
      ViewRenderer renderer = location.b;
      MapViewContainer container = (MapViewContainer) CurvularViews.a(location.f.q(), EventLocationLayout.a, View.class);
      // Attaches only when the container view exists and e.a() is non-null.
      if(container != null && location.e.a() != null) {
         container.a(location.e.a());
      }

   }

   /**
    * Restores the soft input mode only if e() saved one, and the orientation only if it is locked.
    * Without a prior e(), f() changes neither and just calls super.f().
    */
   @Override
   public final void f() {
      if(this.savedSoftInputMode != null) {
         android.support.v4.app.y host = this.z;
         Window window = (host == null ? null : (s) host.a).getWindow();
         Integer softInputMode = this.savedSoftInputMode;
         if(softInputMode == null) {
            throw new NullPointerException();
         }

         window.setSoftInputMode(softInputMode.intValue());
      }

      ActivityHelper locker = this.orientationLocker;
      // Clearing locked before restoring lets the next e() record a fresh orientation instead of
      // keeping a stale one.
      if(locker.locked) {
         locker.locked = false;
         locker.activity.setRequestedOrientation(locker.savedOrientation);
      }

      super.f();
   }

   /**
    * Passes false to the experiences controller when attached; bh_() passes true, so the two calls
    * form a pair.
    */
   @Override
   public final void a(Context context) {
      super.a(context);
      this.experiencesProvider.get().a(false);
   }

   /**
    * mapVisibility.c() runs first, then the experiences controller receives true, and super.bh_()
    * runs last.
    */
   @Override
   public final void bh_() {
      this.mapVisibility.c();
      this.experiencesProvider.get().a(true);
      super.bh_();
   }

   /**
    * Binds null into both holders before dropping them, so neither holder keeps a view model. The
    * header holder is checked for null; the form holder is not.
    */
   @Override
   public final void g() {
      this.eventsViewHolder.a((EventFormViewModel) null);
      this.eventsViewHolder = null;
      ViewModelHolder<HeaderViewModel> placemarkHolder = this.placemarkHolder;
      if(placemarkHolder != null) {
         placemarkHolder.a((HeaderViewModel) null);
         this.placemarkHolder = null;
      }

      super.g();
   }

   /**
    * Undoes what b(Bundle) set up: it calls a(this) on any pending place callback, restores the
    * three saved layer states, passes the same predicate to b(...) and passes true to personal
    * places.
    */
   @Override
   public final void t() {
      ResultCallback<Place> pending = this.pendingPlacemark;
      if(pending != null) {
         pending.a(this);
      }

      LayerToggles layers = this.layerManagerProvider.get().i();
      layers.a(LayerType.TRAFFIC, this.trafficLayerWasOn);
      layers.a(LayerType.TRANSIT, this.transitLayerWasOn);
      layers.a(LayerType.BICYCLING, this.bicyclingLayerWasOn);
      this.mapViewProvider.get().k.a().a().I().b(HAS_ENTITY_FLAG);
      this.personalPlacesProvider.get().a(true);
      super.t();
   }

   /**
    * Dispatches on the runtime type of result. Any other type, including null, falls through every
    * instanceof test and changes nothing.
    */
   @Override
   public final void a(@Nullable Object result) {
      if(result instanceof Place) {
         Place placemark = (Place) result;
         LocationViewModel location = this.locationModel;
         location.g = placemark;
         location.c = "";
         this.photoListState.a(placemark);
         this.viewBinderProvider.get();
         CurvularViews.a(this.locationModel);
      } else if(result instanceof CategoryLookup) {
         // A picked category replaces the controller's selection through a(CategoryLookup).
         this.categoryController.a((CategoryLookup) result);
      } else if(result instanceof PlacePhotoPickerResult) {
         PhotoListViewModel photos = this.photoListState;
         // Keys are checked against photos.e, and values become the source of each new
         // PhotoItemViewModel. Example: e holds k1 and the pick holds k1 and k2, so only k2 is
         // added and the list grows by one.
         Map<String, String> pickedPhotos = ((PlacePhotoPickerResult) result).a();
         // New immutable collections are built from the old contents plus the new entries, then
         // assigned back to photos.e and photos.a.
         ex photoUrls = new ex<>();
         photoUrls.a(photos.e);
         eh items = en.g();
         items.a(photos.a);
         // Only photos that are not in the list yet are added.
         for(Map.Entry<String, String> entry : pickedPhotos.entrySet()) {
            if(!photos.e.containsKey(entry.getKey())) {
               photoUrls.a(entry);
               items.b(new PhotoItemViewModel(entry.getValue(), true, photos.b));
            }
         }

         photos.e = photoUrls.a();
         photos.a = (en) items.a();
         CurvularViews.a(photos);
         // Tells the next view creation to move the photo list, then calls FragmentStack.c(this).
         this.pendingPhotoRefresh = true;
         FragmentStack.c(this);
      } else if(result instanceof PhotoPickerResult) {
         PhotoListViewModel photos = this.photoListState;
         List<PickedPhoto> pickedPhotos = ((PhotoPickerResult) result).a();
         // Collects the a() strings of photos already in photos.d, so that picked photos can be
         // checked against them.
         eh uriBuilder = new com.google.common.c.gc<>();
         for(PickedPhoto photo : photos.d) {
            uriBuilder.b(photo.a());
         }

         ef knownUris = (com.google.common.c.gb) uriBuilder.a();
         eh photoBuilder = en.g();
         photoBuilder.a(photos.d);
         eh itemBuilder = en.g();
         itemBuilder.a(photos.a);
         // Only photos that are not in the list yet are added.
         for(PickedPhoto photo : pickedPhotos) {
            // knownUris is built before the loop and never updated. Two photos with the same a()
            // in one pick are therefore both added if neither was known before.
            if(!knownUris.contains(photo.a())) {
               photoBuilder.b(photo);
               // The item's source is the picked photo's a() string passed through
               // Uri.parse(...).toString().
               itemBuilder.b(new PhotoItemViewModel(Uri.parse(photo.a()).toString(), true, photos.b));
            }
         }

         photos.d = (en) photoBuilder.a();
         photos.a = (en) itemBuilder.a();
         CurvularViews.a(photos);
         this.pendingPhotoRefresh = true;
         FragmentStack.c(this);
      }

   }

   /**
    * Passes the call to the view model's m() and returns true in every case.
    */
   @Override
   public final boolean bn_() {
      this.eventsViewModel.m();
      return true;
   }

   /**
    * Starts a search for the chosen suggestion with params.j set to false. Results go to a
    * PlaceSearchCallback that holds this fragment, and FragmentStack.c(this) follows.
    */
   @Override
   public final void a(SuggestQuery query, @Nullable SuggestQuery originalQuery, UserActionEvent actionEvent, @Nullable SuggestionDetails details) {
      SearchParams params = new SearchParams();
      params.j = false;
      SearchController search = this.searchProvider.get();
      PlaceSearchCallback callback = new PlaceSearchCallback(this);
      search.a(query, actionEvent, details, params, callback);
      FragmentStack.c(this);
   }

   /**
    * Receives the result of the placemark load started in b(Bundle). A null result is ignored, so
    * d keeps its earlier value.
    */
   @Override
   public final void b_(@Nullable Object result) {
      Place placemark = (Place) result;
      if(placemark != null) {
         LocationViewModel location = this.locationModel;
         location.g = placemark;
         location.c = "";
         this.photoListState.a(placemark);
         this.eventsViewModel.d = true;
         this.viewBinderProvider.get();
         // Refreshes the whole form model and, when a presenter exists, the header too, since both
         // show the new place.
         CurvularViews.a(this.eventsViewModel);
         if(this.headerPresenter != null) {
            this.viewBinderProvider.get();
            CurvularViews.a(this.headerPresenter);
         }
      }

   }

   /**
    * Returns null when EXPERIENCE_CATEGORY is missing or its case is not 9. Otherwise, when c is
    * 8, the int d is looked up; an unknown int, or any other c, yields
    * EXPERIENCE_CATEGORY_UNKNOWN.
    */
   private final CategoryLookup extractEntityType(EventFieldValues model) {
      EventFieldValue value = model.b.get(EventField.EXPERIENCE_CATEGORY);
      if(value != null && EventFieldValueCase.a(value.c) != 9) {
         value = null;
      }

      CategoryLookup category;
      if(value != null) {
         if(value.c == 8) {
            category = CategoryLookup.a(((Integer) value.d).intValue());
            if(category == null) {
               category = CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN;
            }
         } else {
            category = CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN;
         }
      } else {
         category = null;
      }

      return category;
   }

   /**
    * Reads LOCATION first as an EventPlace, giving a placemark with its point and name, then as a
    * bare LatLngPoint. It returns null when neither form matches.
    */
   private final Place extractPlace(EventFieldValues model) {
      EventFieldValue placeValue = model.b.get(EventField.LOCATION);
      // A value whose case is not 4 is treated as having no EventPlace; c must then equal 3 for d
      // to be cast.
      if(placeValue != null && EventFieldValueCase.a(placeValue.c) != 4) {
         placeValue = null;
      }

      EventPlace place;
      if(placeValue != null) {
         if(placeValue.c == 3) {
            place = (EventPlace) placeValue.d;
         } else {
            place = EventPlace.DEFAULT_INSTANCE;
         }
      } else {
         place = null;
      }

      if(place != null) {
         PlaceMarkBuilder builder = new PlaceMarkBuilder();
         LatLngPoint point = place.d;
         // An EventPlace without a point falls back to LatLngPoint.DEFAULT_INSTANCE, so a
         // placemark is still built.
         if(point == null) {
            point = LatLngPoint.DEFAULT_INSTANCE;
         }

         double latitude = point.c;
         double longitude = point.d;
         GeoPoint position = new GeoPoint(latitude, longitude);
         builder.C.a(position);
         String placeName = place.c;
         // A null place name is stored as the empty string, not as null.
         builder.C.e = placeName == null ? "" : placeName;
         return builder.b();
      } else {
         // Without a named place, fall back to a bare point.
         EventFieldValue pointValue = model.b.get(EventField.LOCATION);
         // Reads the same LOCATION entry again, but here the case must be 5 and c must be 4 before
         // d is used as a LatLngPoint.
         if(pointValue != null && EventFieldValueCase.a(pointValue.c) != 5) {
            pointValue = null;
         }

         LatLngPoint point;
         if(pointValue != null) {
            if(pointValue.c == 4) {
               point = (LatLngPoint) pointValue.d;
            } else {
               point = LatLngPoint.DEFAULT_INSTANCE;
            }
         } else {
            point = null;
         }

         if(point != null) {
            PlaceMarkBuilder builder = new PlaceMarkBuilder();
            double latitude = point.c;
            double longitude = point.d;
            GeoPoint position = new GeoPoint(latitude, longitude);
            builder.C.a(position);
            return builder.b();
         } else {
            return null;
         }
      }
   }

   /**
    * Always returns false.
    */
   @Override
   public final boolean au_() {
      return false;
   }

   /**
    * These SuggestListener callbacks do nothing here; only a(SuggestQuery, SuggestQuery,
    * UserActionEvent, SuggestionDetails) has a body.
    */
   @Override
   public final void l_() {}

   @Override
   public final void a(SuggestQuery query, List suggestions) {}

   @Override
   public final void a(SuggestMetadata metadata) {}

   @Override
   public final void a(String text, UserActionEvent actionEvent) {}

   @Override
   public final void b(String text) {}
}
