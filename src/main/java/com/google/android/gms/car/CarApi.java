/*
 * Defines a car API entry named "Car.API" by pairing a static key with a CarClientFactory, and
 * publishes fixed sensor and display API instances. buildClient assembles a client from a context,
 * two required listeners, and options made from a CarStatusCallback and an int. checkClient is a
 * null guard for such clients.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class CarApi {
  public static final com.google.android.gms.common.api.g_2<CarClient> clientKey =
          new com.google.android.gms.common.api.g_2<CarClient>();

  private static final com.google.android.gms.common.api.h_2<CarClient, CarOptions> clientFactory =
          new CarClientFactory();

  private static final com.google.android.gms.common.api.a_2<CarOptions> carApiSpec =
          new com.google.android.gms.common.api.a_2<CarOptions>("Car.API", clientFactory, clientKey);

  public static final CarSensorApi sensorApi = new CarInfoApi();

  public static final CarProxy displayApi = new CarIntentApi();

  public static com.google.android.gms.common.api.p buildClient(Context context,
          com.google.android.gms.common.api.r connectionListener,
          com.google.android.gms.common.api.s failureListener,
          CarStatusCallback carStatusCallback, int i) {
    Looper looper = context.getMainLooper();
    com.google.android.gms.common.api.q builder = new com.google.android.gms.common.api.q(context);
    com.google.android.gms.common.api.a_2 api = carApiSpec;
    CarOptionsBuilder optionsBuilder = new CarOptionsBuilder(carStatusCallback, i);
    builder = builder.a(api, new CarOptions(optionsBuilder));
    // The Handler is built on the main looper and only its looper is kept, so the stored value is
    // the context's main looper.
    builder.b = (new Handler(looper)).getLooper();
    // Listeners are checked only after the API options are added. A null listener throws
    // NullPointerException, and the partly filled builder is dropped.
    if (connectionListener == null)
      throw new NullPointerException(String.valueOf("Listener must not be null"));
    builder.c.add(connectionListener);
    if (failureListener == null)
      throw new NullPointerException(String.valueOf("Listener must not be null"));
    builder.d.add(failureListener);
    return builder.b();
  }

  static void checkClient(com.google.android.gms.common.api.p client) {
    if (client == null)
      throw new NullPointerException("GoogleApiClient is null");
  }
}
