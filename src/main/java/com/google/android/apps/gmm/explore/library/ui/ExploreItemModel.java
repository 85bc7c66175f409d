/*
 * View model for an explore item, exposing a title and a dk icon.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExploreItemModel extends di {

    CharSequence getTitle();

    dk getIcon();
}
