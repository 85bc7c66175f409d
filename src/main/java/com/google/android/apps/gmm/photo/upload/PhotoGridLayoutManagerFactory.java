/*
 * Layout manager factory for the photo grid; it passes its properties to the base factory and
 * builds a new ScreenWidthLayoutManager for each requested context.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Context;

import com.google.android.libraries.curvular.v7support.LayoutManagerFactory;

final class PhotoGridLayoutManagerFactory
    extends LayoutManagerFactory {

  @Override
  public final android.support.v7.widget.el createLayoutManager(Context context) {
    return new ScreenWidthLayoutManager(context);
  }

  PhotoGridLayoutManagerFactory(Object... properties) {
    super(properties);
  }
}
