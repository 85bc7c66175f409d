/*
 * Creates a new CenterSnapHelper on each call to a(Context), so each helper gets the offset that
 * offsetProvider resolves for that context.
 */
package com.google.android.apps.gmm.base.views.recycler;

import android.content.Context;
import android.support.v7.widget.gf;

import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v7support.u;

/**
 * Supplies a {@link CenterSnapHelper} whose offset is resolved from a dimension.
 */
public final class CenterSnapHelperFactory extends u {

  private final aw offsetProvider;

  public CenterSnapHelperFactory(Object[] viewModels, aw offsetProvider) {
    super(viewModels);
    this.offsetProvider = offsetProvider;
  }

  @Override
  public final gf a(Context context) {
    return new CenterSnapHelper(offsetProvider.b(context));
  }
}
