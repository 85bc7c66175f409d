package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Represents a view for a hashtag. */
public interface HashtagItem extends ViewModel {

  /** Is this item's text selected? */
  Boolean isSelected();

  /** Returns the string represented by this item. */
  String getText();

  /** Marks this item as selected. */
  DefaultInstanceHolder select();
}
