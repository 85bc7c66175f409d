/*
 * Injectable hashtag view settings whose constructor always sets both sendable and editable to
 * false.
 */
package com.google.android.apps.gmm.ugc.hashtags.config;

import javax.inject.Inject;

/** Settings for hashtag views. */
public final class HashtagFlags {

  public final boolean sendable;

  public final boolean editable;

  @Inject
  public HashtagFlags() {
    this.sendable = false;
    this.editable = false;
  }
}
