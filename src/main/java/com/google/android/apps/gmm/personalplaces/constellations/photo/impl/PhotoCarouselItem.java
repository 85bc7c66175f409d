/*
 * List-item model that shows one photo as a carousel entry: it binds CarouselItemLayout to itself
 * and answers the layout's queries with fixed values, apart from the image, which comes from the
 * photo.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselItemLayout;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;

import javax.annotation.Nullable;

public final class PhotoCarouselItem implements ListItemModel {
    private final PlaceEntity2 photo;

    @Override
    public final void bind(BindingContext2 v) {
        // The layout is bound with this object as its model, so the getters below feed the
        // carousel item's views.
        BindingSpec b = LayoutFactory.viewBinding(new CarouselItemLayout(), this);
        v.bindings.add(b);
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final ImageModel getTitleView() {
        // The image comes from the photo's locale field, with a URL provider that ImageUrls picks
        // for this photo.
        return new ImageModel(this.photo.locale, ImageUrls.imageTypeFor(this.photo), 0);
    }

    @Override
    @Nullable
    public final TouchCallback<ListItemModel> getRecycleBinding() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getDivider() {
        return null;
    }

    @Override
    public final FlagModel getFlags() {
        // A fresh BooleanViewModel set to true is built on every call, and unbind is called on it
        // before it is returned.
        BooleanViewModel uncheckedState = new BooleanViewModel();
        uncheckedState.value = true;
        CurvularViews.unbind(uncheckedState);
        return uncheckedState;
    }

    @Override
    public final Dimension getRowLayout() {
        // All three size queries of ZeroDimensions return 0, so the row is given no size from
        // here.
        return new ZeroDimensions();
    }

    public PhotoCarouselItem(PlaceEntity2 photo) {
        this.photo = photo;
    }
}
