package com.google.android.libraries.curvular;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

/** Makes the adapter of a view pager. */
public interface PagerAdapterBinding {
  PagerAdapter createAdapter(Context context);
}
