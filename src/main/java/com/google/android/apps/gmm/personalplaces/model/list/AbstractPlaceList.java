/*
 * Base for place-list models. It holds a name, a key, an optional Config wrapped in
 * SerializableProto and a list of entries. addEntry links each entry back to this list through its
 * parent field, which is what AbstractPlaceListItem.getParent returns. Subclasses supply getKind,
 * getSubtitle, getNote and isNotOwned, and this class combines them into the default-list test,
 * the label and the entry checks.
 */
package com.google.android.apps.gmm.personalplaces.model.list;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.model.ListType;
import com.google.android.apps.gmm.personalplaces.corpus.model.PlaceListEntry;
import com.google.android.apps.gmm.personalplaces.corpus.model.PlaceListMetadata;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.maps.proto.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for place lists.
 */
public abstract class AbstractPlaceList<P extends ListItem<P>> implements
    Typed<PlaceListMetadata, P>, PlaceListMetadata {

  /**
   * Localized labels for the default list types.
   */
  private static final ev<ListType, Integer> DEFAULT_LIST_NAMES = ev.a(
          ListType.FAVORITES, Integer.valueOf(R.string.DEFAULT_LIST_FAVORITES),
          ListType.WANT_TO_GO, Integer.valueOf(R.string.DEFAULT_LIST_WANT_TO_GO),
          ListType.STARRED_PLACES, Integer.valueOf(R.string.DEFAULT_LIST_STARRED_PLACES));

  public final String name;

  public final String key;

  public final List<PlaceListEntry> entries;

  private boolean editable;

  @f.a.a_2
  private final SerializableProto<Config> sharedRef;

  /**
   * Declared volatile so that a write by one thread is visible to reads on other threads.
   */
  public volatile boolean isLoaded = false;

  AbstractPlaceList(String name, String uniqueKey, @f.a.a_2 Config retrievalHints) {
    this.name = name;
    this.key = uniqueKey;
    // A null retrievalHints leaves sharedRef null.
    this.sharedRef = retrievalHints == null ? null : new SerializableProto<Config>(retrievalHints);
    this.editable = true;
    this.entries = new ArrayList<>();
    this.isLoaded = false;
  }

  public final void addEntry(PlaceListEntry entry) {
    // contains uses equals, so a duplicate entry is skipped and its parent is not reassigned. The
    // cast requires every entry to be an AbstractPlaceListItem, otherwise a ClassCastException is
    // thrown.
    if (!entries.contains(entry)) {
      ((AbstractPlaceListItem) entry).parent = this;
      entries.add(entry);
    }
  }

  @Override
  public final en<PlaceListEntry> getParent() {
    return en.a(entries);
  }

  @Override
  public final int getIndex() {
    // Returns the entry count, e.g. 3 after three distinct addEntry calls.
    return entries.size();
  }

  @Override
  public final boolean isDefaultList() {
    ListType type = getKind();
    // STARRED_PLACES has a localized label but does not count as a default list here.
    return type == ListType.FAVORITES || type == ListType.WANT_TO_GO;
  }

  @Override
  public final String getLabel(Context context) {
    ListType type = getKind();
    // FAVORITES, WANT_TO_GO and STARRED_PLACES get their localized string. Every other type uses
    // the stored name.
    return DEFAULT_LIST_NAMES.containsKey(type)
            ? context.getString(DEFAULT_LIST_NAMES.get(type))
            : name;
  }

  @Override
  public final boolean hasCustomEntries() {
    // True only for owned lists with a nonempty subtitle. The next method applies the same rule to
    // the note.
    return !isNotOwned() && !getSubtitle().isEmpty();
  }

  @Override
  public final boolean hasNonEmptyEntries() {
    return !isNotOwned() && !getNote().isEmpty();
  }

  @Override public final Class<PlaceListMetadata> getElementClass() {
    return PlaceListMetadata.class;
  }

  @Override
  public final boolean isShareable() {
    return false;
  }
}
