/*
 * Loads the zero-state banner drawable for CommuteZeroStateLayout's banner, resolving it for each
 * Context through AppCompatResources.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;

final class ZeroStateBannerProvider extends ag {
  ZeroStateBannerProvider(Object[] args) {
    super(args);
  }

  @Override
  public final Drawable a(Context context) {
    Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.zero_state_banner);
    // A missing drawable fails here with NullPointerException, so callers of a() never receive
    // null.
    if (drawable == null) {
      throw new NullPointerException();
    }
    return drawable;
  }
}
