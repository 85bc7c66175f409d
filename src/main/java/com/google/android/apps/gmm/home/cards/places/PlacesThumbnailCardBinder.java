/*
 * Lays out three thumbnails from a PlaceThumbnailsModel in a fixed-height, full-width row. The
 * first thumbnail takes 0.6 of the width, and a column taking the remaining 0.4 stacks the second
 * thumbnail over the third. Within the column the heights are weighted 0.6 and 0.4. Two-unit
 * margins separate the main image from the column and the top image from the bottom one, and every
 * image is center-cropped.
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

public class PlacesThumbnailCardBinder extends ViewModelBinder<PlaceThumbnailsModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Five slots: three row properties (indices 0–2), then the main image (3) and the side
        // column (4).
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.orientation(0);
        // Packed dimension: either (value << 8 | 1) or (value * 256, rounded) << 8 | 0x11.
        DimensionValue cardHeight = new DimensionValue(!a_2.a(150.0d) ? (a_2.a(19200.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 38401);
        nodes[1] = LayoutFactory.layoutHeightSize((Sizeable) cardHeight);
        nodes[2] = LayoutFactory.layoutWidth(-1);
        Node[] mainImageNodes = new Node[6];
        // The width is zero (fallback 1), so the 0.6 weight sets this image's share against the
        // column's 0.4.
        DimensionValue mainImageWidth = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        mainImageNodes[0] = LayoutFactory.layoutWidthSize((Sizeable) mainImageWidth);
        mainImageNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(0.6f));
        mainImageNodes[2] = LayoutFactory.layoutHeight(-1);
        mainImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // The view model is created lazily from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceThumbnailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        mainImageNodes[4] = WebImageView.webImage(cachedViewModel.getFirstThumbnail());
        // A right margin of 2 (fallback 513, other branch 256) separates the main image from the
        // column.
        mainImageNodes[5] = LayoutFactory.layoutMarginRight(new DimensionValue(!a_2.a(2.0d) ? (a_2.a(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        nodes[3] = WebImageView.webImageView(mainImageNodes);
        Node[] sideColumnNodes = new Node[6];
        // Six slots: four column properties (indices 0–3), then the top image (4) and the bottom
        // image (5). The column takes full height but zero width, so its width comes from the 0.4
        // weight.
        sideColumnNodes[0] = LayoutFactory.orientation(1);
        sideColumnNodes[1] = LayoutFactory.layoutHeight(-1);
        DimensionValue sideColumnWidth = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        sideColumnNodes[2] = LayoutFactory.layoutWidthSize((Sizeable) sideColumnWidth);
        sideColumnNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(0.4f));
        Node[] topImageNodes = new Node[6];
        topImageNodes[0] = LayoutFactory.layoutWidth(-1);
        // A zero height with weight 0.6 gives the top image 0.6 of the column's height.
        DimensionValue topImageHeight = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        topImageNodes[1] = LayoutFactory.layoutHeightSize((Sizeable) topImageHeight);
        topImageNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(0.6f));
        topImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceThumbnailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        topImageNodes[4] = WebImageView.webImage(cachedViewModel.getSecondThumbnail());
        // A bottom margin of 2 sits only on the top image, so one gap separates the stacked pair.
        topImageNodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(2.0d) ? (a_2.a(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        sideColumnNodes[4] = WebImageView.webImageView(topImageNodes);
        Node[] bottomImageNodes = new Node[5];
        bottomImageNodes[0] = LayoutFactory.layoutWidth(-1);
        bottomImageNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(0.4f));
        // A zero height with weight 0.4 gives the bottom image the rest of the column's height.
        DimensionValue bottomImageHeight = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        bottomImageNodes[2] = LayoutFactory.layoutHeightSize((Sizeable) bottomImageHeight);
        bottomImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceThumbnailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The third image comes from getThirdThumbnail. It is the only image here not also shown by
        // the two-image layout.
        bottomImageNodes[4] = WebImageView.webImage(cachedViewModel.getThirdThumbnail());
        sideColumnNodes[5] = WebImageView.webImageView(bottomImageNodes);
        // The column becomes the row's second child, after the main image.
        nodes[4] = LayoutFactory.linearLayoutBinder(sideColumnNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
