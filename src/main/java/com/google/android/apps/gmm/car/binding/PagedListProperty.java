/*
 * Tokens for paged-list properties, each handled by a branch of PagedListBinder.handleWith.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.ViewToken;

public enum PagedListProperty implements ViewToken {
  END_PADDING_WHEN_SCROLL_BAR_HIDDEN,
  NIGHT_AWARE,
  SATELLITE_AND_NIGHT_AWARE,
  SCROLL_BAR_ID,
  SCROLL_BAR_WIDTH;
}
