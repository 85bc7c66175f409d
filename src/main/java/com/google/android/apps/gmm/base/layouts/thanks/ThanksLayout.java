/*
 * Builds a centered card as a tree of curvular property nodes: an image in a masked container that
 * slides up and fades in, a headline title, a subtitle that can carry links, an action row, and a
 * footer with two buttons that fade in one after another. getLayout reads visibility flags, text,
 * drawables and logging parameters from one lazily created view-model prototype cast to
 * ActionModel. It combines the screen-size and orientation flags with the first button's
 * visibility to choose between side-by-side and stacked footer buttons. bindViewModel runs per
 * bound model and appends a CounterLayout binding when the model has an expandable item.
 */
package com.google.android.apps.gmm.base.layouts.thanks;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.counter.CounterLayout;
import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Relies on the inherited viewModelPrototype field, getViewModelType and the IS_LARGE_SCREEN and
 * IS_LANDSCAPE flags from ViewModelBinder.
 */
public class ThanksLayout extends ViewModelBinder {
  /**
   * These placeholders are static, so every instance shares the same five keys. getLayout passes
   * each one to LayoutFactory.imageBinding on exactly one node: overlay on the image container,
   * then the title, subtitle, action row and footer.
   */
  public static final Placeholder overlayPlaceholder = new Placeholder();
  public static final Placeholder titlePlaceholder = new Placeholder();
  public static final Placeholder subtitlePlaceholder = new Placeholder();
  public static final Placeholder footerPlaceholder = new Placeholder();
  public static final Placeholder actionPlaceholder = new Placeholder();

  /**
   * Pairs a starting alpha of 0 with an animation to alpha 1 lasting 800, delayed by position *
   * 300, so each view stays hidden until its turn. Positions used: title 1 starts at 300, subtitle
   * 2 at 600, action row and first button 3 at 900, second button 4 at 1200.
   */
  private static CompositeProperty buildFadeIn(int position) {
    Integer num0 = 0;

    Property2 alpha = LayoutFactory.alpha((Number) num0);
    ViewAnimationSpec animationSpec = LayoutFactory.newBuilder();
    animationSpec.duration = 800;
    animationSpec.startDelay = position * 300L;
    animationSpec.alpha = 1.0F;

    Property2 animation = Evaluators.createExpression(ViewAttribute.ANIMATE, animationSpec, NoOpBindingListener.noOpListener);
    return new CompositeProperty(new Property2[] {alpha, animation});
  }

  @Override
  protected final PropertyNode getLayout() {
    // The buttons sit side by side only on large landscape screens when the first button is shown.
    Boolean[] rowConditions = new Boolean[3];
    rowConditions[0] = ViewModelBinder.IS_LARGE_SCREEN;
    rowConditions[1] = ViewModelBinder.IS_LANDSCAPE;
    // The same null check comes before every prototype read below. Only the first one creates the
    // prototype, using the raw class when getViewModelType returns a parameterized type, so the
    // later checks do nothing. The ActionModel casts need the view-model type to be an
    // ActionModel, or they throw ClassCastException.
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rowConditions[2] = ((ActionModel) viewModelPrototype).isFirstButtonVisible();
    // buttonsInRow drives every row-versus-stack choice below: the footer's width, horizontal
    // padding and orientation, and each button's width, weight, top margin and padding.
    Boolean buttonsInRow = Evaluators.and(rowConditions);
    Property2[] rootProperties = new Property2[4];
    // 17 is Android's Gravity.CENTER, and 1 (the value named one, used for layoutGravity later) is
    // Gravity.CENTER_HORIZONTAL.
    Integer centerGravity = 17;
    rootProperties[0] = LayoutFactory.layoutGravity(centerGravity);
    Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
    // Packed dimensions: whole values are stored as value << 8 plus a unit code,
    // other values as value * 128 with the fraction flag set.
    int landscapeWidth = !a_2.a(500.0)
        ? (a_2.a(64000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 128002;
    // Worked example of the packing: the fallback 128002 is 500 << 8 (128000) plus unit code 2.
    // The other branch stores 64000, which is 500 * 128, shifted with low byte 0x12. The result of
    // a_2.a(500.0) alone picks the branch.
    Node landscapeWidthNode = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(landscapeWidth));
    Integer wrapContent = -2;
    // In landscape the root gets the fixed width above; otherwise it wraps its content. Its weight
    // of 1 applies in whatever weighted parent holds it.
    rootProperties[1] = Evaluators.selectExpression(isLandscape, landscapeWidthNode, LayoutFactory.layoutWidth(wrapContent));
    Float oneFloat = 1.0F;
    rootProperties[2] = LayoutFactory.layoutWeight(oneFloat);
    Property2[] contentProperties = new Property2[10];
    contentProperties[0] = LayoutFactory.layoutGravity(centerGravity);
    contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    contentProperties[2] = LayoutFactory.layoutWidth(wrapContent);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The content description comes from the prototype. The orientation value 1 set next makes
    // this content column vertical (LinearLayout.VERTICAL).
    contentProperties[3] = LayoutFactory.contentDescription(((ActionModel) viewModelPrototype).getContentDescription());
    Integer one = 1;
    contentProperties[4] = LayoutFactory.orientation(one);
    Property2[] imageContainerProperties = new Property2[9];
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The whole image container, including the image inside it, is shown or hidden by
    // isImageVisible from the prototype.
    imageContainerProperties[0] = LayoutFactory.visibilityToggleVisible(((ActionModel) viewModelPrototype).isImageVisible());
    imageContainerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    imageContainerProperties[2] = LayoutFactory.layoutWidth(wrapContent);
    imageContainerProperties[3] = LayoutFactory.layoutGravity(one);
    imageContainerProperties[4] = LayoutFactory.imageBinding(overlayPlaceholder);
    Float zeroFloat = 0.0F;
    imageContainerProperties[5] = LayoutFactory.alpha((Number) zeroFloat);
    // The image starts with alpha 0, offset by the 40 value: the fallback 10241 is 40 << 8 | 1,
    // and the other branch stores 5120, which is 40 * 128, with low byte 0x11.
    int imageOffset = !a_2.a(40.0)
        ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    imageContainerProperties[6] = LayoutFactory.translationY(new DimensionValue(imageOffset));
    // This is a separate animation, not buildFadeIn, and it sets no start delay. Over 800 it moves
    // translationY back to the zero dimension (fallback 1, which is 0 << 8 | 1) and alpha to 1, so
    // the image settles before the title's 300 delay ends.
    ViewAnimationSpec prop_animationSpec = LayoutFactory.newBuilder();
    prop_animationSpec.duration = 800;
    int noOffset = !a_2.a(0.0)
        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    prop_animationSpec.translationYSpec = new DimensionValue(noOffset);
    prop_animationSpec.translationYPercent = null;
    prop_animationSpec.alpha = oneFloat;
    imageContainerProperties[7] = Evaluators.createExpression(ViewAttribute.ANIMATE, prop_animationSpec, NoOpBindingListener.noOpListener);
    Property2[] imageProperties = new Property2[5];
    // The image is 85 high (fallback 21761 = 85 << 8 | 1) and 164 wide (fallback 41985 = 164 << 8
    // | 1); its drawable comes from getImage on the prototype.
    int imageHeight = !a_2.a(85.0)
        ? (a_2.a(10880.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21761;
    imageProperties[0] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(imageHeight));
    int imageWidth = !a_2.a(164.0)
        ? (a_2.a(20992.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 41985;
    imageProperties[1] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(imageWidth));
    imageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    imageProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    imageProperties[4] = LayoutFactory.imageDrawable(((ActionModel) viewModelPrototype).getImage());
    imageContainerProperties[8] = LayoutFactory.imageView(imageProperties);
    // CircularMaskedLinearLayout wraps the image container, and the wrapper becomes the first
    // child of the content column, above the title.
    contentProperties[5] = CircularMaskedLinearLayout.newFactory(imageContainerProperties);
    // Title: fades in at position 1 with a top margin of 28 (fallback 7169). It shows at most
    // three lines, ellipsized at the end, and its text comes from getTitle.
    Property2[] titleProperties = new Property2[13];
    titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    titleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    titleProperties[2] = ThanksLayout.buildFadeIn(1);
    titleProperties[3] = LayoutFactory.layoutGravity(one);
    titleProperties[4] = LayoutFactory.imageBinding(titlePlaceholder);
    int titleMarginTop = !a_2.a(28.0)
        ? (a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    titleProperties[5] = LayoutFactory.layoutMarginTop(new DimensionValue(titleMarginTop));
    // Line spacing uses unit code 0x12 instead of the margins' 0x11, so its fallback is 1026 (4 <<
    // 8 | 2) rather than 1025.
    int titleLineSpacing = !a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026;
    titleProperties[6] = LayoutFactory.lineSpacingPadding(new DimensionValue(titleLineSpacing), false);
    titleProperties[7] = LayoutFactory.maxLines(Integer.valueOf(3));
    titleProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    titleProperties[9] = Typography.headlineStyle();
    // 4 is View.TEXT_ALIGNMENT_CENTER; the subtitle reuses it.
    Integer textAlignCenter = 4;
    titleProperties[10] = LayoutFactory.textAlignment(textAlignCenter);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleProperties[11] = LayoutFactory.text(((ActionModel) viewModelPrototype).getTitle());
    titleProperties[12] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    contentProperties[6] = LayoutFactory.textViewBinder(titleProperties);
    // Subtitle: fades in at position 2, after the title, and is built from sixteen properties that
    // fill indexes 0 through 15.
    Property2[] subtitleProperties = new Property2[16];
    subtitleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    subtitleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    // 16 encodes to the fallback 4097 (16 << 8 | 1) and 24 to 6145 (24 << 8 | 1); the margins
    // below repeat the same four values.
    int firstPadding = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue firstPaddingDimen = new DimensionValue(firstPadding);
    int secondPadding = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue secondPaddingDimen = new DimensionValue(secondPadding);
    int thirdPadding = !a_2.a(24.0)
        ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    DimensionValue thirdPaddingDimen = new DimensionValue(thirdPadding);
    int fourthPadding = !a_2.a(24.0)
        ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    DimensionValue fourthPaddingDimen = new DimensionValue(fourthPadding);
    // OrientedDimen receives 16, 16, 24, 24 in that order, and the same order is used again for
    // layoutMargin.
    subtitleProperties[2] = LayoutFactory.padding(new OrientedDimen(firstPaddingDimen, secondPaddingDimen, thirdPaddingDimen, fourthPaddingDimen));
    int firstMargin = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue firstMarginDimen = new DimensionValue(firstMargin);
    int secondMargin = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue secondMarginDimen = new DimensionValue(secondMargin);
    int thirdMargin = !a_2.a(24.0)
        ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    DimensionValue thirdMarginDimen = new DimensionValue(thirdMargin);
    int fourthMargin = !a_2.a(24.0)
        ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    DimensionValue fourthMarginDimen = new DimensionValue(fourthMargin);
    subtitleProperties[3] = LayoutFactory.layoutMargin(new OrientedDimen(firstMarginDimen, secondMarginDimen, thirdMarginDimen, fourthMarginDimen));
    subtitleProperties[4] = ThanksLayout.buildFadeIn(2);
    int subtitleMarginTop = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    subtitleProperties[5] = LayoutFactory.layoutMarginTop(new DimensionValue(subtitleMarginTop));
    // Subtitle line spacing, like the title's, uses unit code 0x12: 6 gives the fallback 1538 (6
    // << 8 | 2) and otherwise 768, which is 6 * 128.
    int subtitleLineSpacing = !a_2.a(6.0)
        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538;
    subtitleProperties[6] = LayoutFactory.lineSpacingPadding(new DimensionValue(subtitleLineSpacing), false);
    subtitleProperties[7] = LayoutFactory.imageBinding(subtitlePlaceholder);
    subtitleProperties[8] = Typography.subheadStyle();
    subtitleProperties[9] = LayoutFactory.textAlignment(textAlignCenter);
    subtitleProperties[10] = LayoutFactory.layoutGravity(one);
    // LinkMovementMethod lets link spans in the subtitle text react to taps. Whether the whole
    // view is clickable, and its background, come from isSubtitleClickable and
    // getSubtitleBackground.
    subtitleProperties[11] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleProperties[12] = LayoutFactory.text(((ActionModel) viewModelPrototype).getSubtitle());
    subtitleProperties[13] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_66));
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleProperties[14] = LayoutFactory.clickable(((ActionModel) viewModelPrototype).isSubtitleClickable());
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleProperties[15] = LayoutFactory.background(((ActionModel) viewModelPrototype).getSubtitleBackground());
    contentProperties[7] = LayoutFactory.textViewBinder(subtitleProperties);
    // Action row: horizontal (orientation 0), shown per isActionVisible, and fading in at position
    // 3. It carries the getTapAction logging params, and its children come from childBinding with
    // a LayoutBinding to this binder at index 0.
    Property2[] actionProperties = new Property2[9];
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    actionProperties[0] = LayoutFactory.visibilityToggleVisible(((ActionModel) viewModelPrototype).isActionVisible());
    actionProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    actionProperties[2] = LayoutFactory.layoutWidth(wrapContent);
    actionProperties[3] = ThanksLayout.buildFadeIn(3);
    Integer zero = 0;
    actionProperties[4] = LayoutFactory.orientation(zero);
    actionProperties[5] = LayoutFactory.layoutGravity(one);
    actionProperties[6] = LayoutFactory.imageBinding(actionPlaceholder);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams tapParams = ((ActionModel) viewModelPrototype).getTapAction();
    actionProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, tapParams, NoOpBindingListener.noOpListener);
    actionProperties[8] = LayoutFactory.childBinding(new LayoutBinding(this, 0));
    contentProperties[8] = LayoutFactory.linearLayout(actionProperties);
    // Footer: the last child of the content column. It holds the two buttons and sits 22 below the
    // action row (fallback 5633) and 16 above the card's bottom (fallback 4097).
    Property2[] footerProperties = new Property2[10];
    footerProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    // In a row the footer spans its parent's width so the two weighted buttons can split it;
    // stacked, it wraps its content.
    footerProperties[1] = Evaluators.selectExpression(buttonsInRow, LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutWidth(wrapContent));
    int footerMarginTop = !a_2.a(22.0)
        ? (a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633;
    footerProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(footerMarginTop));
    int footerMarginBottom = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    footerProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(footerMarginBottom));
    footerProperties[4] = LayoutFactory.layoutGravity(one);
    int noFooterPadding = !a_2.a(0.0)
        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    Node noFooterPaddingNode = LayoutFactory.paddingHorizontal(new DimensionValue(noFooterPadding));
    int footerPadding = !a_2.a(200.0)
        ? (a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201;
    // Stacked, the footer gets horizontal padding from the 200 value (fallback 51201 = 200 << 8 |
    // 1); in a row it gets the zero dimension.
    footerProperties[5] = Evaluators.selectExpression(buttonsInRow, noFooterPaddingNode, LayoutFactory.paddingHorizontal(new DimensionValue(footerPadding)));
    // A row gives horizontal orientation (0), and the stacked layout gives vertical (1).
    footerProperties[6] = Evaluators.selectExpression(buttonsInRow, LayoutFactory.orientation(zero), LayoutFactory.orientation(one));
    footerProperties[7] = LayoutFactory.imageBinding(footerPlaceholder);
    // First button: shown per isFirstButtonVisible, 48 high (fallback 12289), and fading in at
    // position 3 together with the action row.
    Property2[] firstButtonProperties = new Property2[8];
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    firstButtonProperties[0] = LayoutFactory.visibilityToggleVisible(((ActionModel) viewModelPrototype).isFirstButtonVisible());
    int firstButtonHeight = !a_2.a(48.0)
        ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    firstButtonProperties[1] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(firstButtonHeight));
    // In a row, width 0 with weight 1 on both buttons splits the footer width equally. Stacked,
    // each button takes the full width with weight 0.
    firstButtonProperties[2] = Evaluators.selectExpression(buttonsInRow, LayoutFactory.layoutWidth(zero), LayoutFactory.layoutWidth(matchParent));
    firstButtonProperties[3] = Evaluators.selectExpression(buttonsInRow, LayoutFactory.layoutWeight(oneFloat), LayoutFactory.layoutWeight(zeroFloat));
    firstButtonProperties[4] = ThanksLayout.buildFadeIn(3);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    firstButtonProperties[5] = LayoutFactory.background(((ActionModel) viewModelPrototype).getBackground());
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Each clickable part gets its own logging params: the action row uses getTapAction, this
    // button getTertiaryAction, the second button getQuaternaryAction.
    Ue3LoggingParams tertiaryAction = ((ActionModel) viewModelPrototype).getTertiaryAction();
    firstButtonProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, tertiaryAction, NoOpBindingListener.noOpListener);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The first argument to createButton is the string resolved from the prototype's getHeight. It
    // is passed along with a null second argument, enabled true and the six text properties below.
    CharSequence container0 = Evaluators.resolveString(((ActionModel) viewModelPrototype).getHeight());
    Boolean enabled = Boolean.TRUE;
    Property2[] firstButtonTextProperties = new Property2[6];
    firstButtonTextProperties[0] = LayoutFactory.layoutWidth(matchParent);
    firstButtonTextProperties[1] = LayoutFactory.layoutGravity(centerGravity);
    firstButtonTextProperties[2] = LayoutFactory.backgroundColor(Typography.primaryButtonBackground());
    firstButtonTextProperties[3] = LayoutFactory.gravity(centerGravity);
    // allCaps is reused for the second button, so both buttons show their text in capitals.
    Boolean allCaps = true;
    firstButtonTextProperties[4] = LayoutFactory.allCaps(allCaps);
    firstButtonTextProperties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    firstButtonProperties[7] = ButtonBuilder.createButton(container0, null, enabled, firstButtonTextProperties);
    footerProperties[8] = LayoutFactory.frameLayoutBinder(firstButtonProperties);
    // Second button: it has no visibility toggle, so it is always present. It is 48 high and fades
    // in last, at position 4.
    Property2[] secondButtonProperties = new Property2[9];
    int secondButtonHeight = !a_2.a(48.0)
        ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    secondButtonProperties[0] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(secondButtonHeight));
    secondButtonProperties[1] = ThanksLayout.buildFadeIn(4);
    secondButtonProperties[2] = Evaluators.selectExpression(buttonsInRow, LayoutFactory.layoutWidth(zero), LayoutFactory.layoutWidth(matchParent));
    secondButtonProperties[3] = Evaluators.selectExpression(buttonsInRow, LayoutFactory.layoutWeight(oneFloat), LayoutFactory.layoutWeight(zeroFloat));
    // Examples of the two conditions below. Large landscape screen with the first button visible:
    // in a row, so top margin 0 and padding 16. Portrait with it visible: stacked, so top margin 4
    // (fallback 1025) and padding 0. First button hidden: stacked, so margin 0 and padding 0.
    Boolean buttonsInColumn = Evaluators.not(buttonsInRow);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The 4 top margin is applied only when the button sits under a visible first button; a lone
    // second button gets none.
    Boolean belowFirstButton = Evaluators.and(buttonsInColumn, ((ActionModel) viewModelPrototype).isFirstButtonVisible());
    int stackedMargin = !a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    Node stackedMarginNode = LayoutFactory.layoutMarginTop(new DimensionValue(stackedMargin));
    int noStackedMargin = !a_2.a(0.0)
        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    secondButtonProperties[4] = Evaluators.selectExpression(belowFirstButton, stackedMarginNode, LayoutFactory.layoutMarginTop(new DimensionValue(noStackedMargin)));
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The 16 padding on every side (fallback 4097) is applied only when the button sits beside the
    // first one in a row.
    Boolean besideFirstButton = Evaluators.and(buttonsInRow, ((ActionModel) viewModelPrototype).isFirstButtonVisible());
    int rowPadding = !a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    Node rowPaddingNode = LayoutFactory.padding(new DimensionValue(rowPadding));
    int noRowPadding = !a_2.a(0.0)
        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    secondButtonProperties[5] = Evaluators.selectExpression(besideFirstButton, rowPaddingNode, LayoutFactory.padding(new DimensionValue(noRowPadding)));
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The second button's background comes from getSecondaryBackground, where the first button's
    // comes from getBackground.
    secondButtonProperties[6] = LayoutFactory.background(((ActionModel) viewModelPrototype).getSecondaryBackground());
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams quaternaryAction = ((ActionModel) viewModelPrototype).getQuaternaryAction();
    secondButtonProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, quaternaryAction, NoOpBindingListener.noOpListener);
    if (viewModelPrototype == null) {
      Type type = getViewModelType();
      viewModelPrototype = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Same shape as the first button's text properties, but with the secondary button background
    // and grey-white text instead of blue. Its first argument is resolved from the prototype's
    // getMinHeight.
    secondButtonProperties[8] = ButtonBuilder.createButton(Evaluators.resolveString(((ActionModel) viewModelPrototype).getMinHeight()), null, Boolean.TRUE,
        LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutGravity(centerGravity),
        LayoutFactory.backgroundColor(Typography.secondaryButtonBackground()), LayoutFactory.gravity(centerGravity),
        LayoutFactory.allCaps(allCaps), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    footerProperties[9] = LayoutFactory.frameLayoutBinder(secondButtonProperties);
    // Footer nodes are added last, so the content column's children run image, title, subtitle,
    // action row, footer.
    contentProperties[9] = LayoutFactory.linearLayout(footerProperties);
    rootProperties[3] = LayoutFactory.linearLayout(contentProperties);
    // The root FrameLayout holds the column. It is centered, weighted 1 and sized by the landscape
    // rule above.
    return LayoutFactory.frameLayout(rootProperties);
  }

  /**
   * Runs per bound model. When getExpandable returns non-null, it appends one binding spec pairing
   * a new CounterLayout with that item; otherwise it adds nothing. Models that are not ActionModel
   * fail the cast.
   */
  @Override
  protected final void bindViewModel(int i, ViewModel v, Context context, BindingContext2 bind) {
    ActionModel mdl = (ActionModel) v;
    if (mdl.getExpandable() != null) {
      CounterLayout view = new CounterLayout();
      ExpandableItem understories = mdl.getExpandable();
      // getExpandable is called a second time here. If that call returns null, a
      // NullPointerException with this message is thrown before createBindingSpec is reached.
      if (understories == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec binding0 = LayoutFactory.createBindingSpec(view, understories);
      // Appending keeps any specs already in this BindingContext2's list.
      bind.bindingSpecs.add(binding0);
    }
  }
}
