/*
 * Items that ListMerger can rebind to new data, or drop when no data matches.
 */
package com.google.android.apps.gmm.home.tabmodel;

import com.google.android.libraries.curvular.ViewModel;

public interface MergeableItem<T> extends ViewModel {
    void bind(T t);

    boolean matches(T t);

    boolean shouldRemove();
}
