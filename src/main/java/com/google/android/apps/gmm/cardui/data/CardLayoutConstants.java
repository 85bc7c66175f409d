/*
 * Defines two fixed groups of enum values: column modes, and the card styles grouped as list
 * layouts.
 */
package com.google.android.apps.gmm.cardui.data;

import com.google.ah.messages.CardStyle;
import com.google.cards.proto.messages.ColumnMode;
import com.google.common.c.en;

public final class CardLayoutConstants {

  /**
   * Four column modes, from the default column through spanning columns.
   */
  public static final en<ColumnMode> columnModes = en.a(
      ColumnMode.DEFAULT_COLUMN, ColumnMode.COLUMN_INDEX,
      ColumnMode.SAME_COLUMN_AS_PREVIOUS, ColumnMode.SPAN_COLUMNS);

  public static final en<CardStyle> listLayouts =
      en.a(CardStyle.VERTICAL_LIST, CardStyle.VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN,
          CardStyle.VERTICAL_LIST_NO_MARGIN, CardStyle.HORIZONTAL_LIST_SCROLLABLE);
}
