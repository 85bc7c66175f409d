/*
 * Binds to or unbinds from the car navigation provider service, depending on whether the
 * controller is attached. It acts only when the controller is ready and canBind() allows it. It is
 * posted to the UI thread by VanagonSubscriber, and the context and connection come from the
 * controller's ProviderServiceBinding.
 */
package com.google.android.apps.gmm.navigation.ui.auto;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.car.navigation.provider.binding.ProviderServiceBinding;

final class BindServiceRunnable implements Runnable {

  private final ControllerHolder holder;

  @Override
  public void run() {
    final ControllerHolder holder = this.holder;
    // The lifecycle is refreshed first, so the ready, canBind and attached checks below read the
    // state after the refresh.
    holder.controller.lifecycle.refresh();
    if (holder.controller.ready && holder.controller.canBind()) {
      if (holder.controller.attached) {
        if (!holder.controller.attached) {
          throw new IllegalStateException();
        }
        {
          ProviderServiceBinding binding = holder.controller.serviceBinding;
          Intent intent = new Intent();
          intent.setClassName(binding.context, "com.google.android.apps.gmm.car.CarNavigationProviderService");
          intent.setAction("com.google.android.apps.gmm.INTERNAL");
          // BIND_AUTO_CREATE creates the service if it is not running, and BIND_IMPORTANT raises
          // its priority. A false return becomes a RuntimeException that names the target
          // component.
          if (!binding.context.bindService(
              intent, binding.connection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT)) {
            String valueOf = String.valueOf(intent.getComponent());
            // The capacity of 14 is the length of "Can't bind to ".
            throw new RuntimeException(new StringBuilder(14 + String.valueOf(valueOf).length())
                .append("Can't bind to ")
                .append(valueOf)
                .toString());
          }
        }
      } else {
        {
          // The binder is dropped before unbinding, so guidanceComponents does not keep pointing
          // at a connection that is going away.
          holder.controller.disconnect();
          holder.controller.guidanceComponents = null;
          ProviderServiceBinding binding = holder.controller.serviceBinding;
          binding.context.unbindService(binding.connection);
        }
      }
    }
  }

  BindServiceRunnable(ControllerHolder holder) {this.holder = holder;}
}
