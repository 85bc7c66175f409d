/*
 * Renders a TextProvider's text as one body-styled, grey, start-aligned text view, cut off with an
 * ellipsis at the end. It inflates a fixed layout resource and sets five properties on it. The
 * text comes from cachedViewModel, which is created from the view model type when still null.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class SingleLineTextBinder extends ViewModelBinder<TextProvider> {
    SingleLineTextBinder() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] properties = new Node[5];
        properties[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        properties[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        // 5 equals Android's View.TEXT_ALIGNMENT_VIEW_START, so the text aligns to the start edge
        // in both left-to-right and right-to-left layouts.
        properties[2] = LayoutFactory.textAlignment(5);
        // When the text is too long, it is truncated at its end with an ellipsis.
        properties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            // Lazily creates a proxy of the bound view model type.
            Type type = getViewModelType();
            cachedViewModel = (TextProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[4] = LayoutFactory.text(cachedViewModel.getText());
        // The layout resource supplies the base text view, and the five properties above are set
        // on it.
        return LayoutFactory.fromLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, properties);
    }
}
