/*
 * Icon menu entry whose selected state mirrors whether the presenter's personal places store is
 * enabled. A click hides the layer store and opens personal places. Logging params are rebuilt on
 * every call. Both branches set the TOGGLE_STATUS_ITEM leaf event, and when the store is enabled
 * they also carry an encoded RouteStep holding the TOGGLE_STATUS event type.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.common.logging.LogEventType;
import com.google.protobuf.GeneratedMessageLite;

final class ToggleStatusItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ToggleStatusItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon, CharSequence primaryText) {
    // Passes null where sibling items pass event params; this class builds its params in
    // getLoggingParams instead.
    super(layerMenuPresenter, icon, primaryText, null, true);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.layerStoreProvider.get().hide();
    this.owner.personalPlacesProvider.get().open();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isSelected() {
    // Read live on each call, so selection follows the store without a cached field.
    return this.owner.personalPlacesStore.isEnabled();
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // Checked again on each call, so the params depend on the store's state at the moment of
    // logging.
    if (this.owner.personalPlacesStore.isEnabled()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.TOGGLE_STATUS_ITEM;
      int eventType = LogEventType.TOGGLE_STATUS;
      // Stays empty when eventType is 0, and then logParams is the empty string.
      String logParam = "";
      if (eventType != 0) {
        RouteStepBuilder visualElement = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        visualElement.copyOnWrite();
        RouteStep routeStep = (RouteStep) visualElement.instance;
        // The event type goes into RouteStep's durationSeconds field with presence bit 8, and the
        // message is then encoded by ImpressionProtoCodec.
        routeStep.bitField0 |= 8;
        routeStep.durationSeconds = eventType;
        logParam = ImpressionProtoCodec.encode((RouteStep) visualElement.build());
      }
      builder.logParams = logParam;
      Ue3LoggingParams params = builder.build();
      // The check only logs an error; the params are returned either way.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }
    // When the store is disabled, only the leaf event is set and logParams is left unset.
    EventCode eventCode = EventCode.TOGGLE_STATUS_ITEM;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
