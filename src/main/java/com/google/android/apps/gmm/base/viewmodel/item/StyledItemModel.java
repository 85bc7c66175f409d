/*
 * Adds presentation getters to ItemBase, none marked @Nullable. Among them getDimension returns a
 * StringResourceSpec, not a size type.
 */
package com.google.android.apps.gmm.base.viewmodel.item;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.drawable.TextSpec;

public interface StyledItemModel extends ItemBase {
    Boolean isFocusable();
    Boolean isSelected();
    DefaultInstanceHolder getBinding();
    TextSpec getTextModel();
    DrawableValue getBackground();
    StringResourceSpec getDimension();
}
