package com.google.android.apps.gmm.search.api;

import android.util.Pair;

import com.google.maps.entity.LabelInfo;
import com.google.maps.proto.UserActionEvent;

/**
 * Starts searches from a query or a label, and holds the last one's result.
 */
public interface SearchService {
  void setQuery(String query);

  void search(String query);

  void search(String query, UserActionEvent userAction);

  void search(LabelInfo label, UserActionEvent userAction);

  /** The last search and its result callback, or null when there is none. */
  Pair<?, ?> getLastResult();

  void clearPlaces();

  void logQueryEvent(String query, UserActionEvent userAction);
}
