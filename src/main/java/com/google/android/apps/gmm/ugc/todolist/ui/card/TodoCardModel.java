/*
 * Read-only contract the card layout binds to: two display strings and two button actions.
 */
package com.google.android.apps.gmm.ugc.todolist.ui.card;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface TodoCardModel extends di {

  String getTitle();
  String getRatingLabel();
  dk getRateAction();
  dk getDismissAction();

}
