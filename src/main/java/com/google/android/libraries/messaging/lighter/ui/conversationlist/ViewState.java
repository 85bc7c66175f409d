package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import android.view.View;

import com.google.common.a.bb;

/**
 * Holds an optional title and an optional view.
 */
public final class ViewState {
  /**
   * Both fields start as a_2.a and, being final, never change.
   */
  public final bb<String> title = (bb<String>) (bb) com.google.common.a.a_2.a;
  public final bb<View> avatar = (bb<View>) (bb) com.google.common.a.a_2.a;
}
