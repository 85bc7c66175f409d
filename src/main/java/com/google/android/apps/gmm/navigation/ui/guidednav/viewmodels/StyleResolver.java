/*
 * Maps enabled, selected and highlighted states to a color int, and, with a left-to-right flag, to
 * a drawable.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.libraries.curvular.drawable.ag;

public interface StyleResolver {
  int resolveColor(boolean enabled, boolean selected, boolean highlighted);

  ag resolveDrawable(
      boolean enabled, boolean selected, boolean highlighted, boolean isLeftToRight);
}
