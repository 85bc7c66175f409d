package com.google.android.apps.gmm.personalplaces.corpus.metadata;

import android.content.Context;
import com.google.common.c.en;

/** What the list screens read of a saved list: its id, title, owner, sharing and places. */
public interface PlaceListMetadata {

  String getListId();

  /** The stored title, or the localized name of a default list. */
  String getTitle(Context context);

  boolean isEditable();

  boolean isStarred();

  boolean isDefault();

  boolean hasDescription();

  @f.a.a_2
  String getDescription();

  boolean hasOwnerName();

  @f.a.a_2
  String getOwnerName();

  /** The number of the list's sharing state. */
  int sharingStateValue();

  int getPlaceCount();

  boolean shouldShowMapType();

  /** Checks the list before its entries are read. */
  void validate();

  en<MetadataEntry> getEntries();

  /** Whether both stand for the same list. */
  boolean isSameList(PlaceListMetadata other);
}
