/*
 * Lays out two web images from a PlaceThumbnailsModel side by side in a fixed-height, full-width
 * linear layout. The first thumbnail goes on the left with a small right margin, and the second
 * goes on the right. The weights are equal, so each image takes half the row.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlacesImageCardBinder extends ViewModelBinder<PlaceThumbnailsModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Five slots: three row properties (indices 0–2), then the left image (3) and the right
        // image (4).
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.orientation(0);
        // Packed dimension: either (value << 8 | 1) or (value * 256, rounded) << 8 | 0x11.
        DimensionValue cardHeight = new DimensionValue(!a_2.a(150.0d) ? (a_2.a(19200.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 38401);
        nodes[1] = LayoutFactory.layoutHeightSize((Sizeable) cardHeight);
        nodes[2] = LayoutFactory.layoutWidth(-1);
        Node[] leftImageNodes = new Node[6];
        // The width is zero (fallback 1 = 0 × 256 + 1), so the 0.5 weight alone sizes the image.
        // With both images at 0.5, the row's width is split evenly.
        DimensionValue leftImageWidth = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        leftImageNodes[0] = LayoutFactory.layoutWidthSize((Sizeable) leftImageWidth);
        leftImageNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(0.5f));
        leftImageNodes[2] = LayoutFactory.layoutHeight(-1);
        // CENTER_CROP fills the image's box and crops whatever overflows, so thumbnails of
        // different aspect ratios still line up.
        leftImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // The view model is created lazily from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceThumbnailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        leftImageNodes[4] = WebImageView.webImage(cachedViewModel.getFirstThumbnail());
        // A right margin of 2 (fallback 513) sits only on the left image, so one 2-unit gap
        // separates the pair.
        leftImageNodes[5] = LayoutFactory.layoutMarginRight(new DimensionValue(!a_2.a(2.0d) ? (a_2.a(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        nodes[3] = WebImageView.webImageView(leftImageNodes);
        Node[] rightImageNodes = new Node[5];
        DimensionValue rightImageWidth = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        rightImageNodes[0] = LayoutFactory.layoutWidthSize((Sizeable) rightImageWidth);
        rightImageNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(0.5f));
        rightImageNodes[2] = LayoutFactory.layoutHeight(-1);
        rightImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceThumbnailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the first and second thumbnails are read here; a third one goes unused by this
        // layout.
        rightImageNodes[4] = WebImageView.webImage(cachedViewModel.getSecondThumbnail());
        nodes[4] = WebImageView.webImageView(rightImageNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
