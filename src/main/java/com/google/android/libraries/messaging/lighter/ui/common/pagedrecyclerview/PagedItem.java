package com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview;

/** A view shown as one item of a paged list; it is reset before it is bound again. */
public interface PagedItem {
  /** Clears what the last binding showed. */
  void reset();
}
