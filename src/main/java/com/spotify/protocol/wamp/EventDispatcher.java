/*
 * Decodes each incoming message array by its type code at index 0 and calls the matching
 * MessageListener method on every registered listener. Field positions follow the WAMP message
 * layouts, for example a RESULT [50, 7, {}, [...]] gives request id 7 and the value at index 3.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.IncomingMessage;
import com.spotify.protocol.MessageHandler;
import com.spotify.protocol.MessageListener;
import com.spotify.protocol.mappers.MessageArray;
import com.spotify.protocol.mappers.ValueReader;
import com.spotify.protocol.types.Types.RequestId;
import com.spotify.protocol.types.Types.SubscriptionId;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles incoming messages and dispatches to listeners
 */
public final class EventDispatcher implements MessageHandler {

  /**
   * Backed by a concurrent map so addListener can run while handle is iterating.
   */
  private final Set<MessageListener> listeners =
      Collections.newSetFromMap(new ConcurrentHashMap<MessageListener, Boolean>());

  /**
   * Returns true for every handled type even with no listeners; UNSUBSCRIBED, unknown codes and
   * IOException from reading the array return false. Fields are re-read for each listener inside
   * the loops.
   */
  @Override public final boolean handle(IncomingMessage msg) {
    try {
      MessageArray array = msg.array;

      switch (array.getInt(0)) {
        case 2: // WELCOME
          for (MessageListener r : listeners) {
            array.getInt(1);
            r.onWelcome(array.getValue(2));
          }
          return true;
        case 3: // ABORT
          for (MessageListener r : listeners) {
            r.onAbort(array.getValue(1), array.getString(2));
          }
          return true;
        case 6: // GOODBYE
          for (MessageListener r : listeners) {
            array.getValue(1);
            r.onGoodbye(array.getString(2));
          }
          return true;
        // ERROR has the failed request's type at index 1, its id at 2, details at 3 and error URI
        // at 4; unknown request types are handled without any callback.
        case 8: // ERROR, dispatched by the type of the failed request
          for (MessageListener r : listeners) {
            int requestType = array.getInt(1);
            switch (requestType) {
              case 32: // SUBSCRIBE
                r.onSubscribeError(RequestId.from(array.getInt(2)), array.getValue(3),
                    array.getString(4));
                break;
              case 34: // UNSUBSCRIBE
                RequestId.from(array.getInt(2));
                array.getValue(3);
                array.getString(4);
                r.onUnsubscribeError();
                break;
              case 48: // CALL
                r.onCallError(RequestId.from(array.getInt(2)), array.getValue(3),
                    array.getString(4));
                break;
              default:
                break;
            }
          }
          return true;
        case 33: // SUBSCRIBED
          for (MessageListener r : listeners) {
            r.onSubscribed(RequestId.from(array.getInt(1)), SubscriptionId.from(array.getInt(2)));
          }
          return true;
        case 35: // UNSUBSCRIBED
          return false;
        case 36: // EVENT
          for (MessageListener r : listeners) {
            SubscriptionId subId = SubscriptionId.from(array.getInt(1));
            array.getInt(2);
            // Index 5 is the EVENT ArgumentsKw slot, so positional arguments are not passed on.
            r.onEvent(subId, array.getValue(5));
          }
          return true;
        case 50: // RESULT
          for (MessageListener r : listeners) {
            RequestId requestId = RequestId.from(array.getInt(1));
            array.getValue(2);
            ValueReader results = array.getValue(3);
            array.getValue(4);
            r.onResult(requestId, results);
          }
          return true;
        default:
          return false;
      }
    } catch (IOException e) {
    }

    return false;
  }

  /**
   * Duplicate listeners are ignored because the backing collection is a set.
   */
  @Override public final void addListener(MessageListener messageListener) {
    this.listeners.add(messageListener);
  }
}
