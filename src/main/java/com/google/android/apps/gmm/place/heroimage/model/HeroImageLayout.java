/*
 * The contract for a hero image item with optional card and layout child items and a required
 * background drawable.
 */
package com.google.android.apps.gmm.place.heroimage.model;

import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import javax.annotation.Nullable;

/**
 * A hero image with a background drawable.
 */
public interface HeroImageLayout extends ItemBase {

  @Nullable
  ItemBase getCardBinding();

  @Nullable
  ItemBase getLayoutBinding();

  DrawableValue getBackground();
}
