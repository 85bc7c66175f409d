/*
 * Reacts to a sign-in result by starting the right map issue reporting screen. After injection, a
 * supplied query string goes straight to webViewLauncher as a web view config. Otherwise, for the
 * current place, it picks one of four outcomes: a simple form, a road edit fragment, a full form,
 * or an options dialog. The dialog lists at most one row per itinerary waypoint, and each row
 * carries a ShowWebViewTask or a ShowMapIssueFormTask. Those tasks read this controller's public
 * fields when they run. A session created in recycle mode is kept in prefetchedWebView and passed
 * into every later session request.
 */
package com.google.android.apps.gmm.reportmapissue;

import android.content.DialogInterface;
import android.support.v7.app.AlertController;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.entity.ReportEntity;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionItemModel;
import com.google.android.apps.gmm.reportaproblem.common.layouts.BusinessHoursDayLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ProblemLabelLayout;
import com.google.android.apps.gmm.reportaproblem.common.address.ActionRowItem;
import com.google.android.apps.gmm.reportaproblem.common.address.OptionListItem;
import com.google.android.apps.gmm.reportaproblem.common.address.TitledRowItem;
import com.google.android.apps.gmm.reportaproblem.jsbridge.WebViewCallback;
import com.google.android.apps.gmm.reportaproblem.jsbridge.WebViewConfigFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormFragment;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRoadEditFragment;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.session.SessionBridge;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewManager;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.messages.CarInfo;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.PlaceType;
import com.google.maps.proto.Waypoint6;
import com.google.maps.proto.WaypointKind;

import java.util.ArrayList;
import java.util.List;

/** Continues the map issue report flow once the user has signed in. */
public class MapIssueFlowController implements SignInObserver {

  public static final String TAG = MapIssueFlowController.class.getSimpleName();

  /**
   * Read by ShowWebViewTask to pause the prefetch loading-time session. Like every transient field
   * here, the constructor does not set it.
   */
  @f.b.a_2
  public transient AnalyticsLogger eventLogger;


  /**
   * Public so that ShowMapIssueFormTask can pass it, together with placemarkRef, argumentsHelper
   * and mapState, into MapIssueFormFragment.newInstance.
   */
  public final ReportIssueModel issueData;
  public final ResultCallback<Place> placemarkRef;
  /**
   * Optional. A non-null value keeps singleDestination false, so the options dialog is never used.
   */
  @f.a.a_2
  private final ReportEntity reportEntity;
  public final CameraPosition mapState;
  /**
   * Consulted only when the options dialog is not used. When true, it selects newSimpleInstance
   * whatever the place type.
   */
  private final boolean useSimpleFlow;
  /**
   * When non-null, the place is never read and only the web config branch runs.
   */
  @f.a.a_2
  private final String queryString;

  @f.b.a_2
  public transient ViewManager viewManager;

  @f.b.a_2
  public transient DialogContext activityInfo;

  @f.b.a_2
  public transient ClockProvider argumentsHelper;

  @f.b.a_2
  public transient ServerParameters networkConfig;

  @f.b.a_2
  public transient EventLogger ueEventLogger;

  @f.b.a_2
  public transient WebViewManager webViewLauncher;

  @f.b.a_2
  public transient WebViewConfigFactory urlFactory;

  /**
   * Holds the first session that getOrCreateSession returns in recycle mode. It is passed back
   * into every later call, both within one sign-in result and on later results for this instance.
   * It stays null in non-recycle mode.
   */
  @f.a.a_2
  private transient SessionBridge prefetchedWebView;

  /**
   * Only stores its arguments. The transient dependencies stay null until onSignInResult injects
   * them.
   */
  public MapIssueFlowController(
          ReportIssueModel issueData,
          ResultCallback<Place> placemarkRef,
          @f.a.a_2 ReportEntity reportEntity,
          CameraPosition mapState,
          boolean useSimpleFlow,
          @f.a.a_2 String queryString) {
    this.issueData = issueData;
    this.placemarkRef = placemarkRef;
    this.reportEntity = reportEntity;
    this.mapState = mapState;
    this.useSimpleFlow = useSimpleFlow;
    this.queryString = queryString;
  }

  @Override
  public final void onSignInResult(BaseFragmentActivity fragmentHost, boolean isSignedIn) {
    // A failed sign-in does nothing, not even injection. Injection must come first because every
    // later branch reads fields such as networkConfig, webViewLauncher and viewManager, which the
    // constructor leaves unset.
    if (isSignedIn) {
      ((ComponentProvider)fragmentHost).getComponent(MapIssueFlowInjector.class).inject(this);
      // A null queryString selects the place-based path. Any non-null value goes to the web config
      // branch at the end.
      if (this.queryString == null) {
        Place place = this.placemarkRef.get();
        // The place must be available now. If it is null, a NullPointerException is thrown before
        // anything is shown.
        if (place == null) {
          throw new NullPointerException();
        }
        // The waypoints of the place's itinerary, with en.c() used when there is no itinerary.
        // Each waypoint later yields at most one dialog row.
        List<Waypoint6> legs = place.getItinerary() == null ? en.c() : place.getItinerary().waypoints;
        boolean singleDestination;
        // True only for an establishment whose car info is not restricted and when no reportEntity
        // was given. A missing carInfo falls back to CarInfo.defaultInstance. Every other place
        // type gives false.
        if (place.getPlaceType() == PlaceType.TYPE_ESTABLISHMENT) {
          CarInfo carInfo = place.details.getExtension((dp) RouteDetails.placeDetails.a(br.d, null), RouteDetails.placeDetails).carInfo;
          singleDestination = !(carInfo == null ? CarInfo.defaultInstance : carInfo).restricted && this.reportEntity == null;
        } else {
          singleDestination = false;
        }

        // Example: prefetchEnabled is true and recyclePrefetchEnabled is false, with an
        // unrestricted establishment, no reportEntity and 2 waypoints. That gives true, so the
        // dialog is shown. The same place with 1 waypoint gives false, so a fragment is shown.
        // Whether recycle mode is used is decided later, per row, from recyclePrefetchEnabled
        // alone.
        boolean useRecyclePrefetch =
                (this.networkConfig.getUgcParameters().prefetchEnabled
                        || this.networkConfig.getUgcParameters().recyclePrefetchEnabled)
                        && singleDestination
                        && (legs.size() > 1);

        if (!useRecyclePrefetch) {
          if (this.useSimpleFlow) {
            MapIssueFormFragment fragment2 = MapIssueFormFragment.newSimpleInstance(this.issueData, this.placemarkRef, this.argumentsHelper, this.reportEntity, this.mapState);
            fragmentHost.showFragment(fragment2, fragment2.getFragmentType());
          } else {
            // The place is read again and must still be non-null.
            Place currentPlace = this.placemarkRef.get();
            if (currentPlace == null) {
              throw new NullPointerException();
            }
            // A road goes to the road edit fragment only when roadEditEnabled is on, and that
            // fragment receives no reportEntity. Otherwise a road falls through to the full form
            // like any other place.
            if (currentPlace.getPlaceType() == PlaceType.TYPE_ROAD && this.networkConfig.getUgcParameters().roadEditEnabled) {
              MapIssueRoadEditFragment editFragment = MapIssueRoadEditFragment.newInstance(this.issueData, this.placemarkRef, this.argumentsHelper, this.mapState);
              fragmentHost.showFragment(editFragment, editFragment.getFragmentType());
            } else {
              MapIssueFormFragment fragment = MapIssueFormFragment.newInstance(this.issueData, this.placemarkRef, this.argumentsHelper, this.reportEntity, this.mapState);
              fragmentHost.showFragment(fragment, fragment.getFragmentType());
            }
          }
        } else {
          // Lets the user pick one of the place's edit options in a dialog.
          WebViewCallback webViewCallback = new WebViewCallback(this.placemarkRef, this.issueData);

          // A third read of the place, again required to be non-null.
          Place dialogPlace = this.placemarkRef.get();
          if (dialogPlace == null) {
            throw new NullPointerException();
          }
          // The millis of the place timestamp become the click fingerprint. It is attached to the
          // logging params of the cancel button and of every row task.
          long fingerprint = dialogPlace.getTimestamp().millis;
          com.google.common.q.l timestamp = new com.google.common.q.l(fingerprint);

          // Reuses an existing view for the layout if there is one, else inflates a new one.
          ProblemLabelLayout problemLabelLayout = new ProblemLabelLayout();
          ViewModelHolder holder;
          holder = viewManager.registry.findHolder(problemLabelLayout);
          // A holder found in the registry has its view passed to detachView before it is reused.
          // A new holder is bound to its freshly inflated properties through onHolderAttached.
          if (holder != null) {
            viewManager.viewFactory.detachView(null, holder.properties.view, true);
          }
          if (holder == null) {
            ViewProperties properties = viewManager.inflater.inflate(problemLabelLayout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(holder);
          }

          // The title row pairs the fixed edit title with the place name.
          String dialogTitle = fragmentHost.getString(R.string.PLACE_SUGGEST_AN_EDIT);
          TitledRowItem label =
              new TitledRowItem(
                  dialogTitle, dialogPlace.getName(), (byte) 0
              );

          holder.setViewModel(label);

          // The dialog is built from the activity and event logger in activityInfo. It logs as
          // EventCode.VU and cannot be dismissed by touching outside it.
          DialogBuilder dialogBuilder =
              new DialogBuilder(this.activityInfo.activity, this.activityInfo.eventLogger);
          ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder();
          dialogParamsBuilder.clientLeafVe = EventCode.VU;
          Ue3LoggingParams dialogLogParams = dialogParamsBuilder.build();
          // Only logs an error and never throws, when the params carry neither server ids nor a
          // client leaf. The same check follows every params build in this package.
          if (bf.a(dialogLogParams.serverEi) && bf.a(dialogLogParams.serverVed) && dialogLogParams.clientLeafVe == null) {
            Logger.e("Attempted to build invalid UE3 params.");
          }
          dialogBuilder.loggingParams = dialogLogParams;
          dialogBuilder.canceledOnTouchOutside = false;

          // Logging params for the cancel button: the place fingerprint plus EventCode.Vi.
          ParamsBuilder2 rowOneParamsBuilder = Ue3LoggingParams.builder();
          rowOneParamsBuilder.clickFeatureFingerprint = timestamp;
          rowOneParamsBuilder.clientLeafVe = EventCode.Vi;
          Ue3LoggingParams rowOneLogs = rowOneParamsBuilder.build();
          if (bf.a(rowOneLogs.serverEi) && bf.a(rowOneLogs.serverVed) && rowOneLogs.clientLeafVe == null) {
            Logger.e("Attempted to build invalid UE3 params.");
          }
          DialogInterface.OnClickListener dismissListener = DismissDialogListener.DISMISS_LISTENER;
          String cancelText = dialogBuilder.context.getString(R.string.RAP_DIALOG_CANCEL_BUTTON);
          dialogBuilder.negativeButton = new DialogButton(cancelText, rowOneLogs, dismissListener);

          // Read back from the builder and required to be non-null before TrackedAlertDialog is
          // created with it.
          Ue3LoggingParams builtLoggingParams = dialogBuilder.loggingParams;
          if (builtLoggingParams == null) {
            throw new NullPointerException();
          }
          android.support.v7.app.n dialog = new TrackedAlertDialog(dialogBuilder, builtLoggingParams);

          // The view of the title row is handed to the dialog's controller.
          View dialogView = holder.properties.view;
          dialog.a.t = dialogView;

          // One row per edit option of the place.
          List<SectionItemModel> editOptions2 = new ArrayList<>();

          for (Waypoint6 leg : legs) {
            // kind 1 marks a web waypoint whose locationSpec holds the URL. kind 2 stores an
            // Integer that is mapped through WaypointKind.
            boolean isWebFlow =  leg.kind == 1;

            if (isWebFlow) {
              // Read for each row, but it is the same server value for all rows of one dialog.
              boolean pUseRecycleMode2 = this.networkConfig.getUgcParameters().recyclePrefetchEnabled;
              WebViewManager webViewManager2 = this.webViewLauncher;
              WebViewConfigFactory webViewConfigFactory2 = this.urlFactory;
              String pUrl2 = leg.kind != 1 ? "" : (String) leg.locationSpec;
              // The entry point comes from the priority field of the report's EntryPointDetails
              // extension. An unmapped number gives null, which falls back to UNKNOWN_ENTRY_POINT.
              EntryPoint pHostExpId2 = EntryPoint.forNumber(this.issueData.reportProto.getExtension((dp) EntryPointDetails.defaultInstance.a(br.d, null), EntryPointDetails.defaultInstance).priority);
              if (pHostExpId2 == null) {
                pHostExpId2 = EntryPoint.UNKNOWN_ENTRY_POINT;
              }
              // In recycle mode only recycledWebView11 is assigned; otherwise only
              // webViewSession11 is. The other one stays null, and either may come back null.
              SessionBridge recycledWebView11 = null;
              TabSession webViewSession11 = null;

              if (pUseRecycleMode2) {
                // The first session created is cached in prefetchedWebView. Later rows and later
                // calls pass it back into getOrCreateSession.
                recycledWebView11 = webViewManager2.getOrCreateSession(webViewConfigFactory2.buildWebViewConfig(pUrl2, "aGmm.RAP.RecyclePrefetch", pHostExpId2), webViewCallback, this.prefetchedWebView);
                if (this.prefetchedWebView == null) {
                  this.prefetchedWebView = recycledWebView11;
                }
              } else {
                // Non-recycle mode looks up a session under the Prefetch label instead.
                webViewSession11 = webViewManager2.findSession(webViewConfigFactory2.buildWebViewConfig(pUrl2, "aGmm.RAP.Prefetch", pHostExpId2), webViewCallback);
              }

              ShowWebViewTask rowItem1 = new ShowWebViewTask(
                      this,
                      dialog,
                      timestamp,
                      pUseRecycleMode2,
                      recycledWebView11,
                      fragmentHost,
                      webViewSession11);

              // The row carries the waypoint's name, address and place id along with the task.
              editOptions2.add(new ActionRowItem(leg.name, leg.address, leg.placeId, rowItem1));

            } else {
              int kindValue;
              // A waypoint whose kind is not 2, or a kind-2 waypoint whose Integer maps to 0,
              // falls back to WaypointKind.KIND_1.
              if (leg.kind != 2 || (kindValue = WaypointKind.toKindValue(((Integer) leg.locationSpec).intValue())) == 0) {
                kindValue = WaypointKind.KIND_1;
              }
              ShowMapIssueFormTask onClickCallback2;

              // Only a kindValue of 2 (2 - 1 = 1) gets a form task. Every other value yields null,
              // and that waypoint adds no row.
              switch (kindValue - 1) {
                case 1:
                  onClickCallback2 = new ShowMapIssueFormTask(
                                  this,
                                  dialog,
                                  timestamp,
                                  fragmentHost);
                  break;
                default:
                  onClickCallback2 = null;
                  break;
              }

              Optional rowItem2 = (onClickCallback2 != null) ? Optional.of(
                      new ActionRowItem(leg.name, leg.address, leg.placeId, onClickCallback2)) :
                      Optional.absent();
              if (rowItem2.isPresent()) {
                editOptions2.add((SectionItemModel) rowItem2.get());
              }
            }
          }

          // The option list reuses or inflates its layout the same way as the title row, but
          // passes false where the title passes true.
          BusinessHoursDayLayout businessHoursDayLayout = new BusinessHoursDayLayout();
          ViewModelHolder holder2;
          holder2 = viewManager.registry.findHolder(businessHoursDayLayout);
          if (holder2 != null) {
            viewManager.viewFactory.detachView(null, holder2.properties.view, false);
          }
          if (holder2 == null) {
            ViewProperties properties2 = viewManager.inflater.inflate(businessHoursDayLayout, null, false, true, null);
            holder2 = new ViewModelHolder<>(properties2);
            properties2.onHolderAttached(holder2);
          }

          // The list may be empty if no waypoint produced a row. The dialog is still shown, with
          // only the title and the cancel button.
          OptionListItem editOptions = new OptionListItem(editOptions2, false);

          holder2.setViewModel(editOptions);
          dialogView = holder2.properties.view;
          // The option list view and two further settings are handed to the AlertController.
          final AlertController mAlert = dialog.a;
          mAlert.K = dialogView;
          mAlert.L = 0;
          mAlert.P = false;

          // Shown only after every row and view has been attached.
          dialog.show();
        }

      }
      else if (queryString != null) {
        // The query-string path. It builds a NoPrefetch web view config using the report's entry
        // point, falling back to UNKNOWN_ENTRY_POINT when unmapped. The config goes to
        // webViewLauncher with a new WebViewCallback and EventCode.WS. No place lookup and no
        // dialog happen here.
        EntryPoint entryPoint = EntryPoint.forNumber(issueData.reportProto.getExtension((dp) EntryPointDetails.defaultInstance.a(br.d, null), EntryPointDetails.defaultInstance).priority);
        this.webViewLauncher.logRequestDismiss(
                this.urlFactory.buildWebViewConfig(
                        queryString,
                        "aGmm.RAP.NoPrefetch",
                        entryPoint == null ? EntryPoint.UNKNOWN_ENTRY_POINT : entryPoint
                ),
                new WebViewCallback(this.placemarkRef, this.issueData),
                EventCode.WS
        );
      }
    }
  }
}
