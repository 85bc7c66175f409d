/*
 * Abstract fluent builder for MessageCellViewModel, in which each setter returns the builder for
 * chaining. AutoValue_MessageCellViewModel_Builder implements it and requires cellType,
 * senderProfile and threadPosition before build.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.Message2;

public abstract class MessageCellViewModelBuilder {

  public abstract MessageCellViewModelBuilder clearCellType();

  public abstract MessageCellViewModelBuilder setMessage(Message2 message);

  public abstract MessageCellViewModelBuilder setSenderProfile(Conversation senderProfile);

  public abstract MessageCellViewModelBuilder setThreadPosition(ThreadPosition threadPosition);

  public abstract MessageCellViewModel build();
}
