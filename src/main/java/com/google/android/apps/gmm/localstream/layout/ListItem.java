/*
 * View model that exposes a single row binding to PaddedItemLayout.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;

interface ListItem extends ViewModel {
    BindingSpec<?> getItem();
}
