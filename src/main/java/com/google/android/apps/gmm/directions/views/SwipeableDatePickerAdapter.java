/*
 * Pager adapter whose page objects are the picker's prebuilt views themselves. Each view is added
 * to the container when its page is instantiated and removed when the page is destroyed.
 */
package com.google.android.apps.gmm.directions.views;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class SwipeableDatePickerAdapter extends PagerAdapter {
  private final SwipeableDatePicker picker;


  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    // Existing views are reused rather than created. Every position below getCount must therefore
    // have an entry in dateViews.
    View dateView = this.picker.dateViews.get(position);
    container.addView(dateView);
    return dateView;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object obj) {
    container.removeView((View) obj);
  }

  @Override
  public final int getCount() {
    // The count comes from pageBufferCount, not from the size of dateViews, so the two must be
    // kept consistent.
    return this.picker.pageBufferCount;
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    // Identity comparison works because instantiateItem returns the view itself as the page key.
    return view == obj;
  }

  SwipeableDatePickerAdapter(SwipeableDatePicker picker) {
    this.picker = picker;
  }
}
