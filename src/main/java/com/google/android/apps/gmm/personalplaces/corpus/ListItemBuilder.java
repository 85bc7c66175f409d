package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.MessageLite;

/**
 * Builds a {@link ListItem}. A kind's builder sets its own payload, the two ids, and the text the
 * item is indexed under (key); it starts either from an existing item or from the sync metadata
 * and fingerprint messages of a new one.
 */
public abstract class ListItemBuilder<T extends ListItem<T>> {
  public String clientId;
  public String serverId;
  /** The text the item is indexed under, or null. */
  public String key;
  /** The index text that the item was last stored under. */
  public String cachedKey;
  /** The id the item is looked up by once stored. */
  public String idKey;
  /** The client id that the store holds for the item. */
  public String storedClientId;
  public String title;
  /** The client id of the item that holds this one (a map for a layer, a layer for a feature). */
  public String parentClientId;
  public MessageLite metadata;
  public MessageLite fingerprint;

  /** Starts from an existing item, keeping its ids, index text and sync messages. */
  protected ListItemBuilder(ListItem<?> item) {
    this.clientId = item.clientId;
    this.serverId = item.serverId;
    this.key = item.stringIndex;
    this.cachedKey = item.stringIndex;
    this.parentClientId = item.parentClientId;
    this.metadata = item.metadata;
    this.fingerprint = item.fingerprint;
  }

  /** Starts a new item from its sync metadata and fingerprint. */
  protected ListItemBuilder(MessageLite metadata, MessageLite fingerprint) {
    this.metadata = metadata;
    this.fingerprint = fingerprint;
  }

  public abstract T build();
}
