/*
 * Turns a received InboxMessage into an optional TachyonMessage. convert picks a parser from the
 * envelope's type. Lighter messages become chat Messages wrapped as LighterMessageContent, while
 * group and user-data messages become ControlMessages with a group metadata or user data payload.
 * Each parser decodes the envelope payload as its own proto and returns absent on a parse failure
 * or an unhandled subtype. convert reports every discarded message to the EventReporter with a
 * reason. All type switches use enum ordinals, so they follow the declaration order of the
 * generated enums.
 */
package com.google.android.libraries.messaging.lighter.send.proto;

import tachyon.proto.messaging.inbox.model.ParticipantId;
import tachyon.proto.messaging.inbox.model.AppData;
import app.proto.ContactType;
import tachyon.proto.messaging.inbox.model.LighterMessageType;
import tachyon.proto.messaging.inbox.model.EventContent;
import tachyon.proto.messaging.inbox.model.LighterMessage;
import tachyon.proto.messaging.inbox.model.TextContent;
import tachyon.proto.messaging.inbox.model.GroupMessage;
import tachyon.proto.messaging.inbox.model.GroupMessageType;
import tachyon.proto.messaging.inbox.model.InboxMessage;
import tachyon.proto.messaging.inbox.model.InboxMessageType;
import tachyon.proto.messaging.inbox.model.UserDataMessage;
import tachyon.proto.messaging.inbox.model.UserDataMessageType;
import tachyon.proto.messaging.inbox.model.MetadataEnvelope;
import tachyon.proto.messaging.inbox.model.GroupMetadataContent;
import app.proto.PersonName;
import app.proto.ContactEntry;
import tachyon.proto.messaging.inbox.model.ProtoConversationType;
import app.proto.StatusCodes;

import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.android.libraries.messaging.lighter.internal.logging.EventReporter;
import com.google.android.libraries.messaging.lighter.internal.inbox.ControlMessage;
import com.google.android.libraries.messaging.lighter.internal.inbox.ControlMessageBuilder;
import com.google.android.libraries.messaging.lighter.internal.inbox.ControlMessageBuilderImpl;
import com.google.android.libraries.messaging.lighter.internal.inbox.TachyonMessage;
import com.google.android.libraries.messaging.lighter.internal.inbox.TachyonMessageBuilder;
import com.google.android.libraries.messaging.lighter.internal.inbox.TachyonMessageBuilderImpl;
import com.google.android.libraries.messaging.lighter.internal.inbox.UserDataUpdate;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfoBuilderImpl;
import com.google.android.libraries.messaging.lighter.model.GroupIdBuilderImpl;
import com.google.android.libraries.messaging.lighter.model.MessageBuilderImpl;
import com.google.android.libraries.messaging.lighter.model.MessageContentBuilderImpl;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfoBuilder;
import com.google.android.libraries.messaging.lighter.model.GroupId;
import com.google.android.libraries.messaging.lighter.model.Message;
import com.google.android.libraries.messaging.lighter.model.MessageBuilder;
import com.google.android.libraries.messaging.lighter.model.MessageContentBuilder;
import com.google.android.libraries.messaging.lighter.model.ContentType;
import com.google.android.libraries.messaging.lighter.model.GroupConversationId;
import com.google.android.libraries.messaging.lighter.model.OneOnOneConversationId;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Locale;

public final class MessageProtoConverter {

  public static Optional<TachyonMessage> convert(
      InboxMessage inbox, Account account, EventReporter eventReporter) {

    // forNumber yields null for a number with no constant; substituting UNRECOGNIZED keeps
    // ordinal() from throwing and routes the message to the default branch.
    InboxMessageType messageType = InboxMessageType.forNumber(
        inbox.type);
    if (messageType == null) {
      messageType = InboxMessageType.UNRECOGNIZED;
    }
    Optional<TachyonMessage> protoMessage;

    switch (messageType.ordinal()) {
      case 24: // lighter message
        protoMessage = convertLighterMessage(inbox, account);
        break;
      case 5: // group message
        protoMessage = convertGroupMessage(inbox);
        break;
      case 7: // user data message
        protoMessage = convertUserDataMessage(inbox);
        break;
      // Unsupported envelope types are reported with their own status and return here, so the
      // INVALID_MESSAGE_CONTENT report below is not also made.
      default:
        {
          eventReporter.report(
              com.google.messaging.rpc.ClientEventType.MESSAGE_DISCARDED,
              inbox.messageId,
              account,
              com.google.messaging.rpc.RpcStatus.UNSUPPORTED_INBOX_MESSAGE_TYPE);

          LogUtil.log(
              "MsgProtoConverter",
              String.format(
                  Locale.US, "Unsupported InboxMessage received: %s", inbox));
          return Optional.absent();
        }
    }
    // An absent result from any parser, whether from bad bytes, an unhandled subtype or an
    // unresolvable conversation, is reported once as invalid content.
    if (!protoMessage.isPresent()) {
      eventReporter.report(
          com.google.messaging.rpc.ClientEventType.MESSAGE_DISCARDED,
          inbox.messageId,
          account,
          com.google.messaging.rpc.RpcStatus.INVALID_MESSAGE_CONTENT);
    }
    return protoMessage;
  }

  /**
   * Only the group metadata subtype yields a message; it carries just the envelope's message id
   * and whether the group's app data marks it as a Lighter group.
   */
  private static Optional<TachyonMessage> convertGroupMessage(
      InboxMessage inbox) {

    GroupMessage protoGroupMessage;
    try {
      // The payload bytes are a serialized GroupMessage; unparseable bytes give absent.
      protoGroupMessage =
          GeneratedMessageLite.parseFrom(GroupMessage.DEFAULT_INSTANCE, inbox.payload);
    } catch (InvalidProtocolBufferException ignored) {
      LogUtil.log("MsgProtoConverter", "Error parsing GroupMessage");
      return Optional.absent();
    }

    ControlMessageBuilder externalBuilder =
        new ControlMessageBuilderImpl()
            .setMessageId(inbox.messageId);
    Optional<TachyonMessage> parsedMessage;
    GroupMessageType groupMessageType = GroupMessageType.forNumber(protoGroupMessage.type);
    if (groupMessageType == null) {
      groupMessageType = GroupMessageType.UNRECOGNIZED;
    }
    switch (groupMessageType.ordinal()) {
      case 4: // group metadata
        com.google.android.libraries.messaging.lighter.internal.inbox.GroupMetadataBuilder metadataBuilder =
            new com.google.android.libraries.messaging.lighter.internal.inbox.GroupMetadataBuilderImpl()
            .setLighterGroup(false);
        // Content in any other oneof case falls back to the default instance, whose metadata is
        // unset, so the app data check below is skipped.
        GroupMetadataContent senderData = protoGroupMessage.contentCase == 108
                ? (GroupMetadataContent) protoGroupMessage.content
                : GroupMetadataContent.DEFAULT_INSTANCE;
        // A null at any link from content to metadata to appData skips parsing and leaves the flag
        // false.
        if (senderData != null && senderData.metadata != null
            && (senderData != null ? senderData.metadata : MetadataEnvelope.DEFAULT_INSTANCE).appData != null) {
          try {
            BytesValue appData = (senderData != null ? senderData.metadata : MetadataEnvelope.DEFAULT_INSTANCE).appData;
            ByteString appDataBytes = (appData != null ? appData : BytesValue.getDefaultInstance()).getValue();
            // appData is a BytesValue wrapper whose bytes are themselves a serialized AppData
            // message.
            AppData collapsedData =
                GeneratedMessageLite.parseFrom(AppData.DEFAULT_INSTANCE, appDataBytes);

            if (collapsedData.entries.containsKey("Lighter")) {
              metadataBuilder.setLighterGroup(true);
            }
          } catch (InvalidProtocolBufferException ignored) {
            LogUtil.log("MsgProtoConverter", "Error parsing AppData");
            // Malformed app data drops the whole group message instead of treating the group as
            // not Lighter.
            return Optional.absent();
          }
        }
        com.google.android.libraries.messaging.lighter.internal.inbox.GroupMetadata metadataContent =
            metadataBuilder.build();
        // getClass() acts as a null check: a null value throws NullPointerException before it is
        // wrapped.
        metadataContent.getClass();
        externalBuilder.setPayload(new com.google.android.libraries.messaging.lighter.internal.inbox.GroupMetadataPayload(metadataContent));

        TachyonMessageBuilder external = new TachyonMessageBuilderImpl();
        ControlMessage controlMessage = externalBuilder.build();
        controlMessage.getClass();
        TachyonMessage tachyonMessage = external.setContent(
            new com.google.android.libraries.messaging.lighter.internal.inbox.ControlMessageContent(controlMessage)).build();
        parsedMessage = Optional.of(tachyonMessage);
        break;
      // Any other group subtype, including unrecognized numbers, gives absent, which convert then
      // reports as invalid content.
      default:
        LogUtil.log(
            "MsgProtoConverter", "UNSUPPORTED type GroupMessage received");
        parsedMessage = Optional.absent();
        break;
    }
    return parsedMessage;
  }

  /**
   * Builds a chat Message. Its content comes from the subtype, its sender from senderId, and its
   * conversation is one-on-one or group, chosen from the payload's conversation entry. Returns
   * absent for unknown or event subtypes and for conversations it cannot resolve.
   */
  private static Optional<TachyonMessage> convertLighterMessage(
      InboxMessage inbox,
      Account account) {

    LighterMessage protoLighterMessage;
    try {
      protoLighterMessage =
          GeneratedMessageLite.parseFrom(LighterMessage.DEFAULT_INSTANCE, inbox.payload);
    } catch (InvalidProtocolBufferException ignored) {
      LogUtil.log("MsgProtoConverter", "Error parsing LighterMessage");
      return Optional.absent();
    }

    MessageContentBuilder lighterContentBuilder = new MessageContentBuilderImpl();
    MessageBuilder messageBuilder = new MessageBuilderImpl();

    LighterMessageType lighterMessageType = LighterMessageType.forNumber(protoLighterMessage.type);
    if (lighterMessageType == null) {
      lighterMessageType = LighterMessageType.UNRECOGNIZED;
    }
    switch (lighterMessageType.ordinal()) {
      case 0: // unknown
        LogUtil.log("MsgProtoConverter", "UNKNOWN type LighterMessage received");
        return Optional.absent();
      case 2: // text
        lighterContentBuilder.setType(ContentType.TEXT);
        // Text is read only when the content oneof is in the TextContent case; otherwise the
        // default instance's text is used.
        lighterContentBuilder.setText((protoLighterMessage.contentCase == 102
            ? (TextContent) protoLighterMessage.content
            : TextContent.DEFAULT_INSTANCE).text);
        break;
      // Event messages are logged with their content and then dropped.
      case 6: // event
        LogUtil.log(
            "MsgProtoConverter",
            String.format(Locale.US, "EVENT type LighterMessage received : %s",
                protoLighterMessage.contentCase == 105
                    ? (EventContent) protoLighterMessage.content
                    : EventContent.DEFAULT_INSTANCE));
        return Optional.absent();
      // Subtypes not handled above, including unrecognized numbers, still produce a message of
      // UNSUPPORTED type whose text is the fallback text, so the message is kept rather than
      // dropped.
      default:
        LogUtil.log(
            "MsgProtoConverter", "UNSUPPORTED type LighterMessage received");
        lighterContentBuilder.setType(ContentType.UNSUPPORTED);
        lighterContentBuilder.setText(protoLighterMessage.fallbackText);
        break;
    }

    // Fallback text is set for every subtype that reaches this point.
    lighterContentBuilder.setFallbackText(protoLighterMessage.fallbackText);

    // A missing senderId is replaced by the default ParticipantId, so fromProto always receives a
    // non-null proto.
    ParticipantId senderProto =
        (protoLighterMessage.senderId != null
            ? protoLighterMessage.senderId
            : ParticipantId.DEFAULT_INSTANCE);
    AccountIdentifier sender =
        ParticipantProtoConverter.fromProto(senderProto);

    ConversationInfo conversationInfo;
    ConversationInfoBuilder conversationBuilder = new ConversationInfoBuilderImpl();

    // A missing conversation entry is replaced by the default instance, so its type and case can
    // still be read.
    ContactEntry inboxNamespaceId = protoLighterMessage.conversation;
    if (inboxNamespaceId == null) {
      inboxNamespaceId = ContactEntry.DEFAULT_INSTANCE;
    }
    ProtoConversationType namespaceType = ProtoConversationType.forNumber(inboxNamespaceId.type);
    if (namespaceType == null) {
      namespaceType = ProtoConversationType.UNRECOGNIZED;
    }
    // The pair branch needs both the ONE_ON_ONE type and case 101, the ContactType holding the
    // participants. A ONE_ON_ONE entry in any other case falls to the else branch, which rejects
    // it as not GROUP.
    if (namespaceType == ProtoConversationType.ONE_ON_ONE && inboxNamespaceId.conversationIdCase == 101) {
      List<ParticipantId> parts = (inboxNamespaceId.conversationIdCase == 101
              ? (ContactType) inboxNamespaceId.conversationId
              : ContactType.DEFAULT_INSTANCE)
              .participants;
      // Exactly two participants are required; zero, one, or three or more drop the message.
      if (parts.size() != 2) {
        LogUtil.log(
            "MsgProtoConverter",
            "Lighter message OneOnOne IdPair does not contain 2 Ids");
        return Optional.absent();
      }

      // The peer is whichever participant is not the sender. For participants [A, B], sender A
      // gives B and sender B gives A, while a sender matching neither gives A.
      ParticipantId peerProto = parts.get(0).equals(
          protoLighterMessage.senderId != null ? protoLighterMessage.senderId
              : ParticipantId.DEFAULT_INSTANCE)
          ? parts.get(1) : parts.get(0);

      // If the sender is one of this account's ids, the account sent the message, so the
      // conversation is keyed by the peer and its account id is the sender. Otherwise the
      // conversation is keyed by the sender and its account id is the peer.
      if (account.getAccountInfo()
          .getAllIds()
          .contains(sender)) {
        AccountIdentifier peerId =
            ParticipantProtoConverter.fromProto(peerProto);
        peerId.getClass();
        conversationBuilder.setConversationId(new OneOnOneConversationId(peerId))
            .setAccountId(sender);
      } else {
        sender.getClass();
        conversationBuilder
            .setConversationId(new OneOnOneConversationId(sender))
            .setAccountId(ParticipantProtoConverter.fromProto(peerProto));
      }

    } else {
      // Only GROUP entries continue; every other type is dropped here.
      ProtoConversationType conversationType = ProtoConversationType.forNumber(inboxNamespaceId.type);
      if ((conversationType == null ? ProtoConversationType.UNRECOGNIZED : conversationType)
          != ProtoConversationType.GROUP) {
        LogUtil.log(
            "MsgProtoConverter",
            "Lighter message has unsupported conversation type");
        return Optional.absent();
      }

      String namespaceNameFromProto;
      String groupConversationName;
      // StatusCodes.nextStatus of the conversation id case selects the id form. STATUS_DONE reads
      // id and app from the PersonName in case 103. STATUS_RUNNING reads a plain string id from
      // case 102 and takes the app from the account. Any other result drops the message.
      if (StatusCodes.nextStatus(inboxNamespaceId.conversationIdCase)
          == StatusCodes.STATUS_DONE) {
        namespaceNameFromProto = (inboxNamespaceId.conversationIdCase == 103
            ? (PersonName) inboxNamespaceId.conversationId
            : PersonName.DEFAULT_INSTANCE)
                .id;
        groupConversationName = (inboxNamespaceId.conversationIdCase == 103
            ? (PersonName) inboxNamespaceId.conversationId
            : PersonName.DEFAULT_INSTANCE)
                .app;
      } else if (
          StatusCodes.nextStatus(inboxNamespaceId.conversationIdCase)
              == StatusCodes.STATUS_RUNNING) {
        namespaceNameFromProto = inboxNamespaceId.conversationIdCase == 102
            ? (String) inboxNamespaceId.conversationId
            : "";
        groupConversationName = account.getAccountInfo().getAppName();
      } else {
        LogUtil.log(
            "MsgProtoConverter",
            "Lighter message has unsupported group conversation id");
        return Optional.absent();
      }

      GroupId groupId =
          new GroupIdBuilderImpl()
              .setId(namespaceNameFromProto)
              .setApp(groupConversationName)
              .build();
      groupId.getClass();
      // A group conversation's account id is always the receiving account's own id, whoever the
      // sender is.
      conversationBuilder.setConversationId(new GroupConversationId(groupId))
          .setAccountId(account.getAccountInfo()
              .getAccountId());
    }

    // This runs after the conversation is built, so senderInfo changes the message's sender and
    // direction but not the peer or account the conversation was keyed on.
    if (protoLighterMessage.senderCase
        == 5) {
      // Override sender if SenderInfo is available.
      sender = ParticipantProtoConverter.fromProto(
          protoLighterMessage.senderCase == 5
              ? (ParticipantId) protoLighterMessage.senderInfo
              : ParticipantId.DEFAULT_INSTANCE);
    }

    conversationInfo = conversationBuilder.build();

    // Direction and status both come from one comparison: a sender equal to the conversation owner
    // gives OUTGOING and OUTGOING_SENT, and any other sender gives INCOMING and INCOMING_RECEIVED.
    // The message id comes from the payload, while the timestamp comes from the envelope.
    Message message = messageBuilder
        .setMessageId(protoLighterMessage.messageId)
        .setDirection(
            sender.equals(conversationInfo.getOwner())
                ? com.google.android.libraries.messaging.lighter.contact.MessageDirection.OUTGOING
                : com.google.android.libraries.messaging.lighter.contact.MessageDirection.INCOMING)
        .setStatus(
            sender.equals(conversationInfo.getOwner())
                ? com.google.android.libraries.messaging.lighter.contact.MessageStatus.OUTGOING_SENT
                : com.google.android.libraries.messaging.lighter.contact.MessageStatus.INCOMING_RECEIVED)
        .setSender(sender)
        .setConversation(conversationInfo)
        .setTimestamp(inbox.timestamp)
        .setContent(lighterContentBuilder.build())
        .build();

    TachyonMessageBuilder externalBuilder = new TachyonMessageBuilderImpl();
    message.getClass();
    TachyonMessage tachyonMessage = externalBuilder.setContent(
        new com.google.android.libraries.messaging.lighter.internal.inbox.LighterMessageContent(message)).build();
    return Optional.of(tachyonMessage);
  }

  /**
   * Two subtypes become a ControlMessage whose user data update only marks a change; nothing from
   * the parsed payload besides its type is carried over.
   */
  private static Optional<TachyonMessage> convertUserDataMessage(
      InboxMessage inbox) {

    UserDataMessage protoUserDataMessage;
    try {
      protoUserDataMessage =
          GeneratedMessageLite.parseFrom(UserDataMessage.DEFAULT_INSTANCE, inbox.payload);
    } catch (InvalidProtocolBufferException ignored) {
      LogUtil.log("MsgProtoConverter", "Error parsing UserDataMessage");
      return Optional.absent();
    }

    // The control message reuses the envelope's message id.
    ControlMessageBuilder externalBuilder =
        new ControlMessageBuilderImpl()
            .setMessageId(inbox.messageId);

    Optional<TachyonMessage> parsedMessage;
    UserDataMessageType userDataMessageType = UserDataMessageType.forNumber(protoUserDataMessage.type);
    if (userDataMessageType == null) {
      userDataMessageType = UserDataMessageType.UNRECOGNIZED;
    }
    switch (userDataMessageType.ordinal()) {
      // Both ordinals share one branch and produce identical output.
      case 13:
      case 14:
        UserDataUpdate userDataUpdate = new com.google.android.libraries.messaging.lighter.internal.inbox.UserDataUpdateBuilderImpl()
                .markChanged()
                .build();
        userDataUpdate.getClass();
        externalBuilder.setPayload(new com.google.android.libraries.messaging.lighter.internal.inbox.UserDataPayload(userDataUpdate));

        TachyonMessageBuilder tachyonMessageBuilder = new TachyonMessageBuilderImpl();
        ControlMessage controlMessage = externalBuilder.build();
        controlMessage.getClass();
        TachyonMessage tachyonMessage = tachyonMessageBuilder.setContent(
            new com.google.android.libraries.messaging.lighter.internal.inbox.ControlMessageContent(controlMessage)).build();
        parsedMessage = Optional.of(tachyonMessage);
        break;
      // Other subtypes give absent, and convert then reports them as invalid content.
      default:
        LogUtil.log(
            "MsgProtoConverter", "UNSUPPORTED type UserDataMessage received");
        parsedMessage = Optional.absent();
        break;
    }
    return parsedMessage;
  }
}
