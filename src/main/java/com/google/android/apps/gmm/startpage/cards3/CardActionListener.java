/*
 * Receives card actions, either with the originating view model or with the action alone.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.CardActionProto;
import com.google.android.libraries.curvular.di;

public interface CardActionListener {
  void onActionWithParams(CardActionProto actionProto, di source);

  void onAction(CardActionProto source);
}
