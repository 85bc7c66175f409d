/*
 * Base for hashtag view updaters; each one starts with enabled set to false.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

public abstract class HashtagUpdater {

  public boolean enabled = false;

  abstract void update();
}
