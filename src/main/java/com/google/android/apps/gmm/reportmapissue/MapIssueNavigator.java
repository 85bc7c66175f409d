/*
 * Routes every map issue reporting entry point into one of a few paths: showIssuePage,
 * requireSignIn, showConfirmation, or a fragment shown directly. Each entry point first settles
 * the entry point details, the camera position and the place callback. showIssuePage is the hub:
 * after an offline check it either sends a task through dialogRequest or wraps a report model in a
 * sign-in observer, which requireSignIn either runs at once or hands to a sign-in fragment. When a
 * report finishes, setPendingRequest unwinds the back stack past the tags in fragmentTags, which
 * initialize and showFragment fill, and may then show the thanks dialog. The two disclaimer texts
 * are built once and cached, and stop cancels any pending dialog request.
 */
package com.google.android.apps.gmm.reportmapissue;

import android.app.AlertDialog;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentSpec;
import com.google.android.apps.gmm.base.fragments.host.HostedFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.base.views.helpers.ViewController;
import com.google.android.apps.gmm.base.views.helpers.ViewState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment;
import com.google.android.apps.gmm.login.SignInFragment;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportaproblem.common.ReportProblemDialogRequest;
import com.google.android.apps.gmm.reportaproblem.common.model.ReportProblemMode;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportaproblem.hours.model.HoursState;
import com.google.android.apps.gmm.reportaproblem.hours.ui.HoursEditorFragment;
import com.google.android.apps.gmm.reportaproblem.jsbridge.WebViewConfigFactory;
import com.google.android.apps.gmm.reportmapissue.layout.ReportMapIssueTitleLayout;
import com.google.android.apps.gmm.reportmapissue.model.MapIssueReportData;
import com.google.android.apps.gmm.reportmapissue.model.MultiFeatureReportModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueController;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.reportmapissue.presenter.RetrySubmission;
import com.google.android.apps.gmm.reportmapissue.presenter.SubmissionSender;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormFragment;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueLauncher;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueMessageFragment;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRoadEditFragment;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueSignInFragment;
import com.google.android.apps.gmm.reportmapissue.ui.RedirectDialog;
import com.google.android.apps.gmm.reportmapissue.ui.ReportIssueController;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment3;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment5;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.c.en;
import com.google.common.c.ou;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ContributionSource;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.FeatureQuery;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.ParkingGuidance;
import com.google.maps.proto.ParkingGuidanceBuilder;
import com.google.maps.proto.PlaceReference;
import com.google.maps.proto.ReportingOptions;
import com.google.maps.proto.entity.MapIssue;
import com.google.au.proto.ConfigResponse;
import com.google.protos.geo.client.MapIssueRequest;
import com.google.protos.geo.client.PlaceDetails;
import com.google.protos.geo.client.RoadInfo;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TextToken;
import com.google.au.proto.TextTokenBuilder;
import com.google.protos.geo.client.common.Attribution;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Navigates through the map issue flow and launches its fragments.
 */
public final class MapIssueNavigator extends VeneerBase implements ReportMapIssueNavigator {

  /**
   * Feature types that let showSubmitPageWithCategory offer the picker dialog or the dedicated
   * flow; they are only checked for PLACE_CARD entries.
   */
  private static final en<FeatureType> ROAD_AND_ADDRESS_TYPES =
      en.a(FeatureType.TYPE_ROAD, FeatureType.TYPE_GEOCODED_ADDRESS);

  private final BaseFragmentActivity activity;
  /**
   * Supplies the current camera position whenever a flow is started without one.
   */
  private final dagger.b_2<MapCamera> mapCamera;
  private final AccountManager2 accountManager;
  private final ClockProvider clock;
  private final ToastManager toastManager;
  private final PreferenceStore preferenceStore;
  private final ReportMapIssueControllerFactory controllerFactory;
  private final ReportMapIssueControllerFactory2 controllerFactory2;
  private final ThanksDialogController thanksDialogController;
  private final ThanksProtoFactory thanksProtoFactory;
  private final MapIssueRequestBuilder requestBuilder;
  private final HelpContext helpContext;
  /**
   * Created in the constructor and owned here. Only the directlyToReport path of showIssuePage
   * sends through it, and stop cancels whatever it still has pending.
   */
  private final ReportProblemDialogRequest dialogRequest;
  private final RpcDispatcher rpcDispatcher;
  private final f.b.b_2<PlacePresenter> placePresenterProvider;
  private final Binder2 binder;
  /**
   * Names of back stack entries that count as part of the report flow; setPendingRequest keeps
   * unwinding while the next entry's name is in this set. initialize and showFragment add to it
   * and nothing removes from it, so adding the same tag twice changes nothing.
   */
  private final Set<String> fragmentTags = new HashSet<>();
  private final ServerParameters serverParameters;
  private final WebViewManager webViewManager;
  private final WebViewConfigFactory webViewConfigFactory;

  /**
   * Cache for getTitle; null until the first call builds it.
   */
  @f.a.a_2
  private CharSequence legalDisclaimer;
  /**
   * Cache for getSubtitle; null until the first call builds it.
   */
  @f.a.a_2
  private CharSequence addressDisclaimer;

  @f.b.a_2
  public MapIssueNavigator(BaseFragmentActivity activity, MapController mapController,
      dagger.b_2<MapCamera> mapCamera, AccountManager2 accountManager, ClockProvider clock,
      ToastManager toastManager, PreferenceStore preferenceStore,
      ThanksDialogController thanksDialogController,
      ThanksProtoFactoryBuilder thanksProtoFactoryBuilder,
      ReportMapIssueControllerFactory2 controllerFactory2,
      ReportMapIssueControllerFactory controllerFactory,
      MapIssueRequestBuilder requestBuilder, RpcDispatcher rpcDispatcher,
      HelpContext helpContext, f.b.b_2<PlacePresenter> placePresenterProvider, Binder2 binder,
      ServerParameters serverParameters, ViewController viewController, RedirectDialog redirectDialog,
      WebViewManager webViewManager, WebViewConfigFactory webViewConfigFactory) {
    this.activity = activity;
    this.mapCamera = mapCamera;
    this.accountManager = accountManager;
    this.clock = clock;
    this.toastManager = toastManager;
    this.preferenceStore = preferenceStore;
    this.controllerFactory2 = controllerFactory2;
    this.thanksDialogController = thanksDialogController;
    // Every operation this class creates for thanks dialogs comes from this factory, fixed to the
    // unknown contribution source.
    this.thanksProtoFactory =
        thanksProtoFactoryBuilder.create(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE);
    this.controllerFactory = controllerFactory;
    this.requestBuilder = requestBuilder;
    this.helpContext = helpContext;
    // Built once per navigator with the RMI_NOT_SUPPORTED string and the map controller; the map
    // controller is not kept anywhere else.
    this.dialogRequest = new ReportProblemDialogRequest(activity,
        activity.getString(R.string.RMI_NOT_SUPPORTED), mapController, rpcDispatcher);
    this.rpcDispatcher = rpcDispatcher;
    this.placePresenterProvider = placePresenterProvider;
    this.binder = binder;
    this.serverParameters = serverParameters;
    this.webViewManager = webViewManager;
    this.webViewConfigFactory = webViewConfigFactory;
  }

  @Override
  public void initialize() {
    super.initialize();

    // Add all RAP fragments to the set to watch them in the stack.
    fragmentTags.add(FragmentSpec.tagOf(FeedbackFragment.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    // setPendingRequest compares back stack entry names against these strings, so each tag must be
    // built with the same FragmentSpec kind the fragments are shown with, or unwinding stops at
    // that fragment.
    fragmentTags.add(FragmentSpec.tagOf(ReportMapIssueFragment.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    fragmentTags.add(FragmentSpec.tagOf(MapIssueSignInFragment.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    fragmentTags.add(FragmentSpec.tagOf(ReportMapIssueFragment2.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    fragmentTags.add(FragmentSpec.tagOf(MapIssueFormFragment.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    fragmentTags.add(FragmentSpec.tagOf(MapIssueRoadEditFragment.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    fragmentTags.add(FragmentSpec.tagOf(ReportMapIssueFragment5.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
    fragmentTags.add(FragmentSpec.tagOf(MapIssueMessageFragment.class,
        FragmentSpec.ACTIVITY_FRAGMENT));
  }

  @Override
  public void stop() {
    // Cancelling before the base stop ends any direct-report request that showIssuePage started.
    dialogRequest.cancelRequest();
    super.stop();
  }

  @Override
  public void showFragment(Class<? extends android.support.v4.app.k_2> fragmentClass) {
    // Only records the tag and shows nothing; recording it makes setPendingRequest unwind past
    // fragments of that class too.
    fragmentTags.add(FragmentSpec.tagOf(fragmentClass,
        FragmentSpec.ACTIVITY_FRAGMENT));
  }

  @Override
  public void showReportFlow(@f.a.a_2 ResultCallback<Place> callback, EntryPointDetails reportSource,
      boolean directlyToReport, boolean directlyToFromFix, CameraPosition cameraPosition) {
    // Passes no list, query, mode or issue type. So unless directlyToReport is set, this takes the
    // single-place MapIssueFlowController path and the callback must hold a place.
    showIssuePage(callback, null, null, reportSource, null, directlyToReport, directlyToFromFix,
        null, false, cameraPosition);
  }

  /**
   * Attempts to generate the issue page by calling {@link #requireSignIn} before switching the
   * fragment.
   */
  final void showIssuePage(@f.a.a_2 ResultCallback<Place> callback, @f.a.a_2 List<Place> list,
      @f.a.a_2 FeatureQuery query, EntryPointDetails reportSource,
      @f.a.a_2 ReportProblemMode mode, boolean directlyToReport, boolean directlyToFromFix,
      @f.a.a_2 Integer issueType, boolean setInitialCategory,
      @f.a.a_2 CameraPosition cameraPosition) {
    // Return early if the device is offline.
    if (isOfflineWithToast()) {
      return;
    }

    // A null position falls back to where the map camera is now, so every path below receives a
    // non-null position.
    if (cameraPosition == null) {
      cameraPosition = mapCamera.a().position;
    }
    // Three paths. directlyToReport sends an IssuePageTask through dialogRequest. BUSINESS_HOURS
    // mode starts BusinessHoursFlow. Any other mode, including null, starts
    // MapIssueFlowController. Only the last two go through requireSignIn.
    if (!directlyToReport) {
      if (mode != ReportProblemMode.BUSINESS_HOURS) {
        Place place;
        if (callback != null) {
          place = callback.get();
        } else {
          place = null;
        }
        // The generic flow needs a place, so a null callback or a callback with no place ends in
        // NullPointerException here.
        if (place == null) {
          throw new NullPointerException();
        }
        ReportIssueModel model;
        // A non-null list, even an empty one, selects the multi-feature model.
        // showListPageWithSelection always passes a list, so it gets this model even when only one
        // place was selected.
        if (list == null) {
          model = new ReportIssueModel(place, reportSource);
        } else {
          model = MultiFeatureReportModel.create(place, list, query, reportSource);
        }

        if (callback == null) {
          throw new NullPointerException();
        }
        // issueType, setInitialCategory and directlyToFromFix are not passed on here. The false
        // and null arguments contrast with showIssuePageForIssue, which passes true, and
        // showIssuePageWithIssueName, which passes an issue name.
        requireSignIn(
            new MapIssueFlowController(
                model,
                callback,
                mode,
                cameraPosition,
                false,
                null));
      } else {
        // We are going to the business hours workflow.
        if (callback == null) {
          throw new NullPointerException();
        }
        // Only this path uses issueType and setInitialCategory. The place itself is never read
        // here, so the callback only has to be non-null.
        requireSignIn(new BusinessHoursFlow(issueType, setInitialCategory, callback, reportSource,
            webViewManager, webViewConfigFactory, serverParameters));
      }
    } else {
      // The direct path accepts a null callback and skips sign-in at this point. Every argument
      // except issueType and setInitialCategory goes into the task, which runs through
      // dialogRequest.
      IssuePageTask task = new IssuePageTask(this, callback, list, query, reportSource, mode,
          directlyToFromFix, cameraPosition);
      dialogRequest.sendRequest(task);
    }
  }

  /** Shows the issue page for the address workflow. */
  @Override
  public void showAnswerPage(ResultCallback<Place> place, CameraPosition cameraPosition,
      EntryPointDetails reportSource) {
    // Fixed to ADDRESS mode with directlyToReport true, so this always takes the dialogRequest
    // path of showIssuePage and never the sign-in path.
    showIssuePage(place, null, null, reportSource, ReportProblemMode.ADDRESS, true, true, null,
        false, cameraPosition);
  }

  /** Reports the first place of the list, passing the others along as further features. */
  @Override
  public void showListPageWithSelection(List<Place> list, @f.a.a_2 FeatureQuery query,
      CameraPosition cameraPosition, EntryPointDetails reportSource) {
    // An empty list has no place to report, so it is rejected before any UI work.
    if (list.isEmpty()) {
      throw new IllegalArgumentException();
    }
    Place first = list.get(0);
    // For [A, B, C], A becomes the reported place in a new callback and the view [B, C] goes along
    // as further features. For [A], the further list is empty but still non-null.
    ResultCallback<Place> callback = new ResultCallback<Place>(null, first, true,
        true);
    showIssuePage(callback,
        list.subList(1, list.size()),
        query, reportSource, null, false, true, null, false, cameraPosition);
  }

  /** Shows the editor for the business hours workflow from other models. */
  @Override
  public void showHoursEditor(HoursState editorData, BaseFragment fragment,
      Attribution attributionModel) {
    // Shown through the given fragment rather than this navigator's activity.
    fragment.showFragment((HostedFragment) HoursEditorFragment.newInstance(clock, editorData, null,
        attributionModel, null, null, false));
  }

  @Override
  public void showListPage(List<FeatureQuery> list, BaseFragment fragment) {
    // Hands off entirely to ReportIssueController; this path has no sign-in and no offline check.
    ReportIssueController.show(list, fragment);
  }

  /** Opens the place page for the referenced place. */
  @Override
  public void openPlace(PlaceReference placeReference) {
    PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
    String featureId = placeReference.featureId;
    // A missing feature id becomes an empty string, so the built place always has a non-null id.
    placeBuilder.builder.featureId = featureId == null ? "" : featureId;
    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    Place place = placeBuilder.build();
    // The placemark wraps a place that carries only the feature id set above, and fromReport flags
    // the launch as coming from the report flow.
    params.placemark = new ResultCallback<>(null, place, true, true);
    params.fromReport = true;
    placePresenterProvider.a().show(params, false, null);
  }

  @Override
  public void showIssueEditor(ResultCallback<Place> callback, MapIssue issue, boolean flag) {
    // No sign-in and no offline check; the launcher shows itself on this activity.
    MapIssueLauncher.create(clock, callback, issue, flag).show(activity);
  }

  @Override
  public void showPlaceFeedback(ResultCallback<Place> callback, EntryPointDetails reportSource) {
    // priority holds an entry point number; a number with no matching EntryPoint falls back to
    // UNKNOWN_ENTRY_POINT instead of staying null.
    EntryPoint entryPoint = EntryPoint.forNumber(reportSource.priority);
    if (entryPoint == null) {
      entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
    }
    // Place feedback is gated by sign-in, but unlike showIssuePage there is no offline check.
    requireSignIn(new PlaceFeedbackFlow(callback, entryPoint));
  }

  /** The entry point for showing the issue page from anywhere other than the error questions. */
  @Override
  public void showSubmitPageWithCategory(
      @f.a.a_2 final ResultCallback<Place> callback, final EntryPointDetails reportData,
      @f.a.a_2 final ReportProblemMode mode) {
    // Read once at the start and reused for both the picker listener and the issue page.
    final CameraPosition cameraPosition = mapCamera.a().position;

    EntryPoint entryPoint = EntryPoint.forNumber(reportData.priority);
    final boolean featureIsRoadOrAddress;
    // featureIsRoadOrAddress is true only when the entry point is PLACE_CARD and the place is a
    // road or a geocoded address. Any other entry point makes it false without reading the place.
    if ((entryPoint == null ? EntryPoint.UNKNOWN_ENTRY_POINT : entryPoint)
        == EntryPoint.PLACE_CARD) {
      if (callback == null) {
        throw new NullPointerException();
      }
      Place place = callback.get();
      if (place == null) {
        throw new NullPointerException();
      }
      featureIsRoadOrAddress = ROAD_AND_ADDRESS_TYPES.contains(place.getFeatureType());
    } else {
      featureIsRoadOrAddress = false;
    }

    // From here on every path needs a place, whatever the entry point.
    if (callback == null) {
      throw new NullPointerException();
    }
    Place place = callback.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // Missing reporting options fall back to the default instance's flags.
    ReportingOptions options = place.details.parseValue(
        (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
        .reportingOptions;
    // The picker appears only when all of these hold: the place does not ask for the dedicated
    // flow, the server enables the picker, the place is editable, and featureIsRoadOrAddress is
    // true. Otherwise control falls through to the flow choice below.
    if (!(options == null ? ReportingOptions.DEFAULT_INSTANCE : options).useDedicatedFlow
        && serverParameters.getUgcParameters().enableReportPicker) {
      Place pickerPlace = callback.get();
      if (pickerPlace == null) {
        throw new NullPointerException();
      }
      if (pickerPlace.editable && featureIsRoadOrAddress) {
        String[] menuOptions = new String[] {
            activity.getString(R.string.REPORT_A_PROBLEM_PICKER_DIALOG_REPORT_CLOSED_ROAD),
            activity.getString(R.string.REPORT_A_PROBLEM_PICKER_DIALOG_REPORT_ROAD_INFO)
        };
        Place titlePlace = callback.get();
        if (titlePlace == null) {
          throw new NullPointerException();
        }
        // For geocoded addresses the second choice reads as address info instead of road info; the
        // first choice stays the closed-road option either way.
        if (titlePlace.getFeatureType() == FeatureType.TYPE_GEOCODED_ADDRESS) {
          menuOptions[1] =  activity.getString(R.string.REPORT_A_PROBLEM_PICKER_DIALOG_REPORT_ADDRESS_INFO);
        }
        // Reuse a cached title view if there is one, otherwise inflate a new one.
        Binder2 titleBinder = binder;
        ReportMapIssueTitleLayout layout = new ReportMapIssueTitleLayout();
        // On a cache hit the cached root view is reattached; on a miss a new view is created and
        // linked to a fresh holder. Either way holder ends up with a root view, and a new
        // PickerViewModel is bound on every call.
        ViewModelHolder holder = titleBinder.holderCache.get(layout);
        if (holder != null) {
          titleBinder.viewAttacher.attach(null, holder.view.rootView, true);
        }
        if (holder == null) {
          BoundView boundView = titleBinder.viewFactory.create(layout, null, true, true, null);
          holder = new ViewModelHolder<>(boundView);
          boundView.setHolder(holder);
        }
        holder.bind(new PickerViewModel());
        // The listener receives everything needed to continue with whichever item is chosen. This
        // method then returns without starting any flow itself.
        new AlertDialog.Builder(activity)
            .setCustomTitle(holder.view.rootView)
            .setItems(menuOptions,
                new CategoryPickListener(this, callback, reportData, cameraPosition, mode))
            .show();
        return;
      }
    }

    Place reportedPlace = callback.get();
    if (reportedPlace == null) {
      throw new NullPointerException();
    }
    ReportingOptions reportedOptions = reportedPlace.details.parseValue(
        (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
        .reportingOptions;
    // Trace: a PLACE_CARD road with useDedicatedFlow true gives false OR false, so the dedicated
    // ReportMapIssueFragment opens. With useDedicatedFlow false, or any entry point other than
    // PLACE_CARD, the generic issue page opens through sign-in.
    if (!(reportedOptions == null ? ReportingOptions.DEFAULT_INSTANCE : reportedOptions)
        .useDedicatedFlow || !featureIsRoadOrAddress) {
      showIssuePage(callback, null, null, reportData, mode, false, true, null, false, cameraPosition);
    } else {
      ReportMapIssueFragment fragment = new ReportMapIssueFragment();
      Bundle arg = new Bundle();
      // The place callback reaches the fragment through its arguments bundle under the placemark
      // key, saved through the clock provider. The fragment opens without any sign-in step.
      clock.save(arg, "placemark", callback);
      fragment.f(arg);
      activity.showFragment(fragment, fragment.getFragmentType());
    }
  }

  @Override
  public void showIssuePageWithIssueName(ResultCallback<Place> callback,
      EntryPointDetails reportSource, String issueName) {
    // A null callback, or a callback holding no place, throws before any model is built.
    Place place = (callback != null ? callback.get() : null);
    if (place == null) {
      throw new NullPointerException();
    }
    ReportIssueModel model = new ReportIssueModel(place, reportSource);
    CameraPosition cameraPosition = mapCamera.a().position;
    // The issue name goes to the flow controller as its last argument; there is no offline check
    // on this path.
    requireSignIn(new MapIssueFlowController(model, callback, null, cameraPosition, false, issueName));
  }

  /** Shows the issue page for a single issue reported from the place card. */
  @Override
  public void showIssuePageForIssue(ResultCallback<Place> callback, MapIssue issue) {
    CameraPosition cameraPosition = mapCamera.a().position;
    Place place = callback.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // Builds the report source details by hand: priority gets the PLACE_CARD number and presence
    // bit 1, and the click source gets bit 2.
    EntryPointDetailsBuilder builder =
        (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
    EntryPoint entryPoint = EntryPoint.PLACE_CARD;
    builder.G();
    EntryPointDetails details = (EntryPointDetails) builder.b_3;
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    details.bitField |= 1;
    details.priority = entryPoint.number;
    int clickSource = ClickSource.TYPE_TWO;
    builder.G();
    EntryPointDetails clickDetails = (EntryPointDetails) builder.b_3;
    if (clickSource == 0) {
      throw new NullPointerException();
    }
    clickDetails.bitField |= 2;
    // The stored click source is the ClickSource.TYPE_TWO constant minus one; a zero constant is
    // rejected just above.
    clickDetails.clickSource = clickSource - 1;
    EntryPointDetails reportSource = (EntryPointDetails) builder.L();
    // The model carries only this one issue, and the issue's mode number picks the
    // ReportProblemMode. A mode number with no match gives a null mode, which the flow controller
    // receives as is.
    ReportIssueModel model = new ReportIssueModel(place, reportSource, new ou(issue));
    ReportProblemMode mode = ReportProblemMode.forNumber(issue.mode);
    requireSignIn(new MapIssueFlowController(model, callback, mode, cameraPosition, true, null));
  }

  /** Requires the sign in flow to be passed before the fragment is transitioned to. */
  final void requireSignIn(SignInObserver fragmentCallback) {
    // When isSigningIn returns false, a sign-in fragment is shown and keeps the observer.
    // Otherwise the observer is called at once with this activity and a true result, so the
    // observer must work in both cases.
    if (!accountManager.isSigningIn()) {
      SignInFragment fragment = SignInFragment.newInstance(clock, fragmentCallback,
          R.string.RAP_AAP_LOGIN_SCREEN_TITLE, R.string.RAP_AAP_LOGIN_SCREEN_SUBTITLE);
      activity.showFragment(fragment, fragment.getFragmentType());
    } else {
      fragmentCallback.onSignInResult(activity, true);
    }
  }

  /** Entry point for showing the category page from a URL. */
  @Override
  public void showCategoryPageWithIndex(
      ResultCallback<Place> callback, @f.a.a_2 ReportProblemMode mode,
      @f.a.a_2 Integer index, boolean directlyToReport) {
    // Builds the same details as showIssuePageForIssue, but with the URL entry point.
    EntryPointDetailsBuilder builder =
        (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
    EntryPoint entryPoint = EntryPoint.URL;
    builder.G();
    EntryPointDetails details = (EntryPointDetails) builder.b_3;
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    details.bitField |= 1;
    details.priority = entryPoint.number;
    int clickSource = ClickSource.TYPE_TWO;
    builder.G();
    EntryPointDetails clickDetails = (EntryPointDetails) builder.b_3;
    if (clickSource == 0) {
      throw new NullPointerException();
    }
    clickDetails.bitField |= 2;
    clickDetails.clickSource = clickSource - 1;
    EntryPointDetails source = (EntryPointDetails) builder.L();

    // directlyToReport is false here, so this always goes through sign-in. The caller's
    // directlyToReport becomes setInitialCategory and index becomes issueType; only the business
    // hours flow reads either. A null camera position means the current one.
    showIssuePage(callback, null, null, source, mode, false, true, index, directlyToReport, null);
  }

  /** The entry point for showing the category page from a notification. */
  @Override
  public void showCategoryPage(
      ResultCallback<Place> callback, @f.a.a_2 ReportProblemMode mode,
      int index) {
    // Builds the same details, but with the NOTIFICATION entry point.
    EntryPointDetailsBuilder builder =
        (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
    EntryPoint entryPoint = EntryPoint.NOTIFICATION;
    builder.G();
    EntryPointDetails details = (EntryPointDetails) builder.b_3;
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    details.bitField |= 1;
    details.priority = entryPoint.number;
    int clickSource = ClickSource.TYPE_TWO;
    builder.G();
    EntryPointDetails clickDetails = (EntryPointDetails) builder.b_3;
    if (clickSource == 0) {
      throw new NullPointerException();
    }
    clickDetails.bitField |= 2;
    clickDetails.clickSource = clickSource - 1;
    EntryPointDetails source = (EntryPointDetails) builder.L();

    // setInitialCategory is always true, and the int index is boxed, so issueType is never null on
    // this path.
    showIssuePage(callback, null, null, source, mode, false, true,
        Integer.valueOf(index), true, null);
  }

  /** The entry point for showing the main page from the ugc task workflow. */
  @Override
  public void showMainPage(ResultCallback<Place> callback) {
    // Builds the same details with the UGC_TASK_SETS entry point; showConfirmation later reads
    // this entry point back to pick its submission flag.
    EntryPointDetailsBuilder builder =
        (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
    EntryPoint entryPoint = EntryPoint.UGC_TASK_SETS;
    builder.G();
    EntryPointDetails details = (EntryPointDetails) builder.b_3;
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    details.bitField |= 1;
    details.priority = entryPoint.number;
    int clickSource = ClickSource.TYPE_TWO;
    builder.G();
    EntryPointDetails clickDetails = (EntryPointDetails) builder.b_3;
    if (clickSource == 0) {
      throw new NullPointerException();
    }
    clickDetails.bitField |= 2;
    clickDetails.clickSource = clickSource - 1;
    EntryPointDetails source = (EntryPointDetails) builder.L();

    // No mode is given, so unless it goes to the business hours flow the callback must hold a
    // place.
    showIssuePage(callback, null, null, source, null, false, true, null, false, null);
  }

  /** Starts the issue flow for the given report data once the user is signed in. */
  @Override
  public void showSubmitPageWithDetails(
      @f.a.a_2 ResultCallback<Place> callback, EntryPointDetails reportSource,
      MapIssueReportData mapIssueReportData, CameraPosition cameraPosition) {

    if (isOfflineWithToast()) {
      return;
    }

    // The server's directToReport setting is read on every call and handed to the callback that
    // requireSignIn runs.
    boolean goesDirectly = serverParameters.getUgcParameters().directToReport;

    EntryPoint entryPoint = EntryPoint.forNumber(reportSource.priority);
    if (entryPoint == null) {
      entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
    }
    requireSignIn(
        new SignedInFragmentCallback(callback, entryPoint, mapIssueReportData, cameraPosition, goesDirectly));
  }

  @Override
  public void showPhotoPage(en<Place> places, @f.a.a_2 FeatureQuery query,
      EntryPointDetails reportSource, @f.a.a_2 SearchResult2 searchResult) {
    EntryPoint entryPoint = EntryPoint.forNumber(reportSource.priority);
    if (entryPoint == null) {
      entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
    }
    // Opens the photo fragment straight away with the whole session; unlike most flows there is no
    // offline check and no sign-in.
    ReportMapIssueSession session =
        new ReportMapIssueSession(places, entryPoint, query, searchResult);
    ReportMapIssueFragment3 fragment = ReportMapIssueFragment3.newInstance(session);
    activity.showFragment(fragment, fragment.getFragmentType());
  }

  /** Sends the report for a reportable road directly, without the opening hours part. */
  @Override
  public void hideSubmitPage(ResultCallback<Place> callback, EntryPointDetails reportSource) {
    Place place = callback.get();
    if (place == null) {
      throw new NullPointerException();
    }
    RoadInfo roadInfo = place.details.parseValue(
        (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).roadInfo;
    // Only reportable roads may take this shortcut. Missing road info counts as the default
    // instance, and any place whose road info is not reportable throws IllegalArgumentException.
    if (!(roadInfo != null ? roadInfo : RoadInfo.DEFAULT_INSTANCE).reportable) {
      throw new IllegalArgumentException();
    }

    ReportIssueModel model = new ReportIssueModel(place, reportSource);
    // The opening hours flag is cleared on this model only. Submission follows at once with a null
    // message and no sign-in step.
    model.openingHoursFlag.enabled = false;
    showConfirmation(model, callback, null);
  }

  /** Builds the report request for the model and submits it. */
  @Override
  public void showConfirmation(ReportIssueModel model, ResultCallback<Place> callback,
      @f.a.a_2 String message) {
    ReportMapIssueControllerFactory factory = controllerFactory;
    // Each checkNotNull call gets its argument's position, 1 through 9. The last seven values are
    // fetched from the factory's providers at call time, and a new controller is built for every
    // submission.
    ReportMapIssueController controller = new ReportMapIssueController(
        ReportMapIssueControllerFactory.checkNotNull(model, 1),
        ReportMapIssueControllerFactory.checkNotNull(callback, 2),
        ReportMapIssueControllerFactory.checkNotNull(factory.activity.get(), 3),
        ReportMapIssueControllerFactory.checkNotNull(factory.uiHelper.a(), 4),
        ReportMapIssueControllerFactory.checkNotNull(factory.reportIssueData.get(), 5),
        ReportMapIssueControllerFactory.checkNotNull(factory.viewFactory.a(), 6),
        ReportMapIssueControllerFactory.checkNotNull(factory.loginManager.a(), 7),
        ReportMapIssueControllerFactory.checkNotNull(factory.photoAdder.a(), 8),
        ReportMapIssueControllerFactory.checkNotNull(factory.photoSubmitter.a(), 9));
    // The second factory wraps the controller in the sender that performs the submission.
    SubmissionSender sendRequestIfEnabled = controllerFactory2.createController(controller);
    boolean isUgcTask;
    MapIssueRequest request = requestBuilder.createRequest(model, message);

    // The entry point is read back from the report details stored in the model, with
    // UNKNOWN_ENTRY_POINT as the fallback.
    EntryPoint entryPoint = EntryPoint.forNumber(model.reportProto.get(
        (dp) EntryPointDetails.defaultInstance.a(br.d, null),
        EntryPointDetails.defaultInstance).priority);
    if (entryPoint == null) {
      entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
    }
    // The flag is true for every entry point except UGC_TASK_SETS, including unknown ones.
    isUgcTask = entryPoint != EntryPoint.UGC_TASK_SETS;
    // The retry object holds the same sender, request and flag, so a retry resubmits the identical
    // request instead of rebuilding it from the model.
    sendRequestIfEnabled.submitRequest(
        request, isUgcTask, new RetrySubmission(sendRequestIfEnabled, request, isUgcTask));
  }

  /** Returns true if the device is offline. Also shows a toast notification. */
  private boolean isOfflineWithToast() {
    boolean offline = false;
    PreferenceStore store = preferenceStore;
    boolean connected;
    // Offline mode counts as disconnected even when a network is available; otherwise a missing
    // active network also counts as disconnected.
    if (!store.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = store.activeNetworkInfo;
      connected = networkInfo != null ? networkInfo.isConnected() : false;
    } else {
      connected = false;
    }
    // Each call that finds no connection shows a new toast; every caller returns right after a
    // true result.
    if (!connected) {
      ToastBuilder toastBuilder = Toast2.builder(toastManager);
      toastBuilder.text = toastBuilder.context.getString(
          R.string.REPORT_A_PROBLEM_NOT_AVAILABLE_OFFLINE, new Object[0]);
      ToastQueue queue = toastBuilder.manager.queue;
      Toast2 toast = new Toast2(toastBuilder);
      toast.manager.show(toast);
      offline = true;
    }
    return offline;
  }

  /**
   * Leaves the report fragments on the back stack and shows the thanks dialog if an operation is
   * given.
   */
  @Override
  public void setPendingRequest(@f.a.a_2 final Operation operation) {
    BaseFragmentActivity currentActivity = activity;
    // While the activity is not started nothing happens, not even the thanks dialog.
    if (currentActivity.started) {
      ViewState.reset(currentActivity, null);
      android.support.v4.app.z fragmentManager = activity.a.a.c;
      // i starts at the index of the top back stack entry.
      int i = fragmentManager.e() - 1;
      String tag;
      // Go back through the back stack while its entries belong to the report flow.
      do {
        // Trace with entries [X, A, B], where A and B are in fragmentTags: i is 2 and the call
        // runs; i becomes 1 and tag A matches, so the call runs again; i becomes 0 and tag X does
        // not match, so the call ran twice. With a single entry the call runs once and i drops
        // below 0.
        fragmentManager.c();
        if (--i < 0) {
          break;
        }
        tag = fragmentManager.d(i).h();
      } while (fragmentTags.contains(tag));
      // A null operation still unwinds, just without a thanks dialog.
      if (operation != null) {
        thanksDialogController.showThanksDialog(
            operation, EventCode.THANKS_DIALOG, EventCode.THANKS_DIALOG_CLOSE, null);
      }
    }
  }

  /** Shows the thanks dialog for the given operation. */
  @Override
  public void cancelRequest(Operation operation) {
    // Unlike setPendingRequest, this shows the dialog whether or not the activity is started and
    // leaves the back stack alone.
    thanksDialogController.showThanksDialog(
        operation, EventCode.THANKS_DIALOG, EventCode.THANKS_DIALOG_CLOSE, null);
  }

  /** Returns the legal disclaimer with a help link, built on first use. */
  @Override
  public CharSequence getTitle() {
    // Built on the first call only; later calls return the same spannable object.
    if (legalDisclaimer == null) {
      String learnMore = activity.getString(R.string.LEARN_MORE);
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      // The disclaimer string is formatted with the learn-more text, which addHelpLink then
      // searches for to place the link.
      ssb.append(activity.getString(R.string.LEGAL_DISCLAIMER, learnMore));
      addHelpLink(ssb, learnMore,
          AndroidResource.fromColor(R.color.qu_google_blue_500).resolve(activity));
      legalDisclaimer = ssb;
    }
    return legalDisclaimer;
  }

  /** Returns the address legal disclaimer with a help link, built on first use. */
  @Override
  public CharSequence getSubtitle() {
    if (addressDisclaimer == null) {
      String learnMore = activity.getString(R.string.LEARN_MORE);
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      // Built the same way as getTitle, only from the address disclaimer string.
      ssb.append(activity.getString(R.string.ADDRESS_LEGAL_DISCLAIMER, learnMore));
      addHelpLink(ssb, learnMore,
          AndroidResource.fromColor(R.color.qu_google_blue_500).resolve(activity));
      addressDisclaimer = ssb;
    }
    return addressDisclaimer;
  }

  /** Fulfills the linking of the legal disclaimer. */
  private void addHelpLink(SpannableStringBuilder ssb, String learnmore, int linkColor) {
    HelpLinkSpan helpLinkSpan = new HelpLinkSpan(helpContext, "android_rap", linkColor);
    // The span covers the first occurrence of the link text. If learn-more is 10 characters found
    // at index 40, the span runs from 40 to 50, end exclusive. The text must contain the link
    // text, since indexOf returns -1 when it is absent.
    int beginIndex = ssb.toString().indexOf(learnmore);
    int endIndex = beginIndex + learnmore.length();
    ssb.setSpan(helpLinkSpan, beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /** Marks the place's parking guidance as handled, updates the place and sends the change. */
  @Override
  public void hideMainPage(ResultCallback<Place> callback) {
    Place place = (callback != null ? callback.get() : null);
    if (place == null) {
      throw new NullPointerException();
    }
    ParkingGuidance parkingGuidance = (place != null) ? place.getParkingGuidance() : null;
    // A place without parking guidance is left unchanged and no request is sent.
    if (parkingGuidance != null) {
      // The new guidance is built from the old one, then handled is set to true along with bit 4
      // of its bit field.
      bl messageBuilder = (bl) parkingGuidance.a(br.e, null);
      messageBuilder.G();
      bk instance = messageBuilder.b_3;
      ds.a.a(instance.getClass()).b(instance, parkingGuidance);
      ParkingGuidanceBuilder unmarkedClosedForDayBuilder = (ParkingGuidanceBuilder) messageBuilder;
      unmarkedClosedForDayBuilder.G();
      ParkingGuidance pendingGuidance = (ParkingGuidance) unmarkedClosedForDayBuilder.b_3;
      pendingGuidance.bitField |= 4;
      pendingGuidance.handled = true;

      ParkingGuidance unmarkedClosedForDay =
          (ParkingGuidance) unmarkedClosedForDayBuilder.L();

      PlaceMarkBuilder placeBuilder = place.toBuilder();
      placeBuilder.builder.parkingGuidance = unmarkedClosedForDay;
      // The callback is updated before the request goes out, so the place already carries the
      // handled guidance whatever the request's result.
      callback.set(placeBuilder.build());

      TextTokenBuilder tokenBuilder = (TextTokenBuilder) TextToken.DEFAULT_INSTANCE.a(
          br.e, null);
      // The request carries only the guidance label. A null label throws after the callback has
      // already been updated.
      String label = parkingGuidance.label;
      tokenBuilder.G();
      TextToken textToken = (TextToken) tokenBuilder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      textToken.code |= 1;
      textToken.label = label;
      TextToken builtToken = (TextToken) tokenBuilder.L();
      rpcDispatcher.sendRequest(builtToken, new SendRequestCallback());
    }
  }

  /** Returns the route's operation if it has one, otherwise a new one. */
  @Override
  public Operation buildRequestForRoute(RouteDetails routeDetails) {
    // Bit 16 of flags decides. Flags 17 gives 16, which returns the route's operation, or the
    // default instance if that field is null. Flags 8 gives 0, which returns a fresh operation
    // from thanksProtoFactory.
    return (routeDetails.flags & 16) == 16
        ? (routeDetails.operation != null ? routeDetails.operation : Operation.DEFAULT_INSTANCE)
        : thanksProtoFactory.createOperation();
  }

  /** Returns the place's operation if it has one, otherwise a new one. */
  @Override
  public Operation buildRequestForPlace(ConfigResponse configResponse) {
    // The same test on bit 2 of version: version 3 returns config or the default instance, and
    // version 4 returns a fresh operation.
    return (configResponse.version & 2) == 2
        ? (configResponse.config != null ? configResponse.config : Operation.DEFAULT_INSTANCE)
        : thanksProtoFactory.createOperation();
  }

  @Override
  public Operation getCurrentRequest() {
    // Builds a new operation on every call; nothing is cached.
    return thanksProtoFactory.createOperation();
  }

  @Override
  public void showFragmentWithTitle(String title, BaseFragment fragment) {
    // The dialog gets the title, the cancel label and the fragment; if the fragment has no host,
    // show2 receives null.
    ManagedDialogFragment dialog = RedirectDialog.create(
        title, R.string.ADDRESS_REDIRECT_DIALOG_CANCEL, fragment);
    android.support.v4.app.y host = fragment.z_3;
    dialog.show2(host != null ? (android.support.v4.app.s) host.a : null);
  }
}
