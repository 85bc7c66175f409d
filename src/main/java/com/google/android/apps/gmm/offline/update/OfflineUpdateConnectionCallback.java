/*
 * When the observed value changes, reads it and then asks the owning UpdateLock to refresh.
 */
package com.google.android.apps.gmm.offline.update;

public final class OfflineUpdateConnectionCallback implements com.google.android.libraries.observable.value.ValueObserver {
  private final UpdateLock owner;

  @Override
  public final void onValueChanged(com.google.android.libraries.observable.value.ObservableValue instance) {
    UpdateLock owner = this.owner;
    instance.get();
    owner.refresh();
  }

  public OfflineUpdateConnectionCallback(UpdateLock owner) {
    this.owner = owner;
  }
}
