/*
 * View model pairing an action of type dk with a LocalStreamListModel returned by getPresenter.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface ContentModel extends ViewModel {
    dk getAction();

    LocalStreamListModel getPresenter();
}
