/*
 * The contract for a hero carousel card whose openPlace action returns curvular's default instance
 * holder.
 */
package com.google.android.apps.gmm.place.heroimage.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;

public interface HeroImageCard extends ItemBase {

  DefaultInstanceHolder openPlace();
}
