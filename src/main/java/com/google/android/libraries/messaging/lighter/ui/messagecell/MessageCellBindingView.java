package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedItem;

/**
 * A view that binds and displays a {@link MessageCellViewModel}.
 */
public interface MessageCellBindingView<PresenterT> extends MvpView<PresenterT>, PagedItem {

  /** Binds the given {@link MessageCellViewModel} to the message cell. */
  void bind(MessageCellViewModel messageCellViewModel);

}
