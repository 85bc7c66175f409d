/*
 * Builds the vertical linear layout that sums up a review for a ReviewDetailsModel. Its rows, in
 * order, are a padded frame holding a clickable web image, a centred line with the published date,
 * a centred description line, a five-star rating view, and a caption footer. getLayout fills a
 * ten-slot node array: four slots for the root's own properties, one for the click-logging
 * parameters, and the five rows. Before each read of the model it runs the same lazy-creation
 * guard that sets the inherited viewModel field when nothing is bound.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout with a profile image, two text lines, a five-star rating and a posting-publicly footer.
 */
public class ReviewInfoLayout extends ViewModelBinder<ReviewDetailsModel> {
    /**
     * Returns the root node. Each node array is sized to the exact number of slots filled, so
     * adding or removing a property means resizing the array and shifting the indices that follow.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 4 are the root's properties and slots 5 to 9 are its children, in display
        // order.
        Node[] nodes = new Node[10];
        nodes[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL));
        nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT));
        // wrapContent and center are boxed once and reused for several width, height and gravity
        // properties further down.
        Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
        nodes[2] = LayoutFactory.layoutHeight(wrapContent);
        Integer center = Gravity.CENTER;
        nodes[3] = LayoutFactory.gravity(center);
        // Guard used before every model read: if viewModel is null, create one through
        // ViewModelFactory from the resolved type, taking the raw class of a ParameterizedType.
        // After the first creation, the later copies of this guard find the field set and skip.
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click-logging parameters sit on the root layout. The star view later gets the
        // separate impression-logging parameters under the same key.
        nodes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel.getClickLoggingParams(), NoOpBindingListener.noOpListener);
        // image icon and onclick listener
        Node[] iconFrameNodes = new Node[3];
        // The outer frame gets only the default start and end paddings. Slot 2 is filled later
        // with the inner frame that holds the image.
        iconFrameNodes[0] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        iconFrameNodes[1] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        // The inner frame carries nine properties. Its last slot is the image view itself, added
        // only after the icon and click handler are read.
        Node[] iconNodes = new Node[9];
        iconNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        iconNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        iconNodes[2] = LayoutFactory.paddingStart(center);
        // Every ternary here tests an integral constant, so isMathematicalInteger returns true and
        // the literal branch is taken. The four values are 5121, 5121, 7681 and 5121.
        iconNodes[3] = LayoutFactory.paddingTop(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 5121),
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 5121),
                new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 7681),
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 5121)
        ));
        // Same pattern: 12.0 is integral, so the bottom padding is 3073.
        iconNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath
                        .roundToInt(1536.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 3073
        ));
        // 5.0 is integral, so the start padding is 1281. The same holds for the end padding below.
        iconNodes[5] = LayoutFactory.paddingStart(new DimensionValue(
                !DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath
                        .roundToInt(640.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 1281
        ));
        iconNodes[6] = LayoutFactory.paddingEnd(new DimensionValue(
                !DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath
                        .roundToInt(640.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 1281
        ));
        // Turning clipToPadding off lets the image draw into the padding area around it.
        iconNodes[7] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon spec decides what the WebImageView loads. It is read before the image's own
        // property nodes are built.
        ImageModel icon = viewModel.getIconSpec();
        Node[] imageNodes = new Node[2];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's click handler is attached to the image node, so tapping the picture triggers
        // it.
        imageNodes[0] = LayoutFactory.resolveValue(viewModel.onClick());
        // The content description is a fixed string resource and does not depend on the model.
        imageNodes[1] = LayoutFactory.contentDescription(
                Evaluators.resolveString(Integer.valueOf(R.string.CONTRIBUTIONS)));
        // image icon and description
        iconNodes[8] = WebImageView.imageView(icon, imageNodes);
        // The inner frame, now holding the image, becomes the last child of the outer frame. The
        // outer frame becomes the root's first visible row.
        iconFrameNodes[2] = LayoutFactory.frameLayoutBinder(iconNodes);
        nodes[5] = LayoutFactory.frameLayoutBinder(iconFrameNodes);
        Node[] firstLineNodes = new Node[5];
        firstLineNodes[0] = LayoutFactory.gravity(center);
        // The date line uses the Body2 appearance in grey800. The description line below uses
        // Body1 in grey650, which sets the two lines apart.
        firstLineNodes[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style
                .TextAppearance_GoogleMaterial_Body2));
        firstLineNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
        // The line-spacing value is 1281, because 5.0 is integral. This call passes true, while
        // the matching call on the description line passes false.
        firstLineNodes[3] = LayoutFactory.lineSpacingPadding(
                new DimensionValue(
                        !DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.
                                roundToInt(640.0, RoundingMode.HALF_EVEN)
                                & 0x00FFFFFF) << 8 | 0x11 : 1281
                ), true);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text is taken from getPublishedDate when the layout is built.
        firstLineNodes[4] = LayoutFactory.text(viewModel.getPublishedDate());
        nodes[6] = LayoutFactory.textViewBinder(firstLineNodes);
        // The six slots hold gravity, appearance, colour, line spacing, bottom padding and text.
        Node[] secondLineNodes = new Node[6];
        secondLineNodes[0] = LayoutFactory.gravity(center);
        secondLineNodes[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style
                .TextAppearance_GoogleMaterial_Body1));
        secondLineNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        secondLineNodes[3] = LayoutFactory.lineSpacingPadding(
                new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath
                        .roundToInt(640.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                        | 0x11 : 1281), false);
        // The integral tests pick 3073, 3073, 3585 and 3585 for the four parts of the
        // OrientedDimen.
        secondLineNodes[4] = LayoutFactory.paddingBottom(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath
                        .roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                        | 0x11 : 3073),
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath
                        .roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                        | 0x11 : 3073),
                new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath
                        .roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                        | 0x11 : 3585),
                new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath
                        .roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                        | 0x11 : 3585)));
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The description text comes from the model.
        secondLineNodes[5] = LayoutFactory.text(viewModel.getDescription());
        nodes[7] = LayoutFactory.textViewBinder(secondLineNodes);
        // five star rating
        Node[] starNodes = new Node[7];
        // The star view's width wraps its content. The next node gives a size of 12289, taken
        // because 48.0 is integral.
        starNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        starNodes[1] = LayoutFactory.layoutSize((Sizeable)
                new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath
                        .roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                        | 0x11 : 12289));
        // The margin repeats the values used for the icon's top padding: 5121, 5121, 7681 and
        // 5121.
        starNodes[2] = LayoutFactory.layoutMargin(
                new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                        & 0x00FFFFFF) << 8 | 0x11 : 5121),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                & 0x00FFFFFF) << 8 | 0x11 : 5121),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN)
                                & 0x00FFFFFF) << 8 | 0x11 : 7681),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                & 0x00FFFFFF) << 8 | 0x11 : 5121)
                ));
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Impression-logging parameters are attached to the star view itself, separate from the
        // click logging on the root.
        starNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel.getImpressionLoggingParams(),
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The number of filled stars comes from getRating. The view's other properties use
        // FiveStarProperties2.DEFAULT.
        starNodes[4] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT,
                viewModel.getRating(), NoOpBindingListener.noOpListener);
        starNodes[5] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
                FiveStarProperties2.DEFAULT, NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The rating listener is built from a five-star model that the view model creates with the
        // default ViewModelFactory.
        starNodes[6] = FiveStarViewBinder.ratingListener(viewModel.getFiveStarModel(ViewModelFactory
                .defaultFactory()));
        // FiveStarView is used directly as a view type, with the seven star properties.
        nodes[8] = new ViewTypeNode(FiveStarView.class, starNodes);
        // footer posting publicly
        Node[] footerNodes = new Node[6];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewDetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The footer's visibility is driven by isPhotoDisplayed, so it can be removed from the
        // layout without touching the other rows.
        footerNodes[0] = LayoutFactory.visibilityToggleGone(viewModel.isPhotoDisplayed());
        footerNodes[1] = LayoutFactory.gravity(center);
        // CompositeProperty packs the Caption appearance and the bold typeface into one slot,
        // keeping the footer array at six entries.
        footerNodes[2] = new CompositeProperty(new Node[]{
                LayoutFactory.textAppearance(AndroidResource
                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                LayoutFactory.fontFamily(Typography.boldTypeface)});
        footerNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        // 20.0 is integral, so the footer's bottom padding is 5121.
        footerNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF)
                << 8 | 0x11 : 5121));
        // The footer text is a fixed string resource.
        footerNodes[5] = LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(R.string.POSTING_PUBLICLY)));
        nodes[9] = LayoutFactory.textViewBinder(footerNodes);
        // The ten filled slots become the root LinearLayout.
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
