/*
 * View model for a page queried by LoadState through isInState, with a header action, a body list,
 * FollowAreaModel items and a retry action.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PageModel extends ViewModel {
    Boolean isInState(LoadState state);

    ActionModel getHeader();

    ItemListModel getBody();

    List<FollowAreaModel> getItems();

    DefaultInstanceHolder getOnRetry();
}
