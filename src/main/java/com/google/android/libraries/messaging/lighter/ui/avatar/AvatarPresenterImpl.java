/*
 * Presenter that registers itself with its avatar view when constructed. On each onStart it passes
 * the stored filter and conversation array to the view; onStop does nothing.
 */
package com.google.android.libraries.messaging.lighter.ui.avatar;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;

public final class AvatarPresenterImpl implements AvatarPresenter {
   public final ConversationFilter conversationFilter;
   /**
    * Not final, so the array shown by the next onStart can be replaced after construction.
    */
   public Conversation[] conversations;
   public final AvatarView3 view;

   public AvatarPresenterImpl(AvatarView3 view, ConversationFilter conversationFilter, Conversation[] conversations) {
      view.setPresenter(this);
      this.view = view;
      this.conversationFilter = conversationFilter;
      this.conversations = conversations;
   }

   @Override
   public final void onStart() {
      this.view.showAvatars(this.conversationFilter, this.conversations);
   }

   @Override
   public final void onStop() {
   }
}
