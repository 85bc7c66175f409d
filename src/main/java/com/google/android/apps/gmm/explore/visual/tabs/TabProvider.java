package com.google.android.apps.gmm.explore.visual.tabs;

/** Provides the metadata needed to render tabs in the UI. */
public interface TabProvider {
  /** Returns the number of available tabs. */
  int getCount();

  /** Returns the title string of the tab at the specified index. */
  String getTitle(int index);

  /** Requests a refresh of the tabs. */
  void refresh();
}
