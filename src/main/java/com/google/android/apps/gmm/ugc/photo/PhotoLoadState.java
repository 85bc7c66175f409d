/*
 * Paging states; PagingScrollListener fetches only in SUCCESS_HAS_MORE_PAGES, switching to
 * FETCHING first.
 */
package com.google.android.apps.gmm.ugc.photo;

enum PhotoLoadState {
  FETCHING,
  ERROR,
  SUCCESS_NO_MORE_PAGES,
  SUCCESS_HAS_MORE_PAGES
}
