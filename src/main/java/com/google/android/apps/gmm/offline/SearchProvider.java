/*
 * Supplies the owner's search instance, creating and initializing it on the first call. It holds
 * the owner's lock, which getSearchEngine expects.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.search.SearchEngine;
import com.google.common.a.cu;

final class SearchProvider implements cu<SearchEngine> {
  private final OfflineComponentImpl owner;

  SearchProvider(OfflineComponentImpl owner) {
    this.owner = owner;
  }

  private SearchEngine loadSearch() {
    synchronized (owner) {
      return owner.getSearchEngine();
    }
  }

  @Override
  public SearchEngine a() {
    return loadSearch();
  }
}
