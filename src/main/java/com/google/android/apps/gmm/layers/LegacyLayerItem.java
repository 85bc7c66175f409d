/*
 * Older view model for one layer row, returned through LayerListModel's deprecated legacy list. It
 * reports the row's LayerType, title, icon, logging params, and enabled and checked state, and
 * offers toggle and click actions.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface LegacyLayerItem extends ViewModel {
    LayerType getLayout();

    DefaultInstanceHolder setToggled(Boolean toggled);

    Boolean isEnabled();

    Boolean isChecked();

    dk getClickAction();

    CharSequence getTitle();

    DrawableValue getIcon();

    Ue3LoggingParams getUeParams();
}
