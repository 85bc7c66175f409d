package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Represents the current throttler state of a request.
 *
 * <p>Each ThrottlerState holds a lastPollTime, a random basis (clockTime), a backoffFactor, an
 * attempt count and whether the notification is allowed.
 *
 */
public final class ThrottlerState extends bk<ThrottlerState, ThrottlerStateBuilder>
    implements dh {

  private static volatile dp<ThrottlerState> PARSER;

  public static final ThrottlerState DEFAULT_INSTANCE;

  // The number of attempts made under the current throttler state.
  public int attemptCount;

  // Time of the last poll, in days.
  public double lastPollTime;

  // Bits marking which fields are set.
  public int presenceBits;

  // Whether the notification is allowed under the current throttler state.
  public boolean notificationAllowed;

  // Whether the state has just been started over.
  public boolean isFresh;

  // Wait interval in days.
  public double backoffFactor;

  // Random basis multiplied with backoffFactor to get the wait time.
  public double clockTime;

  static {
    DEFAULT_INSTANCE = new ThrottlerState();
    bk.ag_2.put(ThrottlerState.class, DEFAULT_INSTANCE);
  }

  private ThrottlerState() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Method codes are 1-based.
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", ""};
          result = new du(DEFAULT_INSTANCE, "", objects);
          break;
        }
      case 3:
        result = new ThrottlerState();
        break;
      case 4:
        result = new ThrottlerStateBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ThrottlerState.class) {
            result = PARSER;
            if (result == null) {
              bm parser = new bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
