/*
 * Hands each gallery recycler a new CenteredLinearLayoutManager, which centers short content and
 * offsets scroll positions; PhotoGalleryLayout3 installs this provider as the recycler's layout
 * manager.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.el;

import com.google.android.libraries.curvular.v7support.LayoutManagerFactory;

/** {@link LayoutManagerFactory} for Photo Gallery. */
final class PhotoGalleryLayoutManagerProvider extends LayoutManagerFactory {

  PhotoGalleryLayoutManagerProvider(Object... args) {
    super(args);
  }

  @Override
  public el createLayoutManager(Context context) {
    return new CenteredLinearLayoutManager(context);
  }
}
