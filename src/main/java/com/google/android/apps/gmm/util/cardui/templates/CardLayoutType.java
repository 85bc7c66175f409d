/*
 * Enum whose constants each act as a supplier of a container layout for a list of cards. Its a()
 * switches on the constant and builds a new layout on every call, so callers never share a layout
 * instance.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.util.cardui.CardContainerLayout;
import com.google.android.apps.gmm.util.cardui.HorizontalScrollableCardLayout;
import com.google.android.apps.gmm.util.cardui.CardListLayout;
import com.google.android.apps.gmm.util.cardui.WhiteCardLayout;
import com.google.common.a.cu;

/**
 * Container layouts for lists of cards, each constant supplying its layout.
 */
public enum CardLayoutType implements cu {
  HORIZONTAL_LIST_SCROLLABLE,
  VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN,
  VERTICAL_LIST_NO_MARGIN,
  VERTICAL_LIST;

  @Override
  public final Object a() {
    switch(this) {
      case HORIZONTAL_LIST_SCROLLABLE:
        return new HorizontalScrollableCardLayout();
      case VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN:
        return new CardContainerLayout();
      case VERTICAL_LIST_NO_MARGIN:
        return new WhiteCardLayout();
      case VERTICAL_LIST:
        return new CardListLayout();
      // Runs only for a constant that has no case above; noLayoutFor then throws
      // IllegalArgumentException naming that constant.
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
