/*
 * Adds to ImageModel the state a layer list row shows: checked, selected, enabled, loading and a
 * second visibility flag, a subtitle, an optional accessory colour and a sort order. Toggle and
 * click actions return dk.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.viewmodels.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

public interface LayerItem extends ImageModel {
    dk setToggled(Boolean toggled);

    dk getClickAction();

    Boolean isChecked();

    CharSequence getSubtitle();

    Boolean isEnabled();

    @Nullable
    ColorValue2 getAccessory();

    Boolean isSelected();

    Integer getOrder();

    Boolean isLoading();

    Boolean isVisible2();
}
