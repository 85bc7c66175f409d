/*
 * View model for a list of FollowAreaModel rows plus an action used when the list is empty.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

import java.util.List;

public interface ItemListModel extends ViewModel {
    List<FollowAreaModel> getItems();

    /**
     * May return null, so callers must handle a list with no empty action.
     */
    @Nullable
    dk getEmptyAction();
}
