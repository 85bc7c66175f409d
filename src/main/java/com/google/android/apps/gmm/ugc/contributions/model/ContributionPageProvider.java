/*
 * Contribution card that also supplies a DrawableValue as its layout provider.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface ContributionPageProvider extends ContributionCard {
    DrawableValue getLayoutProvider();
}
