/*
 * Creates an ExploreLoadingModel from a com.google.common.logging dk value.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.common.logging.dk;

public interface ExploreLoadingModelFactory {

    ExploreLoadingModel createLoadingModel(dk uiElementValue);
}
