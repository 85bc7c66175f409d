package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import android.view.View;

import com.google.common.base.Optional;

/**
 * Holds an optional title and an optional view.
 */
public final class ViewState {
  /**
   * Both fields start as a_2.a and, being final, never change.
   */
  public final Optional<String> title = (Optional<String>) (Optional) Optional.absent();
  public final Optional<View> avatar = (Optional<View>) (Optional) Optional.absent();
}
