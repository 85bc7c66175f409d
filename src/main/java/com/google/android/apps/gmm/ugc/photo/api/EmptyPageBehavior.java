package com.google.android.apps.gmm.ugc.photo.api;

/**
 * What the photo contribution page does when it has no photos to show. Passed to the upload flow
 * and carried in the page's "rtcie_key" extra.
 */
public enum EmptyPageBehavior {
  /** The page opens even when it is empty. */
  SHOW_EMPTY_PAGE,
}
