/*
 * Item view model that extends ActionModel with highlight and border holders, dim and enabled
 * flags, selection state and text for each index, X and Y scale factors, and a label drawable.
 */
package com.google.android.apps.gmm.place.riddler.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** The view model of an item. */
public interface ItemViewModel extends ActionModel {
  DefaultInstanceHolder getHighlight();

  DefaultInstanceHolder getBorder();

  @f.a.a_2 Ue3LoggingParams getIconSlot();

  Boolean isDimmed();

  /**
   * isSelectedAt and getTextFor both take the same int index, so selection and text are read for
   * one position at a time.
   */
  Boolean isSelectedAt(int index);

  String getTextFor(int index);

  Float getScaleX();

  Float getScaleY();

  @f.a.a_2 DrawableValue getLabel();

  /**
   * Returns a touch callback typed on this interface itself.
   */
  TouchCallback<ItemViewModel> getItems();

  Boolean isEnabledAt();
}
