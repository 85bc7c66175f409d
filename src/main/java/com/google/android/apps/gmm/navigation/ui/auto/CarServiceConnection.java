/*
 * Receives the bind callbacks for the provider service and passes the binder to the controller. On
 * connect it stores the binder in guidanceComponents, calls onConnected only in the
 * WAIT_FOR_SERVICE_START or DONE states, and then always refreshes the state. On disconnect it
 * logs an exception, disconnects and clears the stored binder.
 */
package com.google.android.apps.gmm.navigation.ui.auto;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.gmm.car.navigation.provider.binding.NavigationProviderBinder;
import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Connection to the car navigation provider service that hands the service's binder to the
 * controller.
 */
final class CarServiceConnection implements ServiceConnection {

  private final AutoNavigationController2 theController;

  CarServiceConnection(AutoNavigationController2 theController) {
    this.theController = theController;
  }

  @Override
  public void onServiceConnected(ComponentName className, IBinder service) {
    {
      AutoNavigationController2 controller = theController;
      // The cast expects the service to hand back a NavigationProviderBinder object. Any other
      // binder type throws ClassCastException here.
      NavigationProviderBinder binder = (NavigationProviderBinder) service;
      if (binder == null) {
        throw new NullPointerException();
      }
      controller.guidanceComponents = binder;
      // In the earlier OOB and dialog states the binder is stored but onConnected is not called
      // yet.
      if (theController.state == VanagonState.WAIT_FOR_SERVICE_START ||
          theController.state == VanagonState.DONE) {
        theController.onConnected();
      }
      theController.refreshState();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName className) {
    {
      Logger.logException(
          new IllegalStateException("onServiceDisconnected in VanagonTransitionControllerImpl"));
      theController.disconnect();
      theController.guidanceComponents = null;
    }
  }
}
