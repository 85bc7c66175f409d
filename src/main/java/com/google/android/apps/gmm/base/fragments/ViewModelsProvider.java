/*
 * Adapts an ExpandingScrollFragment to ViewModelsSource, returning whatever the fragment's
 * getViewModels returns at the moment of each call, so the binder always sees the current items.
 */
package com.google.android.apps.gmm.base.fragments;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;

final class ViewModelsProvider implements ViewModelsSource {
      private final ExpandingScrollFragment fragment;

      ViewModelsProvider(ExpandingScrollFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final Iterable<ExtendedItem> getViewModels() {
      return fragment.getViewModels();
    }
}
