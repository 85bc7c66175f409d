package com.google.android.apps.gmm.explore.visual.tabs;

import android.app.Application;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.common.collect.ImmutableList;

/**
 * Implementation of the TabProvider interface which produces the correct tabs for the Visual
 * Explore 'Photos' mode.
 */
public final class PhotoTabProvider implements TabProvider {
  private final Application application;
  private final AccountManager2 loginState;

  private final TabsListener listener;

  public PhotoTabProvider(
      TabsListener listener, Application application, AccountManager2 loginState) {
    this.application = application;
    this.loginState = loginState;
    this.listener = listener;
  }

  @Override
  public int getCount() {
    // getTabs is rebuilt on each call, so the count follows the current login state: 2 when logged
    // out, 3 when logged in.
    return getTabs().size();
  }

  @Override
  public String getTitle(int index) {
    Application application = this.application;
    ImmutableList<PhotoTab> tabs = getTabs();
    // Out-of-range indices, including negatives, fall back to the RECENT_PHOTOS title instead of
    // throwing.
    PhotoTab tab =
        0 <= index && index < tabs.size() ? (PhotoTab) tabs.get(index) : PhotoTab.RECENT_PHOTOS;
    return application.getString(tab.titleResId);
  }

  @Override
  public void refresh() {
    // Only notifies the listener; nothing is cached here because getTabs reads login state fresh
    // each time.
    listener.onTabsChanged();
  }

  /** Returns the sequence of tabs which should be displayed when in "Photo" mode. */
  public ImmutableList<PhotoTab> getTabs() {
    ImmutableList.Builder<PhotoTab> builder = ImmutableList.builder();
    builder.add(PhotoTab.RECENT_PHOTOS);
    builder.add(PhotoTab.BEST_PHOTOS);
    // YOUR_PHOTOS is appended last and only when logged in, so indices 0 and 1 keep the same tabs
    // across login changes.
    if (loginState.isLoggedIn()) {
      builder.add(PhotoTab.YOUR_PHOTOS);
    }
    return builder.build();
  }
}
