/*
 * Callback that CloseClickListener calls when the header's close icon is clicked.
 */
package com.google.android.apps.gmm.search.refinements.filters;

interface CloseListener {
  void onClose();
}
