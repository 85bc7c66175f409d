/*
 * Reads whether the device screen is interactive from the system PowerManager and returns it as a
 * PowerStateInfo message with that field set.
 */
package com.google.android.apps.gmm.offline.routes;

import android.app.Application;
import android.os.Build;
import android.os.PowerManager;

import com.google.ag.br;
import com.google.common.logging.proto.client.PowerStateInfo;
import com.google.common.logging.proto.client.PowerStateInfoBuilder;

public final class PowerStateProvider {

  public final Application application;

  @f.b.a_2
  public PowerStateProvider(Application application) {
    this.application = application;
  }

  public final PowerStateInfo getPowerState() {
    PowerManager powerManager = (PowerManager) application.getSystemService("power");

    PowerStateInfoBuilder builder = (PowerStateInfoBuilder) PowerStateInfo.DEFAULT_INSTANCE.a(br.e, null);
    // PowerManager.isInteractive exists from API level 20; older releases fall back to isScreenOn,
    // so both paths fill the same field.
    boolean isScreenOn = Build.VERSION.SDK_INT >= 20 ? powerManager.isInteractive() : powerManager.isScreenOn();

    builder.G();
    PowerStateInfo info = (PowerStateInfo) builder.b_3;
    info.bitField0 |= 1;
    info.screenInteractive = isScreenOn;

    return (PowerStateInfo) builder.L();
  }
}
