/*
 * Link view model giving a label, a URL, an icon URL, visible and enabled flags, and a spec built
 * from a passed-in View.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import android.view.View;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ContributionLinkModel extends ViewModel {
    String getLabel();

    String getUrl();

    String getIconUrl();

    Boolean isVisible();

    Boolean isEnabled();

    DefaultInstanceHolder getView(View view);
}
