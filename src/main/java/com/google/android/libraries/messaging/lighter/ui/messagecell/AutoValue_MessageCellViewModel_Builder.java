/*
 * Collects the values for a MessageCellViewModel through chained setters and checks them in build.
 * Message is optional and starts as absent, while cellType, senderProfile and threadPosition are
 * required.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.common.base.Optional;

public final class AutoValue_MessageCellViewModel_Builder extends MessageCellViewModelBuilder {

  /**
   * Boxed so that null means never set; the only setter, clearCellType, stores 0.
   */
  private Integer cellType;
  private Optional<Message2> message = Optional.absent();
  private Conversation senderProfile;
  private ThreadPosition threadPosition;

  public AutoValue_MessageCellViewModel_Builder() {
  }

  @Override
  public MessageCellViewModelBuilder clearCellType() {
    // Storing 0 counts as set for build.
    this.cellType = 0;
    return this;
  }

  @Override
  public MessageCellViewModelBuilder setMessage(Message2 message) {
    if (message == null) {
      throw new NullPointerException();
    }
    this.message = Optional.of(message);
    return this;
  }

  @Override
  public MessageCellViewModelBuilder setSenderProfile(Conversation senderProfile) {
    if (senderProfile == null) {
      throw new NullPointerException("Null senderProfile");
    }
    this.senderProfile = senderProfile;
    return this;
  }

  @Override
  public MessageCellViewModelBuilder setThreadPosition(ThreadPosition threadPosition) {
    if (threadPosition == null) {
      throw new NullPointerException("Null threadPosition");
    }
    this.threadPosition = threadPosition;
    return this;
  }

  @Override
  public MessageCellViewModel build() {
    // Gathers every missing name before throwing once. With nothing set, the message reads
    // "Missing required properties: cellType senderProfile threadPosition".
    String missing = "";
    if (cellType == null) {
      missing = new StringBuilder(missing).append(" cellType").toString();
    }
    if (senderProfile == null) {
      missing = new StringBuilder(missing).append(" senderProfile").toString();
    }
    if (threadPosition == null) {
      missing = new StringBuilder(missing).append(" threadPosition").toString();
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          new StringBuilder(missing).insert(0, "Missing required properties:").toString());
    }
    // cellType is unboxed here; the null check above guarantees it has a value.
    return new AutoValue_MessageCellViewModel(
        this.cellType,
        this.message,
        this.senderProfile,
        this.threadPosition);
  }

}
