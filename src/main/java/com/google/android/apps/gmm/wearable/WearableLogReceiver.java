/*
 * Turns log items that the wearable writes under the wear /log/ path into analytics events, then
 * passes each handled item's URI back to the data layer to be deleted. The constructor requests
 * the existing /log/ items and routes the result through DataResultCallback. That callback calls
 * handleDataEvent for each item and, 5 s later, nulls loggedUris. While loggedUris is non-null it
 * stops the same URI from being handled twice; after that, every event is handled. Each item's
 * bytes are parsed as Metrics, and the size field picks one analytics call: a coded event, UE3
 * params, or a user action with params.
 */
package com.google.android.apps.gmm.wearable;

import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.android.apps.data.proto.Metrics;
import com.google.android.apps.data.proto.ResultCodes;
import com.google.android.apps.data.proto.StatusCodes;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.wearable.client.WearableApiClient;
import com.google.android.gms.wearable.f_2;
import com.google.android.gms.wearable.o;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;
import com.google.common.logging.y;

import e.a.a.a.f.df;

import java.util.List;
import java.util.Set;

/**
 * Receives logs from the wearable and deletes the handled data items.
 */
public final class WearableLogReceiver {

  /**
   * Starts as an empty set. It becomes null when DataResultCallback's delayed task runs on a
   * background pool, and is volatile so the handling thread sees that change.
   */
  @f.a.a_2
  public volatile Set<Uri> loggedUris;

  private final WearableApiClient wearableClient;
  private final EventLogger analytics;

  public WearableLogReceiver(
      WearableApiClient wearableClient, EventLogger analytics, ExecutorProvider executor) {
    this.loggedUris = new df<>();
    if (wearableClient == null) {
      throw new NullPointerException();
    }
    this.wearableClient = wearableClient;
    if (analytics == null) {
      throw new NullPointerException();
    }
    this.analytics = analytics;
    // Without an API client no request is made, and handleDataEvent returns early, so nothing is
    // logged or deleted.
    if (wearableClient.client != null) {
      o.b.a(wearableClient.client, new Uri.Builder().scheme("wear").path("/log/").build())
          .a(new DataResultCallback(this, executor));
    }
  }

  public final void handleDataEvent(f_2 event) {
    event.a();
    List<String> pathSegments = event.a().getPathSegments();
    // The first path segment must be log. For example, /log/123 gives [log, 123] and passes, while
    // /nav/1 or an empty path throws.
    if (pathSegments == null || pathSegments.isEmpty() || pathSegments.get(0) == null
        || !pathSegments.get(0).equals("log")) {
      throw new IllegalArgumentException();
    }
    if (wearableClient.client == null) {
      return;
    }
    // Read once into a local because the field may be nulled concurrently. A false from add means
    // the URI was already seen, so the call ends without logging or deleting.
    Set<Uri> uris = loggedUris;
    if (uris != null && !uris.add(event.a())) {
      return;
    }
    // A null payload logs nothing but still reaches the delete at the end.
    byte[] eventData = event.b();
    if (eventData != null) {
      Metrics logsProto;
      try {
        // A parse failure is treated as no proto, so the item is deleted without being logged.
        logsProto = (Metrics) bk.b(Metrics.DEFAULT_INSTANCE, eventData);
      } catch (cf exception) {
        logsProto = null;
      }
      // size is read as the code only when bit 1 of kind is set. Otherwise nothing is logged.
      if (logsProto != null && (logsProto.kind & 1) != 0) {
        int resultCode = ResultCodes.forNumber(logsProto.size);

        // A number that forNumber maps to 0 falls back to ResultCodes.CODE_1. Numbers with no
        // case, such as 8, fall to default.
        switch (resultCode == 0 ? ResultCodes.CODE_1 : resultCode) {
          // Each case makes exactly one analytics call: logCodedEvent with a y constant, logParams
          // with params for an aq constant, or logUserAction with a gesture plus params.
          case 1:
            analytics.logCodedEvent(y.cU, null);
            break;
          case 2:
            analytics.logCodedEvent(y.cV, null);
            break;
          case 3:
            analytics.logParams(Ue3LoggingParams.of(aq.anl));
            break;
          case 4:
            analytics.logParams(Ue3LoggingParams.of(aq.anm));
            break;
          case 5:
            analytics.logParams(Ue3LoggingParams.of(aq.ani));
            break;
          case 6:
            analytics.logParams(Ue3LoggingParams.of(aq.ang));
            break;
          case 7:
            analytics.logParams(Ue3LoggingParams.of(aq.anh));
            break;
          case 9:
            analytics.logParams(Ue3LoggingParams.of(aq.anj));
            break;
          case 10:
            analytics.logParams(Ue3LoggingParams.of(aq.anq));
            break;
          case 11:
            analytics.logUserAction(new UserActionEvent(bw.SWIPE, DirectionalMovement.RIGHT), Ue3LoggingParams.of(aq.anu));
            break;
          case 12:
            analytics.logParams(Ue3LoggingParams.of(aq.anv));
            break;
          case 13:
            // Cases 13 to 16 share aq.anf and differ only in the gesture passed.
            analytics.logUserAction(new UserActionEvent(bw.LONG_PRESS), Ue3LoggingParams.of(aq.anf));
            break;
          case 14:
            analytics.logUserAction(new UserActionEvent(bw.PINCH_OPEN), Ue3LoggingParams.of(aq.anf));
            break;
          case 15:
            analytics.logUserAction(new UserActionEvent(bw.PINCH_CLOSED), Ue3LoggingParams.of(aq.anf));
            break;
          case 16:
            analytics.logUserAction(new UserActionEvent(bw.DRAG), Ue3LoggingParams.of(aq.anf));
            break;
          case 17:
            analytics.logParams(Ue3LoggingParams.of(aq.ank));
            break;
          case 18:
            analytics.logCodedEvent(y.cS, null);
            break;
          case 19:
            analytics.logCodedEvent(y.cT, null);
            break;
          case 20:
            analytics.logCodedEvent(y.dh, null);
            break;
          case 21:
            analytics.logCodedEvent(y.dg, null);
            break;
          case 22:
            analytics.logCodedEvent(y.cZ, null);
            break;
          case 23:
            analytics.logCodedEvent(y.da, null);
            break;
          case 24:
            analytics.logCodedEvent(y.cY, null);
            break;
          case 25:
            analytics.logCodedEvent(y.cX, null);
            break;
          case 26:
            analytics.logCodedEvent(y.df, null);
            break;
          case 27:
            analytics.logCodedEvent(y.dc, null);
            break;
          case 28:
            analytics.logParams(Ue3LoggingParams.of(aq.ano));
            break;
          case 29:
            analytics.logParams(Ue3LoggingParams.of(aq.anp));
            break;
          case 30:
            analytics.logParams(Ue3LoggingParams.of(aq.ann));
            break;
          case 31:
            analytics.logParams(Ue3LoggingParams.of(aq.ans));
            break;
          case 32:
            analytics.logParams(Ue3LoggingParams.of(aq.ant));
            break;
          case 33:
            analytics.logParams(Ue3LoggingParams.of(aq.anr));
            break;
          case 34:
            analytics.logCodedEvent(y.dd, null);
            break;
          case 35:
            analytics.logCodedEvent(y.de, null);
            break;
          case 36:
            analytics.logCodedEvent(y.db, null);
            break;
          case 37:
            analytics.logCodedEvent(y.cW, null);
            break;
          case 38:
            analytics.logCodedEvent(y.dj, null);
            break;
          case 39:
            analytics.logCodedEvent(y.dk, null);
            break;
          case 40:
            analytics.logCodedEvent(y.dl, null);
            break;
          case 41:
            analytics.logParams(Ue3LoggingParams.of(aq.anz));
            break;
          case 42:
            analytics.logParams(Ue3LoggingParams.of(aq.anA));
            break;
          case 43:
            analytics.logParams(Ue3LoggingParams.of(aq.anw));
            break;
          case 44:
            analytics.logParams(Ue3LoggingParams.of(aq.any));
            break;
          case 45: {
            EventLogger eventLogger = analytics;
            aq veType = aq.anx;
            // count picks a state. When forNumber gives 0, the state falls back to STATE_1.
            int statusCode = StatusCodes.forNumber(logsProto.count);
            if (statusCode == 0) {
              statusCode = StatusCodes.STATE_1;
            }
            Ue3LoggingParams params;
            // Switches on statusCode - 1. A state number of 2 reaches case 1 and builds a leg with
            // be.b, 3 reaches case 2 with be.a, and any other state logs plain params for aq.anx.
            switch (statusCode - 1) {
              case 1: {
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = veType;
                bd legBuilder = (bd) bc.a.a(br.e, null);
                int legMode = be.b;
                legBuilder.G();
                bc leg = (bc) legBuilder.b_3;
                // leg.c stores legMode - 1, so a mode of 0 is rejected before the shift. Bit 1 of
                // leg.b is set with it.
                if (legMode == 0) {
                  throw new NullPointerException();
                }
                leg.b |= 1;
                leg.c = legMode - 1;
                // The built leg becomes the params' client visual element, alongside the leaf VE
                // set above.
                builder.clientVisualElement = (bc) legBuilder.L();
                params = builder.build();
                // This only writes a warning. The params are still passed to logParams below.
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                  Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                break;
              }
              case 2: {
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = veType;
                bd legBuilder = (bd) bc.a.a(br.e, null);
                int legMode = be.a;
                legBuilder.G();
                bc leg = (bc) legBuilder.b_3;
                if (legMode == 0) {
                  throw new NullPointerException();
                }
                leg.b |= 1;
                leg.c = legMode - 1;
                builder.clientVisualElement = (bc) legBuilder.L();
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                  Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                break;
              }
              default:
                params = Ue3LoggingParams.of(veType);
                break;
            }

            eventLogger.logParams(params);
            break;
          }
          case 46:
            analytics.logCodedEvent(y.dn, null);
            break;
          case 47:
            analytics.logCodedEvent(y.dm, null);
            break;
          case 48:
            analytics.logCodedEvent(y.dp, null);
            break;
          case 49:
            analytics.logCodedEvent(y.do__2, null);
            break;
          case 50:
            analytics.logCodedEvent(y.di, null);
            break;
          // Unmatched codes log nothing, but the item is still deleted below.
          default:
            break;
        }
      }
    }
    // Reached for every event that passes the path, client and duplicate checks, whether or not
    // its bytes parsed or matched a case.
    o.b.b(wearableClient.client, event.a());
  }
}
