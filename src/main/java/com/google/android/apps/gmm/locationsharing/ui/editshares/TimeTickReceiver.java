/*
 * Reacts to the system's minute-tick broadcast by passing the owning chain's edit shares model to
 * CurvularViews.unbind; other actions are ignored.
 */
package com.google.android.apps.gmm.locationsharing.ui.editshares;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

/** Passes every time tick on to the edit shares model. */
final class TimeTickReceiver extends BroadcastReceiver {

  private final SubscriberChain owner;

  TimeTickReceiver(SubscriberChain owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if ("android.intent.action.TIME_TICK".equals(intent.getAction())) {
      SubscriberChain chain = this.owner;
      DefaultBase defaultBase = chain.defaultBase;
      EditSharesModel editSharesModel = chain.model;
      // A missing model throws rather than being skipped, so ticks must arrive only while the
      // chain holds a model.
      if (editSharesModel == null) {
        throw new NullPointerException();
      }
      CurvularViews.unbind(editSharesModel);
    }
  }
}
