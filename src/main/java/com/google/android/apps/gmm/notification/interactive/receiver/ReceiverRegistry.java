/*
 * Builds the table ReceiverDispatchTask uses to route interactive notification intents by layout
 * class name. The constructor fills it with one entry, which maps the canonical name of
 * PhotoTakenNotificationView to a PhotoTakenReceiverAction.
 */
package com.google.android.apps.gmm.notification.interactive.receiver;

import android.content.BroadcastReceiver;

import com.google.android.apps.gmm.notification.interactive.impl.ClickActionUtil;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.InlinePtnViewModelFactory;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoTakenNotificationView;

import java.util.HashMap;
import java.util.Map;

/** Registry of broadcast receivers keyed by layout class name. */
public final class ReceiverRegistry {
  public final Map<String, BroadcastReceiver> receivers = new HashMap<>();

  @f.b.a_2
  public ReceiverRegistry(
      dagger.b_2<PhotoTakenNotificationView> photoTakenNotificationViewProvider,
      dagger.b_2<InlinePtnViewModelFactory> inlinePtnViewModelFactoryProvider) {
    // The key must equal the layout_class_name string that the dispatch task reads from the
    // intent, so it uses the canonical class name.
    receivers.put(PhotoTakenNotificationView.class.getCanonicalName(),
        new PhotoTakenReceiverAction(
            ClickActionUtil.clickActionFor("com.google.android.apps.gmm.notification.interactive.receiver.GlobalInteractiveReceiver"),
            photoTakenNotificationViewProvider,
            inlinePtnViewModelFactoryProvider));
  }
}
