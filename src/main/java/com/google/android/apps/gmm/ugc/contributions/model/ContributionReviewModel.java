/*
 * Extends the base contribution model with a body string, an image, a PlaceCardModel rating and a
 * second BindingContext2 listener setter.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.BindingContext2;

public interface ContributionReviewModel extends ContributionBaseModel {
    void setListener3(BindingContext2 bindingContext2);

    PlaceCardModel getRating();

    ImageModel getImage();

    String getBody();
}
