/*
 * Takes each new participant list from the header presenter's data source and stores it as an
 * array on the presenter. It then updates the title and re-renders the avatar.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarPresenterImpl;
import com.google.common.c.en;

/**
 * Updates the header's title and avatar when the participants of the conversation change.
 */
final class ParticipantsObserver implements Observer {
  private final ConversationHeaderPresenterImpl presenter;

  ParticipantsObserver(ConversationHeaderPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onChanged(Object conversations) {
    en<Conversation> options2 = (en) conversations;
    // Sizing the array to the list lets toArray fill it in place; an empty list yields an empty
    // array.
    presenter.participants = new Conversation[options2.size()];
    presenter.participants = options2.toArray(presenter.participants);
    presenter.view.setConversation(presenter.conversation, options2);
    ConversationHeaderPresenterImpl presenter2 = presenter;
    AvatarPresenterImpl avatarPresenterImpl = presenter2.avatarBinder;
    Conversation[] conversationArr = presenter2.participants;
    // The binder has its own participants field, so replacing the presenter's array does not reach
    // it; the field must be set here before rendering.
    avatarPresenterImpl.participants = conversationArr;
    avatarPresenterImpl.renderer.render(avatarPresenterImpl.conversation, conversationArr);
  }
}
