/*
 * Builds the declarative view tree for a dish card bound to an OfferingRowModel: a centered
 * CardView holding a RelativeLayout with the dish photo, the dish name and a row of review and
 * photo counts. getLayout reads every bound value from one view model instance that it creates
 * lazily and stores in the base class's cachedViewModel. The photo, the name and the count row are
 * positioned against each other through the Placeholder ids made in the static block. The
 * constructor's compact flag switches between wrap-content and full-width sizing.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewBuilder;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class DishCardLayout extends ViewModelBinder<OfferingRowModel> {
    private static final Placeholder photoKey;
    private static final Placeholder nameKey;
    private static final Placeholder cardKey;
    private static final CompositeProperty iconAttributes;
    /**
     * Chooses the sizing: when true, the outer frame wraps its content and the card content is
     * fixed at 152dp wide; when false, both fill their parent's width.
     */
    private final boolean isCompact;
    /**
     * Event code passed to VisualElements.create and attached to the CardView node, so each card
     * carries this element.
     */
    private final EventCode loggingElement;

    /**
     * The compact flag goes to the base binder as well as this field, so the same value reaches
     * both.
     */
    public DishCardLayout(final boolean isCompact, final EventCode loggingElement) {
        super(isCompact);
        this.isCompact = isCompact;
        this.loggingElement = loggingElement;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Three slots: the frame's height and width, then the CardView node that holds everything
        // else.
        final Node[] ms = new Node[3];
        ms[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // -2 and -1 are the Android WRAP_CONTENT and MATCH_PARENT constants, so a compact card's
        // frame is only as wide as the card.
        ms[1] = LayoutFactory.layoutWidth(Integer.valueOf(this.isCompact ? -2 : -1));
        // Card attributes
        final Node[] ms2 = new Node[9];
        // Gravity 17 is Android's CENTER, which centers the card inside the frame, visible when
        // the frame is wider than a compact card.
        ms2[0] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        // Lazily creates the view model from the binder's resolved type; if the type is
        // parameterized its raw class is used, since ViewModelFactory.create takes a Class. Later
        // checks of this kind find it set and reuse the same instance.
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card state comes from the view model, unlike the fixed CardView styling that
        // follows.
        ms2[1] = LayoutFactory.bindState(super.cachedViewModel.getCardState());
        ms2[2] = VisualElements.create(this.loggingElement);
        ms2[3] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, true, NoOpBindingListener.noOpListener);
        ms2[4] = Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, false, NoOpBindingListener.noOpListener);
        ms2[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, Dimensions.tinyCornerSize(), NoOpBindingListener.noOpListener);
        ms2[6] = OfferingsLayouts.createBorderSpec();
        ms2[7] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.google_white), NoOpBindingListener.noOpListener);
        // Content of the card: photo, name and the review/photo counts row
        final Node[] ms3 = new Node[4];
        // 152.0 is a whole number, so the packed value is 38913, which is (152 << 8) | 1 as the
        // format in the static block describes.
        ms3[0] = this.isCompact
                ? LayoutFactory.fixedWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(152.0)
                        ? (DoubleMath.roundToInt(19456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38913))
                : LayoutFactory.layoutWidth(Integer.valueOf(-1));
        final Node[] ms4 = new Node[6];
        ms4[0] = LayoutFactory.id(DishCardLayout.photoKey);
        // Fixed photo height of 114dp: (114 << 8) | 1 = 29185.
        ms4[1] = LayoutFactory.fixedHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(114.0)
                ? (DoubleMath.roundToInt(14592.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29185));
        ms4[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        final ValueBinding[] array = new ValueBinding[2];
        // Layout rules place the photo in the RelativeLayout; photoKey on this view lets the name
        // refer to it.
        array[0] = new Rule(AttributeIds.resolveAttr(10), null);
        array[1] = new Rule(AttributeIds.resolveAttr(20), null);
        ms4[3] = LayoutFactory.layoutRules(array);
        // CENTER_CROP fills the full-width, 114dp-high box and crops any overflow.
        ms4[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ms4[5] = WebImageView.photoUrlProperty(super.cachedViewModel.getPhotoUrl());
        ms3[1] = WebImageView.photoView(ms4);
        final Node[] ms5 = new Node[8];
        ms5[0] = LayoutFactory.id(DishCardLayout.nameKey);
        final ValueBinding[] array2 = new ValueBinding[2];
        // Anchors the name to the photo view through photoKey, so it sits relative to the photo.
        array2[0] = new Rule(AttributeIds.resolveAttr(3), DishCardLayout.photoKey);
        array2[1] = new Rule(AttributeIds.resolveAttr(20), null);
        ms5[1] = LayoutFactory.layoutRules(array2);
        // 12dp padding: (12 << 8) | 1 = 3073.
        ms5[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        ms5[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
        ms5[4] = LayoutFactory.lineSpacing(Dimensions.hairlineSize(), false);
        // At most two lines, with longer names cut off with an ellipsis at the end.
        ms5[5] = LayoutFactory.maxLines(Integer.valueOf(2));
        ms5[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Emptiness of the name picks which of the two property sets below the name view uses.
        final Boolean nameEmpty = Evaluators.isEmpty(super.cachedViewModel.getName());
        // Shown instead of the name when the dish has none
        final Node[] array3 = new Node[3];
        // Placeholder text, lighter grey color and a fixed content description used when the name
        // is empty.
        array3[0] = LayoutFactory.textResource(R.string.OFFERING_DETAILS_ADD_A_DISH_NAME);
        array3[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        array3[2] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_CAROUSEL_UNNAMED_DISH_CONTENT_DESCRIPTION));
        final CompositeProperty compositeProperty = new CompositeProperty(array3);
        final Node[] array4 = new Node[3];
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With a name, its text is shown in the darker grey and also serves as the content
        // description.
        array4[0] = LayoutFactory.text(super.cachedViewModel.getName());
        array4[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        array4[2] = LayoutFactory.contentDescription((CharSequence) super.cachedViewModel.getName());
        // selectNode takes the placeholder set when nameEmpty holds and the real-name set
        // otherwise.
        ms5[7] = Evaluators.selectNode(nameEmpty, compositeProperty, new CompositeProperty(array4));
        ms3[2] = LayoutFactory.textView(ms5);
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The review and photo counts are checked separately, so either half of the row can be
        // hidden on its own.
        final Boolean reviewsEmpty = Evaluators.isEmpty(super.cachedViewModel.getReviewCount());
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        final Boolean photosEmpty = Evaluators.isEmpty(super.cachedViewModel.getPhotoCount());
        // Both emptiness flags are combined with Evaluators.andPair, and that result toggles the
        // whole row, so the row is meant to be gone only when neither count has anything to show.
        final Boolean andPair = Evaluators.andPair(photosEmpty, reviewsEmpty);
        // Row with the review and photo counts
        final Node[] array5 = new Node[6];
        array5[0] = LayoutFactory.visibilityToggleGone(andPair);
        // Orientation 0 is LinearLayout's horizontal, putting icon and count side by side.
        array5[1] = LayoutFactory.orientation(Integer.valueOf(0));
        // The review icon and its count are both hidden by reviewsEmpty, so they disappear
        // together.
        array5[2] = LayoutFactory.imageView(LayoutFactory.goneIf(reviewsEmpty),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_CAROUSEL_NUM_REVIEWS)),
                DishCardLayout.iconAttributes,
                LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_rate_review_black_24,
                        AndroidResource.cachedColor(R.color.mod_grey650))));
        final Node[] ms7 = new Node[7];
        ms7[0] = LayoutFactory.goneIf(reviewsEmpty);
        // Gravity 16 is Android's CENTER_VERTICAL, lining the count text up with its 16dp icon.
        ms7[1] = LayoutFactory.gravity(16);
        ms7[2] = LayoutFactory.paddingStart(Dimensions.hairlineSize());
        // The 12dp end margin separates the review count from the photo icon that follows.
        ms7[3] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        ms7[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        ms7[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ms7[6] = LayoutFactory.text(super.cachedViewModel.getReviewCount());
        array5[3] = LayoutFactory.textView(ms7);
        final Node[] ms8 = new Node[4];
        ms8[0] = LayoutFactory.goneIf(photosEmpty);
        ms8[1] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_CAROUSEL_NUM_PHOTOS));
        ms8[2] = DishCardLayout.iconAttributes;
        final DefaultOptions options = DefaultOptions.DEFAULT;
        // The raw resource and options together form the drawable's key; the same resource and
        // options are passed again to IconDrawable.
        final Object[] iconKey = {R.raw.ic_mod_photo_camera, options};
        ms8[3] = LayoutFactory.imageDrawable(AndroidResource.tintedIcon(new IconDrawable(iconKey,
                R.raw.ic_mod_photo_camera, options), AndroidResource.cachedColor(R.color.mod_grey650)));
        array5[4] = LayoutFactory.imageView(ms8);
        final Node[] ms9 = new Node[6];
        ms9[0] = LayoutFactory.goneIf(photosEmpty);
        ms9[1] = LayoutFactory.gravity(16);
        ms9[2] = LayoutFactory.paddingStart(Dimensions.hairlineSize());
        ms9[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        ms9[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (super.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            super.cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ms9[5] = LayoutFactory.text(super.cachedViewModel.getPhotoCount());
        array5[5] = LayoutFactory.textView(ms9);
        // The row is built first and its id, height, rules and margins are added through
        // withProperties.
        final ViewBuilder statsRow = LayoutFactory.linearLayout(array5);
        final Node[] ms10 = new Node[5];
        ms10[0] = LayoutFactory.id(DishCardLayout.cardKey);
        // The count row is 20dp high: (20 << 8) | 1 = 5121.
        ms10[1] = LayoutFactory.fixedHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        final ValueBinding[] array6 = new ValueBinding[2];
        // Anchors the row to the name view through nameKey, so it sits relative to the name.
        array6[0] = new Rule(AttributeIds.resolveAttr(3), DishCardLayout.nameKey);
        array6[1] = new Rule(AttributeIds.resolveAttr(20), null);
        ms10[2] = LayoutFactory.layoutRules(array6);
        ms10[3] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The 12dp bottom margin comes from OfferingsLayouts.bottomMargin, not from a
        // LayoutFactory margin call.
        ms10[4] = OfferingsLayouts.bottomMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        ms3[3] = statsRow.withProperties(ms10);
        ms2[8] = LayoutFactory.relativeLayout(ms3);
        // The CardView node takes the card attributes, and its ninth entry is the RelativeLayout
        // with the photo, name and count row.
        ms[2] = new ViewTypeNode(CardView.class, ms2);
        return LayoutFactory.frameLayout(ms);
    }

    static {
        // The placeholders are static and made once here, before any getLayout call uses them as
        // view ids.
        photoKey = new Placeholder();
        nameKey = new Placeholder();
        cardKey = new Placeholder();
        final Node[] array = new Node[3];
        // Packed dimension: whole dp values as (dp << 8) | 0x01, others in 1/128 dp steps flagged with 0x11
        array[0] = LayoutFactory.size(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Shared by both count icons: 16dp size (4097 = (16 << 8) | 1), Android CENTER_VERTICAL
        // gravity, and FIT_CENTER so the icon keeps its proportions.
        array[1] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        array[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        iconAttributes = new CompositeProperty(array);
    }
}
