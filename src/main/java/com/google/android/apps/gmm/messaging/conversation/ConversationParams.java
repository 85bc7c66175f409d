package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Container for parameters describing a conversation that is either known or to be looked up.
 */
public abstract class ConversationParams implements Serializable {

  /**
   * The type decides which getters ConversationController reads; the others may be null.
   * Serializable because it is passed through a fragment Bundle.
   */
  public abstract ConversationLookupType getType();

  @Nullable
  public abstract ConversationInfo getConversation();

  @Nullable
  public abstract String getIntentArg();

  @Nullable
  public abstract String getTitle();

  @Nullable
  public abstract String getBizId();

  @Nullable
  public abstract String getGaiaId();
}
