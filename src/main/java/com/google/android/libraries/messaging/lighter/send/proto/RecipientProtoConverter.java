/*
 * Builds a RecordMessage from an AccountIdentifier. The id goes in name and the app in label, and,
 * for phone numbers and e-mail only, the SharingDetails number goes in count.
 */
package com.google.android.libraries.messaging.lighter.send.proto;

import app.proto.RecordBuilder;
import app.proto.RecordMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;

import identity.proto.messaging.account.model.SharingDetails;

public final class RecipientProtoConverter {

  public static RecordMessage toProto(AccountIdentifier accountIdentifier) {
    RecordBuilder recipientBuilder =
        (RecordBuilder) RecordMessage.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

    // A null id or app throws NullPointerException before the type is checked.
    String name = accountIdentifier.getId();
    recipientBuilder.copyOnWrite();
    if (name == null) {
      throw new NullPointerException();
    }
    ((RecordMessage) recipientBuilder.instance).name = name;
    String label = accountIdentifier.getApp();
    recipientBuilder.copyOnWrite();
    if (label == null) {
      throw new NullPointerException();
    }
    ((RecordMessage) recipientBuilder.instance).label = label;

    // Only phone numbers (ordinal 1) and e-mails (ordinal 2) have a recipient type.
    SharingDetails recipientType;
    switch (accountIdentifier.getType().ordinal()) {
      case 1:
        recipientType = SharingDetails.PHONE_NUMBER;
        break;
      case 2:
        recipientType = SharingDetails.EMAIL;
        break;
      // Any other type returns null, and the builder with name and label already set is discarded,
      // so callers receive null rather than a partial record.
      default:
        return null;
    }
    recipientBuilder.copyOnWrite();
    if (recipientType == null) {
      throw new NullPointerException();
    }
    if (recipientType == SharingDetails.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    ((RecordMessage) recipientBuilder.instance).count = recipientType.value;
    return (RecordMessage) recipientBuilder.build();
  }
}
