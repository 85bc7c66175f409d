/*
 * Keeps the application and MediaItemFactory providers that PhotoGalleryFragment reads to build a
 * MediaPagerAdapter, and offers the null check used on every argument.
 */
package com.google.android.apps.gmm.mymaps.place.media.impl;

import android.app.Application;

/** Holds the providers used to create a {@link MediaPagerAdapter}. */
public final class PagerAutoFactory
{
  public final f.b.b_2<Application> applicationProvider;
  public final f.b.b_2<MediaItemFactory> itemFactoryProvider;

  @f.b.a_2
  public PagerAutoFactory(f.b.b_2<Application> applicationProvider, f.b.b_2<MediaItemFactory> itemFactoryProvider)
  {  this.applicationProvider = requireNonNullArg(applicationProvider, 1);
    this.itemFactoryProvider = requireNonNullArg(itemFactoryProvider, 2);
  }

  /**
   * Returns arg unchanged when it is non-null. Otherwise it throws a NullPointerException whose
   * message ends with index, for example 3 for the header passed by the fragment.
   */
  public static <T> T requireNonNullArg(T arg, int index)
  {
    if(arg == null)
    {
      throw new NullPointerException(new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(index)
        .toString());
    }
    return arg;
  }
}
