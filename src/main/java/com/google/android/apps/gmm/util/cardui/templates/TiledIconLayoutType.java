/*
 * Maps the expander constant to a new CompactIconListLayout and the titled constant to a new
 * CardListLayout4, building a fresh object on each a() call. Unmatched constants go to
 * CardLayouts.noLayoutFor.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.CompactIconListLayout;
import com.google.android.apps.gmm.cardui.layout.CardListLayout4;
import com.google.common.a.cu;

public enum TiledIconLayoutType implements cu {
  TILED_ICON_EXPANDER, TILED_ICON_WITH_TITLE;

  @Override
  public final Object a() {
    switch (this) {
      case TILED_ICON_EXPANDER:
        return new CompactIconListLayout();
      case TILED_ICON_WITH_TITLE:
        return new CardListLayout4();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
