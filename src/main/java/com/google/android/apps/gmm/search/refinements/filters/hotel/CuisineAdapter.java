/*
 * Feeds the owning CuisineFilter's options list to a spinner, one text row per option showing its
 * label. The adapter keeps no copy, so its count and items follow the list as applyRefinement
 * rebuilds it.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.maps.fuel.RefinementOption;

import javax.annotation.Nullable;

/**
 * Adapter for the spinner.
 */
final class CuisineAdapter extends BaseAdapter {

  private final CuisineFilter owner;

  CuisineAdapter(CuisineFilter owner) {
    this.owner = owner;
  }

  @Override
  public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
    TextView tv;
    // Reuses the recycled row when one is given; otherwise it inflates the platform's one-line
    // list item, whose root is a TextView.
    if (view == null) {
      tv = (TextView) owner.inflater.inflate(
          android.R.layout.simple_list_item_1, viewGroup, false);
    } else {
      tv = (TextView) view;
    }

    tv.setText(((RefinementOption) getItem(position)).label);
    return tv;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public Object getItem(int position) {
    return owner.options.get(position);
  }

  @Override
  public int getCount() {
    return owner.options.size();
  }
}
