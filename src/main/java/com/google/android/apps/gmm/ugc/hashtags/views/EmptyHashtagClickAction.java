/*
 * Click action whose update does nothing; HashtagTextView falls back to it when no click action is
 * set.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

final class EmptyHashtagClickAction
  extends HashtagUpdater
{
  @Override
  public final void update() {}
}
