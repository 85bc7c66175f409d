/*
 * Drives an UnblockView2 label from two observed values: the ConversationFilter source, handled by
 * this class's own onChanged, and an optional Conversation source, handled through
 * ConversationListener. Observers are attached in onStart and detached in onStop, so the label
 * only updates between those calls. Either update calls refreshDisplay, which picks the name to
 * show. A click on the unblock action runs whichever callback was last set.
 */
package com.google.android.libraries.messaging.lighter.ui.unblock;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.common.base.Optional;

/** An implementation of UnblockPresenter */
public final class UnblockPresenterImpl implements Observer, UnblockPresenter {

  /**
   * This default gives onActionClicked a callback to run before setCallback is ever called.
   */
  private static final UnblockCallback NO_OP_CALLBACK = () -> {};
  private final UnblockView2 view;
  private final ObservableValue<ConversationFilter> conversationSource;
  private final Optional<ObservableValue<Conversation>> contactsSourceOptional;
  public Conversation selectedConversation;
  private ConversationFilter conversation;
  private UnblockCallback pendingCallback = NO_OP_CALLBACK;
  private final Observer<Conversation> conversationListener = new ConversationListener(this);
  private final boolean reported;

  public UnblockPresenterImpl(
      UnblockView2 view,
      ObservableValue<ConversationFilter> conversationSource,
      Optional<ObservableValue<Conversation>> contactsSourceOptional,
      boolean reported) {
    this.view = view;
    this.conversationSource = conversationSource;
    this.contactsSourceOptional = contactsSourceOptional;
    this.reported = reported;
    // Registers with the view during construction, so the view's button already reaches this
    // presenter once the constructor returns.
    view.setPresenter(this);
  }

  @Override
  public final void onActionClicked() {
    pendingCallback.onComplete();
  }

  @Override
  public final void setCallback(UnblockCallback callback) {
    this.pendingCallback = callback;
  }

  @Override
  public final void onStart() {
    conversationSource.addObserver(this);
    if (contactsSourceOptional.isPresent()) {
      contactsSourceOptional.get().addObserver(conversationListener);
    }
  }

  @Override
  public final void onStop() {
    conversationSource.removeObserver(this);

    if (contactsSourceOptional.isPresent()) {
      contactsSourceOptional.get().removeObserver(conversationListener);
    }
  }

  /**
   * Nothing is shown until a filter arrives. Group filters use the filter's own name; other types
   * wait for a Conversation from the optional source and use its name. A missing name becomes an
   * empty string.
   */
  final void refreshDisplay() {
    if (conversation != null) {
      if (conversation.getConversationInfo().getConversationId().getType()
          == ConversationType.GROUP) {
        String conversationName = (String) conversation.getName().or("");
        view.showUnblockLabel(conversationName, reported);
      } else if (selectedConversation != null) {
        String conversationName = (String) selectedConversation.getName().or("");
        view.showUnblockLabel(conversationName, reported);
      }
    }
  }

  @Override
  public final void onChanged(Object incomingValue) {
    conversation = (ConversationFilter) incomingValue;
    refreshDisplay();
  }
}
