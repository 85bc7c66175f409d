/*
 * Holds the six providers used to build the picker and its parts, and rejects any null provider at
 * construction. checkNotNull throws a NullPointerException that names the argument's 1-based
 * position, so a missing binding can be traced back to its parameter.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.libraries.curvular.az;

public final class PhotoPickerDependencies {
  public final f.b.b_2<PhotoPickerFactory> factoryProvider;
  public final f.b.b_2<BaseFragmentActivity> activityProvider;
  public final f.b.b_2<az> layoutProvider;
  public final f.b.b_2<TactilePhotoService> photoServiceProvider;
  public final f.b.b_2<PhotoCache> photoLoaderProvider;
  public final f.b.b_2<LoadErrorState> presenterProvider;

  @f.b.a_2
  public PhotoPickerDependencies(
      f.b.b_2<BaseFragmentActivity> activityProvider,
      f.b.b_2<az> layoutProvider,
      f.b.b_2<TactilePhotoService> photoServiceProvider,
      f.b.b_2<PhotoPickerFactory> factoryProvider,
      f.b.b_2<PhotoCache> photoLoaderProvider,
      f.b.b_2<LoadErrorState> presenterProvider) {
    // Indices follow the constructor's parameter order, not the field order. For example,
    // factoryProvider is the fourth parameter, so a null factory reports index 4.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.layoutProvider = checkNotNull(layoutProvider, 2);
    this.photoServiceProvider = checkNotNull(photoServiceProvider, 3);
    this.factoryProvider = checkNotNull(factoryProvider, 4);
    this.photoLoaderProvider = checkNotNull(photoLoaderProvider, 5);
    this.presenterProvider = checkNotNull(presenterProvider, 6);
  }

  /**
   * Returns its argument unchanged so it can wrap an assignment. A null argument fails with the
   * given index in the message, for example 3 for photoServiceProvider.
   */
  public static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return argument;
  }
}
