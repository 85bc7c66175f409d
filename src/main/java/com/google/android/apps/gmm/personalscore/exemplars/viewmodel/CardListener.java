/*
 * Single-method callback that card models call with an ActionCodes value when the user acts on a
 * card.
 */
package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

public interface CardListener {
  void onAction(int cardAction);
}
