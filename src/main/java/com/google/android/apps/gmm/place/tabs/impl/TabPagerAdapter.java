/*
 * Fragment pager adapter whose count, items and ids all come from an immutable list of page hosts,
 * which starts empty. PlaceTabsController replaces the list and then notifies observers itself.
 */
package com.google.android.apps.gmm.place.tabs.impl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.common.collect.ImmutableList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

  public ImmutableList<PlacePageHost> places = ImmutableList.of();

  public TabPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  @Override
  public int getCount() {
    return this.places.size();
  }

  @Override
  public Fragment getItem(int position) {
    return this.places.get(position).getFragment();
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE for pages no longer present, POSITION_UNCHANGED otherwise.
    return !this.places.contains(object) ? -2 : -1;
  }

  /**
   * Ids come from each host's hashCode rather than its position, so a page keeps its id when it
   * moves; hosts with equal hashes share an id.
   */
  @Override
  public long getItemId(int position) {
    return this.places.get(position).hashCode();
  }
}
