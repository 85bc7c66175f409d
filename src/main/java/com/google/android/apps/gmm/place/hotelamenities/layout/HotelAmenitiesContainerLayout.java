/*
 * Lays out a full-height scrolling page of amenities. A scroll view fills its parent and carries a
 * background colour, and a padded frame inside it holds HotelAmenityPairLayout. Unlike the card,
 * it passes its own AmenityColumnsModel straight to the pair layout instead of reading columns off
 * another model.
 */
package com.google.android.apps.gmm.place.hotelamenities.layout;

import com.google.android.apps.gmm.base.style.Spacing;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HotelAmenitiesContainerLayout extends ViewModelBinder<AmenityColumnsModel> {
    @Override
    protected final PropertyNode getLayout() {
        // These are the scroll view's four slots: height, width, background, and the content
        // frame.
        Node[] children = new Node[4];
        // -1 is MATCH_PARENT, so the page fills both dimensions.
        Integer matchParent = -1;
        children[0] = LayoutFactory.layoutHeight(matchParent);
        children[1] = LayoutFactory.layoutWidth(matchParent);
        children[2] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
        // The frame has only top and side padding and no bottom padding.
        Node[] contentChildren = new Node[4];
        contentChildren[0] = LayoutFactory.paddingTop(Spacing.verticalPadding());
        contentChildren[1] = LayoutFactory.paddingStart(Spacing.horizontalPadding());
        contentChildren[2] = LayoutFactory.paddingEnd(Spacing.horizontalPadding());
        HotelAmenityPairLayout pairLayout = new HotelAmenityPairLayout();
        // The model is created on first use from the binder's resolved model type. A generic type
        // is first reduced to its raw class for the factory.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (AmenityColumnsModel) ViewModelFactory.create((Class) rawType);
        }

        // The whole cached model is passed on, because the pair layout reads its left and right
        // columns from the same model type.
        contentChildren[3] = LayoutFactory.bindingWithBinder(pairLayout, (AmenityColumnsModel) this.cachedViewModel, new Node[0]);
        children[3] = LayoutFactory.frameLayoutBinder(contentChildren);
        // A scroll view is the root, so long amenity lists scroll instead of being clipped.
        return LayoutFactory.scrollViewBinder(children);
    }
}
