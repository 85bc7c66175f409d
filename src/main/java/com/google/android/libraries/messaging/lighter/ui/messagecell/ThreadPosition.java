package com.google.android.libraries.messaging.lighter.ui.messagecell;

/**
 * Specifies the relative position of a cell in a thread. Example: A cell that is the top of a
 * thread has a ThreadPosition of FIRST since that is the first cell in a sequence of cells that
 * belong to the same contact
 */
public enum ThreadPosition {
  /** A single message that is not grouped with any other message */
  SINGLE,

  /**
   * A message view that is part of a group of more than 1 message, and is positioned at the top
   * end of the group
   */
  FIRST,

  /**
   * A message view that is part of a group of more than 1 message, and is positioned in between the
   * first and last cell in that group
   */
  MIDDLE,

  /**
   * A message view that is part of a group of more than 1 message, and is positioned at the bottom
   * end of the group
   */
  LAST
}
