package com.google.android.apps.gmm.base.views.pager;

/**
 * Hears a pager's page changes: which page is selected (and whether the user chose it), the
 * pager's scroll state, and the page it settles on. Implementors name each under one of several
 * names; each name leads on to the next of its group, so the pager calls the first one of a group
 * and reaches whichever an implementor wrote.
 */
public interface PageSelectionListener {
  default void onPageSelected(int position, boolean fromUser) {
    onPageChanged(position, fromUser);
  }

  default void onPageChanged(int position, boolean fromUser) {}

  default void onScrollStateChanged(int state) {
    onPageScrollStateChanged(state);
  }

  default void onPageScrollStateChanged(int state) {
    onPageScrolled(state);
  }

  default void onPageScrolled(int state) {}

  default void onPageSettled(int position) {
    onPageChanged(position);
  }

  default void onPageChanged(int position) {}
}
