/*
 * View model with a title, an action looked up by a CharSequence, and a KeyCallback binding typed
 * on ItemModel itself.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallback;
import com.google.android.libraries.curvular.ViewModel;

public interface ItemModel extends ViewModel {
    CharSequence getTitle();

    DefaultInstanceHolder getActionFor(CharSequence text);

    KeyCallback<ItemModel> getBinding();
}
