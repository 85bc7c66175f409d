/*
 * Relays the SendKit face rows callbacks to whichever handlers are bound on the host view at the
 * moment each callback fires. It reads the view's fields on every call rather than copying them,
 * and a callback whose target field is null is dropped. Permission requests are routed to the
 * host's handler together with a PermissionResultAdapter, so that the results return to the view's
 * face rows controller.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

import com.google.android.libraries.social.sendkit.options.RecipientEntry;
import com.google.android.libraries.social.sendkit.picker.PickedOption;
import com.google.android.libraries.social.sendkit.ui.SelectionCallbacks;

/** Forwards face rows callbacks to the handlers bound on a {@code SendKitFaceRowsView}. */
final class FaceRowsCallbackAdapter implements SelectionCallbacks {

  public final SendKitFaceRowsView view;

  FaceRowsCallbackAdapter(SendKitFaceRowsView view) {
    this.view = view;
  }

  @Override
  public final void setBusy(boolean busy) {
    if (this.view.listener != null) {
      this.view.listener.onLoadingChanged(busy);
    }
  }

  @Override
  public final void onEntryPicked(RecipientEntry entry) {
    if (this.view.listener != null) {
      this.view.listener.onEntityAdded(entry);
    }
  }

  @Override
  public final void onEntityRemoved(RecipientEntry entry) {
    if (this.view.listener != null) {
      this.view.listener.onEntityRemoved(entry);
    }
  }

  @Override
  public final void onItemPicked(PickedOption option) {
    if (this.view.moreOnClickCallback != null) {
      this.view.moreOnClickCallback.a(option);
    }
  }

  @Override
  public final boolean isAllowed(String action) {
    boolean eh = false;
    // With no rationale predicate bound, every action is reported as not allowed.
    if (this.view.permissionsRationale == null) {
      eh = false;
    } else {
      eh = this.view.permissionsRationale.a(action);
    }
    return eh;
  }

  @Override
  public final void onPermissionResult(String[] permissions, int requestCode) {
    if (this.view.permissionsHandler != null) {
      // The requestCode argument is not forwarded; the host always receives action code 1234.
      this.view.permissionsHandler.requestPermissions(permissions, 1234,
          new PermissionResultAdapter(this));
    }
  }

  @Override
  public final void onRangeChanged(int elementMinIndex, int elementMaxIndex) {
    if (this.view.visualElementHandler != null) {
      this.view.visualElementHandler.onVisualElementEvent(elementMinIndex, elementMaxIndex);
    }
  }
}
