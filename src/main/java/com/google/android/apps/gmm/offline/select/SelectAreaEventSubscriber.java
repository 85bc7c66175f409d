/*
 * Handles bus events for a GestureStateListener payload, with the branch chosen by eventType: 0
 * tracks fingers going down and up, and 1 and 2 log a pinch or a drag user action. The constructor
 * that takes a target thread always sets eventType to 0, and the other constructor takes the type
 * as an argument. The listener's public flags are the state shared with it: fingerDown gates its
 * camera callback, and pinchLogged and dragLogged stop each action from being logged again for
 * that listener.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

public final class SelectAreaEventSubscriber<T> extends TypedEvent<T> {

  /**
   * Chooses the switch branch in onEvent, which handles only 0, 1 and 2.
   */
  private final int eventType;

  SelectAreaEventSubscriber(Class<?> payloadType, T payload, ThreadType targetThread) {
    super(payloadType, payload, targetThread);
    this.eventType = 0;
  }

  SelectAreaEventSubscriber(int eventType, Class<?> payloadType, T payload) {
    super(payloadType, payload);
    this.eventType = eventType;
  }

  @Override
  public final void onEvent(Object event) {
    switch (eventType) {
      case 0:
        {
          // Tracks whether a finger is on the map.
          GestureStateListener listener = (GestureStateListener) this.payload;
          // The event must be a TypedHolder; an event of any other class fails this cast with
          // ClassCastException.
          FingerEvent type = ((TypedHolder) event).type;
          if (type == FingerEvent.FIRST_FINGER_DOWN) {
            listener.fingerDown = true;
            break;
          }
          // Finger events other than first-down and last-up leave fingerDown unchanged, so it
          // stays true while any finger remains on the map.
          if (type == FingerEvent.LAST_FINGER_UP) {
            listener.fingerDown = false;
          }
          break;
        }
      case 1:
        {
          // Logs the first pinch only.
          GestureStateListener listener = (GestureStateListener) this.payload;
          if (!listener.pinchLogged) {
            EventLogger logger = listener.eventRecorder;
            UserActionEvent userAction = new UserActionEvent(bw.PINCH);
            aq veType = aq.JD;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = veType;
            Ue3LoggingParams params = builder.build();
            // The check only reports an error when the params carry no server ei, no server ved
            // and no client leaf VE; the action is still logged below.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
              Logger.error("Attempted to build invalid UE3 params.");
            }
            logger.logUserAction(userAction, params);
            // Set only after logging, so every later pinch event for this listener is ignored;
            // nothing in this class resets it.
            listener.pinchLogged = true;
          }
          break;
        }
      case 2:
        {
          // Logs the first drag only.
          GestureStateListener listener = (GestureStateListener) this.payload;
          if (!listener.dragLogged) {
            EventLogger logger = listener.eventRecorder;
            UserActionEvent userAction = new UserActionEvent(bw.DRAG);
            aq veType = aq.JC;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = veType;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
              Logger.error("Attempted to build invalid UE3 params.");
            }
            logger.logUserAction(userAction, params);
            // Same once-only rule as the pinch branch, with its own flag, so a pinch and a drag
            // are each logged once per listener.
            listener.dragLogged = true;
          }
          break;
        }
      default:
        // Reached for any eventType other than 0, 1 or 2.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
