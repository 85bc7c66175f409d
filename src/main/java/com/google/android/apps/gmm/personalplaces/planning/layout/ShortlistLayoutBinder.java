/*
 * Builds the declarative view tree for a plan details card. The tree is a root linear layout
 * holding an app bar, which contains a relative-layout header, a divider, a sliding tab strip and
 * a second divider. getLayout assembles nested Node arrays through LayoutFactory and Evaluators
 * and reads every card-dependent value from a view model proxy. That proxy is created on first use
 * from the binder's type argument and kept in cachedViewModel. Static Placeholder ids name the
 * header's children so their relative-layout rules can anchor on one another. The tab strip is
 * given a LayoutListAdapter built on this binder, and populateLayoutListAdapter adds a header
 * layout bound to the card's header view model.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BaseButtonState;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutListAdapter;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.bindings.material.AppBarLayoutAttributes;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for PlanDetailsCard whose whole view tree comes from getLayout and the private builders
 * below. Apart from the static dimensions and ids, the only state it touches is the inherited
 * cachedViewModel field, which the first view-model accessor fills.
 */
public final class ShortlistLayoutBinder
        extends ViewModelBinder<PlanDetailsCard> {
    /**
     * Square footprint of the header's icon buttons (close, switch view, overflow) and the title's
     * start margin in the non-tab case. It comes from ModSpacing, and iconInset is derived from it
     * in the static block.
     */
    private static final DimensionValue iconButtonSize = ModSpacing.iconButtonSize();
    // Dimensions are packed as TypedValue complex values in dp.
    private static final DimensionValue iconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * Half the difference between iconButtonSize and the 24dp iconSize, which is the offset at
     * which a centred icon starts inside its button. The title uses it both as top padding and as
     * part of its height so its text lines up with the icons.
     */
    private static final Dimension iconInset;
    /**
     * Bottom padding of the header relative layout. It applies whether or not the card is
     * editable, unlike the start, end and top padding.
     */
    private static final DimensionValue headerPaddingBottom;
    /**
     * Margin from the header edges used by the close, switch-view and overflow buttons in their
     * editable, floating style, and by the edit-photo button in every state.
     */
    private static final DimensionValue floatingButtonMargin;
    /**
     * Base spacing for the non-editable header padding and for the plain button margins. Scaled by
     * 1.5 (4dp times 1.5 gives 6dp), it also sets the subtitle bottom margin, the plan list end
     * margin and the select-image chip start margin.
     */
    private static final DimensionValue smallSpacing;
    /**
     * Fixed height of the header photo. The photo fills the width and is centre-cropped into this
     * height.
     */
    private static final DimensionValue headerImageHeight;
    /**
     * Size of the edit-photo button, which is drawn with the smaller editPhotoIconSize icon
     * instead of the shared 24dp iconSize.
     */
    private static final DimensionValue editPhotoButtonSize;
    private static final DimensionValue editPhotoIconSize;
    /**
     * White-tinted photo icon for the edit-photo button, built once here. The select-image chip
     * tints the same drawable blue separately in getLayout.
     */
    private static final DrawableValue editShortlistButtonProtoIcon;
    /**
     * Line-spacing multiplier paired with the Headline6 text appearance on the title.
     */
    private static final Float headlineLineSpacingMultiplier;
    /**
     * Line-spacing multiplier paired with Body2 on each of the three subtitle text views.
     */
    private static final Float bodyLineSpacingMultiplier;
    /**
     * Id of the title text view. The edit-photo button and the subtitle row both have layout rules
     * that point at it, so it must stay on the title.
     */
    private static final Placeholder titleBinding;
    /**
     * Id of the subtitle row. The space, the save chip and the actions row each anchor a rule to
     * it.
     */
    private static final Placeholder subtitleBinding;
    /**
     * Id of the zero-height space view. It exists so the save chip has a view to anchor its second
     * rule to.
     */
    private static final Placeholder spaceBinding;
    /**
     * Id given to the close button. One of the title's three layout rules references it.
     */
    private static final Placeholder closeClickBinding;
    /**
     * Id given to the switch-view button. One of the title's layout rules references it.
     */
    private static final Placeholder switchViewClickBinding;
    /**
     * Id of the overflow menu. The switch-view button places itself relative to this id.
     */
    private static final Placeholder overflowMenuClickBinding;
    /**
     * Used as the id of the header photo, not of a chip. The title's first rule anchors to it.
     */
    private static final Placeholder selectImageClickBinding;
    /**
     * Id of the edit-photo button. No other rule in this binder refers to it.
     */
    private static final Placeholder editShortlistClickBinding;

    static {
        DimensionValue buttonSizeValue = iconButtonSize;
        DimensionValue iconSizeValue = iconSize;
        // Button size minus icon size. The operands are passed both in the dependency array and
        // individually, the same way as every FloatSpec built here.
        DifferenceFloatSpec iconDifference = new DifferenceFloatSpec(new Object[]{buttonSizeValue,
                iconSizeValue}, buttonSizeValue, iconSizeValue);
        Float half = 0.5F;
        // Multiplies that difference by 0.5. For a hypothetical 48dp button and the 24dp icon, the
        // difference is 24dp and the inset is 12dp.
        iconInset = new ScaledFloatSpec(new Object[]{iconDifference, half}, iconDifference, half);
        // 10.0 is a whole number, so the constant branch applies: 2561 = 10 × 256 + 1. Only a
        // fractional dp value would take the other branch, which stores the value times 128
        // shifted left by 8 and ORed with 0x11.
        headerPaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
        // Same packing as above: 16 × 256 + 1 = 4097.
        floatingButtonMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        // 4 × 256 + 1 = 1025.
        smallSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        // 140 × 256 + 1 = 35841.
        headerImageHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(140.0)
                ? (DoubleMath.roundToInt(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841);
        // 36 × 256 + 1 = 9217.
        editPhotoButtonSize = new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
        // 15 × 256 + 1 = 3841.
        editPhotoIconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);
        // The drawable is tinted white because the edit-photo button sits on a translucent dark
        // circle over the photo.
        editShortlistButtonProtoIcon = AndroidResource.createTintedDrawable(R.drawable.quantum_ic_insert_photo_white_24,
                AndroidResource.cachedColor(R.color.google_white));
        headlineLineSpacingMultiplier = 1.3333334F;
        bodyLineSpacingMultiplier = 1.4285715F;
        // Each Placeholder is a distinct object created once per class, so every binder instance
        // and every bound card uses the same set of ids.
        titleBinding = new Placeholder();
        subtitleBinding = new Placeholder();
        spaceBinding = new Placeholder();
        closeClickBinding = new Placeholder();
        switchViewClickBinding = new Placeholder();
        overflowMenuClickBinding = new Placeholder();
        selectImageClickBinding = new Placeholder();
        editShortlistClickBinding = new Placeholder();
    }

    @Override
    protected final PropertyNode getLayout() {
        // Eight root properties. Index 7 is filled only at the end of the method with the app bar,
        // once every header child has been built.
        Node[] rootProperties = new Node[8];
        Integer one = 1;
        rootProperties[0] = LayoutFactory.orientation(one);
        Integer matchParent = -1;
        rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
        Boolean falseValue = false;
        Integer wrapContent = -2;
        // The select condition is the constant false, so which height applies never depends on the
        // view model.
        rootProperties[2] = Evaluators.select(falseValue, LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutHeight(matchParent));
        Boolean trueValue = true;
        // The root is focusable. The touch filter set next is attached to the same root view.
        rootProperties[3] = LayoutFactory.focusable(trueValue);
        rootProperties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        rootProperties[5] = LayoutFactory.onTouch(ConstantTouchFilter.INSTANCE);
        // The view model proxy is resolved lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            // The proxy class is the raw class of the binder's generic argument; a
            // ParameterizedType is unwrapped first because ViewModelFactory.create is given a
            // Class. Every later accessor repeats this null check, so whichever runs first creates
            // the proxy and the rest reuse it.
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The root's visibility toggle follows isSelected(), so an unselected card's whole tree,
        // tabs included, follows the same flag.
        rootProperties[6] = LayoutFactory.visibilityToggleGone(((PlanDetailsCard) this.cachedViewModel).isSelected());
        // Eight app-bar properties: four for size, style and colour, then the header, a divider
        // toggled by hasTabs(), the sliding tabs, and an unconditional divider.
        Node[] appBarProperties = new Node[8];
        appBarProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        appBarProperties[1] = LayoutFactory.layoutWidth(matchParent);
        // AppStyleConfig.instance is a shared static. It is created with false only when nothing
        // has set it yet, and otherwise whatever instance exists is reused as is.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        appBarProperties[2] = LayoutFactory.appStyle(AppStyleConfig.instance);
        appBarProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        // Sixteen header entries. Indices 0 to 5 are size, gravity, colour and padding; 6 is the
        // photo, then close, edit photo, switch view, overflow, title, subtitle, space, save chip,
        // and finally the actions row at 15.
        Node[] headerProperties = new Node[16];
        headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
        headerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer centerVertical = 16;
        headerProperties[2] = LayoutFactory.layoutGravity(centerVertical);
        headerProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        Boolean notFalse = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This editable condition decides the header's padding. The close, switch-view and
        // overflow buttons each rebuild the same combination to pick their floating or plain
        // style.
        Boolean editableHeader = Evaluators.and(notFalse, ((PlanDetailsCard) this.cachedViewModel).isEditable());
        Node[] noPaddingProperties = new Node[3];
        Integer zero = 0;
        noPaddingProperties[0] = LayoutFactory.paddingEndPx(zero);
        noPaddingProperties[1] = LayoutFactory.paddingStartPx(zero);
        noPaddingProperties[2] = LayoutFactory.paddingTopPx(zero);
        CompositeProperty noPadding = new CompositeProperty(noPaddingProperties);
        Node[] headerPadding = {LayoutFactory.paddingEnd(smallSpacing),
                LayoutFactory.paddingStart(smallSpacing), LayoutFactory.paddingTop(smallSpacing)};
        // When editable, the header drops start, end and top padding to 0px so the photo runs edge
        // to edge under the floating buttons. Otherwise it keeps 4dp on those three sides.
        headerProperties[4] = Evaluators.select(editableHeader, noPadding, new CompositeProperty(headerPadding));
        headerProperties[5] = LayoutFactory.paddingBottom(headerPaddingBottom);
        Node[] headerImageExtras = new Node[3];
        // The photo carries selectImageClickBinding as its id so that the title's rule can anchor
        // to it.
        headerImageExtras[0] = LayoutFactory.id(selectImageClickBinding);
        headerImageExtras[1] = LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(10),
                null)});
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Or-ing with the constant false leaves isEditable() alone in control of the photo's gone
        // toggle.
        headerImageExtras[2] = LayoutFactory.visibilityToggleGone(Evaluators.or(falseValue,
                Evaluators.not(((PlanDetailsCard) this.cachedViewModel).isEditable())));
        Node[] headerImageProperties = new Node[4];
        headerImageProperties[0] = LayoutFactory.layoutWidth(matchParent);
        headerImageProperties[1] = LayoutFactory.height((Sizeable) headerImageHeight);
        headerImageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image source comes from getPhoto(). The view is centre-cropped to the 140dp header
        // height.
        headerImageProperties[3] = WebImageView.webImage(((PlanDetailsCard) this.cachedViewModel).getPhoto());
        // with() attaches the id, rule and visibility extras to the web image node built from its
        // base properties.
        headerProperties[6] = (Node) WebImageView.create(headerImageProperties).with(headerImageExtras);
        Boolean notFalseForClose = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When editable, the close icon is white so it reads over the photo on its dark circle;
        // otherwise it is grey800 on the plain white background.
        Property closeIcon = Evaluators.select(Evaluators.and(notFalseForClose,
                ((PlanDetailsCard) this.cachedViewModel).isEditable()),
                LayoutFactory.src(AndroidResource.createTintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.google_white))),
                LayoutFactory.src(AndroidResource.createTintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.google_grey800))));
        DimensionValue closeIconSize = iconSize;
        Node[] closeButtonProperties = new Node[8];
        // The button frame takes the full iconButtonSize while the icon inside is iconSize, which
        // leaves the iconInset gap on each side.
        closeButtonProperties[0] = LayoutFactory.layoutSize((Sizeable) iconButtonSize);
        Boolean notFalseForCloseStyle = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean editableClose = Evaluators.and(notFalseForCloseStyle, ((PlanDetailsCard) this.cachedViewModel).isEditable());
        Node[] closeFloatingStyle = new Node[3];
        closeFloatingStyle[0] = LayoutFactory.layoutMarginStart(floatingButtonMargin);
        closeFloatingStyle[1] = LayoutFactory.layoutMarginTop(floatingButtonMargin);
        GradientModifier[] closeBackgroundModifiers = new GradientModifier[2];
        // A shape modifier plus the mod_black_aplha40 colour form the backdrop of a floating
        // button. The same four steps are repeated for the edit-photo, switch-view and overflow
        // buttons.
        closeBackgroundModifiers[0] = new ShapeModifier(new Object[]{one}, 1);
        ColorValue2 closeBackgroundColor = AndroidResource.cachedColor(R.color.mod_black_aplha40);
        closeBackgroundModifiers[1] = new ColorModifier(new Object[]{closeBackgroundColor}, closeBackgroundColor);
        closeFloatingStyle[2] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(closeBackgroundModifiers));
        CompositeProperty closeFloatingStyleProperty = new CompositeProperty(closeFloatingStyle);
        Node[] closePlainStyle = {LayoutFactory.layoutMarginStart(smallSpacing),
                LayoutFactory.layoutMarginTop(smallSpacing),
                LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white))};
        // The floating style uses 16dp start and top margins and the dark backdrop; the plain
        // style uses 4dp margins and a white background.
        closeButtonProperties[1] = Evaluators.select(editableClose, closeFloatingStyleProperty,
                new CompositeProperty(closePlainStyle));
        // This id is what the title's rule refers to, so changing it here without changing the
        // title's rules breaks the title placement.
        closeButtonProperties[2] = LayoutFactory.id(closeClickBinding);
        closeButtonProperties[3] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(10), null),
                new Rule(AttributeIds.of(20), null));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from onCloseClick() on the card.
        closeButtonProperties[4] = LayoutFactory.onClick(((PlanDetailsCard) this.cachedViewModel).onCloseClick());
        closeButtonProperties[5] = LayoutFactory.contentDescription(Integer.valueOf(R.string.CLOSE_SHORTLIST_BUTTON_CONTENT_DESCRIPTION));
        // The close button logs under SHORTLIST_CLOSE. The switch-view, overflow, share and join
        // buttons each build their params the same way with their own event code.
        EventCode closeVe = EventCode.SHORTLIST_CLOSE;
        ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
        closeParamsBuilder.clientLeafVe = closeVe;
        Ue3LoggingParams closeParams = closeParamsBuilder.build();
        // The error is logged only when neither server field nor the client leaf is set. The leaf
        // was assigned just above, and the params are bound below whether or not the message is
        // logged.
        if (Strings.isNullOrEmpty(closeParams.serverEi) && Strings.isNullOrEmpty(closeParams.serverVed)
                && closeParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The built params are attached to the view under UE3_PARAMS with a no-op listener.
        closeButtonProperties[6] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, closeParams,
                NoOpBindingListener.noOpListener);
        // The gone toggle here takes the constant false rather than a view-model value.
        closeButtonProperties[7] = LayoutFactory.visibilityToggleGone(falseValue);
        // buildCenteredRow puts the icon in a centred image view, while these button properties
        // (size, margins, id, click, rules) apply to the surrounding frame.
        headerProperties[7] = buildCenteredRow(closeIcon, closeIconSize, closeButtonProperties);
        Property editPhotoIcon = LayoutFactory.src(editShortlistButtonProtoIcon);
        DimensionValue editPhotoIconSizeValue = editPhotoIconSize;
        Node[] editPhotoButtonProperties = new Node[8];
        // A 36dp circle holding a 15dp icon. Unlike the other header buttons, its size and margins
        // do not change with isEditable().
        editPhotoButtonProperties[0] = LayoutFactory.layoutSize((Sizeable) editPhotoButtonSize);
        editPhotoButtonProperties[1] = LayoutFactory.id(editShortlistClickBinding);
        // 16dp bottom and end margins: the button keeps its distance from the corner of the area
        // it aligns to, regardless of editable state.
        editPhotoButtonProperties[2] = LayoutFactory.layoutMarginBottom(floatingButtonMargin);
        editPhotoButtonProperties[3] = LayoutFactory.layoutMarginEnd(floatingButtonMargin);
        GradientModifier[] editPhotoBackgroundModifiers = new GradientModifier[2];
        editPhotoBackgroundModifiers[0] = new ShapeModifier(new Object[]{one}, 1);
        ColorValue2 editPhotoBackgroundColor = AndroidResource.cachedColor(R.color.mod_black_aplha40);
        editPhotoBackgroundModifiers[1] = new ColorModifier(new Object[]{editPhotoBackgroundColor}, editPhotoBackgroundColor);
        editPhotoButtonProperties[4] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(editPhotoBackgroundModifiers));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        editPhotoButtonProperties[5] = LayoutFactory.onClick(((PlanDetailsCard) this.cachedViewModel).onEditPhotoClick());
        ValueBinding[] editPhotoRules = new ValueBinding[2];
        // One rule is relative to the parent and the other is relative to the title's placeholder,
        // so the button's vertical position is tied to wherever the title lands.
        editPhotoRules[0] = new Rule(AttributeIds.of(21), null);
        Placeholder titleAnchor = titleBinding;
        editPhotoRules[1] = new Rule(AttributeIds.of(2), titleAnchor);
        editPhotoButtonProperties[6] = LayoutFactory.relativeLayoutRules(editPhotoRules);
        Boolean notFalseForEdit = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button is visible only through isEditable(), the same flag that controls the photo
        // behind it.
        editPhotoButtonProperties[7] = LayoutFactory.visibilityToggleVisible(Evaluators.and(notFalseForEdit,
                ((PlanDetailsCard) this.cachedViewModel).isEditable()));
        headerProperties[8] = buildCenteredRow(editPhotoIcon, editPhotoIconSizeValue, editPhotoButtonProperties);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isVisible() picks which icon the switch-view button shows. The same accessor later picks
        // its content description and its logging event.
        Boolean listViewShown = ((PlanDetailsCard) this.cachedViewModel).isVisible();
        Property listIcon = LayoutFactory.src(AndroidResource.createTintedDrawable(R.drawable.quantum_ic_list_black_24,
                AndroidResource.cachedColor(R.color.google_grey800)));
        Boolean notFalseForSwitchIcon = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isVisible() is true the grey list icon is used. Otherwise the map icon is white
        // over the photo when editable and grey800 when not.
        Property switchViewIcon = Evaluators.select(listViewShown, listIcon,
                Evaluators.select(Evaluators.and(notFalseForSwitchIcon, ((PlanDetailsCard) this.cachedViewModel).isEditable()),
                LayoutFactory.src(AndroidResource.createTintedDrawable(R.drawable.quantum_ic_map_black_24,
                AndroidResource.cachedColor(R.color.google_white))),
                LayoutFactory.src(AndroidResource.createTintedDrawable(R.drawable.quantum_ic_map_black_24,
                AndroidResource.cachedColor(R.color.google_grey800)))));
        DimensionValue switchViewIconSize = iconSize;
        Node[] switchViewButtonProperties = new Node[10];
        switchViewButtonProperties[0] = LayoutFactory.layoutSize((Sizeable) iconButtonSize);
        // This gone toggle takes the constant false. A second gone toggle at index 9 takes
        // hasTabs(), so both appear in the same property array.
        switchViewButtonProperties[1] = LayoutFactory.visibilityToggleGone(falseValue);
        Boolean notFalseForSwitchStyle = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean editableSwitchView = Evaluators.and(notFalseForSwitchStyle, ((PlanDetailsCard) this.cachedViewModel).isEditable());
        Node[] switchViewFloatingStyle = new Node[3];
        switchViewFloatingStyle[0] = LayoutFactory.layoutMarginEnd(floatingButtonMargin);
        switchViewFloatingStyle[1] = LayoutFactory.layoutMarginTop(floatingButtonMargin);
        GradientModifier[] switchViewBackgroundModifiers = new GradientModifier[2];
        switchViewBackgroundModifiers[0] = new ShapeModifier(new Object[]{one}, 1);
        ColorValue2 switchViewBackgroundColor = AndroidResource.cachedColor(R.color.mod_black_aplha40);
        switchViewBackgroundModifiers[1] = new ColorModifier(new Object[]{switchViewBackgroundColor}, switchViewBackgroundColor);
        switchViewFloatingStyle[2] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(switchViewBackgroundModifiers));
        CompositeProperty switchViewFloatingStyleProperty = new CompositeProperty(switchViewFloatingStyle);
        Node[] switchViewPlainStyle = {LayoutFactory.layoutMarginEnd(smallSpacing),
                LayoutFactory.layoutMarginTop(smallSpacing),
                LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white))};
        // Same floating-or-plain choice as the close button, mirrored to end and top margins
        // because this button aligns at the end side.
        switchViewButtonProperties[2] = Evaluators.select(editableSwitchView, switchViewFloatingStyleProperty,
                new CompositeProperty(switchViewPlainStyle));
        switchViewButtonProperties[3] = LayoutFactory.id(switchViewClickBinding);
        ValueBinding[] switchViewRules = new ValueBinding[2];
        switchViewRules[0] = new Rule(AttributeIds.of(10), null);
        Placeholder overflowMenuAnchor = overflowMenuClickBinding;
        // The second rule places the button relative to the overflow menu's id, so the two buttons
        // stay side by side at the end of the header.
        switchViewRules[1] = new Rule(AttributeIds.of(16), overflowMenuAnchor);
        switchViewButtonProperties[4] = LayoutFactory.relativeLayoutRules(switchViewRules);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is onSwitchViewClick().
        switchViewButtonProperties[5] = LayoutFactory.onClick(((PlanDetailsCard) this.cachedViewModel).onSwitchViewClick());
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean listViewShownForClick = ((PlanDetailsCard) this.cachedViewModel).isVisible();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clickable is bound to isVisible() or-ed with the negation of isEnabled().
        switchViewButtonProperties[6] = LayoutFactory.clickable(Evaluators.or(listViewShownForClick,
                Evaluators.not(((PlanDetailsCard) this.cachedViewModel).isEnabled())));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The description string is chosen by isVisible(): one string for switching to the list
        // view and the other for the hybrid map view.
        switchViewButtonProperties[7] = Evaluators.select(((PlanDetailsCard) this.cachedViewModel).isVisible(),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.SWITCH_TO_LIST_VIEW_BUTTON_CONTENT_DESCRIPTION)),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.SWITCH_TO_HYBRID_MAP_VIEW_BUTTON_CONTENT_DESCRIPTION)));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both logging param sets are built up front. The select at index 8 then binds the
        // list-switch params when isVisible() is true and the map-switch params otherwise.
        Boolean listViewShownForLogging = ((PlanDetailsCard) this.cachedViewModel).isVisible();
        EventCode switchToListVe = EventCode.SHORTLIST_SWITCH_TO_LIST;
        ParamsBuilder2 switchToListParamsBuilder = Ue3LoggingParams.builder();
        switchToListParamsBuilder.clientLeafVe = switchToListVe;
        Ue3LoggingParams switchToListParams = switchToListParamsBuilder.build();
        if (Strings.isNullOrEmpty(switchToListParams.serverEi) && Strings.isNullOrEmpty(switchToListParams.serverVed)
                && switchToListParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        Property switchToListLogging = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, switchToListParams,
                NoOpBindingListener.noOpListener);
        EventCode switchToMapVe = EventCode.SHORTLIST_SWITCH_TO_MAP;
        ParamsBuilder2 switchToMapParamsBuilder = Ue3LoggingParams.builder();
        switchToMapParamsBuilder.clientLeafVe = switchToMapVe;
        Ue3LoggingParams switchToMapParams = switchToMapParamsBuilder.build();
        if (Strings.isNullOrEmpty(switchToMapParams.serverEi) && Strings.isNullOrEmpty(switchToMapParams.serverVed)
                && switchToMapParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        switchViewButtonProperties[8] = Evaluators.select(listViewShownForLogging, switchToListLogging,
                Evaluators.bind(ViewPropertyKey.UE3_PARAMS, switchToMapParams,
                NoOpBindingListener.noOpListener));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The gone toggle follows hasTabs(), or-ed with the constant false.
        switchViewButtonProperties[9] = LayoutFactory.visibilityToggleGone(Evaluators.or(((PlanDetailsCard) this.cachedViewModel)
                .hasTabs(), falseValue));
        headerProperties[9] = buildCenteredRow(switchViewIcon, switchViewIconSize, switchViewButtonProperties);
        // Ten overflow-menu properties. The menu itself and its colour filter come from the card,
        // and its id anchors the switch-view button.
        Node[] overflowMenuProperties = new Node[10];
        // Activated is fixed at false and clickable at not-false, so neither follows the view
        // model.
        overflowMenuProperties[0] = LayoutFactory.activated(falseValue);
        overflowMenuProperties[1] = LayoutFactory.clickable(Evaluators.not(falseValue));
        overflowMenuProperties[2] = LayoutFactory.id(overflowMenuClickBinding);
        overflowMenuProperties[3] = LayoutFactory.layoutSize((Sizeable) iconButtonSize);
        Boolean notFalseForOverflowStyle = Evaluators.not(falseValue);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean editableOverflowMenu = Evaluators.and(notFalseForOverflowStyle, ((PlanDetailsCard) this.cachedViewModel).isEditable());
        Node[] overflowMenuFloatingStyle = new Node[3];
        overflowMenuFloatingStyle[0] = LayoutFactory.layoutMarginEnd(floatingButtonMargin);
        overflowMenuFloatingStyle[1] = LayoutFactory.layoutMarginTop(floatingButtonMargin);
        GradientModifier[] overflowMenuBackgroundModifiers = new GradientModifier[2];
        overflowMenuBackgroundModifiers[0] = new ShapeModifier(new Object[]{one}, 1);
        ColorValue2 overflowMenuBackgroundColor = AndroidResource.cachedColor(R.color.mod_black_aplha40);
        overflowMenuBackgroundModifiers[1] = new ColorModifier(new Object[]{overflowMenuBackgroundColor}, overflowMenuBackgroundColor);
        overflowMenuFloatingStyle[2] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(overflowMenuBackgroundModifiers));
        CompositeProperty overflowMenuFloatingStyleProperty = new CompositeProperty(overflowMenuFloatingStyle);
        Node[] overflowMenuPlainStyle = {LayoutFactory.layoutMarginEnd(smallSpacing),
                LayoutFactory.layoutMarginTop(smallSpacing),
                LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white))};
        // Same floating-or-plain style choice as the other header buttons, keyed to isEditable().
        overflowMenuProperties[4] = Evaluators.select(editableOverflowMenu, overflowMenuFloatingStyleProperty,
                new CompositeProperty(overflowMenuPlainStyle));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon's colour filter comes from getOverflowMenuColorFilter() on the card.
        overflowMenuProperties[5] = LayoutFactory.colorFilter(((PlanDetailsCard) this.cachedViewModel)
                .getOverflowMenuColorFilter());
        overflowMenuProperties[6] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(10), null),
                new Rule(AttributeIds.of(21), null));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The menu entries come from getOverflowMenu(), passed through
        // OverflowMenu.menuProperties.
        overflowMenuProperties[7] = OverflowMenu.menuProperties(((PlanDetailsCard) this.cachedViewModel).getOverflowMenu());
        overflowMenuProperties[8] = LayoutFactory.focusable(trueValue);
        EventCode overflowMenuVe = EventCode.SHORTLIST_OVERFLOW_MENU;
        ParamsBuilder2 overflowMenuParamsBuilder = Ue3LoggingParams.builder();
        overflowMenuParamsBuilder.clientLeafVe = overflowMenuVe;
        Ue3LoggingParams overflowMenuParams = overflowMenuParamsBuilder.build();
        if (Strings.isNullOrEmpty(overflowMenuParams.serverEi) && Strings.isNullOrEmpty(overflowMenuParams.serverVed)
                && overflowMenuParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        overflowMenuProperties[9] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, overflowMenuParams,
                NoOpBindingListener.noOpListener);
        headerProperties[10] = OverflowMenu.create(overflowMenuProperties);
        // Two extras for the title: its own id, and the layout rules that place it.
        Node[] titleExtras = new Node[2];
        titleExtras[0] = LayoutFactory.id(titleBinding);
        Property centeredTitleRules = LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(14),
                null)});
        ValueBinding[] titleRules = new ValueBinding[3];
        Placeholder imageAnchor = selectImageClickBinding;
        titleRules[0] = new Rule(AttributeIds.of(3), imageAnchor);
        Placeholder closeAnchor = closeClickBinding;
        titleRules[1] = new Rule(AttributeIds.of(17), closeAnchor);
        Placeholder switchViewAnchor = switchViewClickBinding;
        titleRules[2] = new Rule(AttributeIds.of(16), switchViewAnchor);
        // The constant false condition fixes the choice between a single parent rule and three
        // rules that place the title relative to the photo, the close button and the switch-view
        // button. Those three ids must stay on those views.
        titleExtras[1] = Evaluators.select(falseValue, centeredTitleRules, LayoutFactory.relativeLayoutRules(titleRules));
        Node[] titleProperties = new Node[13];
        titleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        Dimension[] titleHeightParts = {iconInset, iconSize};
        // Height = iconInset + iconSize = (button − 24dp) / 2 + 24dp. For a hypothetical 48dp
        // button that is 12dp + 24dp = 36dp, so the title spans from the header's top edge to the
        // bottom of a centred icon.
        titleProperties[1] = LayoutFactory.height((Sizeable) new SumFloatSpec(titleHeightParts,
                titleHeightParts));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When getTitle() is empty, the DEFAULT_UNSHARED_SHORTLIST_TITLE resource is shown instead
        // of the card's own text.
        Boolean titleEmpty = Evaluators.isEmpty(((PlanDetailsCard) this.cachedViewModel).getTitle());
        Property defaultTitle = LayoutFactory.textResource(R.string.DEFAULT_UNSHARED_SHORTLIST_TITLE);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[2] = Evaluators.select(titleEmpty, defaultTitle,
                LayoutFactory.text(((PlanDetailsCard) this.cachedViewModel).getTitle()));
        // The grey900 colour is paired with the Headline6 appearance and the headline spacing
        // multiplier.
        titleProperties[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        Node[] titleTextStyle = {LayoutFactory.lineSpacingMultiplier(headlineLineSpacingMultiplier),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6))};
        titleProperties[4] = new CompositeProperty(titleTextStyle);
        // Top padding of iconInset pushes the text down to the same offset as the icons inside
        // their buttons.
        titleProperties[5] = LayoutFactory.paddingTop(iconInset);
        // Start padding is a constant-false choice between 16dp (packed as 4097) and 0dp. Zero
        // packs to 0 × 256 + 1 = 1.
        DimensionValue wideTitlePaddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        Property widePaddingStart = LayoutFactory.paddingStart(wideTitlePaddingStart);
        DimensionValue narrowTitlePaddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // The condition is the constant false, so the card never changes which start padding is
        // used.
        titleProperties[6] = Evaluators.select(falseValue, widePaddingStart, LayoutFactory.paddingStart(narrowTitlePaddingStart));
        DimensionValue wideTitlePaddingEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        Property widePaddingEnd = LayoutFactory.paddingEnd(wideTitlePaddingEnd);
        DimensionValue narrowTitlePaddingEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // End padding repeats the same constant-false choice between 16dp and 0dp.
        titleProperties[7] = Evaluators.select(falseValue, widePaddingEnd, LayoutFactory.paddingEnd(narrowTitlePaddingEnd));
        // Without font padding, single-line and end-ellipsized, long titles are cut with an
        // ellipsis, and the text stays inside the height computed above.
        titleProperties[8] = LayoutFactory.includeFontPadding(falseValue);
        titleProperties[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        titleProperties[10] = LayoutFactory.singleLine(trueValue);
        titleProperties[11] = LayoutFactory.gravity(one);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With hasTabs() the start margin is 0px. Otherwise it is iconButtonSize, which keeps the
        // title clear of the close button's footprint.
        titleProperties[12] = Evaluators.select(((PlanDetailsCard) this.cachedViewModel).hasTabs(),
                LayoutFactory.layoutMarginStartPx(zero), LayoutFactory.layoutMarginStart(iconButtonSize));
        // The text view is built from its thirteen base properties, and with() adds the id and
        // rules.
        headerProperties[11] = (Node) LayoutFactory.textViewBinder(titleProperties).with(titleExtras);
        Node[] subtitleExtras = new Node[2];
        subtitleExtras[0] = LayoutFactory.id(subtitleBinding);
        ValueBinding[] subtitleRules = new ValueBinding[2];
        Placeholder titleAnchorForSubtitle = titleBinding;
        // The subtitle row is anchored to the title's placeholder and also has a parent rule, so
        // it follows the title.
        subtitleRules[0] = new Rule(AttributeIds.of(3), titleAnchorForSubtitle);
        subtitleRules[1] = new Rule(AttributeIds.of(14), null);
        subtitleExtras[1] = LayoutFactory.relativeLayoutRules(subtitleRules);
        Node[] placeCountProperties = new Node[4];
        // The plural resource gets getPlaceCount() twice: once as the quantity that picks the
        // plural form and once as the format argument. For example, a count of 3 selects the form
        // for 3 and fills in 3.
        Integer placeCountPlurals = R.plurals.HEADER_SUBTITLE_PLACE_COUNT;
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer placeCount = ((PlanDetailsCard) this.cachedViewModel).getPlaceCount();
        Object[] placeCountArgs = new Object[1];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        placeCountArgs[0] = ((PlanDetailsCard) this.cachedViewModel).getPlaceCount();
        placeCountProperties[0] = LayoutFactory.quantityText(placeCountPlurals, placeCount, placeCountArgs);
        Node[] placeCountTextStyle = {LayoutFactory.lineSpacingMultiplier(bodyLineSpacingMultiplier),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2))};
        placeCountProperties[1] = new CompositeProperty(placeCountTextStyle);
        placeCountProperties[2] = LayoutFactory.includeFontPadding(falseValue);
        placeCountProperties[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        // The place count, separator and sharing state are three separate text views. They share
        // the Body2 style and mod_grey650 colour so they read as one line.
        Node placeCountView = LayoutFactory.textViewBinder(placeCountProperties);
        Node[] separatorProperties = new Node[4];
        // A middle dot with a space on each side separates the count from the sharing state. Only
        // this view sets maxLines, to 2.
        separatorProperties[0] = LayoutFactory.text(" \u00b7 ");
        Node[] separatorTextStyle = {LayoutFactory.lineSpacingMultiplier(bodyLineSpacingMultiplier),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2))};
        separatorProperties[1] = new CompositeProperty(separatorTextStyle);
        separatorProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        separatorProperties[3] = LayoutFactory.maxLines(Integer.valueOf(2));
        Node separatorView = LayoutFactory.textViewBinder(separatorProperties);
        Node[] sharingStateProperties = new Node[3];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The sharing-state text is HEADER_SUBTITLE_SHARED when isShared() is true and
        // HEADER_SUBTITLE_PRIVATE otherwise.
        sharingStateProperties[0] = Evaluators.select(((PlanDetailsCard) this.cachedViewModel).isShared(),
                LayoutFactory.textResource(Integer.valueOf(R.string.HEADER_SUBTITLE_SHARED)),
                LayoutFactory.textResource(Integer.valueOf(R.string.HEADER_SUBTITLE_PRIVATE)));
        Node[] sharingStateTextStyle = {LayoutFactory.lineSpacingMultiplier(bodyLineSpacingMultiplier),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2))};
        sharingStateProperties[1] = new CompositeProperty(sharingStateTextStyle);
        sharingStateProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        Node sharingStateView = LayoutFactory.textViewBinder(sharingStateProperties);
        Node[] subtitleProperties = new Node[8];
        // Wrap-content row with a 4dp top margin. Its children are added at indices 5 to 7 in
        // display order: count, separator, sharing state.
        subtitleProperties[0] = LayoutFactory.orientation(zero);
        subtitleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        subtitleProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        subtitleProperties[3] = LayoutFactory.layoutMarginTop(smallSpacing);
        DimensionValue subtitleMarginBase = smallSpacing;
        Float marginScale = 1.5F;
        // Bottom margin = 4dp × 1.5 = 6dp, computed lazily as a ScaledFloatSpec over smallSpacing.
        ScaledFloatSpec subtitleMarginBottom = new ScaledFloatSpec(new Object[]{subtitleMarginBase,
                marginScale}, subtitleMarginBase, marginScale);
        Class subtitleLayoutClass = GmmLinearLayout.class;
        subtitleProperties[4] = LayoutFactory.layoutMarginBottom(subtitleMarginBottom);
        subtitleProperties[5] = placeCountView;
        subtitleProperties[6] = separatorView;
        subtitleProperties[7] = sharingStateView;
        // A ViewTypeNode of GmmLinearLayout carries the subtitle row, with its id and rules
        // attached through with().
        headerProperties[12] = (Node) new ViewTypeNode(subtitleLayoutClass,
                subtitleProperties).with(subtitleExtras);
        // The space has zero height and tinyCornerSize width, and its gone toggle is given true.
        // Its id still serves as the save chip's anchor.
        Node[] spaceProperties = new Node[5];
        spaceProperties[0] = LayoutFactory.id(spaceBinding);
        ValueBinding[] spaceRules = new ValueBinding[2];
        Placeholder subtitleAnchor = subtitleBinding;
        spaceRules[0] = new Rule(AttributeIds.of(3), subtitleAnchor);
        spaceRules[1] = new Rule(AttributeIds.of(14), null);
        spaceProperties[1] = LayoutFactory.relativeLayoutRules(spaceRules);
        spaceProperties[2] = LayoutFactory.layoutHeight(zero);
        spaceProperties[3] = LayoutFactory.width((Sizeable) Dimensions.tinyCornerSize());
        spaceProperties[4] = LayoutFactory.visibilityToggleGone(trueValue);
        headerProperties[13] = LayoutFactory.spaceBinder(spaceProperties);
        // The save chip is anchored below the subtitle and relative to the space view, and its
        // gone toggle is fixed at true.
        Node[] saveChipExtras = new Node[2];
        ValueBinding[] saveChipRules = new ValueBinding[2];
        Placeholder subtitleAnchorForSave = subtitleBinding;
        saveChipRules[0] = new Rule(AttributeIds.of(3), subtitleAnchorForSave);
        Placeholder spaceAnchor = spaceBinding;
        saveChipRules[1] = new Rule(AttributeIds.of(17), spaceAnchor);
        saveChipExtras[0] = LayoutFactory.relativeLayoutRules(saveChipRules);
        saveChipExtras[1] = LayoutFactory.visibilityToggleGone(trueValue);
        DrawableValue saveChipIcon = AndroidResource.createTintedDrawable(R.drawable.ic_qu_share,
                AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence saveChipText = Evaluators.resolveString(Integer.valueOf(R.string.SHORTLIST_SAVE_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip's click comes from onSaveClick() and uses empty logging params, unlike the
        // share and join chips, which log events.
        headerProperties[14] = (Node) ChipComponentFactory.chip(saveChipIcon,
                saveChipText, ((PlanDetailsCard) this.cachedViewModel).onSaveClick(),
                Ue3LoggingParams.EMPTY).with(saveChipExtras);
        // The actions row sits below the subtitle and is centred by a parent rule, in the same way
        // as the subtitle row.
        Node[] actionsExtras = new Node[1];
        ValueBinding[] actionsRules = new ValueBinding[2];
        Placeholder subtitleAnchorForActions = subtitleBinding;
        actionsRules[0] = new Rule(AttributeIds.of(3), subtitleAnchorForActions);
        actionsRules[1] = new Rule(AttributeIds.of(14), null);
        actionsExtras[0] = LayoutFactory.relativeLayoutRules(actionsRules);
        Node[] actionsProperties = new Node[7];
        actionsProperties[0] = LayoutFactory.orientation(zero);
        actionsProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        actionsProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        actionsProperties[3] = LayoutFactory.gravity(centerVertical);
        Node[] planListExtras = new Node[0];
        // A fresh PlanListLayout is included with the card's PlanList as its view model, together
        // with the six properties below.
        PlanListLayout planListLayout = new PlanListLayout();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlanList planList = ((PlanDetailsCard) this.cachedViewModel).getPlanList();
        Node[] planListProperties = new Node[6];
        planListProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        planListProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        DimensionValue planListMarginBase = smallSpacing;
        // The end margin is 6dp (4dp × 1.5), separating the plan list from the chips that follow
        // in the row.
        planListProperties[2] = LayoutFactory.layoutMarginEnd(new ScaledFloatSpec(new Object[]{planListMarginBase,
                marginScale}, planListMarginBase, marginScale));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description is read from the card, cast to CharSequence, and the plan list
        // is made focusable.
        planListProperties[3] = LayoutFactory.contentDescription((CharSequence) ((PlanDetailsCard) this.cachedViewModel)
                .getContentDescription());
        planListProperties[4] = LayoutFactory.focusable(trueValue);
        // The plan list's gone toggle is the OR of three conditions: the card is not shared,
        // getPlanList() is null, or the plan list has no items.
        Boolean[] planListHiddenConditions = new Boolean[3];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        planListHiddenConditions[0] = Evaluators.not(((PlanDetailsCard) this.cachedViewModel).isShared());
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        planListHiddenConditions[1] = Evaluators.isNull(((PlanDetailsCard) this.cachedViewModel).getPlanList());
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        planListHiddenConditions[2] = Evaluators.not(((PlanDetailsCard) this.cachedViewModel).getPlanList().hasItems());
        planListProperties[5] = LayoutFactory.visibilityToggleGone(Evaluators.or(planListHiddenConditions));
        actionsProperties[4] = LayoutFactory.include(planListLayout, planList, planListProperties).with(planListExtras);
        Node[] chipsExtras = new Node[0];
        Node[] chipsProperties = new Node[4];
        // Wrap-content size for the frame that stacks the share and join chips. -2 is the same
        // value used for wrapContent elsewhere.
        Integer chipWrapContent = -2;
        chipsProperties[0] = LayoutFactory.layoutWidth(chipWrapContent);
        chipsProperties[1] = LayoutFactory.layoutHeight(chipWrapContent);
        DrawableValue shareChipIcon = AndroidResource.createTintedDrawable(R.drawable.ic_qu_share,
                AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence shareChipText = Evaluators.resolveString(Integer.valueOf(R.string.SHORTLIST_SHARE_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The share chip's click state comes from getMenuView(). It is logged under
        // SHORTLIST_SHARE.
        BaseButtonState shareClick = ((PlanDetailsCard) this.cachedViewModel).getMenuView();
        EventCode shareVe = EventCode.SHORTLIST_SHARE;
        ParamsBuilder2 shareParamsBuilder = Ue3LoggingParams.builder();
        shareParamsBuilder.clientLeafVe = shareVe;
        Ue3LoggingParams shareParams = shareParamsBuilder.build();
        if (Strings.isNullOrEmpty(shareParams.serverEi) && Strings.isNullOrEmpty(shareParams.serverVed)
                && shareParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        Node[] shareChipProperties = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Share is made visible by canShare(), while join is made gone by the same flag. The two
        // chips share one frame and swap places as canShare() changes.
        shareChipProperties[0] = LayoutFactory.visibilityToggleVisible(((PlanDetailsCard) this.cachedViewModel)
                .canShare());
        chipsProperties[2] = ChipComponentFactory.chip(shareChipIcon, shareChipText, shareClick, shareParams, shareChipProperties);
        DrawableValue joinChipIcon = AndroidResource.createTintedDrawable(R.drawable.quantum_ic_person_add_googblue_24,
                AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence joinChipText = Evaluators.resolveString(Integer.valueOf(R.string.SHORTLIST_JOIN_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The join chip's click comes from onJoinClick(). It is logged under SHORTLIST_JOIN.
        BaseButtonState joinClick = ((PlanDetailsCard) this.cachedViewModel).onJoinClick();
        EventCode joinVe = EventCode.SHORTLIST_JOIN;
        ParamsBuilder2 joinParamsBuilder = Ue3LoggingParams.builder();
        joinParamsBuilder.clientLeafVe = joinVe;
        Ue3LoggingParams joinParams = joinParamsBuilder.build();
        if (Strings.isNullOrEmpty(joinParams.serverEi) && Strings.isNullOrEmpty(joinParams.serverVed)
                && joinParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        Node[] joinChipProperties = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        joinChipProperties[0] = LayoutFactory.visibilityToggleGone(((PlanDetailsCard) this.cachedViewModel)
                .canShare());
        chipsProperties[3] = ChipComponentFactory.chip(joinChipIcon, joinChipText, joinClick, joinParams, joinChipProperties);
        // This frame becomes the second child of the actions row, after the plan list.
        actionsProperties[5] = (Node) LayoutFactory.frameLayoutBinder(chipsProperties).with(chipsExtras);
        Node[] selectImageChipExtras = new Node[1];
        DimensionValue selectImageMarginBase = smallSpacing;
        // The start margin is 6dp (4dp × 1.5), separating this chip from the share/join frame.
        selectImageChipExtras[0] = LayoutFactory.layoutMarginStart(new ScaledFloatSpec(new Object[]{selectImageMarginBase,
                marginScale}, selectImageMarginBase, marginScale));
        DrawableValue selectImageChipIcon = AndroidResource.createTintedDrawable(R.drawable.quantum_ic_insert_photo_white_24,
                AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence selectImageChipText = Evaluators.resolveString(Integer.valueOf(R.string.SHORTLIST_SELECT_IMAGE_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The select-image chip reuses onEditPhotoClick(), the same handler as the edit-photo
        // button over the photo.
        BaseButtonState selectImageClick = ((PlanDetailsCard) this.cachedViewModel).onEditPhotoClick();
        Ue3LoggingParams emptyParams = Ue3LoggingParams.EMPTY;
        Node[] selectImageChipProperties = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class actionsLayoutClass = GmmLinearLayout.class;
        // The visibility condition is isShared() and-ed with a literal false.
        selectImageChipProperties[0] = LayoutFactory.visibilityToggleVisible(Evaluators.and(((PlanDetailsCard) this.cachedViewModel)
                .isShared(), Boolean.valueOf(false)));
        actionsProperties[6] = (Node) ChipComponentFactory.chip(selectImageChipIcon,
                selectImageChipText, selectImageClick, emptyParams, selectImageChipProperties).with(selectImageChipExtras);
        // The actions row is the last header child, at index 15, after the save chip.
        headerProperties[15] = (Node) new ViewTypeNode(actionsLayoutClass,
                actionsProperties).with(actionsExtras);
        // All sixteen header entries become one relative layout. The placeholder ids let its
        // children refer to one another's positions.
        appBarProperties[4] = LayoutFactory.relativeLayout(headerProperties);
        // This first divider is made visible by hasTabs(), read through getViewModel() rather than
        // the cached proxy. It separates the header from the tab strip.
        appBarProperties[5] = buildHorizontalDivider(LayoutFactory.visibilityToggleVisible(((PlanDetailsCard) getViewModel())
                .hasTabs()));
        appBarProperties[6] = buildSlidingTabs();
        // The second divider gets no extras, so it has no visibility toggle.
        appBarProperties[7] = buildHorizontalDivider(new Node[0]);
        // The app bar completes the root's eighth entry, and the root is created as a
        // GmmLinearLayout.
        rootProperties[7] = AppBarLayoutAttributes.appBarLayout(appBarProperties);
        return GmmLinearLayout.create(rootProperties);
    }

    private static Node buildHorizontalDivider(Node... extras) {
        // Inflates the shared divider layout at full width (-1), 1dp tall (packed 257 = 1 × 256 +
        // 1), in the divider colour. Any extras are appended through with().
        return LayoutFactory.inflate(R.layout.viewbinder_horizontaldivider_internal,
                new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_divider))})
                .with(extras);
    }

    private final Node buildSlidingTabs() {
        // Ten tab-strip properties: visibility, size and colour, the adapter, four indicator
        // bindings and the tab position.
        Node[] tabProperties = new Node[10];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The strip is visible through hasTabs(), the same flag that shows the divider above it
        // and zeroes the title margin.
        tabProperties[0] = LayoutFactory.visibilityToggleVisible(((PlanDetailsCard) this.cachedViewModel).hasTabs());
        tabProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // 48dp fixed height: 48 × 256 + 1 = 12289.
        tabProperties[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        tabProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        // The adapter is given this binder and 0. populateLayoutListAdapter below is this binder's
        // override that adds the tab content.
        tabProperties[4] = LayoutFactory.adapter(new LayoutListAdapter(this, 0));
        ColorValue2 indicatorColor = AndroidResource.cachedColor(R.color.google_blue600);
        // The selected-tab indicator is blue600 and 4dp tall (packed 1025), is not full width, and
        // is drawn with the rounded line drawable.
        tabProperties[5] = Evaluators.bind(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
                NoOpBindingListener.noOpListener);
        DimensionValue indicatorHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        tabProperties[6] = Evaluators.bind(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
                NoOpBindingListener.noOpListener);
        Boolean fullWidth = false;
        tabProperties[7] = Evaluators.bind(SlidingTabAttribute.SELECTED_INDICATOR_FULL_WIDTH,
                fullWidth, NoOpBindingListener.noOpListener);
        DrawableValue indicatorDrawable = AndroidResource.cachedDrawable(R.drawable.tab_rounded_line_indicator);
        tabProperties[8] = Evaluators.bind(SlidingTabAttribute.SELECTED_INDICATOR_DRAWABLE, indicatorDrawable,
                NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> tabViewClass = SlidingTabView.class;
        // The strip's position is bound to getSlidingTabPosition() on the card as a Float.
        Float tabPosition = ((PlanDetailsCard) this.cachedViewModel).getSlidingTabPosition();
        tabProperties[9] = Evaluators.bind(SlidingTabAttribute.SLIDING_TAB_POSITION, tabPosition,
                NoOpBindingListener.noOpListener);
        // The strip is a SlidingTabView built from the ten properties above.
        return new ViewTypeNode(tabViewClass, tabProperties);
    }

    // A frame holding one centred icon of the given size.
    private static Node buildCenteredRow(Property<ViewModel> icon,
            DimensionValue iconSize, Node... extras) {
        // The image view is centred with iconSize as its size, while extras such as button size,
        // id, click and rules attach to the enclosing frame.
        return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.imageViewBinder(LayoutFactory.layoutGravity(Integer.valueOf(17)),
                LayoutFactory.layoutSize((Sizeable) iconSize), icon)}).with(extras);
    }

    /**
     * Adds one content entry for the tab strip's adapter.
     */
    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // position, context and the binding context's other state are not read. Each call adds a
        // PlanningHeaderLayout bound to the card's getHeaderViewModel().
        PlanDetailsCard planDetailsCard = (PlanDetailsCard) viewModel;
        bindingContext.add(new PlanningHeaderLayout(), planDetailsCard.getHeaderViewModel());
    }

    /**
     * Returns true on every call, with no condition.
     */
    static final boolean isSupported() {
        return true;
    }
}
