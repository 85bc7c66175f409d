/*
 * Abstracts the environment the car UI runs in. It supplies resources, context and inflation, lets
 * the UI add views and change its mode, and routes intents, including the launch intent.
 */
package com.google.android.apps.gmm.car;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.car.n;

public interface CarHost {

  int getScreenDensity();

  void handleIntent(Intent intent);

  void addView(View view);

  void setUiMode(int mode);

  Resources getResources();

  Context getContext();

  LayoutInflater getLayoutInflater();

  n getCarConnection();

  Intent getLaunchIntent();
}
