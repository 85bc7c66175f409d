/*
 * Header card model whose icon is a bitmap filled in asynchronously. It starts with no image and
 * loaded false, and setBitmap, called from CardImageUpdate, stores the bitmap and sets loaded. The
 * card's executor and map controller are exposed so a caller can request a map snapshot and
 * deliver it through CardBitmapCallback. Its badge is a FollowAreaPickerEntryPoint built at
 * construction, and its image comes from a fixed URL.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.BitmapValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.util.a.cg;

final class ImageCard implements LocalStreamCardModel {
  @f.a.a_2
  public DrawableValue image = null;
  /**
   * Becomes true after the first setBitmap call, even when that bitmap is null. isEnabled reports
   * this flag.
   */
  public boolean loaded = false;
  private final FollowAreaPickerEntryPoint imageSource;
  public final cg executor;
  public final MapController map;

  /**
   * Builds the badge from the factory's activity and entry point controller, which are checked for
   * null with indices 1 and 2.
   */
  public ImageCard(FollowAreaPickerEntryPointFactory followAreaPickerEntryPointFactory, DefaultBase defaultBase, cg executorService2, MapController mapController) {
    this.imageSource = new FollowAreaPickerEntryPoint(FollowAreaPickerEntryPointFactory.checkNotNull(followAreaPickerEntryPointFactory.activity.get(), 1), FollowAreaPickerEntryPointFactory.checkNotNull(followAreaPickerEntryPointFactory.entryPointController.get(), 2));
    this.executor = executorService2;
    this.map = mapController;
  }

  /**
   * Same as the four-argument constructor, but also passes fragmentCallbacks to the entry point,
   * checked as index 3.
   */
  public ImageCard(FollowAreaPickerEntryPointFactory followAreaPickerEntryPointFactory, DefaultBase defaultBase, cg executorService2, MapController mapController, FragmentCallbacks fragmentCallbacks) {
    this.imageSource = new FollowAreaPickerEntryPoint(FollowAreaPickerEntryPointFactory.checkNotNull(followAreaPickerEntryPointFactory.activity.get(), 1), FollowAreaPickerEntryPointFactory.checkNotNull(followAreaPickerEntryPointFactory.entryPointController.get(), 2), FollowAreaPickerEntryPointFactory.checkNotNull(fragmentCallbacks, 3));
    this.executor = executorService2;
    this.map = mapController;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getIcon() {
    return this.image;
  }

  @Override
  public final ImageModel getImage() {
    return StreamCardUtils.createImageModel("https://www.google.com/maps/vt?pb=!1m8!4m7!1m2!1u360!2u200!2u14!3m2!1x500559233!2x199312438!2m3!1e0!2sm!3i999999!3m5!2sen!3sUS!5e33!12m1!1e3!4e0!5m1!5f2", FifeImageMode.FULLY_QUALIFIED);
  }

  @Override
  public final Boolean isEnabled() {
    return this.loaded;
  }

  @Override
  public final LocalStreamBadge getBadge() {
    return this.imageSource;
  }

  /**
   * A null bitmap clears the icon yet still counts as loaded, so isEnabled turns true whether or
   * not an image arrived.
   */
  public final void setBitmap(@f.a.a_2 Bitmap bitmap) {
    if (bitmap != null) {
      this.image = new BitmapValue(new Object[]{bitmap}, bitmap);
    } else {
      this.image = null;
    }
    this.loaded = true;
  }
}
