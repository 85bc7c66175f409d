/*
 * Section of my-map cards. loading is a plain flag set from outside, reported by isLoading and
 * read by the empty-state row, which is the primary item.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;

/**
 * Section listing the user's my-maps.
 */
public final class MyMapsSection extends CardSection {

  public final MyMapsCardFactory factory;
  public boolean loading = false;

  @f.b.a_2
  public MyMapsSection(BaseFragmentActivity activity, MyMapsCardFactory factory) {
    super(activity);
    this.factory = factory;
  }

  @Override
  public final Boolean isLoading() {
    return loading;
  }

  @Override
  public final PlaceItem getPrimaryItem() {
    // Builds a new empty-state object on each call. The object reads this section live, so its
    // visibility needs no separate refresh.
    return new MyMapsEmptyState(this);
  }
}
