package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.draganddrop.ItemGrabber;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditModel;
import com.google.android.apps.gmm.place.heroimage.layout.HeroCarouselLayout2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditTextBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.BindingNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConstellationEditLayout2 extends ViewModelBinder<ConstellationEditModel> {

  private static final Placeholder firstPlaceholder = new Placeholder();

  private static final Placeholder secondPlaceholder = new Placeholder();

  public static final int layoutTypeId = IdGenerator.generateId();

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootNodes = new Node[9];
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer vertical = 1;
    rootNodes[2] = LayoutFactory.orientation(vertical);
    // Dimensions are packed as (dp << 8 | 0x1) for whole dp values, else as (round(dp * 128) << 8 | 0x11).
    rootNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    rootNodes[4] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] heroSectionNodes = new Node[3];
    heroSectionNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Node[] heroFrameNodes = new Node[2];
    heroFrameNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Node[] heroImageNodes = new Node[2];
    HeroCarouselLayout2 heroCarouselLayout = new HeroCarouselLayout2();
    // The view model proxy is created lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    BindingNode heroCarouselBinding = LayoutFactory.bindingWithSourceAndDefault(heroCarouselLayout, viewModel.getHeroImageViewModel());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasHeroImage = Evaluators.isNotNull(viewModel.getHeroImageViewModel());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    heroImageNodes[0] = heroCarouselBinding.add(LayoutFactory.visibilityToggleGone(Evaluators.orPair(hasHeroImage, viewModel.showHeroOverlay())));
    HeroCarouselLayout2 heroOverlayLayout = new HeroCarouselLayout2('\u0000');
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    BindingNode heroOverlayBinding = LayoutFactory.bindingWithSourceAndDefault(heroOverlayLayout, viewModel.getHeroImageViewModel());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    heroImageNodes[1] = heroOverlayBinding.add(LayoutFactory.visibilityToggleVisible(viewModel.showHeroOverlay()));
    heroFrameNodes[1] = LayoutFactory.relativeLayoutBinder(heroImageNodes);
    heroSectionNodes[1] = LayoutFactory.frameLayoutBinder(heroFrameNodes);
    Node[] chipContainerNodes = new Node[5];
    chipContainerNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    chipContainerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    chipContainerNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    chipContainerNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    ChipLayout chipLayout = new ChipLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    chipContainerNodes[4] = LayoutFactory.bindingWithSourceAndDefault(chipLayout, viewModel.getChipViewModel());
    heroSectionNodes[2] = LayoutFactory.relativeLayoutBinder(chipContainerNodes);
    rootNodes[5] = LayoutFactory.relativeLayoutBinder(heroSectionNodes);
    Node[] mainGroupNodes = new Node[6];
    mainGroupNodes[0] = LayoutFactory.layoutWidth(matchParent);
    mainGroupNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Node[] dragHandleNodes = new Node[9];
    dragHandleNodes[0] = LayoutFactory.imageBinding(firstPlaceholder);
    dragHandleNodes[1] = LayoutFactory.src(R.drawable.quantum_ic_reorder_black_24);
    dragHandleNodes[2] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    dragHandleNodes[3] = LayoutFactory.fixedHeight((Sizeable) Dimensions.fabSize());
    dragHandleNodes[4] = LayoutFactory.fixedWidth((Sizeable) Dimensions.fabSize());
    dragHandleNodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    dragHandleNodes[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    dragHandleNodes[7] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<ItemGrabber> grabberClass = ItemGrabber.class;
    dragHandleNodes[8] = LayoutFactory.visibilityToggleVisible(viewModel.isReorderable());
    mainGroupNodes[2] = new ViewTypeNode(grabberClass, dragHandleNodes);
    Node[] headlineFrameNodes = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean textLockupShown = viewModel.isTextLockupShown();
    Node[] headlineChildren = new Node[0];
    Boolean headlineShown = Evaluators.not(textLockupShown);
    headlineFrameNodes[0] = new ConditionalNode(headlineShown, true, headlineChildren);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean reorderable = viewModel.isReorderable();
    ValueBinding[] reorderableRules = new ValueBinding[3];
    reorderableRules[0] = new Rule(AttributeIds.rule(10), null);
    Placeholder dragHandleAnchor = firstPlaceholder;
    reorderableRules[1] = new Rule(AttributeIds.rule(17), dragHandleAnchor);
    Placeholder cancelButtonAnchor = secondPlaceholder;
    reorderableRules[2] = new Rule(AttributeIds.rule(16), cancelButtonAnchor);
    Property reorderableRuleSet = LayoutFactory.relativeLayoutRules(reorderableRules);
    ValueBinding[] fixedRules = new ValueBinding[3];
    fixedRules[0] = new Rule(AttributeIds.rule(10), null);
    fixedRules[1] = new Rule(AttributeIds.rule(20), null);
    Placeholder fixedCancelButtonAnchor = secondPlaceholder;
    fixedRules[2] = new Rule(AttributeIds.rule(16), fixedCancelButtonAnchor);
    headlineFrameNodes[1] = Evaluators.selectExpression(reorderable, reorderableRuleSet, LayoutFactory.relativeLayoutRules(fixedRules));
    headlineFrameNodes[2] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    HeadlineLayout headlineLayout = new HeadlineLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headlineFrameNodes[3] = LayoutFactory.bindingWithSourceAndDefault(headlineLayout, viewModel.getHeadlineViewModel());
    mainGroupNodes[3] = LayoutFactory.frameLayoutBinder(headlineFrameNodes);
    Node[] textLockupNodes = new Node[11];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean textLockupVisible = viewModel.isTextLockupShown();
    Node[] textLockupChildren = new Node[0];
    textLockupNodes[0] = new ConditionalNode(textLockupVisible, true, textLockupChildren);
    textLockupNodes[1] = LayoutFactory.orientation(vertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean textReorderable = viewModel.isReorderable();
    ValueBinding[] textReorderableRules = new ValueBinding[3];
    textReorderableRules[0] = new Rule(AttributeIds.rule(10), null);
    Placeholder textDragHandleAnchor = firstPlaceholder;
    textReorderableRules[1] = new Rule(AttributeIds.rule(17), textDragHandleAnchor);
    Placeholder textCancelButtonAnchor = secondPlaceholder;
    textReorderableRules[2] = new Rule(AttributeIds.rule(16), textCancelButtonAnchor);
    Property textReorderableRuleSet = LayoutFactory.relativeLayoutRules(textReorderableRules);
    ValueBinding[] textFixedRules = new ValueBinding[3];
    textFixedRules[0] = new Rule(AttributeIds.rule(10), null);
    textFixedRules[1] = new Rule(AttributeIds.rule(20), null);
    Placeholder textFixedCancelButtonAnchor = secondPlaceholder;
    textFixedRules[2] = new Rule(AttributeIds.rule(16), textFixedCancelButtonAnchor);
    textLockupNodes[2] = Evaluators.selectExpression(textReorderable, textReorderableRuleSet, LayoutFactory.relativeLayoutRules(textFixedRules));
    textLockupNodes[3] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    textLockupNodes[4] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    textLockupNodes[5] = LayoutFactory.layoutMarginTop(Dimensions.mediumSize());
    textLockupNodes[6] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
    textLockupNodes[7] = LayoutFactory.layoutWidth(matchParent);
    Node[] titleNodes = new Node[5];
    titleNodes[0] = Typography.ellipsisTextStyle();
    titleNodes[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    titleNodes[2] = Typography.blackTextColor();
    Integer textAlignmentViewStart = 5;
    titleNodes[3] = LayoutFactory.textAlignment(textAlignmentViewStart);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[4] = LayoutFactory.text(viewModel.getTitle());
    textLockupNodes[8] = LayoutFactory.textViewBinder(titleNodes);
    Node[] subtitleNodes = new Node[9];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNotNull(viewModel.getSubtitle()));
    subtitleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    subtitleNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    subtitleNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    subtitleNodes[4] = Typography.ellipsisTextStyle();
    subtitleNodes[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    subtitleNodes[6] = LayoutFactory.textAlignment(textAlignmentViewStart);
    subtitleNodes[7] = Typography.blackSecondaryTextColor();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[8] = LayoutFactory.text(viewModel.getSubtitle());
    textLockupNodes[9] = LayoutFactory.textViewBinder(subtitleNodes);
    Node[] detailsNodes = new Node[9];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailsNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNotNull(viewModel.getDetails()));
    detailsNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    detailsNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    detailsNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    detailsNodes[4] = Typography.ellipsisTextStyle();
    detailsNodes[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    detailsNodes[6] = LayoutFactory.textAlignment(textAlignmentViewStart);
    detailsNodes[7] = Typography.blackSecondaryTextColor();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailsNodes[8] = LayoutFactory.text(viewModel.getDetails());
    textLockupNodes[10] = LayoutFactory.textViewBinder(detailsNodes);
    mainGroupNodes[4] = LayoutFactory.linearLayoutBinder(textLockupNodes);
    Node[] cancelButtonNodes = new Node[11];
    cancelButtonNodes[0] = LayoutFactory.imageBinding(secondPlaceholder);
    cancelButtonNodes[1] = LayoutFactory.fixedHeight((Sizeable) Dimensions.fabSize());
    cancelButtonNodes[2] = LayoutFactory.fixedWidth((Sizeable) Dimensions.fabSize());
    cancelButtonNodes[3] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.rule(10), null),
        new Rule(AttributeIds.rule(21), null));
    cancelButtonNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cancelButtonNodes[5] = LayoutFactory.contentDescription((CharSequence) viewModel.getCancelContentDescription());
    cancelButtonNodes[6] = LayoutFactory.clickable(Boolean.valueOf(true));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cancelButtonNodes[7] = LayoutFactory.resolveValue(viewModel.onCancelClicked());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cancelParams = viewModel.getCancelUe3Params();
    cancelButtonNodes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cancelParams,
        NoOpBindingListener.noOpListener);
    cancelButtonNodes[9] = LayoutFactory.gravity(Integer.valueOf(17));
    DrawableValue cancelIcon = AndroidResource.tintedDrawable(R.drawable.ic_cancel_black_24dp,
        AndroidResource.cachedColor(R.color.qu_grey_500));
    Node[] cancelIconChildren = new Node[0];
    Property cancelIconProperty = LayoutFactory.imageDrawable(cancelIcon);
    cancelButtonNodes[10] = (PropertyNode) LayoutFactory.styled(Typography.enabledStyle(), cancelIconProperty)
        .add(cancelIconChildren);
    mainGroupNodes[5] = LayoutFactory.linearLayoutBinder(cancelButtonNodes);
    rootNodes[6] = LayoutFactory.relativeLayoutBinder(mainGroupNodes);
    Node[] editTextFrameNodes = new Node[8];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean editTextHidden = viewModel.isEditTextHidden();
    Node[] editTextChildren = new Node[0];
    Boolean editTextShown = Evaluators.not(editTextHidden);
    editTextFrameNodes[0] = new ConditionalNode(editTextShown, true, editTextChildren);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextFrameNodes[1] = LayoutFactory.padding(viewModel.getContainerPadding());
    editTextFrameNodes[2] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    editTextFrameNodes[3] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    editTextFrameNodes[4] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
    editTextFrameNodes[5] = LayoutFactory.paddingTop(Dimensions.tinySize());
    editTextFrameNodes[6] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    Node[] editTextNodes = new Node[19];
    editTextNodes[0] = LayoutFactory.id(Integer.valueOf(layoutTypeId));
    editTextNodes[1] = LayoutFactory.backgroundRes(Integer.valueOf(0));
    editTextNodes[2] = LayoutFactory.minHeight(Dimensions.fabSize());
    editTextNodes[3] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    editTextNodes[4] = LayoutFactory.inputType(Integer.valueOf(180224));
    editTextNodes[5] = LayoutFactory.imeOptions(Integer.valueOf(6));
    editTextNodes[6] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    editTextNodes[7] = LayoutFactory.textAlignment(textAlignmentViewStart);
    editTextNodes[8] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    editTextNodes[9] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    editTextNodes[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    editTextNodes[11] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextNodes[12] = LayoutFactory.padding(viewModel.getEditTextPadding());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextNodes[13] = LayoutFactory.maxLength(viewModel.getMaxLength());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextNodes[14] = LayoutFactory.textOff(viewModel.onTextChanged(ViewModelFactory.argument(0, CharSequence.class)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextNodes[15] = HashtagEditTextBindings.hintText(viewModel.getHintText());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextNodes[16] = HashtagEditTextBindings.hashtagSupport(viewModel.isHashtagSupported());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextNodes[17] = LayoutFactory.textColorHint(viewModel.getHintTextColor());
    EventCode editTextVe = EventCode.CONSTELLATION_EDIT_TEXT;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = editTextVe;
    Ue3LoggingParams editTextParams = paramsBuilder.build();
    if (Strings.isNullOrEmpty(editTextParams.serverEi) && Strings.isNullOrEmpty(editTextParams.serverVed)
        && editTextParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    editTextNodes[18] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, editTextParams,
        NoOpBindingListener.noOpListener);
    editTextFrameNodes[7] = HashtagEditTextBindings.hashtagEditText(editTextNodes);
    rootNodes[7] = LayoutFactory.frameLayoutBinder(editTextFrameNodes);
    rootNodes[8] = DividerViews.horizontalDivider(LayoutFactory.layoutWidth(matchParent));
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
