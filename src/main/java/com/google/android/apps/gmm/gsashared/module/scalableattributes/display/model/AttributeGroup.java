package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Interface for rendering an attribute group. */
public interface AttributeGroup extends ViewModel {

  /** Name of the attribute group */
  String getTitle();

  /**
   * @param direction 1-based index of the item list, 1 or 2; any other value gives an empty list
   * @return list of {@link AttributeItem}
   */
  List<AttributeItem> getItems(int direction);
}
