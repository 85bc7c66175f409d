package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import java.io.Serializable;

/**
 * One item of a personal-places corpus (a saved place, a label, an alias, a list...). Each kind
 * names its corpus and its display name, and is rebuilt through its builder.
 */
public abstract class ListItem<T extends ListItem<T>> implements Serializable {
  /** The id the client gave the item; a server id once the item is synced. */
  public final String clientId;
  public final String serverId;

  protected ListItem(ListItemBuilder builder) {
    this.clientId = builder.clientId;
    this.serverId = builder.serverId;
  }

  public abstract Corpus<T> getCorpus();

  public abstract String getDisplayName(@f.a.a_2 Context context);

  public abstract ListItemBuilder<T> toBuilder();

  /** When the item was last changed, or null where its kind keeps no time. */
  @f.a.a_2
  public Long getTimestamp() {
    return null;
  }
}
