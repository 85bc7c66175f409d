package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.maps.proto.au;

import java.util.List;

/**
 * Details card that searches for and selects tags.
 */
public abstract interface TagSearchModel extends TaskDetailsBase {

  List<au> searchTags(List<String> types);

  void setQuery(String query);

  /**
   * Like setQuery, but for the query at a given index; no bounds are fixed here.
   */
  void setQueryAt(String query, int index);

  List<au> getResults();
}
