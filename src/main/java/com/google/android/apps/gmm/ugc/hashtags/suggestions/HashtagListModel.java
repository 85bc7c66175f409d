package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.libraries.curvular.ViewModel;

/** Represents a collection of views for hashtag list. */
public interface HashtagListModel extends ViewModel {

  /** Returns a list of view presenters for hashtags. */
  Iterable<HashtagItem> getItems();

  /** Is the list of hashtags empty? */
  Boolean isEmpty();
}
