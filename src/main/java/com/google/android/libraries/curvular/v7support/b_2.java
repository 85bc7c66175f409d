/*
 * Publishes CompatProperty constants as static fields of a class that extends the drawable
 * package's b_2, so code that extends or imports this class reaches the inherited resource specs
 * and these support-library properties by short names. Each field holds the same reference as its
 * CompatProperty counterpart, so either name can be used in comparisons or lookups.
 */
package com.google.android.libraries.curvular.v7support;

/**
 * The support-library view attributes under the short names, and the resource specs of the
 * drawable package.
 */
public class b_2 extends com.google.android.libraries.curvular.drawable.b_2 {
  /**
   * Protected so the class is not created directly but can still be extended, letting subclasses
   * use these fields unqualified.
   */
  protected b_2() {}

  /**
   * Fields keep CompatProperty's names unchanged and are listed alphabetically; a new
   * CompatProperty constant is only reachable here once a matching line is added.
   */
  public static final CompatProperty AUTO_SIZE_CONFIG = CompatProperty.AUTO_SIZE_CONFIG;
  public static final CompatProperty BACKGROUND_TINT_LIST = CompatProperty.BACKGROUND_TINT_LIST;
  public static final CompatProperty BUTTON_TINT_LIST = CompatProperty.BUTTON_TINT_LIST;
  public static final CompatProperty CARD_BACKGROUND_COLOR = CompatProperty.CARD_BACKGROUND_COLOR;
  public static final CompatProperty CARD_CORNER_RADIUS = CompatProperty.CARD_CORNER_RADIUS;
  public static final CompatProperty CARD_ELEVATION = CompatProperty.CARD_ELEVATION;
  public static final CompatProperty CONTENT_PADDING = CompatProperty.CONTENT_PADDING;
  public static final CompatProperty CONTENT_PADDING_BOTTOM = CompatProperty.CONTENT_PADDING_BOTTOM;
  public static final CompatProperty CONTENT_PADDING_LEFT = CompatProperty.CONTENT_PADDING_LEFT;
  public static final CompatProperty CONTENT_PADDING_RIGHT = CompatProperty.CONTENT_PADDING_RIGHT;
  public static final CompatProperty CONTENT_PADDING_TOP = CompatProperty.CONTENT_PADDING_TOP;
  public static final CompatProperty ITEM_ANIMATOR = CompatProperty.ITEM_ANIMATOR;
  public static final CompatProperty ITEM_DECORATION = CompatProperty.ITEM_DECORATION;
  public static final CompatProperty LAYOUT_MANAGER = CompatProperty.LAYOUT_MANAGER;
  public static final CompatProperty MAX_CARD_ELEVATION = CompatProperty.MAX_CARD_ELEVATION;
  public static final CompatProperty ON_SCROLL_LISTENER = CompatProperty.ON_SCROLL_LISTENER;
  public static final CompatProperty ON_VIEW_ATTACHED_TO_WINDOW = CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW;
  public static final CompatProperty ORIENTATION = CompatProperty.ORIENTATION;
  public static final CompatProperty PREVENT_CORNER_OVERLAP = CompatProperty.PREVENT_CORNER_OVERLAP;
  public static final CompatProperty RECYCLER_LISTENER = CompatProperty.RECYCLER_LISTENER;
  public static final CompatProperty SET_FULL_SPAN = CompatProperty.SET_FULL_SPAN;
  public static final CompatProperty SNAP_HELPER = CompatProperty.SNAP_HELPER;
  /**
   * Loading this class initializes CompatProperty, since every field reads one of its constants.
   */
  public static final CompatProperty USE_COMPAT_PADDING = CompatProperty.USE_COMPAT_PADDING;
}
