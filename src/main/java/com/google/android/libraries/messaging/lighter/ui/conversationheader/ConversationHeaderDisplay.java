/*
 * Contract for the header widget that a ConversationHeaderPresenter drives: the presenter supplies
 * title data through setConversation and renders into the avatar it gets back, and toolbar menu
 * items are added and removed by id.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.view.MenuItem;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarView3;
import com.google.android.libraries.messaging.lighter.ui.common.MvpView;

import java.util.List;

/**
 * A view that displays a conversation header driven by a ConversationHeaderPresenter.
 */
public interface ConversationHeaderDisplay
    extends MvpView<ConversationHeaderPresenter> {
  void setConversation(ConversationFilter conversation, List<Conversation> participants);

  AvatarView3 getAvatar();

  /**
   * ConversationHeaderView defines no method of its own for this, so its implementation comes from
   * its AppBarLayout superclass.
   */
  void setExpanded(boolean expanded, boolean animate);

  MenuItem addMenuItem(int id, MenuItem.OnMenuItemClickListener listener);

  void removeMenuItem(int id);
}
