/*
 * Turns each successful suggestion reply into HashtagTextItem objects in the presenter's shared
 * items set. Each item calls the presenter's change handler when selected, so a chosen suggestion
 * later removes itself from the same set.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.collect.Lists;
import com.google.maps.fuel.EntryList;
import com.google.maps.fuel.IndexedValue;

import java.util.Iterator;
import java.util.List;

/** Adds the suggested hashtags of a response to the presenter's items. */
final class HashtagResponseHandler implements HashtagResponseListener {

  private final HashtagListPresenter presenter;

  private final DefaultBase context;

  HashtagResponseHandler(HashtagListPresenter presenter, DefaultBase context) {

    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void onResponse(EntryList response) {
    HashtagListPresenter presenter = this.presenter;

    List<IndexedValue> entries = response.entries;
    // Lists.transform is a lazy view, so each entry's value is read as the loop reaches it.
    Iterable<String> names = Lists.transform(entries, HashtagNameFunction.INSTANCE);
    Iterator<String> ids = names.iterator();

    while (ids.hasNext()) {
      String id = ids.next();

      String name = id;

      HashtagTextItem item = new HashtagTextItem(name, presenter.textListener);

      // Items equal by text, so a repeated suggestion, or one already in the set, is not added
      // again and keeps its first position.
      presenter.items.add(item);
    }

    // Runs once per reply, after all items are added, not once per item.
    CurvularViews.unbind(presenter);
  }
}
