/*
 * Receives a card action together with the view model that raised it.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.CardActionProto;
import com.google.android.libraries.curvular.di;

public interface CardActionCallback {
  void onActionWithParams(CardActionProto action, di source);
}
