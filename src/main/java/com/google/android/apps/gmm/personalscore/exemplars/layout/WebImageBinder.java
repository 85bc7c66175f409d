/*
 * Shows an ImageProvider's image URL in a WebImageView that fills a full-size frame layout, using
 * center-crop scaling. The URL is read from cachedViewModel, which is created from the view model
 * type when still null. The layout has a single child with four properties.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ImageProvider;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class WebImageBinder extends ViewModelBinder<ImageProvider> {
    WebImageBinder() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The three entries are the frame's width and height plus its one image child.
        Node[] properties = new Node[3];
        Integer matchParent = -1;
        properties[0] = LayoutFactory.layoutWidth(matchParent);
        properties[1] = LayoutFactory.layoutHeight(matchParent);
        Node[] imageProperties = new Node[4];
        imageProperties[0] = LayoutFactory.layoutWidth(matchParent);
        imageProperties[1] = LayoutFactory.layoutHeight(matchParent);
        // CENTER_CROP scales the image uniformly until it covers the whole view, then crops
        // whatever extends past the view's bounds.
        imageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (cachedViewModel == null) {
            // Lazily creates a proxy of the bound view model type.
            Type type = getViewModelType();
            cachedViewModel = (ImageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The URL is read from the view model when the layout is built and passed to
        // WebImageView.imageUrl.
        imageProperties[3] = WebImageView.imageUrl(cachedViewModel.getUrl());
        properties[2] = WebImageView.webImageView(imageProperties);
        return LayoutFactory.frameLayout(properties);
    }
}
