/*
 * Base view model for a transit alerts card, built once from a tile request and only read
 * afterwards. The constructor fills alerts from the request's tileIds. When there are none, it
 * uses one default Leg whose button text comes from a string resource and whose alert kind is
 * AlertKind.DEFAULT, so alerts is never empty. alertsList wraps the request's tiles, or
 * DirectionsView.EMPTY when there are none. getButtonText from TransitStopModel is left to
 * subclasses.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.routing2.AlertKind;
import com.google.maps.routing2.ButtonInfo;
import com.google.maps.routing2.ButtonInfoBuilder;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LegBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import javax.annotation.Nullable;

public abstract class TransitAlertsBase implements TransitStopModel {
  private final DirectionsView alerts;
  private final DirectionsView alertsList;
  @Nullable
  private final Ue3LoggingParams loggingParams;

  public TransitAlertsBase(
      Context context,
      MapTileRequest3 model,
      @Nullable Ue3LoggingParams loggingParams) {
    ImmutableList<Leg> alerts;
    if (model.tileIds.size() > 0) {
      alerts = ImmutableList.copyOf(model.tileIds);
    } else {
      // The Context is used only for this default button title and is not kept.
      String alertButtonDefault = context.getString(R.string.TRANSIT_ALERTS_DEFAULT_BUTTON_TITLE);
      LegBuilder legBuilder = (LegBuilder) Leg.DEFAULT_INSTANCE.dynamicMethod(
          GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      ButtonInfoBuilder buttonBuilder = (ButtonInfoBuilder) ButtonInfo.DEFAULT_INSTANCE.dynamicMethod(
          GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      // copyOnWrite has to run before each write to the builder's instance, so the edits land on
      // the builder's own copy rather than on the default message.
      buttonBuilder.copyOnWrite();
      ButtonInfo buttonInfo = (ButtonInfo) buttonBuilder.instance;
      if (alertButtonDefault == null) {
        throw new NullPointerException();
      }
      // Bit 1 records that text is set; the text must be non-null, as checked just above.
      buttonInfo.bits |= 1;
      buttonInfo.text = alertButtonDefault;
      legBuilder.copyOnWrite();
      Leg legWithButton = (Leg) legBuilder.instance;
      legWithButton.buttonInfo = (ButtonInfo) buttonBuilder.build();
      // Bit 2 on the leg marks buttonInfo as present.
      legWithButton.bits |= 2;
      int alertKind = AlertKind.DEFAULT;
      legBuilder.copyOnWrite();
      Leg leg = (Leg) legBuilder.instance;
      if (alertKind == 0) {
        throw new NullPointerException();
      }
      // Bit 1 on the leg marks alertKind as present.
      leg.bits |= 1;
      // Proto enum values are stored shifted down by one.
      int alertKindValue = alertKind - 1;
      if (alertKind == 0) {
        throw new NullPointerException();
      }
      leg.alertKind = alertKindValue;
      alerts = ImmutableList.of((Leg) legBuilder.build());
    }
    this.alerts = new DirectionsView(alerts);
    DirectionsView alertsList;
    // An empty tiles list maps to the shared DirectionsView.EMPTY instead of a new view.
    if (model.tiles.size() > 0) {
      ImmutableList<Leg> contents = ImmutableList.copyOf(model.tiles);
      alertsList = new DirectionsView(contents);
    } else {
      alertsList = DirectionsView.EMPTY;
    }
    this.alertsList = alertsList;
    this.loggingParams = loggingParams;
  }

  @Override
  public final DirectionsView getAlerts() {
    return alerts;
  }

  @Override
  public final Boolean hasAlerts() {
    // Tests alertsList, not alerts. Its items are unwrapped into Leg messages with the Leg parser
    // and checked for emptiness, so with no tiles this returns false even though alerts holds the
    // default leg.
    return !((java.util.List<Leg>) SerializableProto.unwrapList(
        (java.util.List) alertsList.items,
        new java.util.ArrayList<Leg>(),
        (Parser<Leg>) Leg.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.GET_PARSER, null),
        Leg.DEFAULT_INSTANCE))
        .isEmpty();
  }

  @Override
  public final DirectionsView getAlertsList() {
    return alertsList;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
