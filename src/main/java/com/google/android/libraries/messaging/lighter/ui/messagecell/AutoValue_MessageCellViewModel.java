/*
 * Immutable value holding a cell type, an optional message, the sender's profile and the thread
 * position, returned by AutoValue_MessageCellViewModel_Builder.build. equals and hashCode use all
 * four values. equals accepts any MessageCellViewModel by reading its getters, so instances of
 * other subclasses with the same values compare equal.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.common.base.Optional;

final class AutoValue_MessageCellViewModel extends MessageCellViewModel {

  private final int cellType;

  private final Optional<Message2> message;

  private final Conversation senderProfile;

  private final ThreadPosition threadPosition;

  /**
   * Takes the values as given, without checks. The builder in this package rejects a null profile
   * or position and defaults message to absent.
   */
  AutoValue_MessageCellViewModel(
      int cellType,
      Optional<Message2> message,
      Conversation senderProfile,
      ThreadPosition threadPosition) {
    this.cellType = cellType;
    this.message = message;
    this.senderProfile = senderProfile;
    this.threadPosition = threadPosition;
  }

  @Override
  public int getCellType() {
    return cellType;
  }

  @Override
  public Optional<Message2> getMessage() {
    return message;
  }

  @Override
  public Conversation getSenderProfile() {
    return senderProfile;
  }

  @Override
  public ThreadPosition getThreadPosition() {
    return threadPosition;
  }

  @Override
  public String toString() {
    int cellTypeValue = this.cellType;
    String messageString = String.valueOf(this.message);
    String senderProfileString = String.valueOf(this.senderProfile);
    String threadPositionString = String.valueOf(this.threadPosition);
    // The capacity 85 is the 74 fixed characters of the literals plus 11, the longest an int
    // prints as, such as -2147483648.
    return new StringBuilder(85 + new String(messageString).length()
        + new String(senderProfileString).length() + new String(threadPositionString).length())
        .append("MessageCellViewModel{cellType=")
        .append(cellTypeValue)
        .append(", message=")
        .append(messageString)
        .append(", senderProfile=")
        .append(senderProfileString)
        .append(", threadPosition=")
        .append(threadPositionString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageCellViewModel) {
      MessageCellViewModel that = (MessageCellViewModel) o;
      // Fields are dereferenced directly, so each must be non-null.
      return (this.cellType == that.getCellType())
          && (this.message.equals(that.getMessage()))
          && (this.senderProfile.equals(that.getSenderProfile()))
          && (this.threadPosition.equals(that.getThreadPosition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before folding in each value with XOR, so the order of the fields
    // affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.cellType;
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= senderProfile.hashCode();
    h *= 1000003;
    h ^= threadPosition.hashCode();
    return h;
  }

}
