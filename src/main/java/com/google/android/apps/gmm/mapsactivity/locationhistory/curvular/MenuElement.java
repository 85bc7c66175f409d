package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import com.google.android.libraries.curvular.ViewToken;

/** Expression tokens for the Binder. */
public enum MenuElement implements ViewToken {
  /** Menu Items Expression Token. */
  MENU_ITEMS
}
