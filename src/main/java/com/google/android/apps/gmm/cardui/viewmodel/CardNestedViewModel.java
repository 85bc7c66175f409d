/*
 * Declares a card made of rows of item view models, with a header item, a divider, a column count
 * and logging state bound from a user action.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ColorValue;

import java.util.List;

/** View model of a card holding nested items. */
public interface CardNestedViewModel extends CardBaseViewModel {

  /**
   * Takes a visibility listener and returns the listener to use in its place.
   */
  ViewVisibilityListener decorate(ViewVisibilityListener listener);

  void bindState(UserActionEvent userAction, Ue3LoggingParams interactionLoggingParams);

  List<CardItemViewModel> getRows();

  CardItemViewModel getHeaderItem();

  @f.a.a_2
  ColorValue getDivider();

  Integer getColumnCount();
}
