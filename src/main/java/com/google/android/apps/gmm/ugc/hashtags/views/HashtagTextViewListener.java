/*
 * Injectable component that binds itself to a given HashtagTextView.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

public interface HashtagTextViewListener extends com.google.android.apps.gmm.shared.inject.api.Component {
  void bindView(HashtagTextView htv);
}
