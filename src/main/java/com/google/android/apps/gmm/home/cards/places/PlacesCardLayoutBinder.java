/*
 * Builds the layout tree for a places card bound to a PlaceItemModel, rooted at a CardView. The
 * card gets its width from PlacesCardViewBinder.widthSource, a full-height size, a background
 * colour, compat padding, elevation, focus, a content description, a binding value and logging
 * params. Its single content child is a linear layout holding a title line, a subtitle line and
 * three frames. Each frame wraps one of the package's thumbnail binders, fed the same
 * getThumbnails() model, and is guarded by a condition built from its own image-count check. Every
 * model read goes through cachedViewModel, which is created on first use and then shared by all
 * later reads.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlacesCardLayoutBinder extends ViewModelBinder<PlaceItemModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Eleven slots: indices 0–9 hold card-level properties and index 10 holds the content
        // layout, so the array size must grow if a property is added.
        Node[] nodes = new Node[11];
        nodes[0] = LayoutFactory.layoutWidthFrom(PlacesCardViewBinder.widthSource);
        // -1 is the Android LayoutParams MATCH_PARENT value; this boxed value is reused for the
        // card height and for both sizes of the content layout.
        Integer matchParent = -1;
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(matchParent.intValue()));
        nodes[2] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.noOpListener);
        Boolean enabled = true;
        nodes[3] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, enabled, NoOpBindingListener.noOpListener);
        // Packed dimension: either (value << 8 | 1) or (value * 256, rounded) << 8 | 0x11.
        DimensionValue cardElevation = new DimensionValue(!a_2.a(2.0d) ? (a_2.a(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513);
        nodes[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, cardElevation, NoOpBindingListener.noOpListener);
        // Same scheme for 4: the fallback 1025 is 4 × 256 + 1 and the other branch rounds 512.0,
        // which is 4 × 128.
        DimensionValue maxCardElevation = new DimensionValue(!a_2.a(4.0d) ? (a_2.a(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
        nodes[5] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, maxCardElevation, NoOpBindingListener.noOpListener);
        // The same Boolean true that turned on compat padding also makes the card focusable.
        nodes[6] = LayoutFactory.focusable(enabled);
        // The view model is created lazily from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[7] = LayoutFactory.contentDescription(cachedViewModel.getContentDescription());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[8] = LayoutFactory.resolveValue(cachedViewModel.getBindingValue());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's logging params are attached to the card through the UE3_PARAMS view
        // property.
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        nodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        // Nine slots: indices 0–3 are layout properties; then come the title (4), the subtitle (5)
        // and the one-, two- and three-image frames (6, 7, 8).
        Node[] contentNodes = new Node[9];
        contentNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(matchParent.intValue()));
        contentNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(matchParent.intValue()));
        contentNodes[2] = LayoutFactory.orientation(1);
        contentNodes[3] = LayoutFactory.background(Typography.hintTextProperty());
        Node[] titleNodes = new Node[10];
        // The title gets bottom padding 6 (fallback 1537 = 6 × 256 + 1, other branch 768 = 6 ×
        // 128) and top padding 10 (fallback 2561, other branch 1280). Because the subtitle's top
        // padding is 0, the gap between the two lines is just the title's 6.
        titleNodes[0] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(6.0d) ? (a_2.a(768.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1537));
        titleNodes[1] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(10.0d) ? (a_2.a(1280.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        titleNodes[2] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        titleNodes[3] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        titleNodes[4] = LayoutFactory.includeFontPadding(false);
        titleNodes[5] = Typography.body1Style();
        titleNodes[6] = Typography.black87Color();
        titleNodes[7] = LayoutFactory.textAlignment(5);
        titleNodes[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title uses the same single-line layout resource and END ellipsize as the subtitle,
        // but unlike the subtitle it gets no maxLines node.
        titleNodes[9] = LayoutFactory.text(cachedViewModel.getTitle());
        contentNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, titleNodes);
        Node[] subtitleNodes = new Node[11];
        // A zero top padding: the fallback 1 is 0 × 256 + 1 and the other branch rounds 0.0.
        subtitleNodes[0] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
        subtitleNodes[1] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(10.0d) ? (a_2.a(1280.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        subtitleNodes[2] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        subtitleNodes[3] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        subtitleNodes[4] = LayoutFactory.includeFontPadding(false);
        // One line with END truncation keeps a long subtitle from growing the card.
        subtitleNodes[5] = LayoutFactory.maxLines(1);
        subtitleNodes[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        subtitleNodes[7] = Typography.body1Style();
        subtitleNodes[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        subtitleNodes[9] = LayoutFactory.textAlignment(5);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[10] = LayoutFactory.text(cachedViewModel.getSubtitle());
        contentNodes[5] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitleNodes);
        // Each image frame holds two nodes: a binder given the thumbnails model, and a
        // ConditionalNode built from that frame's negated count check.
        Node[] singleImageNodes = new Node[2];
        PlacesWebImageBinder placesWebImageBinder = new PlacesWebImageBinder();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // PlacesWebImageBinder shows the model's first thumbnail at full width.
        singleImageNodes[0] = LayoutFactory.bindingWithSource(placesWebImageBinder, cachedViewModel.getThumbnails(), new Node[0]);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This frame's condition is the negation of hasOneImage(). The other two frames use
        // hasTwoImages() and hasThreeImages().
        singleImageNodes[1] = new ConditionalNode(Evaluators.not(cachedViewModel.getThumbnails().hasOneImage()), true, new Node[0]);
        contentNodes[6] = LayoutFactory.frameLayoutBinder(singleImageNodes);
        Node[] twoImageNodes = new Node[2];
        PlacesImageCardBinder placesImageCardBinder = new PlacesImageCardBinder();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // PlacesImageCardBinder places the first two thumbnails side by side.
        twoImageNodes[0] = LayoutFactory.bindingWithSource(placesImageCardBinder, cachedViewModel.getThumbnails(), new Node[0]);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        twoImageNodes[1] = new ConditionalNode(Evaluators.not(cachedViewModel.getThumbnails().hasTwoImages()), true, new Node[0]);
        contentNodes[7] = LayoutFactory.frameLayoutBinder(twoImageNodes);
        Node[] threeImageNodes = new Node[2];
        PlacesThumbnailCardBinder placesThumbnailCardBinder = new PlacesThumbnailCardBinder();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // PlacesThumbnailCardBinder lays out three thumbnails: one large image beside a stacked
        // pair.
        threeImageNodes[0] = LayoutFactory.bindingWithSource(placesThumbnailCardBinder, cachedViewModel.getThumbnails(), new Node[0]);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        threeImageNodes[1] = new ConditionalNode(Evaluators.not(cachedViewModel.getThumbnails().hasThreeImages()), true, new Node[0]);
        contentNodes[8] = LayoutFactory.frameLayoutBinder(threeImageNodes);
        // The finished content layout fills the last card slot, after all ten card properties.
        nodes[10] = LayoutFactory.linearLayoutBinder(contentNodes);
        // The root view type is CardView, which the CompatProperty card keys above apply to.
        return new ViewTypeNode(CardView.class, nodes);
    }
}
