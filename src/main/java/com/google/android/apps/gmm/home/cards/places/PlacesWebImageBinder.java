/*
 * Shows a single web image from a PlaceThumbnailsModel at full width and a fixed height of 150,
 * center-cropped to fill that box.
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

public class PlacesWebImageBinder extends ViewModelBinder<PlaceThumbnailsModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Four slots: width, height, scale type and the image source.
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(-1);
        // Packed dimension: either (value << 8 | 1) or (value * 256, rounded) << 8 | 0x11.
        DimensionValue imageHeight = new DimensionValue(!a_2.a(150.0d) ? (a_2.a(19200.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 38401);
        nodes[1] = LayoutFactory.layoutHeightSize((Sizeable) imageHeight);
        nodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // The view model is created lazily from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceThumbnailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only getFirstThumbnail is read, so a model holding more thumbnails still shows one image
        // here.
        nodes[3] = WebImageView.webImage(cachedViewModel.getFirstThumbnail());
        return WebImageView.webImageView(nodes);
    }
}
