/*
 * Extends the base contribution model with an image, four text slots, a second layout spec and a
 * second logging target, alongside the inherited members.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import f.meta.RuntimeMarker;

public interface ContributionEditModel extends ContributionBaseModel {
    @RuntimeMarker
    ImageModel getImage();

    DefaultInstanceHolder getSpec2();

    Ue3LoggingParams getTarget2();

    String getFourthText();

    String getSecondText();

    String getThirdText();

    String getFirstText();
}
