/*
 * Converts between AccountIdentifier and the ParticipantId proto. toProto copies the id and app
 * and maps the AccountType to an IdType by ordinal. fromProto maps the IdType back and rebuilds an
 * identifier through ContactIdBuilderImpl. Both switches depend on the declaration order of their
 * enums. A handler identifier keeps its handler id through a round trip only when that id is
 * present, since only then is it written.
 */
package com.google.android.libraries.messaging.lighter.send.proto;

import tachyon.proto.messaging.inbox.model.ParticipantId;
import tachyon.proto.messaging.inbox.model.ParticipantIdBuilder;
import tachyon.proto.messaging.inbox.model.IdType;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.ContactIdBuilder;
import com.google.android.libraries.messaging.lighter.contact.AccountType;
import com.google.android.libraries.messaging.lighter.contact.ContactIdBuilderImpl;

public final class ParticipantProtoConverter {

  /**
   * Throws NullPointerException when the identifier's id or app is null; a null type fails at
   * ordinal().
   */
  public static ParticipantId toProto(AccountIdentifier accountIdentifier) {
    ParticipantIdBuilder recipientBuilder =
        (ParticipantIdBuilder) ParticipantId.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    String id = accountIdentifier.getId();
    // Each write to instance is preceded by copyOnWrite, as protobuf lite builders require.
    recipientBuilder.copyOnWrite();
    if (id == null) {
      throw new NullPointerException();
    }
    ((ParticipantId) recipientBuilder.instance).id = id;
    String app = accountIdentifier.getApp();
    recipientBuilder.copyOnWrite();
    if (app == null) {
      throw new NullPointerException();
    }
    ((ParticipantId) recipientBuilder.instance).app = app;

    // Ordinals of AccountType: 0 unknown, 1 phone number, 2 e-mail, 3 handler, 4 device id.
    switch (accountIdentifier.getType().ordinal()) {
      // The chosen IdType is stored as its wire number.
      case 0:
        {
          IdType idType = IdType.UNKNOWN;
          recipientBuilder.copyOnWrite();
          if (idType == null) {
            throw new NullPointerException();
          }
          if (idType == IdType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          ((ParticipantId) recipientBuilder.instance).type = idType.value;
          break;
        }
      case 1:
        {
          IdType idType = IdType.PHONE_NUMBER;
          recipientBuilder.copyOnWrite();
          if (idType == null) {
            throw new NullPointerException();
          }
          if (idType == IdType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          ((ParticipantId) recipientBuilder.instance).type = idType.value;
          break;
        }
      case 2:
        {
          IdType idType = IdType.GAIA_EMAIL;
          recipientBuilder.copyOnWrite();
          if (idType == null) {
            throw new NullPointerException();
          }
          if (idType == IdType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          ((ParticipantId) recipientBuilder.instance).type = idType.value;
          break;
        }
      case 3:
        // Without a handler id nothing is written in this case, so the proto keeps its default
        // type and handler id.
        if (accountIdentifier.getHandlerId().isPresent()) {
          IdType idType = IdType.HANDLER;
          recipientBuilder.copyOnWrite();
          if (idType == null) {
            throw new NullPointerException();
          }
          if (idType == IdType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          ((ParticipantId) recipientBuilder.instance).type = idType.value;
          String handlerId = (String) accountIdentifier.getHandlerId().get();
          recipientBuilder.copyOnWrite();
          if (handlerId == null) {
            throw new NullPointerException();
          }
          ((ParticipantId) recipientBuilder.instance).handlerId = handlerId;
        }
        break;
      case 4:
        {
          IdType idType = IdType.DEVICE_ID;
          recipientBuilder.copyOnWrite();
          if (idType == null) {
            throw new NullPointerException();
          }
          if (idType == IdType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          ((ParticipantId) recipientBuilder.instance).type = idType.value;
          break;
        }
      // Any other AccountType ordinal also leaves the type at its default.
      default:
        break;
    }
    return (ParticipantId) recipientBuilder.build();
  }

  /**
   * Type numbers with no constant, or without a case below, become AccountType.UNKNOWN; the id and
   * app are copied in every case.
   */
  public static AccountIdentifier fromProto(ParticipantId participant) {
    ContactIdBuilder builder = new ContactIdBuilderImpl();

    // forNumber returns null for numbers with no constant; mapping that to UNRECOGNIZED lets
    // ordinal() run and fall to the default branch.
    IdType idType = IdType.forNumber(participant.type);
    // Ordinals of IdType: 1 phone number, 2 e-mail, 3 handler, 5 device id.
    switch ((idType == null ? IdType.UNRECOGNIZED : idType).ordinal()) {
      case 1:
        builder.setType(AccountType.PHONE_NUMBER);
        break;
      case 2:
        builder.setType(AccountType.EMAIL);
        break;
      case 3:
        builder.setType(AccountType.HANDLER);
        // Only the handler case reads handlerId. For example, a HANDLER participant with id x and
        // handler id h comes back as a HANDLER identifier with id x and handler id h, while every
        // other type drops any handler id.
        builder.setHandlerId(participant.handlerId);
        break;
      case 5:
        builder.setType(AccountType.DEVICE_ID);
        break;
      default:
        builder.setType(AccountType.UNKNOWN);
        break;
    }
    return builder.setId(participant.id).setApp(participant.app).build();
  }
}
