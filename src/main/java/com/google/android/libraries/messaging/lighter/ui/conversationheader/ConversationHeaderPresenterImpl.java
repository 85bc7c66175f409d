/*
 * Keeps a header display in step with a conversation's participants. The constructor picks one
 * participant stream: either it asks the dispatcher, or it maps a caller-supplied single-value
 * source into a list. It also builds an avatar binder over an initially empty participant array.
 * onStart subscribes a ParticipantsObserver that rewrites the title and the avatar on each change,
 * and onStop unsubscribes it, so the two calls must come in pairs. Navigation clicks arrive from
 * the display and are passed to an optional NavigationListener.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.view.View;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.data.Dispatcher;
import com.google.android.libraries.messaging.lighter.observable.ForwardingObservable;
import com.google.android.libraries.messaging.lighter.observable.MappingObserver;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarPresenterImpl;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.en;

/**
 * Presentation logic for a ConversationHeader.
 */
public final class ConversationHeaderPresenterImpl implements ConversationHeaderPresenter {
  public final ConversationFilter conversation;
  public final ConversationHeaderDisplay view;
  private final ObservableValue<en<Conversation>> dataSource;
  /**
   * Null until setNavigationListener is called; until then onNavigationClick does nothing.
   */
  private NavigationListener navigationListener = null;
  private final Observer<en<Conversation>> observer;
  /**
   * Starts as an empty array, and ParticipantsObserver replaces it rather than filling it on every
   * change.
   */
  public Conversation[] participants;
  public final AvatarPresenterImpl avatarBinder;

  public ConversationHeaderPresenterImpl(
      ConversationFilter conversation,
      Optional<ObservableValue<Conversation>> participantSource,
      Account2 account,
      Dispatcher sourceFactory,
      ConversationHeaderDisplay view) {
    this.participants = new Conversation[0];
    this.observer = new ParticipantsObserver(this);
    this.conversation = conversation;
    this.view = view;
    // Registering here, before any data source exists, lets the display route its navigation
    // button and menu clicks back to this presenter.
    view.setPresenter(this);
    ObservableValue dataSource2;
    if (!participantSource.isPresent()) {
      // With no explicit source, the participant list comes from the dispatcher for this
      // conversation's info.
      dataSource2 = sourceFactory.getParticipants(account, conversation.getConversationInfo(), 0);
    } else {
      ObservableValue<Conversation> temp = participantSource.get();
      // A supplied source yields one Conversation at a time; each value is mapped through en::a so
      // that the observer gets an en<Conversation>, which is what ParticipantsObserver casts to.
      ao ao2 = (ao<Conversation, en>) en::a;
      ForwardingObservable forwardingObservable = new ForwardingObservable<>();
      forwardingObservable.source = temp;
      forwardingObservable.sourceObserver = new MappingObserver(forwardingObservable, ao2);
      dataSource2 = forwardingObservable;
    }
    dataSource = dataSource2;
    // Must run after view is assigned. The binder gets the still-empty participants array, so the
    // render in onStart uses that empty array unless the observer has already delivered a list.
    avatarBinder =
        new AvatarPresenterImpl(this.view.getAvatar(), this.conversation, this.participants);
  }

  @Override
  public final void onStart() {
    dataSource.addObserver(this.observer);
    // Renders right after subscribing, so the avatar is drawn even before the first participant
    // change.
    avatarBinder.renderer.render(avatarBinder.conversation, avatarBinder.participants);
  }

  @Override
  public final void onStop() {
    dataSource.removeObserver(this.observer);
  }

  @Override
  public final void onNavigationClick(View view) {
    NavigationListener listener = this.navigationListener;
    if (listener != null) {
      listener.onNavigate();
    }
  }

  @Override
  public final void setNavigationListener(NavigationListener listener) {
    this.navigationListener = listener;
  }

  @Override
  public final boolean canExpand() {
    // Always true here, and MenuClickForwarder returns this value for every toolbar menu click.
    return true;
  }
}
