/*
 * Keeps the block dialog's title in step with an observed conversation and, when supplied, an
 * observed participant. It also forwards block and cancel clicks to a replaceable listener.
 * onStart subscribes to both sources and onStop unsubscribes, so the calls belong in pairs. The
 * presenter itself observes the conversation, while a separate ParticipantListener observes the
 * participant; each stores its latest value and calls refreshTitle.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.common.base.Optional;

public final class BlockPresenterImpl implements Observer, BlockPresenter {
   /**
    * Shared default, so clicks that arrive before a real listener is assigned do nothing.
    */
   private static final BlockListener NO_OP_LISTENER = new NoOpBlockListener();
   private ConversationFilter conversation;
   private final ObservableValue<ConversationFilter> conversationSupplier;
   /**
    * Public so the owner can swap in its own listener. That listener receives reportSpam as it
    * stands at the moment of the block click.
    */
   public BlockListener listener;
   private final Optional<ObservableValue<Conversation>> participantsSupplier;
   /**
    * Written by ParticipantListener, then read by refreshTitle.
    */
   public Conversation participant;
   private final Observer<Conversation> participantListener;
   /**
    * Starts false and follows the check box through setReportSpam.
    */
   private boolean reportSpam;
   private final BlockView view;

   public BlockPresenterImpl(BlockView view, ObservableValue<ConversationFilter> conversationSupplier, Optional<ObservableValue<Conversation>> participantsSupplier) {
      this.reportSpam = false;
      this.listener = NO_OP_LISTENER;
      this.participantListener = new ParticipantListener(this);
      this.view = view;
      this.participantsSupplier = participantsSupplier;
      this.conversationSupplier = conversationSupplier;
      // Called after every field is set, since the view immediately hands this presenter to its
      // click and check listeners.
      view.setPresenter(this);
   }

   @Override
   public final void onBlockClicked() {
      this.listener.onBlockConfirmed(this.reportSpam);
   }

   @Override
   public final void setReportSpam(boolean reportSpam) {
      this.reportSpam = reportSpam;
   }

   @Override
   public final void onCancelClicked() {
      this.listener.onCancelled();
   }

   @Override
   public final void onStart() {
      // The conversation source is always subscribed; the participant source is optional and
      // skipped when absent.
      this.conversationSupplier.addObserver(this);
      if (this.participantsSupplier.isPresent()) {
         ObservableValue<Conversation> participants = this.participantsSupplier.get();
         Observer<Conversation> observer = this.participantListener;
         participants.addObserver(observer);
      }

   }

   @Override
   public final void onStop() {
      this.conversationSupplier.removeObserver(this);
      if (this.participantsSupplier.isPresent()) {
         ObservableValue<Conversation> participants = this.participantsSupplier.get();
         Observer<Conversation> observer = this.participantListener;
         participants.removeObserver(observer);
      }

   }

   /**
    * Does nothing until a conversation has arrived. For a GROUP conversation the conversation's
    * own name is shown. For any other type the participant's name is used, and nothing changes
    * until a participant arrives. A missing name becomes an empty string. Example: in a one-to-one
    * conversation whose participant update arrives first, the title stays unchanged until the
    * conversation update arrives.
    */
   final void refreshTitle() {
      ConversationFilter current = this.conversation;
      if (current != null) {
         if (current.getConversationInfo().getConversationId().getType() == ConversationType.GROUP) {
            BlockView blockView = this.view;
            String name = (String)this.conversation.getName().or("");
            blockView.setBlockedUserName(name);
         } else {
            Conversation currentParticipant = this.participant;
            if (currentParticipant != null) {
               BlockView blockView = this.view;
               String name = (String)currentParticipant.getName().or("");
               blockView.setBlockedUserName(name);
            }
         }

      }
   }

   @Override
   public final void onChanged(Object value) {
      // Each update from the conversation source replaces the stored filter and recomputes the
      // title.
      this.conversation = (ConversationFilter)value;
      this.refreshTitle();
   }
}
