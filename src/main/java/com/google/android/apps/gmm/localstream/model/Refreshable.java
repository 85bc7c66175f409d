/*
 * An ItemBase that can be told to refresh itself.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;

public interface Refreshable extends ItemBase {
    void refresh();
}
