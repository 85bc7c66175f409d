/*
 * Declares a view model with content of type dk, a boxed visibility flag, and logging parameters
 * that it returns as its click action.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface ContentModel extends ViewModel {

    dk getContent();

    Boolean isVisible();

    Ue3LoggingParams getClickAction();
}
