/*
 * Row contract built on ItemBase. A title ImageModel, a FlagModel and a Dimension row layout are
 * required, while the TouchCallback typed on ListItemModel itself and the divider drawable may be
 * null.
 */
package com.google.android.apps.gmm.base.viewmodel.list;

import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface ListItemModel extends ItemBase {
    ImageModel getTitleView();
    FlagModel getFlags();
    Dimension getRowLayout();
    @Nullable
    TouchCallback<ListItemModel> getRecycleBinding();
    @Nullable
    DrawableValue getDivider();
}
