package com.google.android.apps.gmm.car;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.apps.auto.sdk.ao;
import com.google.android.apps.auto.sdk.aq;
import com.google.android.apps.auto.sdk.ay;
import com.google.android.apps.auto.sdk.o;
import com.google.android.apps.gmm.car.drawer.CarScreenHost;

/**
 * Adapts the car screen host calls onto CarAppHost's nested state. setMenuCallback stores the
 * listener in host.a.c.b. setScreen installs a root screen into host.a.e, falling back to that
 * object's field c when given null.
 */
final class CarMenuListener implements CarScreenHost {
  CarMenuListener(CarAppHost host) {
    this.host = host;
  }
  private final CarAppHost host;
  @Override
  public final void setMenuCallback(o listener) {
    host.a.c.b = listener;
  }

  @Override
  public final void setScreen(ao uscreen) {
    aq rootMenuHost = host.a.e;
    new StringBuilder(19 + String.valueOf(uscreen).length()).append("setRootMenuAdapter ")
        .append(uscreen);
    if (uscreen == null) {
      rootMenuHost.g = rootMenuHost.c;
    } else {
      // A non-null screen has its c field cleared before it becomes g.
      uscreen.c = null;
      rootMenuHost.g = uscreen;
    }

    // A saved bundle, when present, is copied into the chosen screen's b field.
    Bundle savedInstanceState = rootMenuHost.b;
    if (savedInstanceState != null)
        rootMenuHost.g.b = savedInstanceState;
    // The ay object is created and passed to f.a only while d is null; later calls reuse it.
    if (rootMenuHost.d == null) {
      rootMenuHost.d =new ay(rootMenuHost, rootMenuHost.c);

      try {
        rootMenuHost.f.a(rootMenuHost.d);
      } catch (RemoteException remoteException) {}
    }
  }
}
