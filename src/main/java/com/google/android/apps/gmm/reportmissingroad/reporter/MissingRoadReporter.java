/*
 * Holds the collaborators used to send a missing-road report and routes RPC responses back to a
 * result handler. A static initializer builds one shared ActionInfo constant when the class loads.
 * Each instance stores its report model, handler and service providers as public final fields. Its
 * responseListener wraps the instance, so a response delivered to that listener reaches
 * resultHandler.onResponse.
 */
package com.google.android.apps.gmm.reportmissingroad.reporter;

import com.google.ag.br;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.au.proto.report.ReportRequest;
import com.google.au.proto.report.ReportResponse;
import com.google.common.h.c_2;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.DirectionsAction;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.ActionInfoBuilder;

import javax.inject.Provider;

public class MissingRoadReporter {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/reportmissingroad/b/a");

  public static final ActionInfo DEFAULT_REQUEST;

  static {
    // Each field write below follows a G() call on the builder. It then sets a presence bit in
    // bitField0_: bit 1 for eventCode, bit 2 for directionsAction.
    ActionInfoBuilder builder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.a(br.e, null);
    int eventCode = EventCode.ACTION_EVENT.code;
    builder.G();
    ActionInfo info = (ActionInfo) builder.b_3;
    info.bitField0_ |= 1;
    info.eventCode = eventCode;
    DirectionsAction action = DirectionsAction.UNKNOWN_ACTION;
    builder.G();
    ActionInfo info2 = (ActionInfo) builder.b_3;
    // A null enum is rejected before its numeric value is copied into the message.
    if (action == null) {
      throw new NullPointerException();
    }
    info2.bitField0_ |= 2;
    info2.directionsAction = action.value;
    // L() produces the finished message, which is stored once and shared by every reporter
    // instance.
    DEFAULT_REQUEST = (ActionInfo) builder.L();
  }

  public final ReportResultHandler resultHandler;

  public final MissingRoadReport model;

  public final Provider<LayersController> layersProvider;

  public final MapController mapUtil;

  public final RpcDispatcher reportProvider;

  public final PreferenceStore preferences;

  /** The response listener. */
  public final ResponseCallback<ReportRequest, ReportResponse> responseListener =
      new ReportResponseListener(this);

  public MissingRoadReporter(MissingRoadReport reportSpec, ReportResultHandler resultHandler,
      Provider<LayersController> layersProvider, MapController mapUtil,
      RpcDispatcher reportProvider,
      PreferenceStore preferences,
      SettingsStore preferencesProvider, ThanksProtoFactoryBuilder oldThanksProtoFactoryProvider) {
    // Arguments are stored as given with no null checks here. The factory in this package checks
    // only its own providers.
    model = reportSpec;
    this.resultHandler = resultHandler;
    this.layersProvider = layersProvider;
    this.mapUtil = mapUtil;
    this.reportProvider = reportProvider;
    this.preferences = preferences;
    // The thanks factory is asked to create a proto for the unknown contribution source during
    // construction, so it must be usable at that point.
    oldThanksProtoFactoryProvider.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
  }
}
