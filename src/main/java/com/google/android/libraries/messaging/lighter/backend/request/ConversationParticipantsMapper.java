/*
 * Turns one ContactEntry from a blocked-conversations reply into a ConversationInfo tagged with
 * the calling GetBlockedConversationsCall's account. An entry whose type is EntryType.GROUP
 * becomes a GroupConversationId built from a PersonName's family and given names. Every other
 * type, including unrecognized numbers, becomes a OneOnOneConversationId naming the first member
 * that is not this account. GetBlockedConversationsCall.parseResponse applies this mapper to each
 * contact in the reply.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.ContactEntry;
import app.proto.ContactType;
import app.proto.messaging.backend.api.EntryType;
import app.proto.PersonName;

import com.google.android.libraries.messaging.lighter.send.proto.ParticipantProtoConverter;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfoBuilderImpl;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfoBuilder;
import com.google.android.libraries.messaging.lighter.model.GroupConversationId;
import com.google.android.libraries.messaging.lighter.model.GroupId;
import com.google.android.libraries.messaging.lighter.model.GroupIdBuilderImpl;
import com.google.android.libraries.messaging.lighter.model.OneOnOneConversationId;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.a.bo;
import com.google.common.a.bp;
import com.google.common.a.bq;
import com.google.common.c.hd;
import com.google.common.c.ii;

final class ConversationParticipantsMapper implements ao {
  /**
   * Read only for its client field, whose account id tags every result and is skipped when
   * choosing the one-on-one participant.
   */
  private final GetBlockedConversationsCall call;

  @Override
  public Object a(Object obj) {
    GetBlockedConversationsCall getBlockedConversationsCall = call;
    ContactEntry proto = (ContactEntry) obj;
    AccountIdentifier accountId = getBlockedConversationsCall.client.getAccountInfo().getAccountId();
    EntryType forNumber = EntryType.forNumber(proto.type);
    // Unknown type numbers map to UNRECOGNIZED, which takes the one-on-one branch below.
    if (forNumber == null) {
      forNumber = EntryType.UNRECOGNIZED;
    }
    ConversationInfo conversation;
    if (forNumber == EntryType.GROUP) {
      ConversationInfoBuilder builder =
          new ConversationInfoBuilderImpl();
      // The PersonName comes from value only when status is 103; otherwise the default instance
      // supplies both name fields.
      PersonName person = proto.status == 103 ? (PersonName) proto.value : PersonName.defaultInstance;
      PersonName person2 = proto.status == 103 ? (PersonName) proto.value : PersonName.defaultInstance;
      GroupIdBuilderImpl builder2 =
          new GroupIdBuilderImpl();
      // The family name becomes the group id and the given name the group's app.
      builder2.setId(person.familyName);
      GroupId groupName = builder2
          .setApp(person2.givenName).build();
      // A null group fails here with NullPointerException rather than inside GroupConversationId.
      groupName.getClass();
      conversation = builder.setConversationId(new GroupConversationId(groupName)).setAccountId(accountId).build();
    } else {
      // Members are read from a ContactType only when status is 101, and from the default instance
      // otherwise. Each member is converted with ParticipantProtoConverter.fromProto.
      Iterable<AccountIdentifier> participants = ii
          .a((proto.status == 101 ? (ContactType) proto.value : ContactType.defaultInstance)
                  .members, ParticipantProtoConverter::fromProto);
      ConversationInfoBuilder builder3 =
          new ConversationInfoBuilderImpl();
      bi predicate;
      if (accountId == null) {
        predicate = bq.IS_NULL;
      } else {
        predicate = new bo(accountId);
      }
      // The other side of the conversation is the first participant that is not this account.
      AccountIdentifier otherParticipant = (AccountIdentifier) hd.a(participants.iterator(),
          new bp(predicate));
      // A null participant fails here with NullPointerException rather than inside
      // OneOnOneConversationId.
      otherParticipant.getClass();
      conversation = builder3.setConversationId(new OneOnOneConversationId(otherParticipant))
          .setAccountId(getBlockedConversationsCall.client.getAccountInfo().getAccountId()).build();
    }
    return conversation;
  }

  ConversationParticipantsMapper(GetBlockedConversationsCall getBlockedConversationsCall) {
    this.call = getBlockedConversationsCall;
  }
}
