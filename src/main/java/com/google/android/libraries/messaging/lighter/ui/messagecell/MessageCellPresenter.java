package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

/** Presenter that operates on a {@link MessageCellView}. */
public interface MessageCellPresenter extends Presenter<MessageCellView> {

  /**
   * Called by BubbleCellClickListener whenever the cell is tapped.
   */
  void onBubbleClick();
}
