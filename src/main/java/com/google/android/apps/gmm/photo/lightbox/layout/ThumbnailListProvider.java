/*
 * Supplies the pager's list data by casting the view model to LightboxSpec and passing its
 * getItems() result to en.a.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.content.Context;

import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.common.c.en;

final class ThumbnailListProvider implements ad {
  ThumbnailListProvider() {}

  @Override
  public final Object a(di viewModel, Context context) {
    LightboxSpec spec = (LightboxSpec) viewModel;
    return en.a(spec.getItems());
  }
}
