/*
 * Callback interface for a share flow: start, sending to one recipient with a completion Runnable,
 * failure, and dismissal.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.libraries.social.sendkit.api.SendKitState;
import com.google.android.libraries.social.sendkit.options.RecipientEntry;

/** Listener for share events. */
public interface ShareSendListener {
  void onShareStart(@f.a.a_2 SendKitState state);

  void onShareWithCallback(RecipientEntry target, Runnable callback);

  void onShareFailed(SendKitState state);

  void onDismiss();
}
