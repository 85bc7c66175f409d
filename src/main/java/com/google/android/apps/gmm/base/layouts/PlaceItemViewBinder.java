/*
 * Builds one place card bound to a DetailsModel, as a tree of curvular nodes: a full-width image
 * on top, then a row with title and subtitle text next to a check-in checkmark, then an optional
 * row with rating text, stars, review count and trailing text. Sizes come from the three
 * DimensionValue fields set at construction. Each model-backed value is read from one view model
 * that ViewModelFactory creates lazily and keeps in cachedViewModel. getLayout() assembles the
 * tree, takes its logging property from buildUe3Params() and asks showsRating() whether to build
 * the rating row; subclasses can override both hooks.
 */
package com.google.android.apps.gmm.base.layouts;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.linear.CompactMultiTextLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.util.cardui.CardStyle;
import com.google.android.apps.gmm.util.cardui.CardStyleBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceItemViewBinder extends ViewModelBinder<DetailsModel> {
    /**
     * Built with width 160 and the builder's default margin and height; the two-argument
     * constructor turns its width into the card's width.
     */
    public static final CardStyle defaultSize;
    /**
     * Despite the name, getLayout() uses this as the height of the whole item layout; the default
     * constructor sets it to 212.
     */
    private final DimensionValue startMargin;
    /**
     * Used as the width of the whole item layout; the two-argument constructor fills it from
     * defaultSize.width.
     */
    private final DimensionValue middleMargin;
    /**
     * Despite the name, used as the height of the top image; the default constructor sets it to
     * 120.
     */
    private final DimensionValue endMargin;

    static {
        CardStyleBuilder builder = new CardStyleBuilder();
        builder.width = 160;
        defaultSize = new CardStyle(builder.margin, builder.width, builder.height);
    }

    public PlaceItemViewBinder() {
        // Default sizes are 212 for the item height and 120 for the image height. Each argument
        // picks one of two encodings depending on a_2.a. The literal 54273 is 212*256+1, which
        // puts 212 in the upper 24 bits with low byte 1. The other branch puts 212*128 = 27136
        // there with low byte 0x11. Likewise 30721 = 120*256+1 and 15360 = 120*128.
        this(new DimensionValue(!a_2.a(212.0)
                ? (a_2.a(27136.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 54273),
                new DimensionValue(!a_2.a(120.0)
                ? (a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
    }

    /**
     * Makes the card defaultSize.width wide, which is 160. The whole-value branch gives (160<<8)|1
     * = 40961; the other branch puts 160*128 = 20480 in the upper 24 bits with low byte 0x11.
     */
    public PlaceItemViewBinder(DimensionValue startMargin, DimensionValue endMargin) {
        // Whole dp values are stored directly, fractional ones in steps of 1/128.
        this(startMargin, new DimensionValue(!a_2.a(defaultSize.width)
                ? (a_2.a(defaultSize.width * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) defaultSize.width & 0xffffff) << 8 | 1), endMargin);
    }

    /**
     * The start and end dimensions go to the superclass and are also kept here, because
     * getLayout() reads them directly; only this class reads middleMargin.
     */
    public PlaceItemViewBinder(DimensionValue startMargin, DimensionValue middleMargin, DimensionValue endMargin) {
        super(startMargin, endMargin);
        this.startMargin = startMargin;
        this.middleMargin = middleMargin;
        this.endMargin = endMargin;
    }

    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Each Node array below is sized to exactly the number of slots filled, so adding a
        // property means growing the array and keeping the indexes in step.
        Node[] imageProperties = new Node[4];
        Integer matchParent = -1;
        imageProperties[0] = LayoutFactory.layoutWidth(matchParent);
        // The image width follows the parent and its height is endMargin; CENTER_CROP crops the
        // picture to fill that box.
        imageProperties[1] = LayoutFactory.layoutHeight((Sizeable) this.endMargin);
        imageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // Lazily creates the view model proxy from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[3] = WebImageView.image(cachedViewModel.getImage());
        PropertyNode imageNode = WebImageView.webImageView(imageProperties);
        Node[] titleProperties = new Node[11];
        Integer viewStart = 5;
        titleProperties[0] = LayoutFactory.textAlignment(viewStart);
        titleProperties[1] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        titleProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        Integer three = 3;
        titleProperties[3] = LayoutFactory.layoutDirection(three);
        // Title bottom padding of 3 is encoded as 769 = 3*256+1 in the whole-value branch or from
        // 384 = 3*128 in the other.
        int titlePaddingBottom = !a_2.a(3.0)
                ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
        titleProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(titlePaddingBottom));
        titleProperties[5] = Typography.body1Style();
        titleProperties[6] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(0.95F));
        titleProperties[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        // The title gets R.id.title and is ellipsized at the end, so text beyond its allowed lines
        // is cut rather than wrapped further.
        titleProperties[8] = LayoutFactory.id(Integer.valueOf(R.id.title));
        titleProperties[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[10] = LayoutFactory.text(cachedViewModel.getTitle());
        PropertyNode titleNode = LayoutFactory.textViewBinder(titleProperties);
        Node[] subtitleProperties = new Node[8];
        subtitleProperties[0] = LayoutFactory.textAlignment(viewStart);
        subtitleProperties[1] = LayoutFactory.layoutWidth(matchParent);
        subtitleProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // The subtitle carries both a textAppearance resource and captionStyle(), plus a lighter
        // 54%-alpha color than the title's 87%.
        subtitleProperties[3] = LayoutFactory.textAppearance(R.style.XMicroTertiaryText);
        subtitleProperties[4] = Typography.captionStyle();
        subtitleProperties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        subtitleProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[7] = LayoutFactory.text(cachedViewModel.getSubtitle());
        PropertyNode subtitleNode = LayoutFactory.textViewBinder(subtitleProperties);
        // Title and subtitle are placed in a CompactMultiTextLinearLayout that gets a limit of 3
        // lines in total and 2 lines per child view, both passed as ViewPropertyKey properties
        // with no-op binding listeners.
        Node[] compactTextProperties = new Node[11];
        compactTextProperties[0] = LayoutFactory.layoutWidth(matchParent);
        compactTextProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Float fullWeight = 1.0F;
        compactTextProperties[2] = LayoutFactory.layoutWeight(fullWeight);
        // 11 is encoded as 2817 = 11*256+1 or from 1408 = 11*128. The same value is computed
        // separately for top, start and end padding; bottom padding uses 5 (1281 or 640).
        int textPaddingTop = !a_2.a(11.0)
                ? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817;
        compactTextProperties[3] = LayoutFactory.paddingTop(new DimensionValue(textPaddingTop));
        int textPaddingStart = !a_2.a(11.0)
                ? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817;
        compactTextProperties[4] = LayoutFactory.paddingStart(new DimensionValue(textPaddingStart));
        int textPaddingEnd = !a_2.a(11.0)
                ? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817;
        compactTextProperties[5] = LayoutFactory.paddingEnd(new DimensionValue(textPaddingEnd));
        int textPaddingBottom = !a_2.a(5.0)
                ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        Class<CompactMultiTextLinearLayout> compactLayoutClass = CompactMultiTextLinearLayout.class;
        compactTextProperties[6] = LayoutFactory.paddingBottom(new DimensionValue(textPaddingBottom));
        compactTextProperties[7] = Evaluators.property(ViewPropertyKey.MAX_LINES_IN_TOTAL, three,
                NoOpBindingListener.INSTANCE);
        Integer maxLinesPerView = 2;
        compactTextProperties[8] = Evaluators.property(ViewPropertyKey.MAX_LINES_PER_VIEW, maxLinesPerView,
                NoOpBindingListener.INSTANCE);
        // Title is added before subtitle, which fixes their order inside the compact layout.
        compactTextProperties[9] = titleNode;
        compactTextProperties[10] = subtitleNode;
        ViewTypeNode compactTextNode = new ViewTypeNode(compactLayoutClass, compactTextProperties);
        // Container for the compact text block and the check-in checkmark; it and the text block
        // both carry layoutWeight 1.
        Node[] linearProperties = new Node[6];
        linearProperties[0] = LayoutFactory.layoutDirection(three);
        linearProperties[1] = LayoutFactory.layoutWidth(matchParent);
        linearProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        linearProperties[3] = LayoutFactory.layoutWeight(fullWeight);
        linearProperties[4] = compactTextNode;
        Node[] checkmarkProperties = new Node[7];
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Checkmark visibility is bound to isCheckedIn(). Its size is 22 by 22, encoded as 5633 =
        // 22*256+1 or from 2816 = 22*128.
        checkmarkProperties[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isCheckedIn());
        int checkmarkWidth = !a_2.a(22.0)
                ? (a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633;
        checkmarkProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(checkmarkWidth));
        int checkmarkHeight = !a_2.a(22.0)
                ? (a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633;
        checkmarkProperties[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(checkmarkHeight));
        checkmarkProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
        // Margin 8 is encoded as 2049 = 8*256+1 or from 1024 = 8*128, and the same value is
        // applied on every side through layoutMargin.
        int checkmarkMargin = !a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        checkmarkProperties[4] = LayoutFactory.layoutMargin(new DimensionValue(checkmarkMargin));
        checkmarkProperties[5] = LayoutFactory.contentDescription(AndroidResource.string(R.string.CHECKIN_CHECKMARK_DESCRIPTION));
        checkmarkProperties[6] = LayoutFactory.src(R.drawable.quantum_ic_check_circle_googgreen_24);
        // The checkmark fills the last slot, so it comes after the text block inside the row.
        linearProperties[5] = LayoutFactory.imageViewBinder(checkmarkProperties);
        PropertyNode linearNode = LayoutFactory.linearLayoutBinder(linearProperties);
        Node linearNode2;
        // When showsRating() is false the third child is Node.NONE: no rating nodes are built and
        // none of the model's rating getters are read.
        if (!showsRating()) {
            linearNode2 = Node.NONE;
        } else {
            Node[] ratingRowProperties = new Node[6];
            if (cachedViewModel == null) {
                Type type = getModelType();
                cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // Visibility of the whole star row follows hasRating(). The row holds, in order, the
            // leading rating text, the FiveStarView and the review count.
            ratingRowProperties[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.hasRating());
            ratingRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
            ratingRowProperties[2] = LayoutFactory.layoutWidth(wrapContent);
            Node[] ratingTextProperties = new Node[2];
            ratingTextProperties[0] = FiveStarView.LEADING_TEXT_STYLE;
            if (cachedViewModel == null) {
                Type type = getModelType();
                cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            ratingTextProperties[1] = LayoutFactory.text(cachedViewModel.getRatingText());
            ratingRowProperties[3] = LayoutFactory.textViewBinder(ratingTextProperties);
            Node[] starProperties = new Node[2];
            if (cachedViewModel == null) {
                Type type = getModelType();
                cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            Class<FiveStarView> fiveStarClass = FiveStarView.class;
            // The model's star rating is passed as FIVE_STAR_COUNT, together with the fixed
            // FiveStarProperties2.DEFAULT view properties.
            Float starCount = cachedViewModel.getStarRating();
            starProperties[0] = Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT, starCount,
                    NoOpBindingListener.INSTANCE);
            FiveStarProperties2 viewProperties = FiveStarProperties2.DEFAULT;
            starProperties[1] = Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, viewProperties,
                    NoOpBindingListener.INSTANCE);
            ratingRowProperties[4] = new ViewTypeNode(fiveStarClass, starProperties);
            Node[] reviewCountProperties = new Node[2];
            reviewCountProperties[0] = FiveStarView.TRAILING_TEXT_STYLE;
            if (cachedViewModel == null) {
                Type type = getModelType();
                cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            reviewCountProperties[1] = LayoutFactory.text(cachedViewModel.getReviewCountText());
            ratingRowProperties[5] = LayoutFactory.textViewBinder(reviewCountProperties);
            PropertyNode ratingRow = LayoutFactory.linearLayoutBinder(ratingRowProperties);
            Node[] trailingTextProperties = new Node[6];
            Integer zero = 0;
            // With width 0 and weight 1, the trailing text takes whatever width the star row
            // leaves in this container, whose orientation is set to 0 below.
            trailingTextProperties[0] = LayoutFactory.layoutWidth(zero);
            trailingTextProperties[1] = LayoutFactory.layoutWeight(fullWeight);
            trailingTextProperties[2] = LayoutFactory.gravity(Integer.valueOf(8388613));
            trailingTextProperties[3] = Typography.captionStyle();
            trailingTextProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
            if (cachedViewModel == null) {
                Type type = getModelType();
                cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            trailingTextProperties[5] = LayoutFactory.text(cachedViewModel.getTrailingText());
            PropertyNode trailingText = LayoutFactory.textViewBinder(trailingTextProperties);
            Node[] ratingContainerProperties = new Node[9];
            ratingContainerProperties[0] = LayoutFactory.layoutWidth(matchParent);
            ratingContainerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
            // Rating container padding is start 11 (2817 or 1408), end 10 (2561 or 1280) and
            // bottom 7 (1793 or 896).
            int ratingPaddingStart = !a_2.a(11.0)
                    ? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817;
            ratingContainerProperties[2] = LayoutFactory.paddingStart(new DimensionValue(ratingPaddingStart));
            int ratingPaddingEnd = !a_2.a(10.0)
                    ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
            ratingContainerProperties[3] = LayoutFactory.paddingEnd(new DimensionValue(ratingPaddingEnd));
            int ratingPaddingBottom = !a_2.a(7.0)
                    ? (a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
            ratingContainerProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(ratingPaddingBottom));
            ratingContainerProperties[5] = LayoutFactory.orientation(zero);
            ratingContainerProperties[6] = LayoutFactory.gravity(Integer.valueOf(16));
            ratingContainerProperties[7] = ratingRow;
            ratingContainerProperties[8] = trailingText;
            // Uses the same styled container layout as the root item, with the star row first and
            // the trailing text second.
            linearNode2 = LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, ratingContainerProperties);
        }
        // The root item takes its height from startMargin and its width from middleMargin. Its
        // children are, in order: the image, the text-and-checkmark row, and the rating container
        // or Node.NONE.
        Node[] itemProperties = new Node[11];
        itemProperties[0] = LayoutFactory.layoutHeight((Sizeable) this.startMargin);
        itemProperties[1] = LayoutFactory.layoutWidth((Sizeable) this.middleMargin);
        itemProperties[2] = LayoutFactory.layoutDirection(three);
        itemProperties[3] = LayoutFactory.background(Typography.primaryTextProperty());
        // Filled through an overridable hook, so a subclass such as PlaceItemUe3ViewBinder changes
        // only this logging slot and leaves every other slot as built here.
        itemProperties[4] = buildUe3Params();
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both the background binding and the click handler come from the model, so the whole card
        // reacts to taps through getClickHandler().
        itemProperties[5] = LayoutFactory.backgroundBinding(cachedViewModel.getBackground());
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        itemProperties[6] = LayoutFactory.clickable(cachedViewModel.getClickHandler());
        itemProperties[7] = LayoutFactory.id(Integer.valueOf(R.id.cardui_place_item));
        itemProperties[8] = imageNode;
        itemProperties[9] = linearNode;
        itemProperties[10] = linearNode2;
        return LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, itemProperties);
    }

    /**
     * Default logging hook: binds the model's getUe3Params() as the UE3_PARAMS view property with
     * a no-op listener. It creates the view model itself if needed, so it works even when called
     * before any other model read.
     */
    protected Node buildUe3Params() {
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams params = cachedViewModel.getUe3Params();
        return Evaluators.property(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.INSTANCE);
    }

    /**
     * Returns true here, so getLayout() builds the rating container. An override that returns
     * false replaces that container with Node.NONE.
     */
    public boolean showsRating() {
        return true;
    }
}
