/*
 * Shows a details sheet for one experience, driven by a RouteResponse protobuf and an
 * ExperienceSheetOption. b(Bundle) restores both from the saved state or the arguments.
 * onCreateView builds or reuses the header and actions view holders, plus view models that are
 * created once per fragment. e() binds them, applies the first sheet state, then either requests
 * the response over the network or passes the restored one to setExperience, which fills the
 * header, hero, modules and action chips on the UI thread. f() stores the current sheet state in
 * the shared ExpandingStateHolder so the next e() can restore it once, and onBackPressed,
 * expandSheet and createSheetConfig move the sheet between states through the ScreenController.
 */
package com.google.android.apps.gmm.experiences.details;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.support.v4.app.FragmentManagerImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.HostedFragment;
import com.google.android.apps.gmm.base.fragments.host.ReversibleFragment;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.layout.api.LayoutCallback;
import com.google.android.apps.gmm.base.screen.api.ScreenController;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.PeekHeightSource;
import com.google.android.apps.gmm.base.pager.PagerViewModel;
import com.google.android.apps.gmm.base.views.header2.AppBar;
import com.google.android.apps.gmm.base.views.header2.AppBarBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetLayoutProvider;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetOption;
import com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.PhoneActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ShareActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ToggleActionModel;
import com.google.android.apps.gmm.experiences.details.actions.ToggleState;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModelImpl;
import com.google.android.apps.gmm.experiences.details.layout.ExperienceActionsLayout;
import com.google.android.apps.gmm.experiences.details.content.ExperienceDetailsLayout;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceToggleModule;
import com.google.android.apps.gmm.experiences.details.network.ContributionUploader;
import com.google.android.apps.gmm.experiences.details.network.ExperienceDetailsRequester;
import com.google.android.apps.gmm.experiences.details.network.NetworkControllerOption;
import com.google.android.apps.gmm.experiences.details.network.NetworkControllerOptionAutoBuilder;
import com.google.android.apps.gmm.experiences.details.view.DetailsHeaderModel;
import com.google.android.apps.gmm.experiences.details.view.DetailsModule;
import com.google.android.apps.gmm.experiences.details.view.DetailsPhotoFactory;
import com.google.android.apps.gmm.experiences.details.view.DetailsPresenter;
import com.google.android.apps.gmm.experiences.details.view.DetailsPresenterFactory;
import com.google.android.apps.gmm.experiences.details.view.DetailsViewModule;
import com.google.android.apps.gmm.experiences.details.view.DetailsViewModuleFactory;
import com.google.android.apps.gmm.experiences.details.viewmodel.ExperienceActionsViewModel;
import com.google.android.apps.gmm.experiences.details.viewmodel.ExperienceDetailsViewModel;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetArgumentsBuilder;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetLifecycle;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory;
import com.google.android.apps.gmm.majorevents.cards.layout.EventCardLayout;
import com.google.android.apps.gmm.majorevents.hero.MajorEventHeroImage;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapEventListener;
import com.google.android.apps.gmm.persistence.SavedStateManager;
import com.google.android.apps.gmm.persistence.StateReference;
import com.google.android.apps.gmm.photo.placephotopicker.api.PickedPhoto;
import com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory;
import com.google.android.apps.gmm.place.heroimage.impl.PlaceHeroImage;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.apps.gmm.place.api.PageViewFactory;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.resource.ColorResource;
import com.google.android.libraries.curvular.resource.RawColor;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.LayerRequest;
import com.google.maps.fuel.LayoutConfig;
import com.google.maps.fuel.LayoutConfigBuilder;
import com.google.maps.fuel.Notice;
import com.google.maps.fuel.PlaceDetailsRequest;
import com.google.maps.fuel.PlaceDetailsRequestBuilder;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult;
import com.google.maps.fuel.ShareInfo;
import com.google.maps.fuel.StopInfo;
import com.google.maps.fuel.StopInfoBuilder;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.TransitSegmentListBuilder;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.model.entity.EventCategory;
import com.google.maps.model.entity.EventMetadata;
import com.google.maps.model.entity.Place;
import com.google.maps.entity.PlanType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Protobuf;
import com.google.protos.maps.api.PlaceEntity;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The Fragment is responsible for showing the details sheet and hooking up
 * all the components to get refreshed data from the server at the correct times.
 */
public final class ExperienceDetailsFragment extends BaseFragment implements ReversibleFragment {

  /**
   * The logger instance.
   */
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/experiences/details/c");

  /**
   * The pending sheet state.
   */
  @Nullable
  public SheetState pendingSheetState;

  /**
   * The experience sheet option.
   */
  @Nullable
  public ExperienceSheetOption experience;

  /**
   * The experience response, if present.
   */
  public Optional<RouteResponse> experienceOptional;

  /**
   * The map listener, or null if no listener is attached to the fragment.
   */
  @Nullable
  private MapEventListener mapListener;
  /**
   * The page view for this experience card.
   */
  private PageView placeSheetView;

  /**
   * The view holder for the details view.
   */
  public ViewModelHolder<ExperienceDetailsViewModel> headerPresenter;

  /**
   * The view holder for the actions view.
   */
  private ViewModelHolder<ExperienceActionsViewModel> actionsPresenter;

  /**
   * The curvular binder for the our views.
   */
  @Inject
  public LayoutBinder viewFactory;

  /**
   * The factory that provides the various modules for the details fragment.
   */
  @Inject
  public DetailsViewModuleFactory componentFactory;

  /**
   * The factory that provides the various modules for the details fragment actions.
   */
  @Inject
  public DetailsPresenterFactory modulesFactory;

  /**
   * The experience loader.
   */
  @Inject
  public ExperienceDetailsRequester detailsLoader;

  /**
   * The uploader for picked photos.
   */
  @Inject
  public ContributionUploader detailsComponent;

  /**
   * The provider for the map events bus.
   */
  @Inject
  public dagger.Lazy<MapEventDispatcher> mapEventBusProvider;

  /**
   * The sheet state provider for this fragment.
   */
  @Inject
  public SheetLayoutProvider sheetStateProvider;

  /**
   * The fragment state for this fragment.
   */
  @Inject
  public ExpandingStateHolder fragmentState;

  /**
   * The state saver manager for this fragment.
   */
  @Inject
  public SavedStateManager savedStateManager;

  @Inject
  public dagger.Lazy<LayoutCallback> layoutProvider;

  /**
   * The provider for the major events listener action handler.
   */
  @Inject
  public dagger.Lazy<MajorEventActions> majorEventsControllerProvider;

  /**
   * The provider for the server parameters.
   */
  @Inject
  public dagger.Lazy<ServerParameters> networkProvider;

  /**
   * The place sheet factory for the place sheet views.
   */
  @Inject
  public PageViewFactory placeSheetFactory;

  /**
   * The experience sheet lifecycle controller for this fragment.
   */
  @Inject
  public ExperienceSheetLifecycle experiencesController;

  /**
   * The screen controller for this fragment.
   */
  @Inject
  public ScreenController sheetController;

  @Inject
  public ViewBinder curvularRegistry;

  /**
   * The view model for the details content.
   */
  @Nullable
  public DetailsViewModule contentView;

  /**
   * The presenter for the action buttons on the experience cards.
   */
  @Nullable
  private DetailsPresenter actionsModule;

  /**
   * Our implementation of the sheet state callback used for view tree state dispatching.
   */
  private final SheetListener sheetCallback = new SheetStateCallback(this);

  /**
   * Starts true. setExperience sets it to false when the response's transitInfo has no entries and
   * is enabled, and sets it back to true on the other successful path. createSheetConfig copies it
   * into the page state's isHidden field, so a change only takes effect with the next config.
   */
  private boolean sheetDraggable = true;

  /**
   * Used as both the vertical and horizontal mode of every sheet config. It is not final because
   * setExperience replaces it with HIDDEN_FULL_POLICY for the compact layout.
   */
  private SheetStatePolicy sheetPeekStyle = new SheetStateSpec(this);

  /**
   * Passed to every sheet config as its peek height source.
   */
  private final PeekHeightSource sheetStateListener = new HeaderHeightProvider(this);

  /**
   * Restores the response and the sheet option. A non-null bundle is preferred over the fragment
   * arguments, and when both are null the method throws before touching any state.
   */
  @Override
  public final void b(@Nullable Bundle bundle) {
    super.b(bundle);
    Bundle arguments = mArguments;
    if (bundle == null) {
      if (arguments == null) {
        throw new NullPointerException("Both parameters are null");
      }
      bundle = arguments;
    }
    // The parser comes from the default instance. parseFromBundle reads the bytes stored under the
    // RouteResponse class name, which is the key e(Bundle) writes, and yields null when that entry
    // is absent.
    Parser parser = (Parser) RouteResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    RouteResponse fromBundle = ProtoParsers.parseFromBundle(bundle, RouteResponse.class.getName(),
        parser, null);
    // An absent response is not an error here: e() treats it as the signal to fetch the response
    // over the network.
    experienceOptional = fromBundle != null ? Optional.of(fromBundle) : (Optional<RouteResponse>) (Optional) Optional.absent();
    try {
      // noinspection ConstantConditions
      if (false) throw (IOException) null;
      // The option is read under the key "option", the same key e(Bundle) saves it with. A missing
      // reference aborts with NullPointerException, so a bundle without an option cannot create
      // this fragment.
      StateReference stateSaver = savedStateManager.restore(
          ExperienceSheetOption.class, bundle, "option");
      if (stateSaver == null) throw new NullPointerException();
      experience = (ExperienceSheetOption) stateSaver.get();
    } catch (IOException e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        Throwables.throwIfUnchecked(cause);
        throw new RuntimeException(e.getCause());
      }
      throw new NullPointerException();
    }
  }

  /**
   * Builds the header and actions view holders. Each one is taken from the binder's holder cache
   * and reattached when cached, or inflated and attached to a new holder otherwise. Only the
   * header view is returned; the actions view enters the screen through createSheetConfig.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LayoutBinder viewFactory = this.viewFactory;
    ExperienceDetailsLayout detailsLayout = new ExperienceDetailsLayout();
    // A cached holder is reused as is, so its view keeps whatever view model it had until e()
    // binds a new one.
    ViewModelHolder holder = viewFactory.holderCache.getHolder(detailsLayout);
    if (holder != null) {
      viewFactory.viewAttacher.attachView(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties view = viewFactory.viewInflater.inflate(detailsLayout, null, true, true, null);
      holder = new ViewModelHolder<>(view);
      view.onHolderAttached(holder);
    }
    headerPresenter = holder;
    viewFactory = this.viewFactory;
    ExperienceActionsLayout actionsLayout = new ExperienceActionsLayout();
    holder = viewFactory.holderCache.getHolder(actionsLayout);
    if (holder != null) {
      viewFactory.viewAttacher.attachView(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties view = viewFactory.viewInflater.inflate(actionsLayout, null, true, true, null);
      holder = new ViewModelHolder<>(view);
      view.onHolderAttached(holder);
    }
    actionsPresenter = holder;
    // Created only on the first call, so the content model and its module state outlive view
    // recreation. The containerView captured here is the header view from that first call.
    if (contentView == null) {
      DetailsViewModuleFactory factory = componentFactory;
      // The numbers 1 to 20 passed with each dependency follow the order in which the arguments
      // are fetched.
      View containerView = DetailsViewModuleFactory.checkArgumentNotNull(headerPresenter.properties.view, 1);
      HostedFragment host = DetailsViewModuleFactory.checkArgumentNotNull(this, 2);
      DefaultBase resources = DetailsViewModuleFactory.checkArgumentNotNull(factory.viewFactory.get(), 3);
      dagger.Lazy infoModuleProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.infoModuleProvider.get(), 4);
      dagger.Lazy cardsModuleProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.cardsModuleProvider.get(), 5);
      dagger.Lazy summaryModuleProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.summaryModuleProvider.get(), 6);
      dagger.Lazy reviewsModuleProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.reviewsModuleProvider.get(), 7);
      dagger.Lazy questionsModuleProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.questionsModuleProvider.get(), 8);
      dagger.Lazy eventsModuleProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.eventsModuleProvider.get(), 9);
      dagger.Lazy eventsCreateProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.eventsCreateProvider.get(), 10);
      dagger.Lazy eventsListProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.eventsListProvider.get(), 11);
      dagger.Lazy eventsHeaderProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.eventsHeaderProvider.get(), 12);
      dagger.Lazy infoHeaderProvider = DetailsViewModuleFactory.checkArgumentNotNull(factory.infoHeaderProvider.get(), 13);
      MajorEventHeroImage majorEvents = DetailsViewModuleFactory.checkArgumentNotNull(factory.majorEvents.get(), 14);
      DetailsViewModuleFactory.checkArgumentNotNull(factory.streetView.get(), 15);
      HeroImageFactory heroImageFactory = DetailsViewModuleFactory.checkArgumentNotNull(factory.heroImageFactory.get(), 16);
      DetailsHeaderModel headerModel = DetailsViewModuleFactory.checkArgumentNotNull(factory.headerModel.get(), 17);
      DetailsModule detailsModule = DetailsViewModuleFactory.checkArgumentNotNull(factory.detailsModule.get(), 18);
      CardModelFactory cardsPresenter = DetailsViewModuleFactory.checkArgumentNotNull(factory.cardsPresenter.get(), 19);
      DetailsPhotoFactory photoFactory = DetailsViewModuleFactory.checkArgumentNotNull(factory.photoFactory.get(), 20);
      contentView = new DetailsViewModule(containerView, host, resources, infoModuleProvider,
          cardsModuleProvider, summaryModuleProvider, reviewsModuleProvider, questionsModuleProvider, eventsModuleProvider,
          eventsCreateProvider, eventsListProvider, eventsHeaderProvider, infoHeaderProvider, majorEvents, heroImageFactory,
          headerModel, detailsModule, cardsPresenter, photoFactory);
    }
    // Created only once, for the same reason as contentView.
    if (actionsModule == null) {
      DetailsPresenterFactory factory2 = modulesFactory;
      // expandSheet is handed to the presenter as its toggle runnable, so the presenter works on
      // the sheet through the same method that back navigation uses.
      Runnable toggle = DetailsPresenterFactory.checkArgumentNotNull((Runnable) this::expandSheet, 1);
      Activity activity = DetailsPresenterFactory.checkArgumentNotNull(factory2.activityProvider.get(), 2);
      DefaultBase resources = DetailsPresenterFactory.checkArgumentNotNull(factory2.viewFactoryProvider.get(), 3);
      DirectionsActionModel details = DetailsPresenterFactory.checkArgumentNotNull(factory2.detailsDataProvider.get(), 4);
      ShareActionModel header = DetailsPresenterFactory.checkArgumentNotNull(factory2.headerDataProvider.get(), 5);
      ToggleActionModel footer = DetailsPresenterFactory.checkArgumentNotNull(factory2.footerDataProvider.get(), 6);
      PhoneActionModel detailsState = DetailsPresenterFactory.checkArgumentNotNull(factory2.detailsStateProvider.get(), 7);
      ExperienceToggleModule infoModule = DetailsPresenterFactory.checkArgumentNotNull(factory2.infoModuleProvider.get(), 8);
      CardsProvider cardsModule = DetailsPresenterFactory.checkArgumentNotNull(factory2.cardsModuleProvider.get(), 9);
      actionsModule = new DetailsPresenter(
          toggle, activity, resources, details, header, footer, detailsState, infoModule, cardsModule);
    }
    // A new page view is made on every call, with a white background colour. e() binds it to the
    // header model and f() resets it.
    placeSheetView = placeSheetFactory.createViewWithOption(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000), true);
    // The actions view is not part of this hierarchy; createSheetConfig adds it as a transient
    // view whenever the target state is HIDDEN.
    return headerPresenter.properties.view;
  }

  /**
   * Binds the models created in onCreateView, so it relies on onCreateView having run and on b()
   * having restored the option, and it throws NullPointerException otherwise. It then sets up the
   * lifecycle controller and the map listener, applies the first sheet state, and finally fills in
   * the content.
   */
  @Override
  public final void e() {
    super.e();
    ViewModelHolder<ExperienceDetailsViewModel> headerPresenter = this.headerPresenter;
    DetailsViewModule contentView = this.contentView;
    if (contentView == null) throw new NullPointerException();
    headerPresenter.setViewModel(contentView);
    ViewModelHolder<ExperienceActionsViewModel> actionsPresenter = this.actionsPresenter;
    DetailsPresenter actionsModule = this.actionsModule;
    if (actionsModule == null) throw new NullPointerException();
    actionsPresenter.setViewModel(actionsModule);
    PageView placeSheetView = this.placeSheetView;
    DetailsViewModule module = this.contentView;
    if (module == null) throw new NullPointerException();
    // The page view shows the same header model that setExperience later updates, so header
    // changes reach both views.
    placeSheetView.bind(module.headerModel);
    ExperienceSheetOption option = experience;
    if (option == null) throw new NullPointerException();
    ExperienceSheetLifecycle experiencesController = this.experiencesController;
    // The lifecycle controller gets the option's mid and map-click flag plus a ToggleCardRunnable
    // callback. f() later calls destroy on the same controller.
    if (experiencesController != null) {
      experiencesController.setArguments(new ExperienceSheetArgumentsBuilder()
          .setMid(option.getMid())
          .setFromMapClick(option.isFromMapClick())
          .setCallback(new ToggleCardRunnable(this))
          .build());
    }
    // A listener is registered only for sheets opened from a map click. f() removes it and clears
    // the field, so each registration is undone exactly once.
    if (option.isFromMapClick()) {
      this.mapListener = new ExperienceMapEventListener(this);
      MapEventDispatcher provider = mapEventBusProvider.get();
      MapEventListener listener = this.mapListener;
      if (listener == null) throw new NullPointerException();
      provider.addListener(listener);
    }
    ExpandingStateHolder fragmentState = this.fragmentState;
    if (fragmentState == null) throw new NullPointerException();
    // The saved state wins over the default and is cleared as it is read, so it applies once. For
    // example, if f() stored COLLAPSED, this pass uses COLLAPSED and the next pass falls back to
    // EXPANDED or HIDDEN.
    SheetState defaultState = isExpandedByDefault() ? SheetState.EXPANDED : SheetState.HIDDEN;
    SheetState state = fragmentState.expandingState;
    fragmentState.expandingState = null;
    SheetState initialState = state != null ? state : defaultState;
    sheetController.applyState(createSheetConfig(initialState));

    // Without a restored response, the loader gets the mid and knowledge entity type and delivers
    // its result to setExperience on the UI thread. setExperience checks that it is on the UI
    // thread, so the callback thread must stay UI_THREAD.
    if (!experienceOptional.isPresent()) {
      ExperienceDetailsRequester loader = detailsLoader;
      NetworkControllerOption arguments = new NetworkControllerOptionAutoBuilder()
          .setMid(option.getMid())
          .setKnowledgeEntityType(option.getKnowledgeEntityType())
          .setCallback(this::setExperience)
          .setCallbackThread(ThreadType.UI_THREAD)
          .build();
      loader.option = Optional.of(arguments);
      loader.send();
    } else {
      // A restored response skips the network and is applied straight away, before this method
      // returns.
      setExperience(experienceOptional);
    }
  }

  /**
   * Saves what b(Bundle) restores. The response is written under its runtime class name, which
   * matches the RouteResponse.class name that b(Bundle) reads. The option is saved even when it is
   * null.
   */
  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    if (experienceOptional.isPresent()) {
      MessageLite response = experienceOptional.get();
      outState.putByteArray(response.getClass().getName(), response.toByteArray());
    }
    SavedStateManager savedStateManager = this.savedStateManager;
    ExperienceSheetOption experience = this.experience;
    savedStateManager.save(outState, "option", new StateReference(
        null,
        experience,
        true,
        true));
  }

  /**
   * Runs the teardown steps of e() in reverse. The controller is destroyed and the map listener
   * removed first, the sheet state is captured before the views are unbound, and super.f() runs
   * last.
   */
  @Override
  public final void f() {
    ExperienceSheetLifecycle experiencesController = this.experiencesController;
    if (experiencesController != null) {
      experiencesController.destroy();
    }
    if (this.mapListener != null) {
      MapEventDispatcher provider = mapEventBusProvider.get();
      MapEventListener listener = this.mapListener;
      if (listener == null) throw new NullPointerException();
      provider.removeListener(listener);
      this.mapListener = null;
    }
    ExpandingStateHolder fragmentState = this.fragmentState;
    if (fragmentState == null) throw new NullPointerException();
    // The next e() reads this value once, or the compact branch of setExperience does; both clear
    // it after reading.
    fragmentState.expandingState = sheetStateProvider.getSheetLayout().getState();
    // Clearing the view models detaches the models from the views, while contentView and
    // actionsModule remain for reuse by the next onCreateView and e().
    headerPresenter.setViewModel(null);
    actionsPresenter.setViewModel(null);
    placeSheetView.reset();
    super.f();
  }

  /**
   * Returns true when the press was consumed. At ordinal 0, a sheet that opens expanded by default
   * is expanded again; otherwise the press is passed on. At ordinals 2 and 3, a sheet that opens
   * collapsed is hidden and its state is remembered. Any other ordinal is logged and the press is
   * passed on.
   */
  @Override
  public final boolean onBackPressed() {
    SheetState state = sheetStateProvider.getSheetLayout().getState();
    switch (state.ordinal()) {
      case 0: {
        if (isExpandedByDefault()) {
          expandSheet();
          return true;
        }
        return false;
      }
      case 2:
      case 3: {
        if (isExpandedByDefault()) {
          return false;
        }
        // Remembered so that expandSheet can return to this exact state rather than to EXPANDED.
        pendingSheetState = state;
        sheetController.applyState(createSheetConfig(SheetState.HIDDEN));
        return true;
      }
      default: {
        Logger.logMessage("Illegal expanding state for experience sheet: %s", state);
        return false;
      }
    }
  }

  @Override
  public final EventCode getVisualElement() {
    return EventCode.EXPERIENCE_DETAILS_PAGE;
  }

  /**
   * True only when an option has been restored and it came from a map click; before b() runs this
   * is always false.
   */
  @Override
  public final boolean isReversible() {
    ExperienceSheetOption experience = this.experience;
    return experience != null && experience.isFromMapClick();
  }

  /**
   * Applies a loaded response, or shows a failure on an absent one. It must run on the UI thread,
   * because it mutates view models and then unbinds them so their views refresh.
   */
  protected final void setExperience(Optional<RouteResponse> data) {
    ThreadType.UI_THREAD.enforce(true);
    // On failure experienceOptional keeps its previous value, and both models are told that
    // loading failed. Both must already exist, which holds once onCreateView has run.
    if (!data.isPresent()) {
      DetailsViewModule module = contentView;
      if (module == null) throw new NullPointerException();
      module.onLoadFailed();
      DetailsPresenter actions = actionsModule;
      if (actions == null) throw new NullPointerException();
      actions.onLoadFailed();
    } else {
      // Stored before anything else, so e(Bundle) saves this response even if the method returns
      // early below.
      experienceOptional = data;
      SearchResult origin = data.get().origin;
      // A missing origin falls back to the default instance, and an unknown category number falls
      // back to EVENT_CATEGORY_UNKNOWN, so category is always a valid number.
      EventCategory type = EventCategory.forNumber((origin == null ? SearchResult.DEFAULT_INSTANCE : origin).eventCategory);
      int category = (type == null ? EventCategory.EVENT_CATEGORY_UNKNOWN : type).number;
      int crisis = EventCategory.EVENT_CATEGORY_CRISIS.number;
      // Drop lower category bits until the value is no larger than the crisis category.
      while (category > crisis) {
        category >>= 4;
      }
      // A crisis event with crisis experiences disabled is handed to the major events controller
      // as a dismissed event and the method returns. This happens only when a fragment manager is
      // present and aF is set; otherwise it falls through to the normal path.
      if (category == crisis && !networkProvider.get().getEnableFeatureParameters().crisisExperiencesEnabled) {
        FragmentManagerImpl fragmentManager = this.mFragmentManager;
        if (fragmentManager != null && aF) {
          fragmentManager.d();
          MajorEventActions controller = majorEventsControllerProvider.get();
          RouteResponse response = data.get();
          MajorEvent event = new MajorEvent(DetailLevel.COMPLETE, response);
          ExperienceSheetOption option = experience;
          if (option == null) throw new NullPointerException();
          controller.setDismissed(event, option.isInitiallyExpanded());
          return;
        }
      }
      DetailsViewModule module = contentView;
      // Both models must already exist; when either is missing, the response is only stored and no
      // view is updated.
      if (module != null && this.actionsModule != null) {
        if (module == null) throw new NullPointerException();
        RouteResponse route = data.get();

        // The hero model gets the origin name, the route title, the transitInfo entries, the
        // status detail and the category. Unset messages become default instances and an unknown
        // category becomes EVENT_CATEGORY_UNKNOWN.
        MajorEventHeroImage majorEventsHeroModel = module.majorEvents;
        SearchResult routeOrigin = route.origin;
        String name = (routeOrigin == null ? SearchResult.DEFAULT_INSTANCE : routeOrigin).name;
        String title = route.title;
        LayerRequest transitInfo = route.transitInfo;
        Internal.ProtobufList<PlaceEntity> entries = (transitInfo == null ? LayerRequest.DEFAULT_INSTANCE : transitInfo).entries;
        EventMetadata details = route.statusDetail;
        EventMetadata statusDetail = details == null ? EventMetadata.DEFAULT_INSTANCE : details;
        SearchResult origin2 = route.origin;
        EventCategory status = EventCategory.forNumber((origin2 == null ? SearchResult.DEFAULT_INSTANCE : origin2).eventCategory);
        majorEventsHeroModel.setEventData(name, title, entries, statusDetail,
            status == null ? EventCategory.EVENT_CATEGORY_UNKNOWN : status);

        PlaceHeroImage hero = module.majorEvents;
        BindingSpec heroView;
        // Bit 0x40000 (262144) of flags selects an event card built from the route summary and the
        // origin title as the hero view. Without it the hero view is cleared, so a card from an
        // earlier response does not remain.
        if ((route.flags & 0x40000) == 262144) {
          EventCardLayout listener = new EventCardLayout();
          CardModelFactory cardsPresenter = module.cardsPresenter;
          Notice routeSummary = route.routeSummary;
          Notice routeSummary2 = routeSummary == null ? Notice.DEFAULT_INSTANCE : routeSummary;
          SearchResult origin3 = route.origin;
          heroView = LayoutFactory.bindLayout(listener,
              cardsPresenter.createCard(routeSummary2, (origin3 == null ? SearchResult.DEFAULT_INSTANCE : origin3).title));
        } else {
          heroView = null;
        }
        hero.heroView = heroView;

        DetailsViewModule.shouldShowHeader(route);
        // Refreshes the hero image, then marks the pager as ready when one exists.
        module.heroImage.update();
        PagerViewModel pagerViewModel = module.majorEvents.pagerViewModel;
        if (pagerViewModel != null) {
          pagerViewModel.ready = true;
        }

        // Every content module refreshes its own model from the same response.
        for (ModuleProvider moduleProvider : module.getModules()) {
          ((ModuleModel) moduleProvider.getModule().get()).updateFromProto(route);
        }

        // Each header field is compared with its current value, and the AppBar is rebuilt with
        // only the fields that changed. changed records whether the header view itself needs
        // unbinding.
        DetailsHeaderModel headerModel = module.headerModel;
        SearchResult origin4 = route.origin;
        String title2 = (origin4 == null ? SearchResult.DEFAULT_INSTANCE : origin4).name;
        ColorResource defaultTextColor;
        // Bit 0x200 (512) of flags selects the response's themeColor as the text colour. Without
        // it the default text colour is used. For example, flags of 0x40200 gives both the event
        // card and the theme colour.
        if ((route.flags & 0x200) != 512) {
          defaultTextColor = DetailsHeaderModel.defaultTextColor;
        } else {
          int themeColor = route.themeColor;
          defaultTextColor = new RawColor(themeColor);
        }
        String accessoryIcon = route.imageUrl;
        AppBar viewModel = headerModel.headerView;
        AppBarBuilder builder = new AppBarBuilder(viewModel);
        boolean changed;
        if (!headerModel.headerView.title.equals(title2)) {
          builder.title = title2;
          changed = true;
        } else {
          changed = false;
        }
        // A new non-empty URL sets an image accessory with a placeholder, and a new empty URL
        // removes the accessory. Both mark the header as changed, while an unchanged URL leaves
        // the accessory alone.
        if (!accessoryIcon.equals(headerModel.imageUrl)) {
          headerModel.imageUrl = accessoryIcon;
          if (!accessoryIcon.isEmpty()) {
            builder.accessory = new ImageModel(
                accessoryIcon,
                FifeImageMode.FULLY_QUALIFIED,
                R.drawable.generic_image_placeholder);
            changed = true;
          } else {
            builder.accessory = null;
            changed = true;
          }
        }
        // The new colour is always stored, but it reaches the navigation colour and marks a change
        // only while the header is expanded. For example, a collapsed header that receives a new
        // theme colour stores the colour without rebinding.
        if (!headerModel.textColor.equals(defaultTextColor)) {
          headerModel.textColor = defaultTextColor;
          if (headerModel.expanded) {
            builder.navigationColor = headerModel.textColor;
            changed = true;
          }
        }
        // The AppBar is rebuilt on every pass. The header is unbound only when something changed,
        // while the whole content module is always unbound so that its module updates show.
        headerModel.headerView = new AppBar(builder);
        if (changed) {
          CurvularViews.unbind(headerModel);
        }
        CurvularViews.unbind(module);

        DetailsPresenter actions = this.actionsModule;
        if (actions == null) throw new NullPointerException();
        RouteResponse route2 = data.get();
        // The toggle is reset to disabled and unselected, and any error snackbar from an earlier
        // attempt is dismissed and dropped before the new data is applied.
        ToggleState toggleState = actions.infoModule.state;
        toggleState.enabled = false;
        toggleState.selected = false;
        BaseTransientBottomBar snackbar = actions.errorSnackbar;
        if (snackbar != null) {
          snackbar.e();
          actions.errorSnackbar = null;
        }

        // Bit 8 of headerFlags enables the action row. Without it, the branch at the bottom clears
        // the actions content.
        if ((route2.headerFlags & 8) == 8) {
          GeneratedMessageLite layout = route2.layout;
          if (layout == null) {
            layout = StopInfo.DEFAULT_INSTANCE;
          }
          GeneratedMessageLite.Builder layoutBuilder = (GeneratedMessageLite.Builder) layout.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          // The builder's instance is filled by mergeFrom from the message, and the edits below go
          // to that builder instance rather than to the message read from the route.
          layoutBuilder.copyOnWrite();
          GeneratedMessageLite layoutInstance = layoutBuilder.instance;
          Protobuf.INSTANCE.schemaFor(layoutInstance.getClass()).mergeFrom(layoutInstance, layout);
          StopInfo stopInfo = (StopInfo) ((StopInfoBuilder) layoutBuilder).instance;
          GeneratedMessageLite background;
          // The payload is used as a LayoutConfig only when kind is 1; any other kind starts from
          // an empty LayoutConfig.
          if (stopInfo.kind == 1) {
            background = (LayoutConfig) stopInfo.payload;
          } else {
            background = LayoutConfig.DEFAULT_INSTANCE;
          }
          GeneratedMessageLite.Builder backgroundBuilder = (GeneratedMessageLite.Builder) background.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          backgroundBuilder.copyOnWrite();
          GeneratedMessageLite backgroundInstance = backgroundBuilder.instance;
          Protobuf.INSTANCE.schemaFor(backgroundInstance.getClass()).mergeFrom(backgroundInstance, background);
          LayoutConfigBuilder builder2 = (LayoutConfigBuilder) backgroundBuilder;
          GeneratedMessageLite requestMessage = ((LayoutConfig) builder2.instance).background;
          if (requestMessage == null) {
            requestMessage = PlaceDetailsRequest.DEFAULT_INSTANCE;
          }
          GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder) requestMessage.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          requestBuilder.copyOnWrite();
          GeneratedMessageLite requestInstance = requestBuilder.instance;
          Protobuf.INSTANCE.schemaFor(requestInstance.getClass()).mergeFrom(requestInstance, requestMessage);
          PlaceDetailsRequestBuilder builder3 = (PlaceDetailsRequestBuilder) requestBuilder;
          builder3.copyOnWrite();
          PlaceDetailsRequest request = (PlaceDetailsRequest) builder3.instance;
          // Bit 2 and the subtitle, then bit 8 and the rating, are cleared from the background
          // request. The request is then stored back into the config with bit 1 set.
          request.flags &= ~2;
          request.subtitle = PlaceDetailsRequest.DEFAULT_INSTANCE.subtitle;
          builder3.copyOnWrite();
          request = (PlaceDetailsRequest) builder3.instance;
          request.rating = null;
          request.flags &= ~8;
          builder2.copyOnWrite();
          LayoutConfig config = (LayoutConfig) builder2.instance;
          config.background = (PlaceDetailsRequest) (GeneratedMessageLite) builder3.build();
          config.flags |= 1;

          CardsProvider cardsModule = actions.cardsModule;
          // The cards module receives a one-element segment list whose total is the number of
          // EXPERIENCE_CATEGORICAL_RESULTS. Its single StopInfo has kind 1 and carries the edited
          // LayoutConfig.
          TransitSegmentListBuilder builder4 = (TransitSegmentListBuilder) (GeneratedMessageLite.Builder) TransitSegmentList.DEFAULT_INSTANCE
              .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          PlanType experienceCategoricalResults = PlanType.EXPERIENCE_CATEGORICAL_RESULTS;
          builder4.copyOnWrite();
          TransitSegmentList list = (TransitSegmentList) builder4.instance;
          // The constant is checked for null before it is stored, as required by generated
          // setters.
          if (experienceCategoricalResults == null) {
            throw new NullPointerException();
          }
          list.flags |= 1;
          list.total = experienceCategoricalResults.number;
          StopInfoBuilder stopInfoBuilder2 = (StopInfoBuilder) (GeneratedMessageLite.Builder) StopInfo.DEFAULT_INSTANCE
              .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          stopInfoBuilder2.copyOnWrite();
          StopInfo stopInfo2 = (StopInfo) stopInfoBuilder2.instance;
          stopInfo2.payload = (GeneratedMessageLite) builder2.build();
          stopInfo2.kind = 1;
          builder4.copyOnWrite();
          list = (TransitSegmentList) builder4.instance;
          // The repeated field is replaced by a mutable copy before adding, since the default
          // instance's list may be immutable.
          if (!list.segments.isModifiable()) {
            list.segments = GeneratedMessageLite.mutableCopy(list.segments);
          }
          list.segments.add((StopInfo) (GeneratedMessageLite) stopInfoBuilder2.build());
          // Only the first card is used as the actions content; an empty result clears the
          // content.
          List heroViews = cardsModule.createCards((TransitSegmentList) (GeneratedMessageLite) builder4.build());
          if (heroViews.isEmpty()) {
            actions.content = null;
          } else {
            actions.content = (BindingSpec) heroViews.get(0);
          }

          DirectionsActionModel model4 = actions.dataSource;
          // Bits 0x1000000, 0x1000 and 0x4000000 of flags decide whether the directions, phone and
          // share models get a value or an absent Optional. An unset message becomes its default
          // instance.
          if ((route2.flags & 0x1000000) == 16777216) {
            PlaceDetails metadata = route2.metadata;
            if (metadata == null) metadata = PlaceDetails.DEFAULT_INSTANCE;
            if (metadata == null) throw new NullPointerException();
            model4.routeOptional = Optional.of(metadata);
          } else {
            model4.routeOptional = (Optional<PlaceDetails>) (Optional) Optional.absent();
          }

          PhoneActionModel model2 = actions.detailsState;
          Optional placeOptional;
          if ((route2.flags & 0x1000) == 4096) {
            Place place = route2.status;
            if (place == null) place = Place.DEFAULT_INSTANCE;
            if (place == null) throw new NullPointerException();
            placeOptional = Optional.of(place);
          } else {
            placeOptional = Optional.absent();
          }
          model2.placeOptional = placeOptional;
          ShareActionModel state = actions.headerSource;
          Optional shareOptional;
          if ((route2.flags & 0x4000000) == 67108864) {
            ShareInfo shareInfo = route2.timeInfo;
            if (shareInfo == null) shareInfo = ShareInfo.DEFAULT_INSTANCE;
            if (shareInfo == null) throw new NullPointerException();
            shareOptional = Optional.of(shareInfo);
          } else {
            shareOptional = Optional.absent();
          }
          state.shareLink = shareOptional;
          // The navigating field of the response decides whether the footer model is enabled.
          actions.footerSource.enabled = route2.navigating;
          // Four chips are offered in this order: directions, call, share and share location. Only
          // the directions chip uses a white icon and passes true as its flag. addUe3Item decides
          // which chips reach the list.
          ImmutableList.Builder builder5 = ImmutableList.builder();

          DirectionsActionModel infoModule = actions.dataSource;
          ColorResource white = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
          DefaultOptions alphaMask = DefaultOptions.ALPHA_MASK;
          DetailsPresenter.addUe3Item(infoModule,
              AndroidResource.tintedDrawableSrcIn(
                  new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_directions), alphaMask},
                      R.raw.ic_mod_directions, alphaMask),
                  white),
              actions.activity.getString(R.string.NAVIGATION), true, EventCode.EXPERIENCE_DIRECTIONS_CHIP, builder5);
          DetailsPresenter.addUe3Item(actions.detailsState,
              AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_local_phone_black_24,
                  AndroidResource.cachedColor(R.color.qu_google_blue_500)),
              actions.activity.getString(R.string.CALL), false, EventCode.EXPERIENCE_CALL_CHIP, builder5);
          DetailsPresenter.addUe3Item(actions.headerSource,
              AndroidResource.tintedDrawable(R.drawable.ic_qu_share,
                  AndroidResource.cachedColor(R.color.qu_google_blue_500)),
              actions.activity.getString(R.string.SHARE), false, EventCode.EXPERIENCE_SHARE_CHIP, builder5);
          DetailsPresenter.addUe3Item(actions.footerSource,
              AndroidResource.tintedDrawable(R.drawable.quantum_ic_record_voice_over_black_24,
                  AndroidResource.cachedColor(R.color.qu_google_blue_500)),
              actions.activity.getString(R.string.SHARE_LOCATION_BUTTON), false, EventCode.EXPERIENCE_SHARE_LOCATION_CHIP,
              builder5);
          List items = (ImmutableList) builder5.build();
          // An empty chip list becomes null rather than an empty chip model.
          actions.loadedDetails = !items.isEmpty() ? new ChipListModelImpl(items) : null;
          // Unbinding the presenter lets its bound views pick up the new content and chips.
          CurvularViews.unbind(actions);
        } else {
          // Without the header bit the actions keep no content, but the presenter is still unbound
          // so that the cleared state shows.
          actions.content = null;
          CurvularViews.unbind(actions);
        }

        ExperienceSheetLifecycle experiencesController = this.experiencesController;
        if (experiencesController != null) {
          // The controller receives the origin, or the default instance when the origin is unset.
          SearchResult origin5 = data.get().origin;
          experiencesController.setRequest(origin5 == null ? SearchResult.DEFAULT_INSTANCE : origin5);
        }

        RouteResponse route3 = data.get();
        LayerRequest transitInfo2 = route3.transitInfo;
        // A response whose transitInfo has no entries but is enabled switches the sheet to the
        // compact layout. The sheet becomes non-draggable, uses the hidden-full policy, and gets a
        // new initial state: the one-shot saved state, or FULLY_EXPANDED or HIDDEN by default.
        if ((transitInfo2 == null ? LayerRequest.DEFAULT_INSTANCE : transitInfo2).entries.size() == 0) {
          LayerRequest transitInfo3 = route3.transitInfo;
          if ((transitInfo3 == null ? LayerRequest.DEFAULT_INSTANCE : transitInfo3).enabled) {
            sheetDraggable = false;
            sheetPeekStyle = SheetStatePolicy.HIDDEN_FULL_POLICY;
            ExpandingStateHolder fragmentState = this.fragmentState;
            if (fragmentState == null) throw new NullPointerException();
            SheetState defaultState = isExpandedByDefault() ? SheetState.FULLY_EXPANDED : SheetState.HIDDEN;
            SheetState savedState = fragmentState.expandingState;
            fragmentState.expandingState = null;
            SheetState initialState = savedState != null ? savedState : defaultState;
            sheetController.applyState(createSheetConfig(initialState));
            // Returning here skips the reset below, so the sheet stays non-draggable for this
            // response.
            return;
          }
        }
        // Any other successful response makes the sheet draggable. This only takes effect with the
        // next config that createSheetConfig builds.
        sheetDraggable = true;
      }
    }
  }

  /**
   * Returns the sheet to the state that onBackPressed remembered, but a null, HIDDEN or COLLAPSED
   * value becomes EXPANDED. For example, after a back press from ordinal 2 the sheet returns to
   * that state. The field is not cleared here.
   */
  final void expandSheet() {
    SheetState pendingSheetState = this.pendingSheetState;
    if (pendingSheetState == null
        || pendingSheetState == SheetState.HIDDEN
        || pendingSheetState == SheetState.COLLAPSED) {
      pendingSheetState = SheetState.EXPANDED;
    }
    sheetController.applyState(createSheetConfig(pendingSheetState));
  }

  /**
   * Builds one sheet configuration for the given target state. The header view, the page view, the
   * touch callback, the peek height source and the current policy and draggable flag are all read
   * when this is called. The listener receives the target state it was created for.
   */
  final BottomSheetState createSheetConfig(SheetState configurationState) {
    PageBuilder pageBuilder = new PageBuilder(this);
    pageBuilder.state.overlayView = null;
    pageBuilder.state.hasStateChanged = true;
    if (false) {
      pageBuilder.state.isScrollable = true;
    }
    pageBuilder.state.statusBarView = headerPresenter.properties.view;
    pageBuilder.state.isAnimating = true;
    SheetStatePolicy policy = sheetPeekStyle;
    pageBuilder.state.verticalMode = policy;
    pageBuilder.state.horizontalMode = policy;
    pageBuilder.state.previousState = configurationState;
    pageBuilder.state.stateListener = new SheetStateListener(this, configurationState);
    View headerContainer = placeSheetView.getView();
    pageBuilder.state.headerContainer = headerContainer;
    pageBuilder.state.heightLimits = null;
    pageBuilder.state.touchRouter = sheetCallback;
    pageBuilder.state.peekHeightSource = sheetStateListener;
    // isHidden takes the value of sheetDraggable.
    pageBuilder.state.isHidden = sheetDraggable;

    // The actions row is attached as a transient view only when the target state is HIDDEN.
    if (configurationState == SheetState.HIDDEN) {
      pageBuilder.addTransientView(actionsPresenter.properties.view, false, null);
    }

    // Map options start from the defaults with buildings turned off.
    MapViewOptions gestureEnabled = MapViewOptions.createDefault();
    gestureEnabled.showBuildings = false;
    pageBuilder.state.gestureEnabled = gestureEnabled;
    return pageBuilder.build();
  }

  /**
   * True when aF is set and the activity's AppFlags are both enabled and visible. Otherwise the
   * option decides, and the method throws NullPointerException when no option has been restored
   * yet.
   */
  final boolean isExpandedByDefault() {
    if (aF) {
      FragmentHostCallback host = this.mHost;
      AppFlags flags = AppFlags.fromActivity(host != null ? (FragmentActivity) host.mActivity : null);
      if (flags.enabled && flags.visible) {
        return true;
      }
    }
    ExperienceSheetOption option = experience;
    if (option == null) {
      throw new NullPointerException();
    }
    return option.isInitiallyExpanded();
  }

  /**
   * Only PickedPhoto items are uploaded; any other object is ignored. The upload reads the title
   * of the loaded response, so a response must already be present, because Optional.get throws on
   * an absent value.
   */
  @Override
  public final void onPhotoSelected(@Nullable Object pickedItem) {
    if (pickedItem instanceof PickedPhoto) {
      detailsComponent.submitPhotos((PickedPhoto) pickedItem, experienceOptional.get().title, true);
    }
  }

  /**
   * Gives the same element code as getVisualElement.
   */
  @Override
  public final UiElementValue getVisualElementType() {
    return getVisualElement();
  }
}
