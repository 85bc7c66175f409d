/*
 * Activity-result handler registered under the ODELAY_ENABLE_SEARCH_HISTORY request type. When the
 * started activity returns RESULT_OK, it notifies the card's action listener, if one was supplied;
 * TriggerWebAppHandler creates it with the listener taken from the card context.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.cardui.cards.CardActionListener;
import javax.annotation.Nullable;

public final class EnableSearchHistoryListener implements ActivityResultHandler {

  /**
   * May be null. Because it is transient, Java serialization skips it, so a deserialized handler
   * holds null and does nothing on success.
   */
  @Nullable
  private final transient CardActionListener cardActionListener;

  public EnableSearchHistoryListener(@Nullable CardActionListener cardActionListener) {
    this.cardActionListener = cardActionListener;
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.ODELAY_ENABLE_SEARCH_HISTORY;
  }

  @Override
  public final void onResult(Activity activity, int result, Intent data) {
    // Any other result code, such as RESULT_CANCELED, is ignored without touching the listener.
    if (result == Activity.RESULT_OK) {
      CardActionListener listener = cardActionListener;
      if (listener != null) {
        listener.onAction();
      }
    }
  }
}
