/*
 * Declares a list row view model with title and subtitle strings, logging parameters for its
 * action, and an instance holder for its view.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ListItemModel extends ViewModel {

    String getTitle();

    String getSubtitle();

    Ue3LoggingParams getAction();

    DefaultInstanceHolder getView();
}
