/*
 * Builds an ExploreItemModel from a key given as a list of strings.
 */
package com.google.android.apps.gmm.explore.library.ui;

import java.util.List;

public interface ExploreItemModelFactory {

    ExploreItemModel createModel(List<String> key);
}
