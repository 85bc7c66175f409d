package com.google.android.libraries.messaging.lighter.ui.avatar;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.ui.common.MvpView;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedItem;

/**
 * View side of AvatarPresenter; AvatarPresenterImpl.onStart hands it the filter and conversations
 * to draw.
 */
public interface AvatarView3 extends MvpView<AvatarPresenter>, PagedItem {
   void setAvatarSize(int avatarSize);

   void showAvatars(ConversationFilter conversationFilter, Conversation[] conversations);
}
