/*
 * Trigger side of home change callbacks, paired with HomeListenerRegistry in HomeListenerSet.
 */
package com.google.android.apps.gmm.home.listener;

public interface HomeNotifier {
   void notifyListeners();
}
