/*
 * Gives the three car connection states distinct int values from one to three, also listed
 * together in STATES.
 */
package com.google.android.apps.gmm.car.connection;

/**
 * Defines the set car connection states.
 */

public final class CarConnectionState2 {

  public static final int STATE_IDLE = 1;
  public static final int STATE_DISCONNECTED = 2;
  public static final int STATE_CONNECTED = 3;

  private static final int[] STATES = { STATE_IDLE, STATE_DISCONNECTED, STATE_CONNECTED };

}
