package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.ViewToken;

/**
 * An enum containing definitions of {link BottomNavigationView} specific attributes.
 */
public enum BottomNavigationAttribute implements ViewToken {
  /**
   * Each constant is applied by MaterialViewAttributeApplier, and only when the target is a
   * BottomNavigationView.
   */
  SELECTED_ITEM_ID,
  LABEL_VISIBILITY_MODE,
  INFLATE_MENU,
  ITEM_TEXT_COLOR,
  ITEM_ICON_TINT_LIST,
  ITEM_BACKGROUND_RESOURCE,
  ON_NAVIGATION_ITEM_SELECTED_LISTENER
}
