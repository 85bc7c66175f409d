/*
 * Declares the model type bound to an explore card, adding nothing to di.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;

public interface ExploreCardModel extends di {}
