package com.google.android.libraries.messaging.lighter.ui.conversationheader;

/**
 * The order of these entries must match the getDimension indices 0 to 5 in ConversationHeaderView.
 */
public final class ConversationHeaderAttrs {
  /** Styleable attributes for the expanded and collapsed title, status and avatar sizes. */
  public static final int[] ATTRS =
      new int[] {
        2130772416,
        2130772417,
        2130772418,
        2130772419,
        2130772420,
        2130772421
      };
}
