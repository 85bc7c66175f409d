/*
 * Builds the declarative node tree for a place card: a CardView holding a vertical column with a
 * cropped web photo, then a padded block with the title, a rating row and a detail row. Every
 * value shown comes from getters on a single cached PlaceDetailModel instance, which getLayout
 * creates lazily from the binder's resolved model type. Child node arrays are filled first and
 * then wrapped into their parent group, so the tree is assembled from the inside out. Rows and
 * text pieces whose text is empty are switched off by ConditionalNode entries.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a PlaceDetailModel to the card layout. The only behaviour here is getLayout, which returns
 * the root node and reads every dynamic value from the inherited cachedViewModel field.
 */
public class PlaceCardViewBinder extends ViewModelBinder<PlaceDetailModel> {
    /**
     * One shared converter for all instances, used only as the card's width provider. Its type
     * maps a bound ViewModel to an Integer, so the card width depends on the model rather than
     * being a fixed constant.
     */
    private static final ValueProvider<ViewModel, Integer> typeToIdConverter = new TypeToIdConverter();

    // Dimensions are packed ints: the value shifted left by 8, unit flags in the low byte.
    @Override
    protected final PropertyNode getLayout() {
        // The card root has seven entries: width, height, background colour, compat padding,
        // elevation, max elevation and the content column at index 6.
        Node[] cardNodes = new Node[7];
        cardNodes[0] = LayoutFactory.layoutWidth(typeToIdConverter);
        cardNodes[1] = LayoutFactory.layoutHeight(-1);
        cardNodes[2] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.INSTANCE);
        cardNodes[3] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, true, NoOpBindingListener.INSTANCE);
        // Because 2.0 is a whole number, the literal branch is taken: 513 is (2 << 8) | 1. The
        // other branch would round 2 × 128 = 256 and use 17 as the low byte.
        cardNodes[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)?(DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:513), NoOpBindingListener.INSTANCE);
        // 4.0 is whole, so the value is 1025, which is (4 << 8) | 1. The maximum elevation is
        // twice the resting elevation set just above.
        cardNodes[5] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)?(DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:1025), NoOpBindingListener.INSTANCE);
        // The content column has eight entries; orientation 1 makes it vertical, so the photo sits
        // above the details.
        Node[] contentNodes = new Node[8];
        contentNodes[0] = LayoutFactory.layoutWidth(-1);
        contentNodes[1] = LayoutFactory.layoutHeight(-1);
        contentNodes[2] = LayoutFactory.orientation(1);
        contentNodes[3] = LayoutFactory.buttonBinder(Typography.primaryTextProperty());
        // The template model is created only on first use. Each later identical block finds it
        // non-null and skips the creation, so every getter in this method reads the same instance.
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            // A generic model type arrives as a ParameterizedType, which is not a Class. Casting
            // it directly would throw ClassCastException, so its raw class is used instead.
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        contentNodes[4] = LayoutFactory.resolveValue(cachedViewModel.getClickAction());
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        // Logging parameters come from the same model as the click action, so taps and logging
        // always refer to the same place.
        contentNodes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cachedViewModel.getLoggingParams(), NoOpBindingListener.INSTANCE);
        Node[] imageNodes = new Node[4];
        imageNodes[0] = LayoutFactory.layoutWidth(-1);
        // Photo height 110 packs to 28161, which is (110 << 8) | 1. Width -1 fills the column.
        imageNodes[1] = LayoutFactory.layoutHeight((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)?(DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:28161));
        // CENTER_CROP fills the fixed 110-unit height and crops any overflow instead of
        // letterboxing.
        imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        imageNodes[3] = WebImageView.webImage(cachedViewModel.getPhoto());
        // imageNodes must be completely filled before this call, because the array is passed in as
        // the photo view's properties.
        contentNodes[6] = WebImageView.webImageView(imageNodes);
        Node[] detailNodes = new Node[7];
        detailNodes[0] = LayoutFactory.layoutWidth(-1);
        detailNodes[1] = LayoutFactory.layoutHeight(-2);
        detailNodes[2] = LayoutFactory.orientation(1);
        // A padding of 11 becomes 2817, which is (11 << 8) | 1, applied around the title, rating
        // and detail rows.
        detailNodes[3] = LayoutFactory.padding((Object)new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)?(DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:2817));
        Node[] titleNodes = new Node[6];
        titleNodes[0] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)?(DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:1025));
        titleNodes[1] = Typography.body1Style();
        titleNodes[2] = Typography.black87Color();
        // 5 is Android's view-start text alignment, so text follows the layout direction.
        titleNodes[3] = LayoutFactory.textAlignment(5);
        // Long titles are cut with an ellipsis at the end instead of wrapping.
        titleNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        titleNodes[5] = LayoutFactory.text(cachedViewModel.getTitle());
        // Every text piece in this card uses the same single-line text layout resource and differs
        // only in its style nodes.
        detailNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, titleNodes);
        // Index 0 holds the visibility condition, indices 1–5 hold the row properties, and indices
        // 6–8 hold the rating text, the stars and the review count.
        Node[] ratingRowNodes = new Node[9];
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        Boolean ratingTextEmpty = Evaluators.not(cachedViewModel.getRatingText());
        // This condition sits on the whole row, so when the rating text is empty the stars and
        // review count disappear with it, not just the text.
        ratingRowNodes[0] = new ConditionalNode(ratingTextEmpty, true, new Node[0]);
        ratingRowNodes[1] = LayoutFactory.layoutWidth(-1);
        ratingRowNodes[2] = LayoutFactory.layoutHeight(-2);
        // 16 is vertical centring, so the text and stars line up on one axis; orientation 0 lays
        // the row out horizontally.
        ratingRowNodes[3] = LayoutFactory.gravity(16);
        ratingRowNodes[4] = LayoutFactory.orientation(0);
        ratingRowNodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)?(DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:1025));
        Node[] ratingTextNodes = new Node[6];
        // 3 packs to 769, which is (3 << 8) | 1, and separates the rating text from the stars.
        ratingTextNodes[0] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)?(DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:769));
        ratingTextNodes[1] = Typography.body2Style();
        // 12 packs to 3074, which is (12 << 8) | 2. The low byte is 2 here, while every other
        // dimension in this file uses 1.
        ratingTextNodes[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)?(DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|18:3074));
        ratingTextNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_orange_800));
        ratingTextNodes[4] = LayoutFactory.textAlignment(5);
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        ratingTextNodes[5] = LayoutFactory.text(cachedViewModel.getRatingText());
        ratingRowNodes[6] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, ratingTextNodes);
        Node[] starNodes = new Node[2];
        // The stars use the default property set; only the filled count below varies per place.
        starNodes[0] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, FiveStarProperties2.DEFAULT, NoOpBindingListener.INSTANCE);
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        starNodes[1] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, cachedViewModel.getRating(), NoOpBindingListener.INSTANCE);
        ratingRowNodes[7] = new ViewTypeNode(FiveStarView.class, starNodes);
        Node[] reviewCountNodes = new Node[7];
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        Boolean reviewCountEmpty = Evaluators.not(cachedViewModel.getReviewCountText());
        // This hides only the review count when its text is empty; the rating and stars still
        // show.
        reviewCountNodes[0] = new ConditionalNode(reviewCountEmpty, true, new Node[0]);
        reviewCountNodes[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)?(DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:769));
        reviewCountNodes[2] = Typography.captionStyle();
        reviewCountNodes[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)?(DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|18:3074));
        reviewCountNodes[4] = Typography.black54Color();
        reviewCountNodes[5] = LayoutFactory.textAlignment(5);
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        reviewCountNodes[6] = LayoutFactory.text(cachedViewModel.getReviewCountText());
        ratingRowNodes[8] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, reviewCountNodes);
        detailNodes[5] = LayoutFactory.linearLayoutBinder(ratingRowNodes);
        // The info row has seven entries: indices 4, 5 and 6 are the primary detail, the separator
        // and the secondary detail, in reading order.
        Node[] infoRowNodes = new Node[7];
        infoRowNodes[0] = LayoutFactory.layoutWidth(-1);
        infoRowNodes[1] = LayoutFactory.layoutHeight(-2);
        infoRowNodes[2] = LayoutFactory.gravity(16);
        infoRowNodes[3] = LayoutFactory.orientation(0);
        Node[] detailTextNodes = new Node[3];
        detailTextNodes[0] = Typography.captionStyle();
        detailTextNodes[1] = Typography.black54Color();
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        detailTextNodes[2] = LayoutFactory.text(cachedViewModel.getDetailText());
        infoRowNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, detailTextNodes);
        Node[] separatorNodes = new Node[4];
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        // This flag and the detail-text check below together decide the separator's visibility.
        Boolean secondaryDetailEmpty = Evaluators.not(cachedViewModel.getSecondaryDetailText());
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        // The separator is hidden unless both detail texts are present.
        Boolean hideSeparator = Evaluators.or(secondaryDetailEmpty, Evaluators.not(cachedViewModel.getDetailText()));
        separatorNodes[0] = new ConditionalNode(hideSeparator, true, new Node[0]);
        separatorNodes[1] = Typography.captionStyle();
        separatorNodes[2] = Typography.black54Color();
        // A middle dot with spaces on each side; it appears only between two non-empty texts.
        separatorNodes[3] = LayoutFactory.text(" · ");
        infoRowNodes[5] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, separatorNodes);
        Node[] secondaryDetailNodes = new Node[3];
        secondaryDetailNodes[0] = Typography.captionStyle();
        secondaryDetailNodes[1] = Typography.black54Color();
        if(cachedViewModel == null) {
            Type type = resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (PlaceDetailModel)ViewModelFactory.create(modelClass);
        }

        secondaryDetailNodes[2] = LayoutFactory.text(cachedViewModel.getSecondaryDetailText());
        infoRowNodes[6] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, secondaryDetailNodes);
        // The wrapping order is rows into the details block, details into the content column, and
        // the column into the card; each array is complete before it is wrapped.
        detailNodes[6] = LayoutFactory.linearLayoutBinder(infoRowNodes);
        contentNodes[7] = LayoutFactory.linearLayoutBinder(detailNodes);
        cardNodes[6] = LayoutFactory.linearLayoutBinder(contentNodes);
        // The root view is a support CardView, which is why the elevation, background and compat
        // padding use CompatProperty keys.
        return new ViewTypeNode(CardView.class, cardNodes);
    }
}
