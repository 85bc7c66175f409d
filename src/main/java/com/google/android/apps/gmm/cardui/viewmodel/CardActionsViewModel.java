/*
 * Declares what a card's action area exposes to its view: collapse, dismiss and selection flags,
 * the card's list data, and a nested view model.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;

/** View model for the actions of a card. */
public interface CardActionsViewModel extends ViewModel, BindListener {

  Boolean isCollapsible();

  Boolean isDismissible();

  Boolean isSelected();

  @f.a.a_2
  CardList getCardData();

  ViewModel getSubView();
}
