/*
 * Shows a feed of local cards in a bottom sheet over the map and keeps the feed tied to the
 * selected account. newInstance packs the tokens and the account id into an entry stored in the
 * arguments bundle, and b restores that entry, or saved state, into streamStateBuilder. e then
 * calls refreshStream with the current account and place item. refreshStream resets stale state,
 * builds the StreamController, binds the views once, sets up the footer presenter and requests
 * cards; showPage then hands the page to dialogManager. f and e(Bundle) write the settings and the
 * request back into the entry, while streamSession and the initialized flag track what is bound
 * and are dropped together by detachStream.
 */
package com.google.android.apps.gmm.localstream;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.el;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.accessibility.util.AccessibilityUtil;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.feedback.report.FeedbackSourceResolver;
import com.google.android.apps.gmm.home.tabstrip.api.events.TabEventListener;
import com.google.android.apps.gmm.home.tabstrip.api.events.TabStripController;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.cards.AreaItemModel;
import com.google.android.apps.gmm.localstream.cards.CardDependencies2;
import com.google.android.apps.gmm.localstream.cards.LocalStreamController;
import com.google.android.apps.gmm.localstream.cards.LocalStreamPresenter;
import com.google.android.apps.gmm.localstream.cards.LocalStreamPresenterFactory;
import com.google.android.apps.gmm.localstream.cards.PresenterDismissListener;
import com.google.android.apps.gmm.localstream.cards.StreamCardLoader;
import com.google.android.apps.gmm.localstream.cards.StreamController;
import com.google.android.apps.gmm.localstream.header.CardStreamTransition;
import com.google.android.apps.gmm.localstream.header.ControllerOwner;
import com.google.android.apps.gmm.localstream.header.EventSubscriber;
import com.google.android.apps.gmm.localstream.header.FeedbackListener;
import com.google.android.apps.gmm.localstream.header.HeaderController;
import com.google.android.apps.gmm.localstream.header.HeaderControllerFactory;
import com.google.android.apps.gmm.localstream.header.HideOnDismissListener;
import com.google.android.apps.gmm.localstream.header.LocalStreamManager;
import com.google.android.apps.gmm.localstream.header.MapObjectListener;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.header.RecommendationEventHandler;
import com.google.android.apps.gmm.localstream.header.WeakSubscriberRegistry;
import com.google.android.apps.gmm.localstream.layout.LocalStreamLayout3;
import com.google.android.apps.gmm.localstream.library.area.PlaceItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamMainModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.proto.LocalStreamEntryBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSettings;
import com.google.android.apps.gmm.localstream.proto.LocalStreamToken;
import com.google.android.apps.gmm.localstream.proto.LocalStreamTokenBuilder;
import com.google.android.apps.gmm.localstream.proto.RankedItem;
import com.google.android.apps.gmm.localstream.proto.StatusCodes;
import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.util.Injectors;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.threading.ValueCallable;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.observable.api.Observable;
import com.google.android.libraries.observable.value.SettableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.protos.client.api.RetryPolicy;
import com.google.au.proto.TransitCardCategory;

import dagger.Lazy;

import java.io.IOException;
import java.util.List;

/**
 * Implements FeedbackSourceResolver so that feedback started from this page, or from a source that
 * names no page, is reported as this page.
 */
public class LocalStreamFragment3 extends BaseFragment
  implements FeedbackSourceResolver
{
  @f.b.a_2
  public BaseFragmentActivity activity;
  /**
   * Registered with uiEventBus in e and removed in f, so it only receives events while the page is
   * shown.
   */
  private final ApplicationEventListener applicationEventListener = new LocalStreamEventListener(this);

  /**
   * Filled in f with the child that holds accessibility focus, but only while touch exploration is
   * on; otherwise it is null.
   */
  @f.a.a_2
  public View accessibilityView;

  @f.b.a_2
  public PlaceListService cardListenerRegistry;
  private final AccountChangeListener accountListener = new AccountChangeListener(this);
  /**
   * Built once in onCreateView and reused when the view is created again, so the inflated layout
   * and its RecyclerView outlive a single view creation.
   */
  private ViewModelHolder<LocalStreamMainModel> contentHolder;
  private final FragmentHolder personalPlacesListener = new FragmentHolder(this);

  @f.b.a_2
  public Binder2 componentFactory;
  /**
   * Running state that gets saved under bundle key "s". The code sets presence bits on it as
   * follows: 1 for the token header, 2 for the location request, 4 for the header settings, 8 for
   * the account id and 0x10 for the place item timestamp. refreshStream compares the last two
   * against the current account and item to decide whether the old feed still applies.
   */
  public LocalStreamEntryBuilder streamStateBuilder;

  @f.b.a_2
  public cg uiExecutor;

  @f.b.a_2
  public ClockProvider stateSaver;

  @f.b.a_2
  public ViewBinder viewBinder;

  @f.b.a_2
  public Clock clock;

  @f.b.a_2
  public Lazy<MapController> mapControllerProvider;

  /**
   * Camera position saved under bundle key "v". It is restored in b, falling back to the map's
   * current camera, and it is replayed onto the map with no animation in e.
   */
  @f.a.a_2
  public CameraPosition selectedEntity;

  @f.b.a_2
  public PlaceSaveManager feedbackController;
  private final PlaceListListener libraryListener = new PlaceListListener(this);
  public RecyclerView recyclerView;

  @f.b.a_2
  public CardStreamTransition streamPresenter;
  private final View.OnLayoutChangeListener layoutChangeListener = new FragmentLayoutListener(this);

  @f.b.a_2
  public LocalStreamFactory localStreamFactory;

  @f.b.a_2
  public EventLogger uiEventBus;

  @f.b.a_2
  public LocalStreamManager bindingHelper;
  /**
   * Created in onCreateView together with the RecyclerView it controls. e, f, e(Bundle), showPage
   * and setInitialFocus all dereference it, so onCreateView must have run before any of them.
   */
  public HeaderController headerController;

  @f.b.a_2
  public EventBus eventBus;

  @f.b.a_2
  public Lazy<AccountManager2> accountProvider;

  @f.b.a_2
  public CardDependencies2 streamComponentFactory;

  @f.b.a_2
  public HeaderControllerFactory headerControllerFactory;

  @f.b.a_2
  public WeakSubscriberRegistry<FeatureId> mapEventBus;
  /**
   * Only set when localStreamFactory.isEnabled() is true, so every use checks it for null or sits
   * behind the same check.
   */
  private ViewModelHolder<?> headerHolder;
  /**
   * Null until the first refreshStream and set back to null by detachStream, which makes the next
   * refreshStream build a fresh controller from the saved request.
   */
  public StreamController streamSession;

  @f.b.a_2
  public PopupLifecycleListener dialogManager;
  /**
   * True once the content holder, header and streamPresenter are bound to the current
   * streamSession. Both f and detachStream clear it, so the next refreshStream binds them again.
   */
  public boolean initialized;

  @f.b.a_2
  public TabStripController tabStripController;
  private final TabEventListener tabSelectionListener = new TabSelectionListener(this);
  private final AccessibilityFocusListener preDrawListener = new AccessibilityFocusListener(this);

  static LocalStreamFragment3 newInstance(ClockProvider stateSaver, @f.a.a_2 AccountId accountId, @f.a.a_2 com.google.ag.q idToken, @f.a.a_2 com.google.ag.q sessionToken, @f.a.a_2 android.support.v4.app.q target)
  {
    // Starts from empty entry and token builders. The header is always attached below, even when
    // neither token was given.
    LocalStreamEntryBuilder entryBuilder = (LocalStreamEntryBuilder) (bl) LocalStreamEntry.DEFAULT_INSTANCE.a(br.e, null);
    LocalStreamTokenBuilder tokenBuilder = (LocalStreamTokenBuilder) (bl) LocalStreamToken.DEFAULT_INSTANCE.a(br.e, null);
    if (idToken != null)
    {
      // The id token sets presence bit 1 of the token and the session token sets bit 2, so the two
      // can be present on their own.
      tokenBuilder.G();
      LocalStreamToken token = (LocalStreamToken) tokenBuilder.b_3;
      if (idToken == null)
        throw new NullPointerException();
      token.bitField0_ |= 1;
      token.idToken_ = idToken;
    }
    if (sessionToken != null)
    {
      tokenBuilder.G();
      LocalStreamToken token = (LocalStreamToken) tokenBuilder.b_3;
      if (sessionToken == null)
        throw new NullPointerException();
      token.bitField0_ |= 2;
      token.sessionToken_ = sessionToken;
    }
    entryBuilder.G();
    LocalStreamEntry entry = (LocalStreamEntry) entryBuilder.b_3;
    // The header is attached and bit 1 of the entry is set no matter which tokens were supplied.
    entry.header_ = (LocalStreamToken) (bk) tokenBuilder.L();
    entry.bitField0_ |= 1;
    // An account id is only written when the account resolves to a raw id; otherwise bit 8 stays
    // clear and refreshStream treats the entry as belonging to no account.
    String rawId = AccountId.getRawId(accountId);
    if (rawId != null)
    {
      entryBuilder.G();
      LocalStreamEntry accountEntry = (LocalStreamEntry) entryBuilder.b_3;
      if (rawId == null)
        throw new NullPointerException();
      accountEntry.bitField0_ |= 8;
      accountEntry.entryId_ = rawId;
    }
    Bundle bundle = new Bundle();
    LocalStreamEntry builtEntry = (LocalStreamEntry) (bk) entryBuilder.L();
    // Stored under "s", the same key that b and e(Bundle) read and write.
    stateSaver.putValue(bundle, "s", new SerializableProto(builtEntry));
    LocalStreamFragment3 fragment = new LocalStreamFragment3();
    fragment.f(bundle);
    fragment.a(target);
    return fragment;
  }

  @Override
  protected final void inject()
  {
    ((LocalStreamFragmentInjector) Injectors.getComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle bundle)
  {
    // Takes state from the given bundle if there is one, then from the bundle held in k, then from
    // an empty bundle. Missing data therefore ends up as default values rather than a failure.
    super.b(bundle);
    if (bundle == null)
    {
      bundle = this.k;
      if (bundle == null)
        bundle = new Bundle();
    }
    // Starts from the default entry. It is replaced only when "s" holds a proto, and it is kept as
    // is if reading fails with IOException.
    bk savedEntry = LocalStreamEntry.DEFAULT_INSTANCE;
    try
    {
      if (false)
        throw (IOException) null;
      SerializableProto savedProto = this.stateSaver.getValue(SerializableProto.class, bundle, "s");
      if (savedProto != null)
        savedEntry = (LocalStreamEntry) savedProto.parseValue((dp) LocalStreamEntry.DEFAULT_INSTANCE.a(br.d, null), savedEntry);
    }
    catch (IOException ex)
    {
    }
    // Makes a builder from the restored entry and keeps it as streamStateBuilder. All later edits
    // change that builder in place instead of making new entries.
    bl builder = (bl) savedEntry.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, savedEntry);
    this.streamStateBuilder = (LocalStreamEntryBuilder) builder;
    try
    {
      if (false)
        throw (IOException) null;
      this.selectedEntity = this.stateSaver.getValue(CameraPosition.class, bundle, "v");
    }
    catch (IOException ex)
    {
    }
    // With no saved camera under "v", the map's current position is captured, so e always has a
    // position to replay after this method runs.
    if (this.selectedEntity == null)
      this.selectedEntity = this.mapControllerProvider.get().getCameraPosition();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedState)
  {
    // The content holder is kept across view recreations. A holder already present in the registry
    // is reattached; otherwise the layout is inflated fresh and linked to a new holder.
    if (this.contentHolder == null)
    {
      Binder2 binder = this.componentFactory;
      LocalStreamLayout3 layout = new LocalStreamLayout3();
      ViewModelHolder holder = binder.registry.lookup(layout);
      if (holder != null)
        binder.viewFactory.attach(null, holder.properties.view, true);
      if (holder == null)
      {
        ViewProperties properties = binder.inflater.create(layout, null, true, true, null);
        holder = new ViewModelHolder<>(properties);
        properties.setHolder(holder);
      }
      this.contentHolder = holder;
      RecyclerView view = CurvularViews.findViewOfType(this.contentHolder.properties.view, LocalStreamLayout3.dimensionKey, RecyclerView.class);
      // The layout must contain a RecyclerView under LocalStreamLayout3.dimensionKey, because the
      // header controller and scrollToTop both depend on it.
      if (view == null)
        throw new NullPointerException();
      this.recyclerView = view;
      HeaderControllerFactory factory = this.headerControllerFactory;
      RecyclerView list = this.recyclerView;
      FragmentRefreshListener refreshListener = new FragmentRefreshListener(this);
      // The header controller is built from the factory's providers plus this RecyclerView and a
      // refresh listener that points back to this fragment. Each argument is checked with a
      // numbered index.
      this.headerController = new HeaderController(HeaderControllerFactory.checkNotNull(factory.contextProvider.a(), 1),
          HeaderControllerFactory.checkNotNull(factory.bindingProvider.a(), 2),
          HeaderControllerFactory.checkNotNull(factory.eventBusProvider.a(), 3),
          HeaderControllerFactory.checkNotNull(factory.factoryProvider.a(), 4),
          HeaderControllerFactory.checkNotNull(factory.dialogProvider.a(), 5),
          HeaderControllerFactory.checkNotNull(list, 6),
          HeaderControllerFactory.checkNotNull(refreshListener, 7));
    }
    // The tab-strip header holder is created on each call while the factory is enabled. Its layout
    // listener is removed again in g.
    if (this.localStreamFactory.isEnabled())
    {
      this.headerHolder = this.tabStripController.createHolder(container);
      this.headerHolder.properties.view.addOnLayoutChangeListener(this.layoutChangeListener);
    }
    return this.contentHolder.properties.view;
  }

  @Override
  public final void e()
  {
    super.e();
    Observable<AccountId> accountObservable = this.accountProvider.get().observeSelectedAccount();
    // Refreshes with the current account before subscribing. The page is therefore populated right
    // away, and only later account changes arrive through accountListener on uiExecutor.
    refreshStream(accountObservable.get(), this.cardListenerRegistry.getCurrentItem());
    accountObservable.subscribe(this.accountListener, this.uiExecutor);
    this.cardListenerRegistry.register(this.libraryListener);
    EventBus bus = this.eventBus;
    FragmentHolder listener = this.personalPlacesListener;
    fn handlers = new gf<>();
    // Listens for PersonalPlacesController events on the UI thread through personalPlacesListener.
    // f unregisters it.
    handlers.a(PersonalPlacesController.class, new PersonalPlacesEventHandler(PersonalPlacesController.class, listener, ThreadType.UI_THREAD));
    bus.register(listener, (ge) handlers.a());
    this.uiEventBus.addListener(this.applicationEventListener);
    // The saved camera is replayed with durationMillis 0 so the map jumps straight to it. This is
    // skipped while a refresh is pending.
    if ((this.selectedEntity != null) && (!this.streamSession.hasPendingRefresh.isSet()))
    {
      MapController mapController = this.mapControllerProvider.get();
      CameraUpdate update = CameraUpdateFactory.fromCamera(this.selectedEntity);
      update.durationMillis = 0;
      mapController.addVisual(update);
    }
    // The header is added to the page only while hasPendingRefresh holds no value.
    showPage(!(this.streamSession.hasPendingRefresh.value != null));
    if (this.localStreamFactory.isEnabled())
    {
      this.tabStripController.addEventListener(this.tabSelectionListener);
      this.tabStripController.registerFragment(this);
      this.tabStripController.setKind(TransitCardCategory.FEED);
    }
    // The pre-draw listener is added here and removed in f, so it is only active while the page is
    // shown.
    this.contentHolder.properties.view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    this.streamSession.notifyShown();
  }

  @Override
  public final void f()
  {
    this.streamSession.notifyHidden();
    this.contentHolder.properties.view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
    // Remembers which child had accessibility focus, but only when touch exploration is enabled on
    // the activity's accessibility service.
    this.accessibilityView = ((AccessibilityManager) this.activity.getSystemService("accessibility")).isTouchExplorationEnabled()
        ? StreamCardUtils.findAccessibilityFocusedChild(this.contentHolder.properties.view) : null;
    LocalStreamEntryBuilder builder = this.streamStateBuilder;
    // Copies the header's current settings into the entry and sets bit 4, so that refreshStream
    // can restore expanded and visibility choices later. getSettings must not return null, or a
    // NullPointerException is thrown.
    LocalStreamSettings settings = this.headerController.getSettings();
    builder.G();
    LocalStreamEntry entry = (LocalStreamEntry) builder.b_3;
    if (settings == null)
      throw new NullPointerException();
    entry.settings_ = settings;
    entry.bitField0_ |= 4;
    // Undoes the registrations made in e: the event logger, the bus, the place list, the tab strip
    // and the account subscription.
    this.uiEventBus.removeListener(this.applicationEventListener);
    this.eventBus.unregister(this.personalPlacesListener);
    this.cardListenerRegistry.unregister(this.libraryListener);
    if (this.localStreamFactory.isEnabled())
    {
      this.tabStripController.removeEventListener(this.tabSelectionListener);
      this.tabStripController.unregisterFragment(this);
    }
    // Clearing the flag makes the next refreshStream repeat the one-time binding of the session,
    // header and transition.
    this.initialized = false;
    this.headerController.unbind();
    this.streamPresenter.reset();
    this.accountProvider.get().observeSelectedAccount().unsubscribe(this.accountListener);
    super.f();
  }

  @Override
  public final void g()
  {
    ViewProperties<LocalStreamMainModel> properties = this.contentHolder.properties;
    // Detaches the main model from the content view so the view no longer refers to the stream
    // session.
    ViewModel previousModel = properties.viewModel;
    properties.viewModel = null;
    if (previousModel != null)
      ((ViewProperties) properties).replaceViewModel(previousModel, (ViewModel) null);
    properties.setViewModel((LocalStreamMainModel) null);
    properties.update(null, 4);
    ViewModelHolder<?> holder = this.headerHolder;
    // The header holder exists only if the factory was enabled in onCreateView; its layout
    // listener is removed and its view model cleared.
    if (holder != null)
    {
      holder.properties.view.removeOnLayoutChangeListener(this.layoutChangeListener);
      ((ViewModelHolder) this.headerHolder).bind((ViewModel) null);
    }
    super.g();
  }

  @Override
  public final void e(Bundle bundle)
  {
    LocalStreamEntryBuilder requestBuilder = this.streamStateBuilder;
    // Saves the session's current request as the entry's location with bit 2 set, so a new
    // StreamController can be built from it after restore. This needs streamSession to be
    // non-null.
    LocalStreamRequest request = this.streamSession.getRequest();
    requestBuilder.G();
    LocalStreamEntry requestEntry = (LocalStreamEntry) requestBuilder.b_3;
    if (request == null)
      throw new NullPointerException();
    requestEntry.location_ = request;
    requestEntry.bitField0_ |= 2;
    LocalStreamEntryBuilder settingsBuilder = this.streamStateBuilder;
    // Header settings are saved here as well as in f, because saving state can happen while the
    // page is still shown.
    LocalStreamSettings settings = this.headerController.getSettings();
    settingsBuilder.G();
    LocalStreamEntry settingsEntry = (LocalStreamEntry) settingsBuilder.b_3;
    if (settings == null)
      throw new NullPointerException();
    settingsEntry.settings_ = settings;
    settingsEntry.bitField0_ |= 4;
    ClockProvider saver = this.stateSaver;
    LocalStreamEntry savedEntry = (LocalStreamEntry) (bk) this.streamStateBuilder.L();
    saver.putValue(bundle, "s", new SerializableProto(savedEntry));
    // The camera goes under "v", the key that b reads it back from.
    this.stateSaver.putValue(bundle, "v", this.selectedEntity);
    super.e(bundle);
  }

  @Override
  protected final void setInitialFocus(View view)
  {
    // Moves accessibility focus to the header view and announces its content description.
    View headerView = this.headerController.binding.properties.view;
    AccessibilityUtil.requestAccessibilityFocus(headerView, headerView.getContentDescription());
  }

  @Override
  public final boolean onBackPressed()
  {
    boolean handled;
    // While a refresh is pending, back dismisses streamPresenter and the press is consumed;
    // otherwise it is passed on.
    if (this.streamSession.hasPendingRefresh.isSet())
    {
      this.streamPresenter.dismiss();
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }

  @Override
  public final EventCode getLoggingType()
  {
    return EventCode.FOR_YOU_PAGE;
  }

  @Override
  public final void onEvent(@f.a.a_2 Object event)
  {
    // Only AreaItemModel events are handled; any other object, null included, is ignored.
    if (event instanceof AreaItemModel)
    {
      StreamCardLoader loader = this.streamSession.getLoader();
      AreaItemModel item = (AreaItemModel) event;
      LocalStreamController controller = loader.controller;
      // The new item is put at index 0, so it shows first, and the presenter refreshes to display
      // it.
      controller.items.add(0, controller.addItem(item));
      controller.presenter.refresh();
    }
  }

  @Override
  public final FeedbackSource getFeedbackPageType()
  {
    return FeedbackSource.LD_FOR_YOU_PAGE;
  }

  @Override
  public final FeedbackSource resolveSource(@f.a.a_2 FeedbackSource source)
  {
    // A null source or DRAWER_MENU becomes LD_FOR_YOU_PAGE; any other source is kept. For example,
    // DRAWER_MENU resolves to LD_FOR_YOU_PAGE.
    return source == null || source == FeedbackSource.DRAWER_MENU ? getFeedbackPageType() : source;
  }

  @Override
  public final boolean shouldReportCloseAction(boolean includeDetails, FeedbackSource source)
  {
    PlaceSaveManager manager = this.feedbackController;
    // Starts building a report asynchronously and attaches a FeedbackListener, run on the
    // manager's uiExecutor, that receives the result. The method returns true without waiting for
    // it.
    cc future = manager.buildReport(new DebugInfoBuilder());
    FeedbackListener listener = new FeedbackListener(manager, includeDetails, source);
    cg executor = manager.uiExecutor;
    ValueCallable callback = new ValueCallable(listener);
    future.a(new com.google.common.util.a.bl<>(future, callback), executor);
    return true;
  }

  final void scrollToTop()
  {
    // Does nothing while a refresh is pending.
    if (!this.streamSession.hasPendingRefresh.isSet())
    {
      // Chooses between two paths by comparing h() on the recycler's layout object with 4. For 4
      // or less, scrolling is passed straight to the layout manager with target 0, provided a
      // layout manager exists.
      if (((cu) this.recyclerView.y).h() <= 4)
      {
        RecyclerView view = this.recyclerView;
        boolean frozen = view.z;
        el layoutManager = view.y;
        if (layoutManager != null)
          layoutManager.a(view, 0);
      }
      else
      {
        // Otherwise c(4) is called first, and a one-shot global-layout listener plus a layout
        // request finish the move after that layout pass.
        this.recyclerView.c(4);
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerScrollToTopListener(this));
        this.recyclerView.requestLayout();
      }
    }
  }

  final void showPage(boolean includeHeader)
  {
    PageBuilder pageBuilder = new PageBuilder(this);
    View view = q();
    BottomSheetState sheetState = pageBuilder.sheet;
    // The fragment's view becomes the sheet's overlay, and it is marked scrollable only when that
    // view exists.
    sheetState.overlayView = view;
    sheetState.hasStateChanged = true;
    if (view != null)
      sheetState.isScrollable = true;
    sheetState = pageBuilder.sheet;
    sheetState.statusBarView = null;
    sheetState.isAnimating = true;
    sheetState.isVisible = false;
    // This fragment is the sheet delegate, and the header controller's view is the sheet header
    // shown in peek state STATE_LEGACY.
    sheetState.sheetDelegate = this;
    View headerView = this.headerController.binding.properties.view;
    int peekState = AnimationStates.STATE_LEGACY;
    sheetState = pageBuilder.sheet;
    sheetState.headerView = headerView;
    sheetState.peekHeight = peekState;
    MapViewOptions mapOptions = MapViewOptions.createMinimal();
    // Traffic, bicycling and transit layers are forced off, and indoor, compass, scale, satellite,
    // dimming and buildings are turned off, so the map under the feed stays bare while remaining
    // interactive.
    mapOptions.layers = new LayerState[] { new LayerStateOverride(LayerType.TRAFFIC, false, null), new LayerStateOverride(LayerType.BICYCLING, false, null), new LayerStateOverride(LayerType.TRANSIT, false, null) };
    mapOptions.showIndoor = false;
    mapOptions.showCompass = false;
    mapOptions.showScale = false;
    mapOptions.showSatellite = false;
    mapOptions.dimmed = false;
    mapOptions.showBuildings = false;
    mapOptions.animating = true;
    mapOptions.interactive = true;
    pageBuilder.sheet.mapOptions = mapOptions;
    CardStreamTransition transition = this.streamPresenter;
    LocalStreamMainModel cardState = transition.cardState;
    // transition.cardState is set in refreshStream during the first bind, so showPage must not run
    // before that.
    if (cardState == null)
      throw new NullPointerException();
    // Placemarks are only collected while the card page is visible. Each card is mapped to its
    // placemark and the results are copied into a fixed list; with no state the list is empty.
    if (cardState.getPage().isVisible())
    {
      // Placemarks of the cards shown in the bottom bar.
      LocalStreamMainModel currentState = transition.cardState;
      List<CardData> cards;
      if (currentState == null)
        cards = en.c();
      else
        cards = currentState.getPage().getItems();
      cr fluentCards;
      if (cards instanceof cr)
        fluentCards = (cr) cards;
      else
        fluentCards = new cs(cards, cards);
      ao toPlacemark = (ao<CardData, Place>) CardData::getPlacemark;
      Iterable source = (Iterable) fluentCards.a.or(fluentCards);
      if (source == null)
        throw new NullPointerException();
      if (toPlacemark == null)
        throw new NullPointerException();
      cr transformed = (cr) new gz(source, toPlacemark);
      en placemarks = en.a((Iterable) transformed.a.or(transformed));
      pageBuilder.sheet.placemarks = placemarks;
    }
    // Dismissing the sheet hides the transition through HideOnDismissListener.
    HideOnDismissListener dismissListener = new HideOnDismissListener(transition);
    pageBuilder.sheet.dismissListener = dismissListener;
    // The tab-strip header floats above the sheet only when the caller asks for it, the factory is
    // enabled and the holder was created.
    if (includeHeader && this.localStreamFactory.isEnabled())
    {
      ViewModelHolder<?> holder = this.headerHolder;
      if (holder != null)
        pageBuilder.addFloatingView(holder.properties.view, true, null);
    }
    this.dialogManager.show(pageBuilder.build());
  }

  final void refreshStream(@f.a.a_2 AccountId account, @f.a.a_2 PlaceItem item)
  {
    // The whole refresh is guarded by aF.
    if (aF)
    {
      String accountId = AccountId.getRawId(account);
      boolean forceRefresh;
      // A different account, or a null raw id (String.equals(null) is always false), drops the old
      // feed and starts over from an empty entry. Forced refresh stays off in that case.
      if (!((LocalStreamEntry) this.streamStateBuilder.b_3).entryId_.equals(accountId))
      {
        // The saved state belongs to another account.
        detachStream();
        this.streamStateBuilder = (LocalStreamEntryBuilder) (bl) LocalStreamEntry.DEFAULT_INSTANCE.a(br.e, null);
        forceRefresh = false;
      }
      else if (item != null)
      {
        long savedTimestamp = ((LocalStreamEntry) this.streamStateBuilder.b_3).timestampMillis_;
        // The feed is reset when no timestamp was saved or when it differs from the item's. For
        // example, a saved 1000 against an item at 2000 resets and takes forceRefresh from the
        // item, while 2000 against 2000 keeps the feed with forceRefresh false.
        if (savedTimestamp == 0L || savedTimestamp != item.timestampMillis)
        {
          StreamController oldSession = this.streamSession;
          if (oldSession != null)
          {
            // Clears the pending value and the loaded items of the old session before its request
            // is reset.
            SettableValue pending = oldSession.pending;
            if (pending != null)
            {
              pending.reference.set(null);
              oldSession.pending = null;
            }
            oldSession.items.clear();
            LocalStreamRequestBuilder requestBuilder = oldSession.requestBuilder;
            requestBuilder.G();
            ((LocalStreamRequest) requestBuilder.b_3).cards_ = LocalStreamRequest.O();
            requestBuilder.G();
            LocalStreamRequest request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~8;
            request.expiryMillis_ = Long.MAX_VALUE;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~2;
            request.kind_ = 0;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~4;
            request.endTimeMillis_ = 0L;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~0x10;
            request.pageSize_ = 0;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~0x20;
            request.sortOrder_ = 0;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~0x40;
            request.count_ = 0;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~0x80;
            request.pageToken_ = LocalStreamRequest.DEFAULT_INSTANCE.pageToken_;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~0x100;
            request.cursor_ = LocalStreamRequest.DEFAULT_INSTANCE.cursor_;
            requestBuilder.G();
            request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ &= ~0x200;
            request.expanded_ = false;
            // The cleared request is saved as the entry's location with bit 2, so the
            // StreamController created below starts from it.
            LocalStreamEntryBuilder locationBuilder = this.streamStateBuilder;
            LocalStreamRequest currentRequest = this.streamSession.getRequest();
            locationBuilder.G();
            LocalStreamEntry locationEntry = (LocalStreamEntry) locationBuilder.b_3;
            if (currentRequest == null)
              throw new NullPointerException();
            locationEntry.location_ = currentRequest;
            locationEntry.bitField0_ |= 2;
          }
          detachStream();
          LocalStreamEntryBuilder settingsBuilder = this.streamStateBuilder;
          settingsBuilder.G();
          LocalStreamEntry settingsEntry = (LocalStreamEntry) settingsBuilder.b_3;
          // Dropping the settings and bit 4 makes the header fall back to
          // LocalStreamSettings.DEFAULT_INSTANCE when the new session is set up.
          settingsEntry.settings_ = null;
          settingsEntry.bitField0_ &= ~4;
          forceRefresh = item.forceRefresh;
        }
        else
        {
          forceRefresh = false;
        }
      }
      else
      {
        forceRefresh = false;
      }
      // The entry's id is brought in line with the current account: it is cleared along with bit 8
      // when signed out, and set otherwise. The comparison above therefore matches on the next
      // call.
      if (accountId == null)
      {
        LocalStreamEntryBuilder idBuilder = this.streamStateBuilder;
        idBuilder.G();
        LocalStreamEntry idEntry = (LocalStreamEntry) idBuilder.b_3;
        idEntry.bitField0_ &= ~8;
        idEntry.entryId_ = LocalStreamEntry.DEFAULT_INSTANCE.entryId_;
      }
      else
      {
        LocalStreamEntryBuilder idBuilder = this.streamStateBuilder;
        idBuilder.G();
        LocalStreamEntry idEntry = (LocalStreamEntry) idBuilder.b_3;
        if (accountId == null)
          throw new NullPointerException();
        idEntry.bitField0_ |= 8;
        idEntry.entryId_ = accountId;
      }
      if (item != null)
      {
        // Records the item's timestamp with bit 0x10, which is what the staleness check above
        // compares against.
        LocalStreamEntryBuilder timestampBuilder = this.streamStateBuilder;
        long timestamp = item.timestampMillis;
        timestampBuilder.G();
        LocalStreamEntry timestampEntry = (LocalStreamEntry) timestampBuilder.b_3;
        timestampEntry.bitField0_ |= 0x10;
        timestampEntry.timestampMillis_ = timestamp;
      }
      if (this.streamSession == null)
      {
        CardDependencies2 dependencies = this.streamComponentFactory;
        LocalStreamToken savedToken = ((LocalStreamEntry) this.streamStateBuilder.b_3).header_;
        // A missing header token becomes the default token. The saved request is only passed on
        // when bit 2 is set; otherwise the controller gets null.
        LocalStreamToken token = savedToken == null ? LocalStreamToken.DEFAULT_INSTANCE : savedToken;
        LocalStreamEntry savedEntry = (LocalStreamEntry) this.streamStateBuilder.b_3;
        LocalStreamRequest savedRequest;
        if ((savedEntry.bitField0_ & 2) == 2)
        {
          savedRequest = savedEntry.location_;
          if (savedRequest == null)
            savedRequest = LocalStreamRequest.DEFAULT_INSTANCE;
        }
        else
        {
          savedRequest = null;
        }
        this.streamSession = new StreamController(CardDependencies2.checkNotNull(dependencies.activityProvider.a(), 1),
            CardDependencies2.checkNotNull(dependencies.resourcesProvider.a(), 2),
            CardDependencies2.checkNotNull(dependencies.eventBusProvider.a(), 3),
            CardDependencies2.checkNotNull(dependencies.executorProvider.get(), 4),
            CardDependencies2.checkNotNull(dependencies.settingsProvider.a(), 5),
            CardDependencies2.checkNotNull(dependencies.clientParametersProvider.a(), 6),
            CardDependencies2.checkNotNull(dependencies.contextProvider.a(), 7),
            CardDependencies2.checkNotNull(dependencies.accountServiceProvider.a(), 8),
            CardDependencies2.checkNotNull(dependencies.loggerProvider.a(), 9),
            CardDependencies2.checkNotNull(dependencies.clockProvider.get(), 10),
            CardDependencies2.checkNotNull(dependencies.cardFactoryProvider.a(), 11),
            CardDependencies2.checkNotNull(dependencies.layoutFactoryProvider.a(), 12),
            CardDependencies2.checkNotNull(dependencies.promoFactoryProvider.a(), 13),
            CardDependencies2.checkNotNull(dependencies.libraryServiceProvider.a(), 14),
            CardDependencies2.checkNotNull(dependencies.mapControllerProvider.a(), 15),
            CardDependencies2.checkNotNull(dependencies.locationProvider.a(), 16),
            CardDependencies2.checkNotNull(dependencies.featureFlagsProvider.a(), 17),
            CardDependencies2.checkNotNull(dependencies.preferencesProvider.a(), 18),
            CardDependencies2.checkNotNull(dependencies.presenterFactoryProvider.a(), 19),
            CardDependencies2.checkNotNull(token, 20),
            CardDependencies2.checkNotNull(this, 21),
            account,
            savedRequest);
        // A new session is told it is shown unless a refresh is already pending.
        if (!this.streamSession.hasPendingRefresh.isSet())
          this.streamSession.notifyShown();
        HeaderController header = this.headerController;
        LocalStreamEntry settingsEntry = (LocalStreamEntry) this.streamStateBuilder.b_3;
        LocalStreamSettings settings;
        // Settings are used only if bit 4 is set, otherwise defaults. They set the header's
        // expanded state and which sections (library, saved, followed) are shown, and the header
        // starts collapsed.
        if ((settingsEntry.bitField0_ & 4) == 4)
        {
          settings = settingsEntry.settings_;
          if (settings == null)
            settings = LocalStreamSettings.DEFAULT_INSTANCE;
        }
        else
        {
          settings = LocalStreamSettings.DEFAULT_INSTANCE;
        }
        header.collapsed = true;
        header.viewModel.setExpanded(settings.expanded_);
        header.viewModel.setShowLibrary(settings.showLibrary_);
        header.viewModel.setShowSaved(settings.showSaved_);
        header.viewModel.setShowFollowed(settings.showFollowed_);
        // Accounts that the place list service does not support get no library section, even if
        // the saved settings ask for one.
        if (!this.cardListenerRegistry.supportsAccount(account))
        {
          HeaderController libraryHeader = this.headerController;
          libraryHeader.collapsed = true;
          libraryHeader.viewModel.setShowLibrary(false);
          CurvularViews.unbind(libraryHeader.viewModel);
        }
      }
      // Binding happens once for each attach. It registers map-object events, gives the session
      // and a page callback to the transition, selects the session's current page without
      // animation, binds the header and subscribes it to PlaceItem and PersonalPlacesController
      // events, and finally binds the content.
      if (!this.initialized)
      {
        CardStreamTransition transition = this.streamPresenter;
        LocalStreamMainModel model = this.streamSession;
        StreamPageCallback pageCallback = new StreamPageCallback(this);
        ThreadType.UI_THREAD.ensureOnThread(true);
        EventBus transitionBus = transition.eventBus;
        MapObjectListener mapListener = transition.mapObjectListener;
        fn mapHandlers = new gf<>();
        mapHandlers.a(MapObjectSpec.class, new RecommendationEventHandler(MapObjectSpec.class, mapListener, ThreadType.UI_THREAD));
        transitionBus.register(mapListener, (ge) mapHandlers.a());
        transition.cardState = model;
        transition.callback = pageCallback;
        transition.selectPage(model.getPage().getCurrentIndex().intValue(), false);
        transition.animating = false;
        HeaderController header = this.headerController;
        header.binding.bind(header.viewModel);
        header.binding.properties.view.addOnLayoutChangeListener(header.layoutListener);
        EventBus headerBus = header.eventBus;
        ControllerOwner owner = header.owner;
        fn headerHandlers = new gf<>();
        headerHandlers.a(PlaceItem.class, new EventSubscriber(0, PlaceItem.class, owner, ThreadType.UI_THREAD));
        headerHandlers.a(PersonalPlacesController.class, new EventSubscriber(1, PersonalPlacesController.class, owner, ThreadType.UI_THREAD));
        headerBus.register(owner, (ge) headerHandlers.a());
        this.contentHolder.bind(this.streamSession);
        this.initialized = true;
      }
      StreamController session = this.streamSession;
      ThreadType.UI_THREAD.ensureOnThread(true);
      // The footer presenter is only considered when the retry policy is enabled, using the
      // default policy if none is configured. An already created presenter is reused.
      RetryPolicy retry = session.streamConfig.properties.a().retry;
      LocalStreamPresenter presenter;
      if ((retry == null ? RetryPolicy.DEFAULT_INSTANCE : retry).enabled_)
      {
        presenter = session.presenter;
        if (presenter == null)
        {
          // If feature flags are off for the account, the footer is always turned on. Otherwise it
          // is turned on only when it is off, the stored count is above 0 and the count is below
          // maxImpressions. For example, with a maximum of 3, a count of 1 turns it on and stores
          // 2, while counts of 0 or 3 leave it off.
          int shownCount = session.preferences.getInt(SettingKey.ONBOARDING_SHOWN_COUNT, session.account, 0);
          if (!session.featureFlags.isEnabled(session.account))
          {
            LocalStreamRequestBuilder requestBuilder = session.requestBuilder;
            requestBuilder.G();
            LocalStreamRequest request = (LocalStreamRequest) requestBuilder.b_3;
            request.bitField0_ |= 0x2000;
            request.showFooter_ = true;
          }
          else if (!((LocalStreamRequest) session.requestBuilder.b_3).showFooter_ && shownCount > 0)
          {
            RetryPolicy limitRetry = session.streamConfig.properties.a().retry;
            if (shownCount < (limitRetry == null ? RetryPolicy.DEFAULT_INSTANCE : limitRetry).maxImpressions_)
            {
              LocalStreamRequestBuilder requestBuilder = session.requestBuilder;
              requestBuilder.G();
              LocalStreamRequest request = (LocalStreamRequest) requestBuilder.b_3;
              request.bitField0_ |= 0x2000;
              request.showFooter_ = true;
              // Counts how often the footer was turned on for this account.
              SettingsStore preferences = session.preferences;
              SettingKey countKey = SettingKey.ONBOARDING_SHOWN_COUNT;
              AccountId sessionAccount = session.account;
              preferences.setInt(countKey, sessionAccount, preferences.getInt(countKey, sessionAccount, 0) + 1);
            }
          }
          LocalStreamRequest currentRequest = (LocalStreamRequest) session.requestBuilder.b_3;
          // A presenter is created only when the footer ended up on. It gets the request's ranking
          // (the default when absent) and a dismiss listener tied to the session.
          if (currentRequest.showFooter_)
          {
            LocalStreamPresenterFactory presenterFactory = session.presenterFactory;
            AccountId sessionAccount = session.account;
            RankedItem savedRanking = currentRequest.ranking_;
            RankedItem ranking = savedRanking == null ? RankedItem.DEFAULT_INSTANCE : savedRanking;
            PresenterDismissListener dismissListener = new PresenterDismissListener(session);
            session.presenter = new LocalStreamPresenter(LocalStreamPresenterFactory.checkNotNull(presenterFactory.contextProvider.a(), 1),
                LocalStreamPresenterFactory.checkNotNull(presenterFactory.eventBusProvider.a(), 2),
                LocalStreamPresenterFactory.checkNotNull(presenterFactory.executorProvider.a(), 3),
                LocalStreamPresenterFactory.checkNotNull(presenterFactory.settingsProvider.a(), 4),
                LocalStreamPresenterFactory.checkNotNull(presenterFactory.loggerProvider.a(), 5),
                LocalStreamPresenterFactory.checkNotNull(presenterFactory.clientParametersProvider.a(), 6),
                LocalStreamPresenterFactory.checkNotNull(presenterFactory.layoutProvider.a(), 7),
                sessionAccount,
                LocalStreamPresenterFactory.checkNotNull(ranking, 9),
                LocalStreamPresenterFactory.checkNotNull(dismissListener, 10));
          }
          presenter = session.presenter;
        }
      }
      else
      {
        presenter = null;
      }
      if (presenter != null)
        presenter.show();
      if (session.featureFlags.isEnabled(session.account))
      {
        // With flags on, cards are requested unless the request's kind maps to EXHAUSTED; a kind
        // of 0 is mapped to DEFAULT_VALUE first. forceRefresh comes from the staleness check
        // above.
        int status = StatusCodes.forNumber(((LocalStreamRequest) session.requestBuilder.b_3).kind_);
        if ((status == 0 ? StatusCodes.DEFAULT_VALUE : status) != StatusCodes.EXHAUSTED)
          session.requestCards(true, forceRefresh);
      }
      else
      {
        RetryPolicy titleRetry = session.streamConfig.properties.a().retry;
        // With flags off and retry disabled, the loader's title is switched on, but only if a
        // default listener exists, and observers are notified only when the value actually
        // changes.
        if (!(titleRetry == null ? RetryPolicy.DEFAULT_INSTANCE : titleRetry).enabled_)
        {
          StreamCardLoader loader = session.getLoader();
          if (loader.defaultListener != null)
          {
            LocalStreamController controller = loader.controller;
            if (!controller.showTitle)
            {
              controller.showTitle = true;
              controller.notifyTitleChanged();
            }
          }
        }
      }
    }
  }

  private final void detachStream()
  {
    // Unbinding is skipped if nothing is bound. The session is still told it is hidden and then
    // dropped, so refreshStream builds a new one.
    if (this.initialized)
    {
      this.initialized = false;
      this.contentHolder.bind((LocalStreamMainModel) null);
      HeaderController header = this.headerController;
      if (header == null)
        throw new NullPointerException();
      header.unbind();
      this.streamPresenter.reset();
    }
    StreamController session = this.streamSession;
    if (session != null)
      session.notifyHidden();
    this.streamSession = null;
  }

  @Override
  public final UiElementValue getVisualElementType()
  {
    // Reuses the FOR_YOU_PAGE code as the visual element type.
    return getLoggingType();
  }
}
