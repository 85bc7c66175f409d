/*
 * Reports whether one condition for sending requests holds and, when it does not, which error to
 * fail with.
 */
package com.spotify.remote.impl;

public interface ConnectionState {

  public boolean isConnected();

  public Throwable getError();

}
