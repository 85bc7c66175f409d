/*
 * Builds a declarative view tree for a scrollable card bound to an OfferingItemModel. The card
 * shows a title banner, a photo with a dish tag, dish-name and price fields, a yes/no question, a
 * skip row and a done button. getLayout fills each child's property array first, wraps the
 * finished array in a container node, and stores it in the last slot of its parent's array. The
 * chain ends in a NestedScrollView root node. Every dynamic value and handler is read from a
 * lazily created proxy of the view-model type, so the tree holds bindings that are resolved
 * against a real model later, not the values themselves. The static Placeholder fields act as view
 * ids and relative-layout anchors that tie individual views together.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.graphics.Paint;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AbstractFloatSpec;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenWidthSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.ListenerProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument fixes the type of the inherited cachedViewModel field, which getLayout reads
 * as an OfferingItemModel without a cast when it wires the price focus listener.
 */
public class OfferingCardLayout extends ViewModelBinder<OfferingItemModel> {
    /**
     * This is the only public placeholder, and getLayout attaches it to the root scroll view. The
     * private placeholders below tag inner views and are referenced only inside this class.
     */
    public static final Placeholder rootBinding = new Placeholder();
    /**
     * dishEditBinding is the id of the dish-name EditText, and dishEditRowBinding is the id of the
     * price EditText.
     */
    private static final Placeholder dishEditBinding = new Placeholder();
    private static final Placeholder dishEditRowBinding = new Placeholder();
    private static final Placeholder doneButtonBinding = new Placeholder();
    private static final Placeholder skipPhotoBinding = new Placeholder();
    private static final Placeholder yesButtonBinding = new Placeholder();
    private static final Placeholder noButtonBinding = new Placeholder();
    /**
     * recentPhotoBinding is attached to the web image and is also the anchor of the dish tag's
     * relative rule, so moving it to another view moves the tag too. photoCardBinding marks the
     * title banner frame.
     */
    private static final Placeholder recentPhotoBinding = new Placeholder();
    private static final Placeholder photoCardBinding = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Each Node array is sized to exactly the properties and children it receives, and every
        // slot is filled. Adding a property means enlarging the array, or the new index throws
        // ArrayIndexOutOfBoundsException. A slot left unfilled would pass a null node to the
        // factory.
        Node[] rootNodes = new Node[6];
        rootNodes[0] = LayoutFactory.imageBinding(rootBinding);
        // The boxed locals wrapContent, matchParent, one, four, five, sixteen, trueValue and
        // falseValue are shared by many views, so changing one changes every property it feeds.
        // For example, one sets orientation, layout gravity and importantForAccessibility across
        // the whole tree.
        Integer wrapContent = -2;
        rootNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        rootNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        // gravity is used for the root's layoutGravity and again for the help icon's layoutGravity
        // near the end of the method.
        Integer gravity = 17;
        rootNodes[3] = LayoutFactory.layoutGravity(gravity);
        // The view model is a proxy that records which of its members each binding reads.
        if (this.cachedViewModel == null) {
            // A parameterized type is reduced to its raw class because the proxy factory is given
            // a Class. A plain class is passed unchanged. The same guard is repeated before every
            // proxy read below.
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The scroll callback comes from the view model, so scroll events on the root scroll view
        // reach whatever callback the bound model supplies.
        rootNodes[4] = LayoutFactory.onScrollChange(this.cachedViewModel.getScrollViewCallback());
        // Holds the children of the FrameLayout inside the scroll view. The card column comes
        // first and the help button is added after it, so the help button draws on top of the
        // card.
        Node[] scrollContentNodes = new Node[7];
        scrollContentNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        scrollContentNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        scrollContentNodes[2] = LayoutFactory.gravity(Integer.valueOf(48));
        scrollContentNodes[3] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        Boolean falseValue = false;
        // Turning off clipToPadding lets children draw into the medium padding area instead of
        // being cut off at its inner edge.
        scrollContentNodes[4] = LayoutFactory.clipToPadding(falseValue);
        Node[] cardLinearNodes = new Node[5];
        Integer one = 1;
        cardLinearNodes[0] = LayoutFactory.orientation(one);
        cardLinearNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        cardLinearNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        cardLinearNodes[3] = LayoutFactory.layoutGravity(one);
        // Holds the CardView's properties. The constant card settings go through CompatProperty
        // expressions with a no-op listener, because their values never change after binding.
        Node[] cardNodes = new Node[9];
        cardNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        ScreenWidthSpec screenWidth = new ScreenWidthSpec();
        Float scale = 0.8F;
        Object[] args = {screenWidth, scale};
        // The card width is the screen-width spec scaled by 0.8 and then clamped between 238 and
        // 420 dp. A 360 dp screen gives 288 dp, which is in range. A 250 dp screen gives 200 dp,
        // raised to 238. A 600 dp screen gives 480 dp, cut to 420.
        ScaledFloatSpec scaledSpec = new ScaledFloatSpec(args, screenWidth, scale);
        // Dimensions are packed as (dp << 8 | 1), or as (round(dp * 128) << 8 | 0x11) for fractional values.
        int encodedMin = !DoubleMath.isMathematicalInteger(238.0)
                ? (DoubleMath.roundToInt(30464.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 60929;
        // 238.0 is a whole number, so encodedMin takes the literal 60929, which is 238 << 8 | 1 =
        // 60928 + 1. The other branch would use 30464, which is 238 * 128. Both constants come
        // from the same dp value, so changing a size means updating both of them.
        DimensionValue minDimension = new DimensionValue(encodedMin);
        // The 420 dp maximum is packed the same way: 420 * 256 = 107520, and adding 1 gives
        // 107521. The fractional branch's 53760 is 420 * 128.
        int encodedMax = !DoubleMath.isMathematicalInteger(420.0)
                ? (DoubleMath.roundToInt(53760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 107521;
        cardNodes[1] = LayoutFactory.width((Sizeable) AbstractFloatSpec.clamp(scaledSpec, minDimension,
                new DimensionValue(encodedMax)));
        // This is the card's 20 dp outer margin: 20 * 256 + 1 = 5121, or 2560 (20 * 128) in the
        // fractional form.
        int encodedMargin = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        cardNodes[2] = LayoutFactory.layoutMargin(new DimensionValue(encodedMargin));
        Boolean trueValue = true;
        // Compat padding is switched on and corner-overlap prevention is switched off. Both are
        // boolean constants shared with the other views through trueValue and falseValue.
        cardNodes[3] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, trueValue,
                NoOpBindingListener.noOpListener);
        cardNodes[4] = Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, falseValue,
                NoOpBindingListener.noOpListener);
        // Sets a corner radius of 10 dp (2561 = 10 * 256 + 1) and, below, an elevation of 4 dp
        // (1025 = 4 * 256 + 1).
        int encodedCornerRadius = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        DimensionValue cornerRadius = new DimensionValue(encodedCornerRadius);
        cardNodes[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        int encodedElevation = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        DimensionValue elevation = new DimensionValue(encodedElevation);
        cardNodes[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
                NoOpBindingListener.noOpListener);
        // The card itself is transparent, so its visible fill comes from each inner section's own
        // background: the teal banner and the grey_50 rows.
        ColorValue2 transparentColor = AndroidResource.cachedColor(android.R.color.transparent);
        cardNodes[7] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, transparentColor,
                NoOpBindingListener.noOpListener);
        // Builds the card's inner column with four children in order: the title banner, the
        // photo-and-fields column, the skip row and the done row. They occupy slots 3 to 6.
        Node[] cardInnerNodes = new Node[7];
        cardInnerNodes[0] = LayoutFactory.orientation(one);
        Integer matchParent = -1;
        cardInnerNodes[1] = LayoutFactory.layoutWidth(matchParent);
        cardInnerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        // The banner is a FrameLayout tagged photoCardBinding. It is full width and 80 dp tall
        // (20481 = 80 * 256 + 1), with a deep-teal background and the title text inside.
        Node[] recentPhotoNodes = new Node[7];
        recentPhotoNodes[0] = LayoutFactory.imageBinding(photoCardBinding);
        recentPhotoNodes[1] = LayoutFactory.layoutWidth(matchParent);
        int encodedHeight = !DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481;
        recentPhotoNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(encodedHeight));
        recentPhotoNodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_deep_teal_500));
        recentPhotoNodes[4] = LayoutFactory.importantForAccessibility(one);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The frame and its child text view both bind getTitle. The frame, marked important for
        // accessibility, exposes the title as its description, and the text view displays it.
        recentPhotoNodes[5] = LayoutFactory.contentDescription((CharSequence) this.cachedViewModel.getTitle());
        // The title uses subhead typography and white text, matching the single height and gravity
        // constants shared with the done text.
        Node[] recentPhotoBadgeNodes = new Node[7];
        recentPhotoBadgeNodes[0] = LayoutFactory.layoutWidth(matchParent);
        recentPhotoBadgeNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer sixteen = 16;
        recentPhotoBadgeNodes[2] = LayoutFactory.layoutGravity(sixteen);
        Integer four = 4;
        recentPhotoBadgeNodes[3] = LayoutFactory.textAlignment(four);
        recentPhotoBadgeNodes[4] = Typography.subheadStyle();
        recentPhotoBadgeNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        recentPhotoBadgeNodes[6] = LayoutFactory.text(this.cachedViewModel.getTitle());
        recentPhotoNodes[6] = LayoutFactory.textView(recentPhotoBadgeNodes);
        cardInnerNodes[3] = LayoutFactory.frameLayout(recentPhotoNodes);
        // This column, with medium padding and a grey_50 background, stacks five children: the
        // photo with its tag, a spacer, the dish-name field, the yes/no question and the price
        // field.
        Node[] photoRowNodes = new Node[10];
        photoRowNodes[0] = LayoutFactory.orientation(one);
        photoRowNodes[1] = LayoutFactory.layoutWidth(matchParent);
        photoRowNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        photoRowNodes[3] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        photoRowNodes[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        // The RelativeLayout holds the image and the dish tag. The tag is added after the image so
        // it draws over it.
        Node[] photoFrameNodes = new Node[4];
        photoFrameNodes[0] = LayoutFactory.layoutWidth(matchParent);
        photoFrameNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] recentPhotoImageNodes = new Node[9];
        recentPhotoImageNodes[0] = LayoutFactory.imageBinding(recentPhotoBinding);
        recentPhotoImageNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // The image is 128 dp tall: 128 * 256 + 1 = 32769, or 16384 (128 * 128) in the fractional
        // form.
        int encodedImageHeight = !DoubleMath.isMathematicalInteger(128.0)
                ? (DoubleMath.roundToInt(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769;
        recentPhotoImageNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(encodedImageHeight));
        ValueBinding[] bindings = new ValueBinding[1];
        // This single relative rule has a null anchor, so it positions the image against its
        // parent, not against a sibling.
        int attributeId = AttributeIds.relativeRule(13);
        bindings[0] = new Rule(attributeId, null);
        recentPhotoImageNodes[3] = LayoutFactory.relativeLayoutRules(bindings);
        recentPhotoImageNodes[4] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_200));
        // Center-crop fills the 128 dp box whatever the photo's aspect ratio. The description is a
        // fixed string resource, not bound to the model.
        recentPhotoImageNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        recentPhotoImageNodes[6] = LayoutFactory.importantForAccessibility(one);
        recentPhotoImageNodes[7] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_ANNOTATION_TALKBACK_RECENTLY_UPLOADED_PHOTO));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The photo URL is a binding to getPhotoUrl, so each bound model supplies its own image.
        recentPhotoImageNodes[8] = WebImageView.imageUrl(this.cachedViewModel.getPhotoUrl());
        photoFrameNodes[2] = WebImageView.webImageView(recentPhotoImageNodes);
        Node[] photoTagNodes = new Node[9];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The tag's visibility follows isDishTagVisible, and its text is the same getDishName
        // binding as the dish-name field, so both show the same name.
        photoTagNodes[0] = LayoutFactory.visible(this.cachedViewModel.isDishTagVisible());
        photoTagNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        photoTagNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        ValueBinding[] bindings1 = new ValueBinding[2];
        int attributeId2 = AttributeIds.relativeRule(14);
        bindings1[0] = new Rule(attributeId2, null);
        // The second rule pairs a rule id with recentPhotoBinding, tying the tag's position to the
        // image rather than to the parent. Only the first rule is anchored to nothing.
        Placeholder photoBinding = recentPhotoBinding;
        int attributeId3 = AttributeIds.relativeRule(8);
        bindings1[1] = new Rule(attributeId3, photoBinding);
        photoTagNodes[3] = LayoutFactory.relativeLayoutRules(bindings1);
        // The bottom margin of mediumIconSize and the tiny padding are set against the tag's
        // rounded background drawable.
        photoTagNodes[4] = LayoutFactory.layoutMarginBottom(Dimensions.mediumIconSize());
        photoTagNodes[5] = LayoutFactory.padding((Object) Dimensions.tinySize());
        photoTagNodes[6] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.offerings_dish_tag_background));
        photoTagNodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        photoTagNodes[8] = LayoutFactory.text(this.cachedViewModel.getDishName());
        photoFrameNodes[3] = LayoutFactory.textView(photoTagNodes);
        photoRowNodes[5] = LayoutFactory.relativeLayout(photoFrameNodes);
        // A trailing spacer of mediumIconSize separates the photo block from the dish-name field
        // below it.
        photoRowNodes[6] = LayoutFactory.include(new SpacerPairLayout(),
                SpacerPairLayout.ofTrailing(Dimensions.mediumIconSize()),
                new Node[0]);
        // The dish-name EditText has 19 properties. Several of them depend on isDishNameReadOnly,
        // and each read of it records a separate binding.
        Node[] dishEditNodes = new Node[19];
        dishEditNodes[0] = LayoutFactory.id(dishEditBinding);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The field is shown or hidden by isDishNameEditVisible, independently of the tag above,
        // which uses isDishTagVisible.
        dishEditNodes[1] = LayoutFactory.visible(this.cachedViewModel.isDishNameEditVisible());
        dishEditNodes[2] = LayoutFactory.layoutWidth(matchParent);
        dishEditNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        Integer five = 5;
        dishEditNodes[4] = LayoutFactory.textAlignment(five);
        dishEditNodes[5] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.offerings_dish_edit_background));
        dishEditNodes[6] = LayoutFactory.paddingStart(Dimensions.tinySize());
        dishEditNodes[7] = LayoutFactory.paddingEnd(Dimensions.tinySize());
        dishEditNodes[8] = LayoutFactory.singleLine(trueValue);
        dishEditNodes[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_800));
        dishEditNodes[10] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_600));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The four selections on isDishNameReadOnly stay consistent with each other. One branch
        // pairs focusable(false) and focusableInTouchMode(false) with the onDishNameClicked click
        // handler and a null text listener. The other branch pairs focusable(true) with a null
        // click handler and the onDishNameChanged text listener.
        dishEditNodes[11] = Evaluators.selectExpression(this.cachedViewModel.isDishNameReadOnly(), LayoutFactory.focusable(falseValue), LayoutFactory.focusable(trueValue));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dishEditNodes[12] = Evaluators.selectExpression(this.cachedViewModel.isDishNameReadOnly(), LayoutFactory.focusableInTouchMode(falseValue), LayoutFactory.focusableInTouchMode(trueValue));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean condition1 = this.cachedViewModel.isDishNameReadOnly();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // condition1 is read before onDishNameClicked is called on the proxy. Each proxy call is a
        // separate recorded binding, not a value.
        dishEditNodes[13] = Evaluators.selectExpression(condition1, LayoutFactory.onClick(this.cachedViewModel.onDishNameClicked()), LayoutFactory.onClick((DefaultInstanceHolder) null));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean condition2 = this.cachedViewModel.isDishNameReadOnly();
        // The null text-changed listener is built ahead of time and used in the read-only branch.
        // In the editable branch, anyArgument stands in for the text that changes later.
        ListenerProperty textChangedProperty = LayoutFactory.onTextChanged((DefaultInstanceHolder) null);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dishEditNodes[14] = Evaluators.selectExpression(condition2, textChangedProperty, LayoutFactory.onTextChanged(this.cachedViewModel.onDishNameChanged(ViewModelFactory.anyArgument())));
        // Each interactive view gets UE3 logging params built from a builder whose clientLeafVe is
        // set to the view's event code. Here that code is OFFERING_DISH_NAME_INPUT.
        EventCode eventCode = EventCode.OFFERING_DISH_NAME_INPUT;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // The check only logs when serverEi and serverVed are both null or empty and clientLeafVe
        // is null. It never throws, and the params are attached either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        dishEditNodes[15] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        // The dish-name and price fields use different input-type constants. Their text goes back
        // through onDishNameChanged and onPriceChanged respectively.
        dishEditNodes[16] = LayoutFactory.inputType(Integer.valueOf(49153));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The editor-action listener comes from onDishNameEditorAction. It is attached whether or
        // not the field is read-only.
        dishEditNodes[17] = LayoutFactory.editorActionListener(this.cachedViewModel.onDishNameEditorAction());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dishEditNodes[18] = LayoutFactory.text(this.cachedViewModel.getDishName());
        photoRowNodes[7] = LayoutFactory.editText(dishEditNodes);
        // The question section is a grey_50 FrameLayout shown only while isQuestionVisible holds.
        // It holds a single horizontal row of buttons.
        Node[] questionSectionNodes = new Node[5];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        questionSectionNodes[0] = LayoutFactory.visible(this.cachedViewModel.isQuestionVisible());
        questionSectionNodes[1] = LayoutFactory.layoutWidth(matchParent);
        questionSectionNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        questionSectionNodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        // Orientation 0 here, unlike the vertical columns elsewhere, lays out three children side
        // by side: the yes button, a 64 dp spacer and the no button.
        Node[] buttonRowNodes = new Node[7];
        buttonRowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
        buttonRowNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        buttonRowNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        buttonRowNodes[3] = LayoutFactory.layoutGravity(one);
        // The yes button is a LinearLayout tagged yesButtonBinding and sized to fabSize wide. It
        // stacks a thumb-up icon, a tiny spacer and an all-caps label, and reports clicks to
        // onYesClicked.
        Node[] yesButtonNodes = new Node[12];
        yesButtonNodes[0] = LayoutFactory.id(yesButtonBinding);
        yesButtonNodes[1] = LayoutFactory.orientation(one);
        yesButtonNodes[2] = LayoutFactory.width((Sizeable) Dimensions.fabSize());
        yesButtonNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        yesButtonNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
        yesButtonNodes[5] = LayoutFactory.backgroundDrawable(Typography.primaryTextProperty());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        yesButtonNodes[6] = LayoutFactory.onClick(this.cachedViewModel.onYesClicked());
        EventCode eventCode2 = EventCode.OFFERING_YES_BUTTON;
        ParamsBuilder2 paramsBuilder2;
        // paramsBuilder2 and paramsBuilder3 point to the same builder. That is why setting
        // clientLeafVe through one name is seen by build() through the other.
        ParamsBuilder2 paramsBuilder3 = paramsBuilder2 = Ue3LoggingParams.builder();
        paramsBuilder2.clientLeafVe = eventCode2;
        Ue3LoggingParams params2 = paramsBuilder3.build();
        if (Strings.isNullOrEmpty(params2.serverEi) && Strings.isNullOrEmpty(params2.serverVed) && params2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        yesButtonNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params2,
                NoOpBindingListener.noOpListener);
        yesButtonNodes[8] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_ANNOTATION_YES_BUTTON));
        // The icon is a square of smallSpacing on each side and centered within it, using the same
        // shape as the no button's and the help button's icons.
        yesButtonNodes[9] = LayoutFactory.imageView(LayoutFactory.width((Sizeable) Dimensions.smallSpacing()),
                LayoutFactory.height((Sizeable) Dimensions.smallSpacing()), LayoutFactory.layoutGravity(one), LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_ic_thumb_up_grey600_24)));
        // The spacer puts tinySize between the icon and the label.
        yesButtonNodes[10] = LayoutFactory.include(new SpacerPairLayout(),
                SpacerPairLayout.ofTrailing(Dimensions.tinySize()),
                new Node[0]);
        Node[] yesLabelNodes = new Node[6];
        yesLabelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        yesLabelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        yesLabelNodes[2] = LayoutFactory.layoutGravity(one);
        yesLabelNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
        yesLabelNodes[4] = LayoutFactory.allCaps(trueValue);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label text comes from getYesLabel. The string resource only sets the button's
        // accessibility description.
        yesLabelNodes[5] = LayoutFactory.text(this.cachedViewModel.getYesLabel());
        yesButtonNodes[11] = LayoutFactory.textView(yesLabelNodes);
        buttonRowNodes[4] = LayoutFactory.linearLayout(yesButtonNodes);
        SpacerPairLayout spacerPairLayout = new SpacerPairLayout();
        // This is the 64 dp gap between the two buttons: 64 * 256 + 1 = 16385. It is included as a
        // leading spacer, unlike the trailing ones elsewhere.
        int encodedSpacing = !DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385;
        buttonRowNodes[5] = LayoutFactory.include(spacerPairLayout,
                SpacerPairLayout.ofLeading(new DimensionValue(encodedSpacing)),
                new Node[0]);
        // The no button mirrors the yes button, except for its layout-gravity constant, the
        // thumb-down icon, onNoClicked, getNoLabel and the OFFERING_NO_BUTTON event code. Keep the
        // two in step when changing either one.
        Node[] noButtonNodes = new Node[12];
        noButtonNodes[0] = LayoutFactory.id(OfferingCardLayout.noButtonBinding);
        noButtonNodes[1] = LayoutFactory.orientation(one);
        noButtonNodes[2] = LayoutFactory.width((Sizeable) Dimensions.fabSize());
        noButtonNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        noButtonNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        noButtonNodes[5] = LayoutFactory.backgroundDrawable(Typography.primaryTextProperty());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        noButtonNodes[6] = LayoutFactory.onClick(this.cachedViewModel.onNoClicked());
        // The event code is set on the shared builder before build(), so clientLeafVe is non-null
        // when the check below runs.
        EventCode eventCode3 = EventCode.OFFERING_NO_BUTTON;
        ParamsBuilder2 paramsBuilder4;
        ParamsBuilder2 paramsBuilder5 = paramsBuilder4 = Ue3LoggingParams.builder();
        paramsBuilder4.clientLeafVe = eventCode3;
        Ue3LoggingParams params3 = paramsBuilder5.build();
        if (Strings.isNullOrEmpty(params3.serverEi) && Strings.isNullOrEmpty(params3.serverVed) && params3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        noButtonNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params3,
                NoOpBindingListener.noOpListener);
        noButtonNodes[8] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_ANNOTATION_NO_BUTTON));
        noButtonNodes[9] = LayoutFactory.imageView(LayoutFactory.width((Sizeable) Dimensions.smallSpacing()),
                LayoutFactory.height((Sizeable) Dimensions.smallSpacing()), LayoutFactory.layoutGravity(one), LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_ic_thumb_down_grey600_24)));
        noButtonNodes[10] = LayoutFactory.include(new SpacerPairLayout(),
                SpacerPairLayout.ofTrailing(Dimensions.tinySize()),
                new Node[0]);
        Node[] noLabelNodes = new Node[6];
        noLabelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        noLabelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        noLabelNodes[2] = LayoutFactory.layoutGravity(one);
        noLabelNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
        noLabelNodes[4] = LayoutFactory.allCaps(trueValue);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        noLabelNodes[5] = LayoutFactory.text(this.cachedViewModel.getNoLabel());
        noButtonNodes[11] = LayoutFactory.textView(noLabelNodes);
        buttonRowNodes[6] = LayoutFactory.linearLayout(noButtonNodes);
        questionSectionNodes[4] = LayoutFactory.linearLayout(buttonRowNodes);
        photoRowNodes[8] = LayoutFactory.frameLayout(questionSectionNodes);
        // The price EditText is tagged dishEditRowBinding and shown by isPriceEditVisible. It
        // reuses the dish field's styling constants but has no read-only switching.
        Node[] dishEditRowNodes = new Node[16];
        dishEditRowNodes[0] = LayoutFactory.id(dishEditRowBinding);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dishEditRowNodes[1] = LayoutFactory.visible(this.cachedViewModel.isPriceEditVisible());
        dishEditRowNodes[2] = LayoutFactory.layoutWidth(matchParent);
        dishEditRowNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        dishEditRowNodes[4] = LayoutFactory.textAlignment(five);
        dishEditRowNodes[5] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.offerings_dish_edit_background));
        dishEditRowNodes[6] = LayoutFactory.paddingStart(Dimensions.tinySize());
        dishEditRowNodes[7] = LayoutFactory.paddingEnd(Dimensions.tinySize());
        dishEditRowNodes[8] = LayoutFactory.singleLine(trueValue);
        dishEditRowNodes[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_800));
        dishEditRowNodes[10] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_600));
        dishEditRowNodes[11] = LayoutFactory.inputType(Integer.valueOf(8194));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Price edits go to onPriceChanged, with anyArgument standing in for the changed text.
        dishEditRowNodes[12] = LayoutFactory.onTextChanged(this.cachedViewModel.onPriceChanged(ViewModelFactory.anyArgument()));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        OfferingItemModel offeringItemModel = this.cachedViewModel;
        // Unlike the inline anyArgument calls, the argument here is pushed with index 0 just
        // before onPriceFocusChanged is called on the proxy, and that call takes no parameter.
        // Keep these two statements adjacent and in this order, with no other proxy call between
        // them.
        ViewModelFactory.pushArgument(0);
        dishEditRowNodes[13] = LayoutFactory.onFocusChange(offeringItemModel.onPriceFocusChanged());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The price editor action and displayed text bind to onPriceEditorAction and getPrice.
        dishEditRowNodes[14] = LayoutFactory.editorActionListener(this.cachedViewModel.onPriceEditorAction());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dishEditRowNodes[15] = LayoutFactory.text(this.cachedViewModel.getPrice());
        photoRowNodes[9] = LayoutFactory.editText(dishEditRowNodes);
        cardInnerNodes[4] = LayoutFactory.linearLayout(photoRowNodes);
        // The skip row is shown by isSkipVisible. A grey_200 divider wraps it, and it holds a
        // single full-width clickable text.
        Node[] skipRowNodes = new Node[6];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipRowNodes[0] = LayoutFactory.visible(this.cachedViewModel.isSkipVisible());
        skipRowNodes[1] = LayoutFactory.orientation(one);
        skipRowNodes[2] = LayoutFactory.layoutWidth(matchParent);
        skipRowNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        skipRowNodes[4] = DividerViews.withDivider(LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_200)));
        Node[] skipTextNodes = new Node[13];
        // The skip text, tagged skipPhotoBinding, shows getSkipText in all caps and calls
        // onSkipClicked. Its accessibility description is a fixed resource, separate from the
        // bound text.
        skipTextNodes[0] = LayoutFactory.id(skipPhotoBinding);
        skipTextNodes[1] = Typography.buttonStyle();
        skipTextNodes[2] = LayoutFactory.layoutWidth(matchParent);
        skipTextNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        skipTextNodes[4] = LayoutFactory.layoutGravity(sixteen);
        skipTextNodes[5] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        skipTextNodes[6] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        skipTextNodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700));
        skipTextNodes[8] = LayoutFactory.textAlignment(four);
        skipTextNodes[9] = LayoutFactory.allCaps(trueValue);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipTextNodes[10] = LayoutFactory.text(this.cachedViewModel.getSkipText());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipTextNodes[11] = LayoutFactory.onClick(this.cachedViewModel.onSkipClicked());
        skipTextNodes[12] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_ANNOTATION_TALKBACK_SKIP_THIS_PHOTO));
        skipRowNodes[5] = LayoutFactory.textView(skipTextNodes);
        cardInnerNodes[5] = LayoutFactory.linearLayout(skipRowNodes);
        // The done row is shown by isDoneVisible. It has medium padding on the start, end and
        // bottom but none on top, so it sits directly under the skip row.
        Node[] doneRowNodes = new Node[8];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        doneRowNodes[0] = LayoutFactory.visible(this.cachedViewModel.isDoneVisible());
        doneRowNodes[1] = LayoutFactory.layoutWidth(matchParent);
        doneRowNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        doneRowNodes[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        doneRowNodes[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        doneRowNodes[5] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        doneRowNodes[6] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        Node[] doneButtonNodes = new Node[7];
        // The done button is a full-width FrameLayout, smallSize tall, with a drawable resource
        // background. It calls onDoneClicked and holds the all-caps, white getDoneText label.
        doneButtonNodes[0] = LayoutFactory.id(doneButtonBinding);
        doneButtonNodes[1] = LayoutFactory.layoutWidth(matchParent);
        doneButtonNodes[2] = LayoutFactory.height((Sizeable) Dimensions.smallSize());
        doneButtonNodes[3] = LayoutFactory.backgroundResource(Integer.valueOf(R.drawable.offerings_card_done_button_background));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        doneButtonNodes[4] = LayoutFactory.onClick(this.cachedViewModel.onDoneClicked());
        doneButtonNodes[5] = LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_ANNOTATION_TALKBACK_DONE_WITH_THIS_CARD));
        Node[] doneTextNodes = new Node[8];
        doneTextNodes[0] = Typography.buttonStyle();
        doneTextNodes[1] = LayoutFactory.layoutWidth(matchParent);
        doneTextNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        doneTextNodes[3] = LayoutFactory.layoutGravity(sixteen);
        doneTextNodes[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        doneTextNodes[5] = LayoutFactory.textAlignment(four);
        doneTextNodes[6] = LayoutFactory.allCaps(trueValue);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The CardView class is captured here and used only when the finished card properties are
        // wrapped into a ViewTypeNode below.
        Class<CardView> cardViewClass = CardView.class;
        doneTextNodes[7] = LayoutFactory.text(this.cachedViewModel.getDoneText());
        doneButtonNodes[6] = LayoutFactory.textView(doneTextNodes);
        doneRowNodes[7] = LayoutFactory.frameLayout(doneButtonNodes);
        cardInnerNodes[6] = LayoutFactory.frameLayout(doneRowNodes);
        // Assembly runs from the inside out: the inner column goes into the card, the card into
        // the outer vertical LinearLayout, and that layout into the scroll content frame.
        cardNodes[8] = LayoutFactory.linearLayout(cardInnerNodes);
        cardLinearNodes[4] = new ViewTypeNode(cardViewClass, cardNodes);
        scrollContentNodes[5] = LayoutFactory.linearLayout(cardLinearNodes);
        // The help button is 40 dp square (10241 = 40 * 256 + 1, or 5120 = 40 * 128). Its
        // elevation of 5 dp (1281) is one more than the card's 4 dp.
        Node[] helpButtonNodes = new Node[6];
        int encodedHelpSize = !DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
        helpButtonNodes[0] = LayoutFactory.height((Sizeable) new DimensionValue(encodedHelpSize));
        int encodedHelpSize2 = !DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
        helpButtonNodes[1] = LayoutFactory.width((Sizeable) new DimensionValue(encodedHelpSize2));
        helpButtonNodes[2] = LayoutFactory.layoutGravity(one);
        int encodedHelpElevation = !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        Class<NestedScrollView> scrollViewClass = NestedScrollView.class;
        helpButtonNodes[3] = LayoutFactory.elevation(new DimensionValue(encodedHelpElevation));
        ColorValue2 whiteColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        Object[] ovalArgs = new Object[0];
        // The background is a white oval filled with Paint.Style.FILL. The null last argument
        // passes no stroke setting.
        helpButtonNodes[4] = LayoutFactory.backgroundDrawable(DrawableFactory.shape(new OvalShapeSpec(ovalArgs), whiteColor, Paint.Style.FILL, null));
        // The help icon is a smallSpacing square, centered with the shared gravity constant and
        // tinted the same deep teal as the title banner.
        helpButtonNodes[5] = LayoutFactory.imageView(LayoutFactory.height((Sizeable) Dimensions.smallSpacing()),
                LayoutFactory.width((Sizeable) Dimensions.smallSpacing()), LayoutFactory.layoutGravity(gravity), LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_help_black_24,
                AndroidResource.cachedColor(R.color.qu_deep_teal_500))));
        // The help button takes the scroll content frame's last slot, after the card. The frame
        // then fills the root's last slot.
        scrollContentNodes[6] = LayoutFactory.frameLayout(helpButtonNodes);
        rootNodes[5] = LayoutFactory.frameLayout(scrollContentNodes);
        // The root is a NestedScrollView ViewTypeNode built from rootNodes, which holds the root
        // placeholder, size, gravity, scroll callback and the content frame.
        return new ViewTypeNode(scrollViewClass, rootNodes);
    }
}
