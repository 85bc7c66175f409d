/*
 * Ignores both success results and cancellation; it is attached to index calls whose outcome is
 * not needed.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.libraries.gcoreclient.tasks.OnCanceledListener;
import com.google.android.libraries.gcoreclient.tasks.OnSuccessListener;

final class NoOpCallback implements OnCanceledListener, OnSuccessListener {
  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onCanceled() {}
}
