/*
 * Builds ReportMapIssuePage instances by joining per-call arguments with dependencies taken from
 * injected providers. The constructor stores 26 providers after checking that each is non-null.
 * Create checks its caller arguments, asks most providers for a value with a(), checks each value
 * and passes everything to the page constructor in a fixed order. The ReportMapIssueNavigator and
 * PhotoCache providers are handed to the page unresolved, so the page decides when to call them.
 * Every null check goes through requireArgument, which throws NullPointerException carrying an
 * index.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.context.api.SharedContext;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.common.form.FormController;
import com.google.android.apps.gmm.reportaproblem.common.form.FormListener;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.WebsiteHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import f.provide.a_2;
import f.provide.b_2;

import java.util.concurrent.Executor;

/**
 * The only state is the providers, so create keeps nothing from one page to the next.
 */
public final class ReportMapIssueFactory3 {
  /**
   * Each field's a() is called on every create; whether a call yields a new or a shared object is
   * up to the provider.
   */
  private final b_2<ViewController> viewProvider;
  private final b_2<ServerParameters> netProvider;
  private final b_2<Binder2> uiProvider;
  /**
   * Field names follow the constructor parameters, not the types they provide: eventBusProvider
   * holds the ClockProvider and clockProvider holds the ExecutorProvider.
   */
  private final b_2<ClockProvider> eventBusProvider;
  private final b_2<ExecutorProvider> clockProvider;
  private final b_2<PhotoFactory> photoSourceProvider;
  private final b_2<PhotoManager> photoStoreProvider;
  private final b_2<DefaultBase> fragmentManagerProvider;
  private final b_2<ViewBinder> layoutProvider;
  private final b_2<ReportMapIssueNavigator> reportProvider;
  private final b_2<FormController> formProvider;
  private final b_2<PhotoCache> photoPickerProvider;
  private final b_2<SharedContext> sharedContextProvider;
  private final b_2<ReportMapIssueControllerFactory2> segmentProvider;
  private final b_2<AccountManager2> accountProvider;
  private final b_2<MapIssueRequestBuilder> routeProvider;
  private final b_2<ReportStateHolder> reportStateProvider;
  private final b_2<AddressLoader> addressLoaderProvider;
  private final b_2<HoursCardPresenterFactory> hoursProvider;
  private final b_2<AddressHandlerFactory> nameEditorProvider;
  private final b_2<WebsiteHandlerFactory> websiteProvider;
  private final b_2<MapIssueSubmitterFactory> detailsProvider;
  private final b_2<MapController> mapProvider;
  private final b_2<ReportFactory> problemProvider;
  private final b_2<DialogControllerFactory> phoneProvider;
  /**
   * All fields are final and set only in the constructor, so one factory holds the same 26
   * providers for its whole life and can serve many create calls.
   */
  private final b_2<Executor> executorProvider;

  /**
   * Providers are checked in parameter order with indexes 1 to 26; the first null one throws
   * NullPointerException naming its index, and no factory is built.
   */
  @a_2
  public ReportMapIssueFactory3(
      b_2<ViewController> view,
      b_2<ServerParameters> net,
      b_2<Binder2> ui,
      b_2<ClockProvider> eventBus,
      b_2<ExecutorProvider> clock,
      b_2<PhotoFactory> photoSource,
      b_2<PhotoManager> photoStore,
      b_2<DefaultBase> fragmentManager,
      b_2<ViewBinder> layout,
      b_2<ReportMapIssueNavigator> report,
      b_2<FormController> form,
      b_2<PhotoCache> photoPicker,
      b_2<SharedContext> sharedContext,
      b_2<ReportMapIssueControllerFactory2> segment,
      b_2<AccountManager2> account,
      b_2<MapIssueRequestBuilder> route,
      b_2<ReportStateHolder> reportState,
      b_2<AddressLoader> addressLoader,
      b_2<HoursCardPresenterFactory> hours,
      b_2<AddressHandlerFactory> nameEditor,
      b_2<WebsiteHandlerFactory> website,
      b_2<MapIssueSubmitterFactory> details,
      b_2<MapController> map,
      b_2<ReportFactory> problem,
      b_2<DialogControllerFactory> phone,
      b_2<Executor> executor) {
    // For example, a null net argument fails with index 2 before ui is looked at.
    this.viewProvider = ReportMapIssueFactory3.<b_2<ViewController>>requireArgument(view, 1);
    this.netProvider = ReportMapIssueFactory3.<b_2<ServerParameters>>requireArgument(net, 2);
    this.uiProvider = ReportMapIssueFactory3.<b_2<Binder2>>requireArgument(ui, 3);
    this.eventBusProvider = ReportMapIssueFactory3.<b_2<ClockProvider>>requireArgument(eventBus, 4);
    this.clockProvider = ReportMapIssueFactory3.<b_2<ExecutorProvider>>requireArgument(clock, 5);
    this.photoSourceProvider = ReportMapIssueFactory3.<b_2<PhotoFactory>>requireArgument(photoSource, 6);
    this.photoStoreProvider = ReportMapIssueFactory3.<b_2<PhotoManager>>requireArgument(photoStore, 7);
    this.fragmentManagerProvider = ReportMapIssueFactory3.<b_2<DefaultBase>>requireArgument(fragmentManager, 8);
    this.layoutProvider = ReportMapIssueFactory3.<b_2<ViewBinder>>requireArgument(layout, 9);
    this.reportProvider = ReportMapIssueFactory3.<b_2<ReportMapIssueNavigator>>requireArgument(report, 10);
    this.formProvider = ReportMapIssueFactory3.<b_2<FormController>>requireArgument(form, 11);
    this.photoPickerProvider = ReportMapIssueFactory3.<b_2<PhotoCache>>requireArgument(photoPicker, 12);
    this.sharedContextProvider = ReportMapIssueFactory3.<b_2<SharedContext>>requireArgument(sharedContext, 13);
    this.segmentProvider = ReportMapIssueFactory3.<b_2<ReportMapIssueControllerFactory2>>requireArgument(segment, 14);
    this.accountProvider = ReportMapIssueFactory3.<b_2<AccountManager2>>requireArgument(account, 15);
    this.routeProvider = ReportMapIssueFactory3.<b_2<MapIssueRequestBuilder>>requireArgument(route, 16);
    this.reportStateProvider = ReportMapIssueFactory3.<b_2<ReportStateHolder>>requireArgument(reportState, 17);
    this.addressLoaderProvider = ReportMapIssueFactory3.<b_2<AddressLoader>>requireArgument(addressLoader, 18);
    this.hoursProvider = ReportMapIssueFactory3.<b_2<HoursCardPresenterFactory>>requireArgument(hours, 19);
    this.nameEditorProvider = ReportMapIssueFactory3.<b_2<AddressHandlerFactory>>requireArgument(nameEditor, 20);
    this.websiteProvider = ReportMapIssueFactory3.<b_2<WebsiteHandlerFactory>>requireArgument(website, 21);
    this.detailsProvider = ReportMapIssueFactory3.<b_2<MapIssueSubmitterFactory>>requireArgument(details, 22);
    this.mapProvider = ReportMapIssueFactory3.<b_2<MapController>>requireArgument(map, 23);
    this.problemProvider = ReportMapIssueFactory3.<b_2<ReportFactory>>requireArgument(problem, 24);
    this.phoneProvider = ReportMapIssueFactory3.<b_2<DialogControllerFactory>>requireArgument(phone, 25);
    this.executorProvider = ReportMapIssueFactory3.<b_2<Executor>>requireArgument(executor, 26);
  }

  /**
   * Builds one page per call. Arguments activity through hostViewId are checked with indexes 1 to
   * 6, while reportType is passed on as given, null included. Provider values are then fetched and
   * checked in order with indexes 8 to 33; 7, 17 and 19 never appear, because reportType and the
   * two unresolved providers are not checked.
   */
  public ReportMapIssuePage create(ReportMapIssueHost activity, ReportIssueModel model, 
          ResultCallback<Place> resultCallback,
          FormListener dialogListener, 
          CameraPosition mapLocation,
          String hostViewId, 
          String reportType) {
    Object referenceValue = ReportMapIssuePage.lock;
    // Caller arguments are checked first, so a null caller argument fails before any provider is
    // asked.
    ReportMapIssueHost activity2 = ReportMapIssueFactory3.<ReportMapIssueHost>requireArgument(activity, 1);
    ReportIssueModel model2 = ReportMapIssueFactory3.<ReportIssueModel>requireArgument(model, 2);
    ResultCallback<Place> resultCallback2 = ReportMapIssueFactory3.<ResultCallback<Place>>requireArgument(resultCallback, 3);
    FormListener dialogListener2 = ReportMapIssueFactory3.<FormListener>requireArgument(dialogListener, 4);
    CameraPosition mapLocation2 = ReportMapIssueFactory3.<CameraPosition>requireArgument(mapLocation, 5);
    String hostViewId2 = ReportMapIssueFactory3.<String>requireArgument(hostViewId, 6);
    // Each a() call runs on every create in this fixed order, so a provider that throws or returns
    // null stops the later ones from being asked.
    ViewController view = ReportMapIssueFactory3.<ViewController>requireArgument(this.viewProvider.a(), 8);
    ServerParameters net = ReportMapIssueFactory3.<ServerParameters>requireArgument(this.netProvider.a(), 9);
    Binder2 ui = ReportMapIssueFactory3.<Binder2>requireArgument(this.uiProvider.a(), 10);
    ClockProvider eventBus = ReportMapIssueFactory3.<ClockProvider>requireArgument(this.eventBusProvider.a(), 11);
    ReportMapIssueFactory3.<ExecutorProvider>requireArgument(this.clockProvider.a(), 12);
    PhotoFactory photoSource = ReportMapIssueFactory3.<PhotoFactory>requireArgument(this.photoSourceProvider.a(), 13);
    PhotoManager photoStore = ReportMapIssueFactory3.<PhotoManager>requireArgument(this.photoStoreProvider.a(), 14);
    DefaultBase fragmentManager = ReportMapIssueFactory3.<DefaultBase>requireArgument(this.fragmentManagerProvider.a(), 15);
    ViewBinder layout = ReportMapIssueFactory3.<ViewBinder>requireArgument(this.layoutProvider.a(), 16);
    // The provider itself is passed rather than its value, so no a() call or null check happens
    // here.
    b_2<ReportMapIssueNavigator> report = this.reportProvider;
    FormController form = ReportMapIssueFactory3.<FormController>requireArgument(this.formProvider.a(), 18);
    // Same as the navigator: the page receives the PhotoCache provider unresolved.
    b_2<PhotoCache> photoPicker = this.photoPickerProvider;
    SharedContext sharedContext = ReportMapIssueFactory3.<SharedContext>requireArgument(this.sharedContextProvider.a(), 20);
    ReportMapIssueControllerFactory2 segment = ReportMapIssueFactory3.<ReportMapIssueControllerFactory2>requireArgument(this.segmentProvider.a(), 21);
    AccountManager2 account = ReportMapIssueFactory3.<AccountManager2>requireArgument(this.accountProvider.a(), 22);
    MapIssueRequestBuilder route = ReportMapIssueFactory3.<MapIssueRequestBuilder>requireArgument(this.routeProvider.a(), 23);
    ReportStateHolder reportState = ReportMapIssueFactory3.<ReportStateHolder>requireArgument(this.reportStateProvider.a(), 24);
    AddressLoader addressLoader = ReportMapIssueFactory3.<AddressLoader>requireArgument(this.addressLoaderProvider.a(), 25);
    HoursCardPresenterFactory hours = ReportMapIssueFactory3.<HoursCardPresenterFactory>requireArgument(this.hoursProvider.a(), 26);
    AddressHandlerFactory nameEditor = ReportMapIssueFactory3.<AddressHandlerFactory>requireArgument(this.nameEditorProvider.a(), 27);
    WebsiteHandlerFactory website = ReportMapIssueFactory3.<WebsiteHandlerFactory>requireArgument(this.websiteProvider.a(), 28);
    MapIssueSubmitterFactory details = ReportMapIssueFactory3.<MapIssueSubmitterFactory>requireArgument(this.detailsProvider.a(), 29);
    MapController map = ReportMapIssueFactory3.<MapController>requireArgument(this.mapProvider.a(), 30);
    ReportFactory problem = ReportMapIssueFactory3.<ReportFactory>requireArgument(this.problemProvider.a(), 31);
    DialogControllerFactory phone = ReportMapIssueFactory3.<DialogControllerFactory>requireArgument(this.phoneProvider.a(), 32);
    // After this line every value given to the page is non-null except reportType; the two
    // providers passed whole were checked only at construction.
    Executor executor = ReportMapIssueFactory3.<Executor>requireArgument(this.executorProvider.a(), 33);
    // Arguments are positional and must match the page constructor's order, so adding a dependency
    // means updating a field, the constructor, create and this call together.
    return new ReportMapIssuePage(
        activity2,
        model2,
        resultCallback2,
        dialogListener2,
        mapLocation2,
        hostViewId2,
        reportType,
        view,
        net,
        ui,
        eventBus,
        photoSource,
        photoStore,
        fragmentManager,
        layout,
        report,
        form,
        photoPicker,
        sharedContext,
        segment,
        account,
        route,
        reportState,
        addressLoader,
        hours,
        nameEditor,
        website,
        details,
        map,
        problem,
        phone,
        executor);
  }

  /**
   * Returns t unchanged when non-null, so a call can check and assign in one expression; on null
   * it throws NullPointerException whose message ends with the index, e.g. index 5 gives
   * "...Argument index: 5".
   */
  private static <T> T requireArgument(T t, int i) {
    if (t == null) {
      // 93 only sets the builder's starting capacity; the message grows past it if needed.
      throw new NullPointerException(new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                  .append(i).toString());
    }
    return t;
  }
}
