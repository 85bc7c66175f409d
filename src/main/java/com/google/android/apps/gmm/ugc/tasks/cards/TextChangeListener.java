/*
 * A callback that TextInputModel.setValue fires after each stored text change.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

public interface TextChangeListener {
   void onTextChanged();
}
