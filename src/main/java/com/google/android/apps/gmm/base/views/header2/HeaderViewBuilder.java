package com.google.android.apps.gmm.base.views.header2;

import android.content.Context;
import android.support.v4.app.k_2;

import com.google.android.apps.maps.R;

/**
 * Builder for creating {@link HeaderView} instances using a given context.
 */
public final class HeaderViewBuilder {
  /**
   * The HeaderView constructor reads these fields directly. The defaults give the base layout, no
   * fragment and no status bar padding.
   */
  public final Context context;

  public int layoutRes = R.layout.base_header;
  public k_2 fragment = null;
  public boolean statusBarPadding = false;

  public HeaderViewBuilder(Context context) {
    this.context = context;
  }
}
