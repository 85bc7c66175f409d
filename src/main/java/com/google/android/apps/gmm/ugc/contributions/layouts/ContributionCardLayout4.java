/*
 * Builds the declarative node tree for one contribution card. The card is a CardView with a
 * screen-derived width, a fixed height and margin, a corner radius, elevation, a background color,
 * a card value and UE3 logging params. It wraps a vertical linear layout of a center-cropped web
 * image, a title and a description clipped to two lines. Each child array is filled slot by slot
 * and nested into its parent, and the CardView node is returned last. Row data comes from
 * cachedViewModel, which is created from the resolved view model type the first time it is read
 * while null.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionCardLayout4 extends ViewModelBinder<ContributionRowModel>{

    @Override
    protected final PropertyNode getLayout() {
        // Nine slots, filled 0 through 8 below; adding a card property means growing the array and
        // giving the property an unused index, since any slot left unfilled stays null.
        Node[] cardChildren = new Node[9];
        // The width is a ScreenWidthDimension, a provider resolved later with a Context, while the
        // height below is fixed.
        cardChildren[0] = LayoutFactory.layoutWidth(new ScreenWidthDimension());
        // Whole values are packed as (value << 8 | unit); fractional ones as (value * 128) with the 0x10 flag.
        cardChildren[1] = LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(175.0)
                ? (DoubleMath.roundToInt(22400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44801));
        // Each literal here is the packed whole value: the height above is 175 << 8 | 1 = 44801
        // and this margin is 5 << 8 | 1 = 1281. Because 175.0 and 5.0 are whole numbers,
        // isMathematicalInteger returns true and the ternary never reaches its fractional branch,
        // whose input is the value times 128 (175 * 128 = 22400).
        cardChildren[2] = LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        // Corner radius and elevation are set through CompatProperty expressions with a no-op
        // listener; the radius packs 2 as 513.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardChildren[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.INSTANCE);
        // Elevation packs 1 as 1 << 8 | 1 = 257.
        DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        cardChildren[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
                NoOpBindingListener.INSTANCE);
        ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        cardChildren[5] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor,
                NoOpBindingListener.INSTANCE);
        // Lazily creates the row model, reducing a parameterized type to its raw class before
        // ViewModelFactory.create. Once this sets the field, the identical checks before the later
        // reads skip creation unless create returned null.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ContributionRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardChildren[6] = LayoutFactory.resolveValue(cachedViewModel.getCardValue());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ContributionRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's UE3 params are attached to the card as a view property.
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        cardChildren[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.INSTANCE);
        // Five slots, in order: orientation, width, image, title, description.
        Node[] contentChildren = new Node[5];
        contentChildren[0] = LayoutFactory.orientation(1);
        Integer matchParent = -1;
        contentChildren[1] = LayoutFactory.layoutWidth(matchParent);
        Node[] imageChildren = new Node[4];
        imageChildren[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        imageChildren[1] = LayoutFactory.layoutWidth(matchParent);
        // The image is a fixed 70 tall, packed as 70 << 8 | 1 = 17921, and spans the full width.
        imageChildren[2] = LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(70.0)
                ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ContributionRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image URL, title and description all read getContribution() on the same model, so it
        // must return non-null for each of the three reads.
        imageChildren[3] = WebImageView.imageUrl(cachedViewModel.getContribution().getImage());
        contentChildren[2] = WebImageView.webImageView(imageChildren);
        Node[] titleChildren = new Node[9];
        // Title margins pack to 3841 for 15 start and end, 4609 for 18 top and 1281 for 5 bottom.
        titleChildren[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        titleChildren[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        titleChildren[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        titleChildren[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        titleChildren[4] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        titleChildren[5] = Typography.black87Color();
        // Text sizes end in unit code 2 instead of 1, so 16 packs to 16 << 8 | 2 = 4098 rather
        // than the 4097 a margin of 16 would give.
        titleChildren[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        // Shared by the title and the description so both get the same alignment.
        Integer textAlignment = 5;
        titleChildren[7] = LayoutFactory.textAlignment(textAlignment);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ContributionRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleChildren[8] = LayoutFactory.text(cachedViewModel.getContribution().getTitle());
        contentChildren[3] = LayoutFactory.textViewBinder(titleChildren);
        // Ten slots; unlike the title, the description is inset with start and end padding of 15
        // rather than margins.
        Node[] descriptionChildren = new Node[10];
        descriptionChildren[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        descriptionChildren[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        descriptionChildren[2] = LayoutFactory.fontFamily(Typography.regularTypeface);
        descriptionChildren[3] = Typography.black54Color();
        descriptionChildren[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        descriptionChildren[5] = LayoutFactory.textAlignment(textAlignment);
        // Line spacing also uses unit code 2: 2 << 8 | 2 = 514.
        descriptionChildren[6] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
        // Longer descriptions are cut to two lines with an ellipsis at the end.
        descriptionChildren[7] = LayoutFactory.maxLines(2);
        descriptionChildren[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ContributionRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionChildren[9] = LayoutFactory.text(cachedViewModel.getContribution().getDescription());
        contentChildren[4] = LayoutFactory.textViewBinder(descriptionChildren);
        // The content layout takes the last card slot, after all card-level properties.
        cardChildren[8] = LayoutFactory.linearLayoutBinder(contentChildren);
        return new ViewTypeNode(CardView.class, cardChildren);
      }

}
