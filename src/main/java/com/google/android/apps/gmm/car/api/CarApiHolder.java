package com.google.android.apps.gmm.car.api;

/**
 * Holds the {@link CarApi} instance used by the application.
 */
public final class CarApiHolder {

  public static final DefaultCarApi defaultInstance = new DefaultCarApi();

  /**
   * Starts as defaultInstance, so calls work before setInstance is ever run.
   */
  public static CarApi instance = defaultInstance;

  /**
   * Sets the instance used by this class to make calls. Until this is called, the default
   * instance is used.
   *
   * @param api the new instance to use for all calls from the application
   * @throws NullPointerException if {@code api} is null
   */
  public static void setInstance(CarApi api) {
    // The check runs before assignment, so a null argument leaves the current instance in place.
    if (api == null) {
      throw new NullPointerException();
    }
    instance = api;
  }
}
