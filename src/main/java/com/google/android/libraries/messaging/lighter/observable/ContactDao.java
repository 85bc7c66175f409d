/*
 * Declares the storage operations for contacts, conversations, messages, participants and lookups.
 * The insert, save, update and delete methods write directly. The observe methods return
 * ObservableValue results that a caller subscribes to with addObserver.
 */
package com.google.android.libraries.messaging.lighter.observable;

import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ContactLookupResult;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.contact.MessageStatus;
import com.google.android.libraries.messaging.lighter.observable.lookup.ContactLookupRequest;
import com.google.common.base.Optional;
import com.google.common.c.en;

import java.util.List;

public interface ContactDao {
    long insertContact(Conversation contact);

    long insertConversation(ConversationFilter conversation);

    void deleteConversation(ConversationInfo conversationInfo);

    /**
     * The value type is Optional, so observers must handle absent as well as present contacts.
     */
    ObservableValue<Optional<Conversation>> observeContact(AccountIdentifier accountIdentifier);

    ObservableValue<Optional<ConversationFilter>> observeConversation(ConversationInfo conversationInfo);

    /**
     * Type is a boxed Integer, so callers can pass null; how null is treated is left to the
     * implementation.
     */
    ObservableValue<en<ConversationFilter>> observeConversationsPage(Integer type, int offset, int limit);

    /**
     * Takes only a limit, unlike the other page queries, which also take an offset.
     */
    ObservableValue<en<Conversation>> observeContactsPage(ConversationInfo conversationInfo, int limit);

    ObservableValue<en<Message2>> observeMessagesPage(ConversationInfo conversationInfo, int offset, int limit);

    ObservableValue<Integer> observeCount(ConversationInfo conversationInfo);

    ObservableValue<Integer> observeParticipantCount(MessageStatus messageStatus);

    ObservableValue<ContactLookupResult> observeLookup(ContactLookupRequest contactLookupRequest);

    /**
     * Returns the names directly instead of through an ObservableValue, so the call blocks for its
     * result.
     */
    en<String> getParticipantNames(ConversationInfo conversationInfo, MessageStatus startStatus, MessageStatus endStatus);

    boolean hasContact(String id);

    void updateLookup(ContactLookupRequest contactLookupRequest, boolean value);

    void updateLookups(List<ContactLookupRequest> requests);

    void addParticipants(ConversationInfo conversationInfo, List<AccountIdentifier> participants);

    void saveMessage(Message2 message);

    void clearAll();
}
