/*
 * Empty view model for the divider layout, holding no state.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.libraries.curvular.di;

final class GuidedNavMenuDividerViewModel implements di {
  GuidedNavMenuDividerViewModel() {
  }
}
