package com.google.android.apps.gmm.car.base.api;

/** Defines a source of car events. */
public interface CarEventSource {

  /** Registers a new {@link CarEventObserver} with the source. */
  void addObserver(CarEventObserver observer);

  /** Checks if the source is active or not. */
  boolean isActive();

  /** Removes an already registered {@link CarEventObserver}. */
  void removeObserver(CarEventObserver observer);
}
