/*
 * Spinner item that also supplies a CharSequence heading.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;

public interface ContributionTitleModel extends SpinnerItem {
    CharSequence getHeading();
}
