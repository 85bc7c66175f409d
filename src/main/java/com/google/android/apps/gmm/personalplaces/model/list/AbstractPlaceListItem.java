/*
 * Base for place-list entries. It holds a title, an optional icon wrapped in SerializableProto, a
 * default flag and a parent reference that AbstractPlaceList.addEntry sets.
 */
package com.google.android.apps.gmm.personalplaces.model.list;

import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.model.PlaceListEntry;
import com.google.android.apps.gmm.personalplaces.corpus.model.PlaceListMetadata;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.PlaceEntity2;

/** Base class for the entries of a place list. */
public abstract class AbstractPlaceListItem<P extends ListItem<P>>
    implements Typed<PlaceListEntry, P>, PlaceListEntry {

  public final String title;

  @f.a.a_2
  public PlaceListMetadata parent;

  /**
   * Fixed at -1, so getIndex returns -1 for every entry.
   */
  private final int index = -1;

  public boolean isDefault;

  public volatile boolean loaded = false;

  @f.a.a_2
  public final SerializableProto<PlaceEntity2> iconRef;

  protected AbstractPlaceListItem(
      String title, @f.a.a_2 PlaceEntity2 icon, boolean defaultType) {
    this.title = title;
    // A null icon leaves iconRef null.
    this.iconRef = icon == null ? null : new SerializableProto<PlaceEntity2>(icon);
    this.isDefault = defaultType;
    this.loaded = false;
  }

  @f.a.a_2
  @Override
  public final PlaceListMetadata getParent() {
    return parent;
  }

  @Override
  public final int getIndex() {
    return index;
  }

  @Override
  public final Class<PlaceListEntry> getElementClass() {
    return PlaceListEntry.class;
  }
}
