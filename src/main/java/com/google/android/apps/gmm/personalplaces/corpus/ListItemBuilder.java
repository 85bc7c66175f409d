package com.google.android.apps.gmm.personalplaces.corpus;

/** Builds a {@link ListItem}; a kind's builder sets its own payload and the two ids. */
public abstract class ListItemBuilder<T extends ListItem<T>> {
  public String clientId;
  public String serverId;

  /** Starts from an existing item, keeping its ids. */
  protected ListItemBuilder(ListItem<?> item) {
    this.clientId = item.clientId;
    this.serverId = item.serverId;
  }

  public abstract ListItem build();
}
