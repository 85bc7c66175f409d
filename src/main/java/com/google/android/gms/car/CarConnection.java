/*
 * Lifecycle of a car link: connect, send integer commands, listen, check readiness, and
 * disconnect.
 */
package com.google.android.gms.car;

public interface CarConnection {
  void connect();

  void sendCommand(int command) throws CarConnectionException;

  void registerListener(CarEventListener listener);

  boolean isReady() throws CarConnectionException;

  void disconnect();
}
