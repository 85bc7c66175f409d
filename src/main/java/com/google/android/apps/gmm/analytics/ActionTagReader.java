package com.google.android.apps.gmm.analytics;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.dh;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.bw;

import javax.annotation.Nullable;

/**
 * The UE3 logging params that a view carries as a tag: bindings write them under {@link #TAG_KEY},
 * and click and change listeners read them back to log the action. The other names are the same
 * key and reader under the names that callers use.
 */
public final class ActionTagReader {

  /** The view tag key that holds a view's {@link Ue3LoggingParams}. */
  public static final int TAG_KEY = R.id.ue3_logging_params;
  public static final int ueParamsTagId = TAG_KEY;
  public static final int loggingParamsTagKey = TAG_KEY;

  /** Intent extras that carry logging params into the app, e.g. from a notification. */
  private static final String VE_TYPE_EXTRA = "KEY_LOGGING_VE_TYPE";
  private static final String SERVER_VED_EXTRA = "KEY_LOGGING_SERVER_VED";
  private static final String SERVER_EI_EXTRA = "KEY_LOGGING_SERVER_EI";
  private static final String EXTERNAL_CONTEXT_EXTRA = "KEY_LOGGING_EXTERNAL_CONTEXT_REFERENCE";

  private ActionTagReader() {}

  /** Puts the leaf VE type and the server ved, ei and external context into the intent. */
  public static void writeLoggingParams(Intent intent, int veType, @Nullable String serverVed,
      @Nullable String serverEi, @Nullable String externalContextReference) {
    intent.putExtra(VE_TYPE_EXTRA, veType);
    if (serverVed != null) {
      intent.putExtra(SERVER_VED_EXTRA, serverVed);
    }
    if (serverEi != null) {
      intent.putExtra(SERVER_EI_EXTRA, serverEi);
    }
    if (externalContextReference != null) {
      intent.putExtra(EXTERNAL_CONTEXT_EXTRA, externalContextReference);
    }
  }

  public static void addLoggingTags(Intent intent, int veType, @Nullable String serverVed,
      @Nullable String serverEi, @Nullable String externalContextReference) {
    writeLoggingParams(intent, veType, serverVed, serverEi, externalContextReference);
  }

  /**
   * The params that writeLoggingParams put into the intent, or null when it carries none. An
   * unknown VE type number gives params without a leaf VE.
   */
  @Nullable
  public static Ue3LoggingParams readLoggingParams(Intent intent) {
    if (!intent.hasExtra(VE_TYPE_EXTRA)) {
      return null;
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.forNumber(intent.getIntExtra(VE_TYPE_EXTRA, 0));
    builder.serverVed = intent.getStringExtra(SERVER_VED_EXTRA);
    builder.serverEi = intent.getStringExtra(SERVER_EI_EXTRA);
    return builder.build();
  }

  @Nullable public static Ue3LoggingParams fromIntent(Intent intent) { return readLoggingParams(intent); }

  /** The params tagged on the view, or null when it has none. */
  @Nullable
  public static Ue3LoggingParams readParams(View view) {
    Object tag = view.getTag(TAG_KEY);
    return tag instanceof Ue3LoggingParams ? (Ue3LoggingParams) tag : null;
  }

  @Nullable public static Ue3LoggingParams read(View view) { return readParams(view); }
  @Nullable public static Ue3LoggingParams readFrom(View view) { return readParams(view); }
  @Nullable public static Ue3LoggingParams readActionTag(View view) { return readParams(view); }
  @Nullable public static Ue3LoggingParams readLoggingParams(View view) { return readParams(view); }
  @Nullable public static Ue3LoggingParams getParams(View view) { return readParams(view); }
  @Nullable public static Ue3LoggingParams getLoggingParams(View view) { return readParams(view); }

  /** The given params, or empty ones for null, with their leaf VE type set to veType. */
  public static Ue3LoggingParams create(@Nullable Ue3LoggingParams params, @Nullable dh veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(params);
    builder.clientLeafVe = veType;
    return builder.build();
  }

  public static Ue3LoggingParams withVe(@Nullable Ue3LoggingParams params, @Nullable dh veType) {
    return create(params, veType);
  }

  public static Ue3LoggingParams withVeType(@Nullable Ue3LoggingParams params, @Nullable dh veType) {
    return create(params, veType);
  }

  public static Ue3LoggingParams forEvent(@Nullable Ue3LoggingParams params, @Nullable dh veType) {
    return create(params, veType);
  }

  /** Logs a tap that expanded (opened downwards) or collapsed (closed upwards) the tagged view. */
  public static void logExpansion(EventLogger eventLogger, boolean expanded, Ue3LoggingParams params) {
    eventLogger.logUserAction(
        new UserActionEvent(bw.TAP, expanded ? DirectionalMovement.DOWN : DirectionalMovement.UP),
        params);
  }

  /**
   * Logs a tap that switched the tagged setting on or off. The new state goes into the params'
   * visual element as a leg mode, as the app's toggles log it: MODE_TRANSIT for on, MODE_DRIVING
   * for off.
   */
  public static void logToggle(EventLogger eventLogger, boolean on, Ue3LoggingParams params) {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(params);
    bd element = (bd) bc.a.a(com.google.ag.br.e, null);
    element.G();
    bc state = (bc) element.b_3;
    state.b |= 1;
    state.c = (on ? LegMode.MODE_TRANSIT : LegMode.MODE_DRIVING) - 1;
    builder.clientVisualElement = (bc) element.L();
    eventLogger.logUserAction(new UserActionEvent(bw.TAP), builder.build());
  }
}
