/*
 * Declares the curvular node tree for the network error card, bound to a TwoLineItem model, the
 * type ViewModelTypeResolverImpl maps this layout to. getLayout nests a full-width frame, a styled
 * card group with small vertical padding, and a vertical linear layout holding the model's click
 * listener, the shared error content from ErrorStateLayout and an end-aligned TRY_AGAIN text. The
 * model's isChecked() drives that text's visibility: NetworkErrorModel returns false and
 * NetworkErrorRetryModel returns true, so only the retry variant shows it.
 */
package com.google.android.apps.gmm.search.networkerror;

import android.view.Gravity;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NetworkErrorLayout extends ViewModelBinder<TwoLineItem> {

    @Override
    protected final PropertyNode getLayout() {
        // Each Node array is sized to exactly the slots filled below; changing a size needs
        // matching assignments, or a null slot is left in the array handed to the binder.
        Node[] frameProperties = new Node[2];
        Integer matchParent = -1;
        frameProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Node[] cardProperties = new Node[4];
        cardProperties[0] = LayoutFactory.paddingTop(Dimensions.smallSpacing());
        cardProperties[1] = LayoutFactory.paddingBottom(Dimensions.smallSpacing());
        cardProperties[2] = LayoutFactory.layoutWidth(matchParent);
        Node[] contentProperties = new Node[7];
        contentProperties[0] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        contentProperties[1] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        contentProperties[2] = LayoutFactory.layoutWidth(matchParent);
        contentProperties[3] = LayoutFactory.orientation(Integer.valueOf(1));
        // Lazily creates the view model proxy for the bound view model type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click listener comes from the model; for NetworkErrorRetryModel, obtaining it also
        // resets the CardFragmentFactory.
        contentProperties[4] = LayoutFactory.onClick(viewModel.getClickListener());
        // Repeats the lazy guard; it acts only if viewModel is still null at this point.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ErrorStateLayout builds the error message block from the same model, placed before the
        // retry text in the content array.
        contentProperties[5] = ErrorStateLayout.buildErrorContent(viewModel);
        Node[] buttonProperties = new Node[4];
        Integer noMargin = 0;
        buttonProperties[0] = LayoutFactory.layoutMarginTop(noMargin);
        buttonProperties[1] = LayoutFactory.layoutMarginBottom(noMargin);
        buttonProperties[2] = LayoutFactory.gravity(Integer.valueOf(Gravity.END));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility follows isChecked(), which is false for NetworkErrorModel and true for
        // NetworkErrorRetryModel.
        buttonProperties[3] = LayoutFactory.visible(viewModel.isChecked());
        // The retry text takes ErrorStateLayout's text style, then withProperties adds the zero
        // margins, END gravity and visibility nodes to it.
        contentProperties[6] = LayoutFactory.textViewBinder(
                LayoutFactory.text(AndroidResource.cachedString(R.string.TRY_AGAIN)),
                ErrorStateLayout.buildTextStyle()).withProperties(buttonProperties);
        cardProperties[3] = LayoutFactory.linearLayoutBinder(contentProperties);
        // The card properties, including the padded linear layout, are applied as a styled group
        // based on R.layout.viewbinder_card_internal.
        frameProperties[1] = LayoutFactory.styledGroup(R.layout.viewbinder_card_internal, cardProperties);
        return LayoutFactory.frameLayoutBinder(frameProperties);
    }

}
