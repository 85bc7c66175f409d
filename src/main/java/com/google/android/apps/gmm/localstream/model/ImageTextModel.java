/*
 * View model for an item with an id, an ImageModel icon, a title, a click action of type dk and a
 * ColorValue2 from getImage.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public interface ImageTextModel extends ViewModel {
    String getId();

    ImageModel getIcon();

    CharSequence getTitle();

    dk getClickAction();

    ColorValue2 getImage();
}
