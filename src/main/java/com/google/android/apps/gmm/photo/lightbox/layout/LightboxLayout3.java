/*
 * Lays out the lightbox list screen as a relative layout with the qu_grey_black_1000 color as its
 * background. It holds the pager built by the inherited buildPagerLayout, then a
 * LightboxToolbarLayout2 toolbar bound to the ListSpec's item spec.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.photo.lightbox.spec.ListSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LightboxLayout3 extends LightboxPagerLayout<ListSpec> {
    public LightboxLayout3() {
    }

    @Override
    protected final PropertyNode getLayout() {
        LayoutElement[] nodes = new LayoutElement[3];
        nodes[0] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_black_1000));
        // The pager comes from LightboxPagerLayout and is placed before the toolbar, so the
        // toolbar is drawn above it.
        nodes[1] = buildPagerLayout();
        LightboxToolbarLayout2 lightboxToolbarLayout2 = new LightboxToolbarLayout2();
        // Creates the ListSpec before getItemSpec is read, handing the raw class of a generic type
        // to ViewModelFactory.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ListSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[2] = LayoutFactory.bindingWithSource(lightboxToolbarLayout2, this.cachedViewModel.getItemSpec(), new LayoutElement[0]);
        return LayoutFactory.relativeLayoutBinder(nodes);
    }
}
