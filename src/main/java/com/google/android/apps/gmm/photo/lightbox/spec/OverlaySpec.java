/*
 * Overlay contract that adds a bar image and a details flag to the shared base item contract.
 */
package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;

/**
 * Information describing an overlay in the lightbox.
 */
public interface OverlaySpec extends ItemBase {

  ImageModel getBar();

  FlagModel getDetails();

}
