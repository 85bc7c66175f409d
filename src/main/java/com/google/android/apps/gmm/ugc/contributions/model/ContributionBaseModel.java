/*
 * View-model contract for contribution cards. It covers the title and label text, the icon, badge
 * and action images, visible and enabled flags, a layout spec, logging targets for the card,
 * header and footer, and a setter that takes a BindingContext2. ContributionDialogRunnable binds
 * its dialog models through this type.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface ContributionBaseModel extends ViewModel {
    Ue3LoggingParams getFooterTarget();

    void setListener(BindingContext2 bindingContext2);

    Ue3LoggingParams getHeaderTarget();

    @RuntimeMarker
    ImageModel getBadge();

    Ue3LoggingParams getTarget();

    @RuntimeMarker
    ImageModel getIcon();

    String getTitle();

    Boolean isVisible();

    String getLabel();

    DefaultInstanceHolder getSpec();

    Boolean isEnabled();

    ImageModel getAction();
}
