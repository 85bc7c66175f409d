/*
 * Adapts the photo-taken notification to InteractiveReceiver: getLayout returns the notification
 * view as the renderer, and process turns a photo-taken payload into a dispatched model with the
 * view-model factory. Each override fetches its object through a() on a stored provider when it is
 * called.
 */
package com.google.android.apps.gmm.notification.interactive.receiver;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;
import com.google.android.apps.gmm.notification.interactive.api.DispatchedModel;
import com.google.android.apps.gmm.notification.interactive.api.InteractiveReceiver;
import com.google.android.apps.gmm.notification.interactive.api.NotificationRenderer;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.InlinePtnViewModelFactory;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoTakenNotificationView;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoTakenPayload;

final class PhotoTakenReceiverAction extends InteractiveReceiver {

  private final dagger.b_2 photoTakenProvider;
  private final dagger.b_2 handlerProvider;

  PhotoTakenReceiverAction(String str,
      dagger.b_2 photoTakenProvider,
      dagger.b_2 handlerProvider) {
    // The string goes unchanged to the InteractiveReceiver constructor; ReceiverRegistry passes a
    // click action built from the global receiver's class name.
    super(str);
    this.photoTakenProvider = photoTakenProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  protected final DispatchedModel process(
      Parcelable layoutPayload, DispatchPayload dispatchPayload) {
    // The layout payload must be a PhotoTakenPayload; any other Parcelable makes this cast throw
    // ClassCastException.
    return ((InlinePtnViewModelFactory) handlerProvider.a()).create(
        (PhotoTakenPayload) layoutPayload, dispatchPayload);
  }

  @Override
  protected final NotificationRenderer getLayout() {
    return (PhotoTakenNotificationView) photoTakenProvider.a();
  }
}
