/*
 * Wraps one CardData as a LocalStreamSectionHolder with default padding. getSection returns the
 * same reference given to the constructor, with no null check.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamSectionHolder;

public final class LibraryItemViewModel extends DefaultPaddingModel implements
    LocalStreamSectionHolder {
  private final CardData item;

  public LibraryItemViewModel(CardData item) {
    this.item = item;
  }

  @Override
  public final CardData getSection() {
    return item;
  }
}
