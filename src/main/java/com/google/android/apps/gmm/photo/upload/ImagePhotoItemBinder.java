/*
 * Declares the row layout for a photo upload item: an outer linear layout that wraps a frame
 * layout. The frame layout's content comes from PhotoUploadLayouts.itemProperties, applied to a
 * proxy of ImagePhotoItemModel that is created once and then cached on the binder. The frame
 * layout also receives the weight, margins and end padding that size it within the row.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ImagePhotoItemBinder
extends ViewModelBinder<ImagePhotoItemModel> {

    static {
        // Because 12.0 is a mathematical integer, the condition is false and the constant branch
        // supplies the DimensionValue; the rounded branch would apply only to a fractional value.
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Three slots: width, height, then the frame layout.
        Node[] arrnode = new Node[3];
        Integer wrapContent = -2;
        arrnode[0] = LayoutFactory.layoutWidth(wrapContent);
        Integer matchParent = -1;
        arrnode[1] = LayoutFactory.layoutHeight(matchParent);
        Node[] arrnode2 = new Node[0];
        Node[] arrnode3 = new Node[1];
        // Lazily creates the view model proxy for the bound type.
        if (this.cachedViewModel == null) {
            // A parameterized type is reduced to its raw class because ViewModelFactory.create is
            // given a Class.
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ImagePhotoItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arrnode3[0] = PhotoUploadLayouts.itemProperties(this.cachedViewModel);
        PropertyContainer propertyContainer = LayoutFactory.frameLayout(arrnode3);
        Node[] arrnode4 = new Node[1];
        Node[] arrnode5 = new Node[]{LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.gravity(Integer.valueOf(8388627)),
                LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(matchParent),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                LayoutFactory.marginTop(PhotoUploadLayouts.GRID_PADDING),
                LayoutFactory.marginBottom(PhotoUploadLayouts.ITEM_PADDING),
                LayoutFactory.paddingEnd(PhotoUploadLayouts.DIVIDER_SIZE)};
        // Grouping these properties in one CompositeProperty lets them be added to the frame
        // layout as a single node.
        arrnode4[0] = new CompositeProperty(arrnode5);
        arrnode[2] = (PropertyNode) ((PropertyNode) propertyContainer.addAll(arrnode4)).addAll(arrnode2);
        return LayoutFactory.linearLayout(arrnode);
    }
}
