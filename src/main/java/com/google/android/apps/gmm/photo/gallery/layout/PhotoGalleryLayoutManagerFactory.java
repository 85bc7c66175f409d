/*
 * Layout manager factory for the gallery's RecyclerView. Constructor arguments go straight to
 * LayoutManagerFactory, and each createLayoutManager call builds a new CenteringLayoutManager for
 * the given Context.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.el;

import com.google.android.libraries.curvular.v7support.LayoutManagerFactory;

final class PhotoGalleryLayoutManagerFactory
extends LayoutManagerFactory {
  PhotoGalleryLayoutManagerFactory(Object... args) {
    super(args);
  }

  @Override
  public final el createLayoutManager(Context context) {
    return new CenteringLayoutManager(context);
  }
}
