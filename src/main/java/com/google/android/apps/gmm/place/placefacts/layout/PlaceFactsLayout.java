/*
 * Declares the view tree for one place-facts row: a relative layout whose ten child nodes set
 * size, logging, focus, accessibility text, click handling, background, an icon, a web image and a
 * text line. Every value is read from the bound PlaceFactsViewModel, so the same layout serves
 * both the local-time and the weather model, and isCompact decides whether the icon or the image
 * is visible. Before each model read the layout makes sure the viewModel field is set, creating a
 * proxy from the resolved view model type when it is not.
 */
package com.google.android.apps.gmm.place.placefacts.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.placefacts.api.PlaceFactsViewModel;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.android.libraries.curvular.Rule;

public class PlaceFactsLayout extends ViewModelBinder<PlaceFactsViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Sized for exactly ten entries, one per child node assigned below, so adding a node means
        // raising this size.
        Node[] nodes = new Node[10];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.minHeight(Dimensions.getFabSizeProperty());
        // The view model proxy is created lazily from the bound view model type.
        if (viewModel == null) {
            Type type = getViewModelType();
            // A parameterized type is reduced to its raw class before the proxy is created.
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        // The model's logging params are bound to the row's UE3 attribute.
        nodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, AttributeIds.UE3_PARAMS);
        nodes[3] = LayoutFactory.focusable(Boolean.valueOf(true));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle, not the title, becomes the content description: for weather it includes
        // the bold heading, and for local time it equals the title.
        nodes[4] = LayoutFactory.contentDescription(viewModel.getSubtitle());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both models return the same DefaultInstanceHolder instance.
        nodes[5] = LayoutFactory.onClick(viewModel.onClick());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isEnabled is true the background is the primary text color; otherwise it is color
        // 0, fully transparent. Both models in this package return false.
        nodes[6] = Evaluators.selectExpression(viewModel.isEnabled(),
                LayoutFactory.backgroundDrawable(Typography.getPrimaryTextColorProperty()),
                LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue icon = viewModel.getIcon();
        Node[] iconNodes = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon takes isCompact directly and the image takes its negation, so for any value
        // exactly one of them is toggled: local time uses the icon and weather uses the image.
        iconNodes[0] = LayoutFactory.visibilityToggleGone(viewModel.isCompact());
        iconNodes[1] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddingsProperty());
        // 15 is RelativeLayout.CENTER_VERTICAL, 20 is RelativeLayout.ALIGN_PARENT_START
        iconNodes[2] = LayoutFactory.relativeLayoutRules(new RelativeLayoutRule(ValueBinding.constant(15), null),
                new RelativeLayoutRule(ValueBinding.constant(20), null));
        Property2 iconSource = LayoutFactory.src(icon);
        // The icon node starts from the enabled-state image binder and then receives the
        // visibility, margin and alignment properties.
        nodes[7] = (PropertyNode) LayoutFactory.imageViewBinder(Typography.getEnabledStateProperty(), iconSource)
                .withProperties(iconNodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ImageModel image = viewModel.getImage();
        Node[] imageNodes = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.isCompact()));
        imageNodes[1] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddingsProperty());
        // The image gets the same start margin and the same vertical-centre and parent-start rules
        // as the icon, so both fill the same slot.
        imageNodes[2] = LayoutFactory.relativeLayoutRules(new RelativeLayoutRule(ValueBinding.constant(15), null),
                new RelativeLayoutRule(ValueBinding.constant(20), null));
        nodes[8] = WebImageView.create(image, imageNodes);
        Node[] textNodes = new Node[8];
        textNodes[0] = LayoutFactory.relativeLayoutRules(
                new Rule[]{new RelativeLayoutRule(ValueBinding.constant(15), null)});
        textNodes[1] = LayoutFactory.layoutMarginStart(Dimensions.getTextStartMarginProperty());
        textNodes[2] = LayoutFactory.layoutMarginEnd(Dimensions.getTinySizeProperty());
        // Long titles are capped at two lines and cut with an ellipsis at the end.
        textNodes[3] = LayoutFactory.maxLines(Integer.valueOf(2));
        textNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        textNodes[5] = Typography.body1Style();
        textNodes[6] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceFactsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is the last model value read: temperature and description for weather, and the
        // bold heading with the formatted time for local time.
        textNodes[7] = LayoutFactory.text(viewModel.getTitle());
        nodes[9] = LayoutFactory.textViewBinder(textNodes);
        // The order of the array is the child order passed to the relative layout.
        return LayoutFactory.relativeLayoutBinder(nodes);
    }
}
