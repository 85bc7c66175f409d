package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import javax.annotation.Nullable;

/** A hashtag item for in-text hashtag suggestions. */
public final class HashtagTextItem implements HashtagItem {

  private boolean selected;

  private final String text;

  /** Called when this item is selected. */
  private final HashtagTextListener listener;

  public HashtagTextItem(String text, HashtagTextListener listener) {
    this.selected = false;
    this.text = text;
    this.listener = listener;
  }

  /** Is this item's text selected? */
  @Override
  public Boolean isSelected() {
    return selected;
  }

  /** Returns the string represented by this item. */
  @Override
  public String getText() {
    return text;
  }

  /** Marks this item as selected. */
  @Override
  public DefaultInstanceHolder select() {

    // Only the first select notifies the listener; later calls just return the holder.
    if (!selected) {
      selected = true;

      listener.onTextChanged(text);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    boolean result;

    if (obj instanceof HashtagTextItem) {
      HashtagTextItem item = (HashtagTextItem) obj;

      String otherId = item.text;

      // Only the text counts, so items with equal text are one entry in a set; a null text throws
      // here.
      result = text.equals(otherId);
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {

    // Must stay consistent with equals: items with equal text hash alike.
    int textHash = text.hashCode();

    return textHash;
  }

  @Override
  public String toString() {
    return text;
  }
}
