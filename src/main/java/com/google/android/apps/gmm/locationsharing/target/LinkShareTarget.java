package com.google.android.apps.gmm.locationsharing.target;

import f.a.a_2;

/** A link picked as a share target: its url, display name and token id. */
public final class LinkShareTarget {
  @a_2 public final String link;
  @a_2 public final String name;
  @a_2 public final String tokenId;

  public LinkShareTarget(@a_2 String link, @a_2 String name, @a_2 String tokenId) {
    this.link = link;
    this.name = name;
    this.tokenId = tokenId;
  }
}
