/*
 * Builds the wire ContactEntry for a conversation. Every non-group conversation becomes a
 * ONE_ON_ONE entry whose conversation id is a ContactType holding two ParticipantIds: the owner,
 * then the contact. A group becomes a GROUP entry whose conversation id is a PersonName carrying
 * the group's id and app. MessageProtoConverter reads the same layout back, keyed on the same
 * oneof case values.
 */
package com.google.android.libraries.messaging.lighter.send.proto;

import tachyon.proto.messaging.inbox.model.ParticipantId;
import app.proto.ContactType;
import tachyon.proto.messaging.inbox.model.ContactTypeBuilder;
import tachyon.proto.messaging.inbox.model.ProtoConversationType;
import app.proto.PersonName;
import app.proto.PersonNameBuilder;
import app.proto.ContactEntry;
import app.proto.ContactEntryBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;

public final class ConversationProtoConverter {

  public static ContactEntry toProto(ConversationInfo conversationInfo) {
    // Any type other than GROUP, not only one-on-one, takes the pair branch and so needs a contact
    // id.
    if (conversationInfo.getConversationId().getType() != ConversationType.GROUP) {
      // Both ids are converted up front; ParticipantProtoConverter throws NullPointerException if
      // either identifier has a null id or app.
      ParticipantId protoRecipientA =
          ParticipantProtoConverter.toProto(conversationInfo.getOwner());

      ParticipantId protoRecipientB =
          ParticipantProtoConverter.toProto(conversationInfo.getConversationId().getContactId());

      ContactEntryBuilder contactEntryBuilder =
          (ContactEntryBuilder) ContactEntry.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      ProtoConversationType oneOnOneType = ProtoConversationType.ONE_ON_ONE;
      // In protobuf lite, copyOnWrite must run before each direct write to builder.instance, so
      // that a message already returned by build() is never changed; every write below follows
      // that pattern.
      contactEntryBuilder.copyOnWrite();
      if (oneOnOneType == null) {
        throw new NullPointerException();
      }
      if (oneOnOneType == ProtoConversationType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      ((ContactEntry) contactEntryBuilder.instance)
          .type = oneOnOneType.value;

      ContactTypeBuilder oneOnOneMessageBuilder =
          (ContactTypeBuilder) ContactType.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      oneOnOneMessageBuilder.copyOnWrite();
      ContactType idPair = (ContactType) oneOnOneMessageBuilder.instance;
      if (protoRecipientA == null) {
        throw new NullPointerException();
      }
      // The participant list of a fresh message starts unmodifiable, so it is copied before the
      // first add; the second check then finds it already modifiable.
      if (!idPair.participants.isModifiable()) {
        idPair.participants = GeneratedMessageLite.mutableCopy(idPair.participants);
      }
      // The owner is added first and the contact second, giving a list of exactly two entries.
      idPair.participants.add(protoRecipientA);
      oneOnOneMessageBuilder.copyOnWrite();
      ContactType updatedIdPair = (ContactType) oneOnOneMessageBuilder.instance;
      if (protoRecipientB == null) {
        throw new NullPointerException();
      }
      if (!updatedIdPair.participants.isModifiable()) {
        updatedIdPair.participants = GeneratedMessageLite.mutableCopy(updatedIdPair.participants);
      }
      updatedIdPair.participants.add(protoRecipientB);
      // Setting the conversation id together with case value 101 marks the oneof as the
      // participant pair; MessageProtoConverter reads the pair only when the case is 101.
      contactEntryBuilder.copyOnWrite();
      ((ContactEntry) contactEntryBuilder.instance)
          .conversationId = oneOnOneMessageBuilder.build();
      ((ContactEntry) contactEntryBuilder.instance).conversationIdCase =
          101;
      return (ContactEntry) contactEntryBuilder.build();
    } else {
      ContactEntryBuilder groupConversationBuilder =
          (ContactEntryBuilder) ContactEntry.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      ProtoConversationType groupType = ProtoConversationType.GROUP;
      groupConversationBuilder.copyOnWrite();
      if (groupType == null) {
        throw new NullPointerException();
      }
      if (groupType == ProtoConversationType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      ((ContactEntry) groupConversationBuilder.instance)
          .type = groupType.value;
      PersonNameBuilder groupMessageBuilder =
          (PersonNameBuilder) PersonName.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      // The group id and app must both be non-null, or the checks below throw
      // NullPointerException.
      String groupId = conversationInfo.getConversationId().getGroupId().getId();
      groupMessageBuilder.copyOnWrite();
      if (groupId == null) {
        throw new NullPointerException();
      }
      ((PersonName) groupMessageBuilder.instance).id = groupId;
      String groupApp = conversationInfo.getConversationId().getGroupId().getApp();
      groupMessageBuilder.copyOnWrite();
      if (groupApp == null) {
        throw new NullPointerException();
      }
      ((PersonName) groupMessageBuilder.instance).app = groupApp;
      // Case value 103 marks the oneof as the PersonName; MessageProtoConverter reads the id and
      // app from it only under that case.
      groupConversationBuilder.copyOnWrite();
      ((ContactEntry) groupConversationBuilder.instance)
          .conversationId = groupMessageBuilder.build();

      ((ContactEntry) groupConversationBuilder.instance)
          .conversationIdCase = 103;
      return (ContactEntry) groupConversationBuilder.build();
    }
  }
}
