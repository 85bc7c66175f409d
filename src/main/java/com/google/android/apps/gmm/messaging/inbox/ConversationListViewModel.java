/*
 * Describes the inbox content as a single ConversationListView whose binding is tagged with
 * CONVERSATION_LIST_BINDER. The fragment uses that placeholder to find the view inside the
 * inflated layout and hands it to the controller.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.apps.gmm.messaging.common.MessagingViewModelBase;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationListView;

final class ConversationListViewModel extends MessagingViewModelBase {

  public static final Placeholder CONVERSATION_LIST_BINDER = new Placeholder();

  @Override
  protected final PropertyNode createContentLayout() {
    return new ViewTypeNode(ConversationListView.class)
    .addAll(new Node[] {LayoutFactory.imageBinding(CONVERSATION_LIST_BINDER)});
  }
}
