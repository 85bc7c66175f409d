package com.google.android.apps.gmm.ugc.hashtags.suggestions;

/**
 * Notified with the text of a hashtag when it is selected.
 */
public interface HashtagTextListener {

  /**
   * Each item calls this at most once, on its first selection.
   */
  void onTextChanged(String text);
}
