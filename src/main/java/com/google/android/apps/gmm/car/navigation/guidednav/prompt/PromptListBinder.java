/*
 * Defines the default guided-navigation prompt card and fills its two nested lists. getLayout
 * builds a node tree: a root frame with yellow text appearance holds a card whose height, icon
 * padding, scale type, text-column background, focus and click handler switch on the prompt's
 * title and on whether step 1 is enabled. Two list frames are declared with indexes 1 and 2.
 * populateLayoutListAdapter later fills them by index: list 1 gets step 1's overlay progress item
 * and list 2 gets step 0 through PromptLayoutBinder. The static dimensions below are shared by
 * every instance.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.DimensionUnit;
import com.google.android.apps.gmm.car.binding.FlexDimension;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveAxis;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.prompt.PromptLayoutBinder;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.PackedDimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binder for guided navigation prompts. */
public class PromptListBinder extends ViewModelBinder {
  /**
   * Size passed to PromptLayoutBinder.bindPromptList for list 2: 64 by default, 72 at the 400
   * breakpoint.
   */
  public static final Dimension listSize;
  /**
   * Top padding of the text column: 12, or 16 at the 400 breakpoint.
   */
  private static final Dimension topPadding;
  /**
   * Card height used when the title is not empty: 178, or 208 at the 400 breakpoint.
   */
  private static final Dimension collapsedSize;
  /**
   * Card height used when the title is empty: 138, or 168 at the 400 breakpoint.
   */
  private static final Dimension expandedSize;
  /**
   * Header text size on the primary axis: 26dp, or 32dp at the 400 breakpoint.
   */
  private static final Dimension textSize;

  // Each size is a packed dp value with a larger value added for the 400 breakpoint.
  static {
    // Every ternary in this block tests a whole number, so isMathematicalInteger is true and the
    // literal in the else branch is used. For example, 64.0 gives 16385, which is (64 << 8) | 1.
    // The rounding branch, which would pack round(value * 128) with low byte 0x11, is never taken
    // for these values.
    FlexDimension listDimension =
        new FlexDimension(
            DimensionUnit.SECOND,
            new PackedDimension(
                !DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 16385),
            370);
    PackedDimension listWideSize =
        new PackedDimension(
            !DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 18433);
    // The wide value becomes a new head node whose tail is the existing breakpoint chain, so
    // earlier breakpoints are kept.
    listDimension.breakpoints = new FlexDimensionNode(listWideSize, 400, listDimension.breakpoints);
    listSize = listDimension;
    FlexDimension paddingDimension =
        new FlexDimension(
            DimensionUnit.SECOND,
            new PackedDimension(
                !DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073),
            370);
    PackedDimension paddingWideSize =
        new PackedDimension(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097);
    paddingDimension.breakpoints =
        new FlexDimensionNode(paddingWideSize, 400, paddingDimension.breakpoints);
    topPadding = paddingDimension;
    FlexDimension expandedDimension =
        new FlexDimension(
            DimensionUnit.SECOND,
            new PackedDimension(
                !DoubleMath.isMathematicalInteger(138.0)
                    ? (DoubleMath.roundToInt(17664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 35329),
            370);
    PackedDimension expandedWideSize =
        new PackedDimension(
            !DoubleMath.isMathematicalInteger(168.0)
                ? (DoubleMath.roundToInt(21504.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 43009);
    expandedDimension.breakpoints =
        new FlexDimensionNode(expandedWideSize, 400, expandedDimension.breakpoints);
    expandedSize = expandedDimension;
    FlexDimension collapsedDimension =
        new FlexDimension(
            DimensionUnit.SECOND,
            new PackedDimension(
                !DoubleMath.isMathematicalInteger(178.0)
                    ? (DoubleMath.roundToInt(22784.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 45569),
            370);
    PackedDimension collapsedWideSize =
        new PackedDimension(
            !DoubleMath.isMathematicalInteger(208.0)
                ? (DoubleMath.roundToInt(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 53249);
    collapsedDimension.breakpoints =
        new FlexDimensionNode(collapsedWideSize, 400, collapsedDimension.breakpoints);
    collapsedSize = collapsedDimension;
    ResponsiveDimension textDimension =
        new ResponsiveDimension(ResponsiveAxis.PRIMARY, CarSizes.size26Dp);
    PackedDimension largeTextSize = CarSizes.size32Dp;
    // CarSizes.size32Dp is read from a static field; if it is null, this static initialiser fails
    // here with NullPointerException rather than at bind time.
    if (largeTextSize == null) {
      throw new NullPointerException();
    }
    textDimension.breakpoints = new FlexDimensionNode(largeTextSize, 400, textDimension.breakpoints);
    textSize = textDimension;
    gb.a(3, new Object[] {CarSizes.size32Dp, CarSizes.size28Dp, CarSizes.size26Dp});
  }

  /**
   * Evaluators.ifElse chooses between two property nodes by a model value when the layout is
   * bound, not by a Java branch, so both alternatives are constructed here every time.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] root = new Node[2];
    root[0] = LayoutFactory.textAppearance(CarStyles.yellowStyle);
    // Card children, in order: id, width, height, icon, the list 1 frame, and the content column.
    Node[] card = new Node[6];
    card[0] = LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdFirst));
    card[1] = LayoutFactory.layoutWidth((Sizeable) CarSizes.defaultCardStyle);
    // Lazily creates the view model proxy from the binder's type. The guard is repeated before
    // each proxy read below and does nothing once the field is set.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // An empty title selects expandedSize (138/168) and any other title selects collapsedSize
    // (178/208), so a card with a title is the taller one.
    card[2] =
        Evaluators.ifElse(
            Evaluators.isEmpty(((NavPromptModel) viewModelProxy).getTitle()),
            LayoutFactory.layoutHeight((Sizeable) expandedSize),
            LayoutFactory.layoutHeight((Sizeable) collapsedSize));
    Node[] icon = new Node[4];
    icon[0] = LayoutFactory.layoutSize((Sizeable) CarSizes.size64Dp);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When step 1 is enabled, the icon gets zero padding and is centred without scaling (CENTER).
    // Otherwise it is inset 16dp and scaled down to fit (CENTER_INSIDE). PromptIconGetter switches
    // the image source on the same condition.
    Boolean turnStepShown = ((NavPromptModel) viewModelProxy).isStepEnabled(1);
    Integer zero = 0;
    icon[1] =
        Evaluators.ifElse(
            turnStepShown,
            LayoutFactory.padding((Object) zero),
            LayoutFactory.padding((Object) CarSizes.iconInset16Dp));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    icon[2] =
        Evaluators.ifElse(
            ((NavPromptModel) viewModelProxy).isStepEnabled(1),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE));
    // The image source is resolved per model by PromptIconGetter rather than bound to a single
    // proxy getter.
    icon[3] = LayoutFactory.src(new PromptIconGetter());
    card[3] = LayoutFactory.imageViewBinder(icon);
    Node[] firstList = new Node[2];
    Boolean trueValue = true;
    firstList[0] = LayoutFactory.duplicateParentStateEnabled(trueValue);
    // List index 1 is the listIndex that populateLayoutListAdapter receives for this frame, where
    // it adds the step-1 overlay item.
    firstList[1] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 1));
    card[4] = LayoutFactory.frameLayoutBinder(firstList);
    Node[] content = new Node[3];
    // 1 is LinearLayout.VERTICAL, used for both the content layout and the text column.
    Integer vertical = 1;
    content[0] = LayoutFactory.orientation(vertical);
    Node[] textColumn = new Node[11];
    // Zero height with weight 1 makes the text column take the vertical space left after the list
    // 2 frame, which wraps its content.
    textColumn[0] = LayoutFactory.layoutHeightRaw(zero);
    textColumn[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    textColumn[2] = LayoutFactory.orientation(vertical);
    textColumn[3] = LayoutFactory.paddingStart(CarSizes.size80Dp);
    textColumn[4] = LayoutFactory.paddingEnd(CarSizes.iconInset16Dp);
    textColumn[5] = LayoutFactory.paddingTop(topPadding);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Background rule: with step 1 enabled it is a ripple whose day/night colours depend on
    // whether step 0 is clickable; with step 1 disabled there is no background drawable.
    Boolean backgroundStepShown = ((NavPromptModel) viewModelProxy).isStepEnabled(1);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean currentStepClickable = ((NavPromptModel) viewModelProxy).getStepAt(0).isClickable();
    // Both day/night ripple pairs are built before the choice below, because ifElse needs both
    // alternatives as nodes.
    DrawableValue clickableDayColor = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue clickableNightColor = CarIcons.rippleBackground(null, -1375731713, true, false);
    Property clickableBackground =
        LayoutFactory.backgroundDrawable(new DayNightDrawable(clickableDayColor, clickableNightColor));
    DrawableValue plainDayColor = CarIcons.rippleBackground(null, 385875968, true, false);
    DrawableValue plainNightColor = CarIcons.rippleBackground(null, 671088639, true, false);
    textColumn[6] =
        Evaluators.ifElse(
            backgroundStepShown,
            Evaluators.ifElse(
                currentStepClickable,
                clickableBackground,
                LayoutFactory.backgroundDrawable(new DayNightDrawable(plainDayColor, plainNightColor))),
            LayoutFactory.backgroundDrawable((DrawableValue) null));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Focusability follows step 1's isClickable only while step 1 is enabled; otherwise the column
    // is set not focusable.
    Boolean focusStepShown = ((NavPromptModel) viewModelProxy).isStepEnabled(1);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property stepFocusable =
        LayoutFactory.focusable(((NavPromptModel) viewModelProxy).getStepAt(1).isClickable());
    Boolean falseValue = false;
    textColumn[7] =
        Evaluators.ifElse(focusStepShown, stepFocusable, LayoutFactory.focusable(falseValue));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clicks run step 1's action while step 1 is enabled; otherwise the handler is cleared with
    // null.
    Boolean clickStepShown = ((NavPromptModel) viewModelProxy).isStepEnabled(1);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textColumn[8] =
        Evaluators.ifElse(
            clickStepShown,
            VisualElements.onClick(((NavPromptModel) viewModelProxy).getStepAt(1).getAction()),
            VisualElements.onClick((ClickHandler) null));
    Node[] header = new Node[5];
    header[0] = LayoutFactory.includeFontPadding(falseValue);
    // 8388611 is Gravity.START, so header and title align to the start of the layout direction.
    Integer startGravity = 8388611;
    header[1] = LayoutFactory.gravity(startGravity);
    // The header uses the responsive textSize, wraps to at most 2 lines and shows getHeader().
    header[2] = TextStyles.createTextStyle(CarStyles.roseStyle, textSize);
    header[3] = LayoutFactory.maxLines(Integer.valueOf(2));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    header[4] = LayoutFactory.text(((NavPromptModel) viewModelProxy).getHeader());
    textColumn[9] = LayoutFactory.textViewBinder(header);
    Node[] title = new Node[5];
    // The title stays on one line at a fixed 26dp and, like the list 1 frame, duplicates its
    // parent's drawable state.
    title[0] = LayoutFactory.duplicateParentStateEnabled(trueValue);
    title[1] = LayoutFactory.gravity(startGravity);
    title[2] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    title[3] = LayoutFactory.singleLine(trueValue);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[4] = LayoutFactory.text(((NavPromptModel) viewModelProxy).getTitle());
    textColumn[10] = LayoutFactory.textViewBinder(title);
    content[1] = LayoutFactory.linearLayoutBinder(textColumn);
    // -2 is LayoutParams.WRAP_CONTENT. List index 2 pairs with the step-0 branch of
    // populateLayoutListAdapter.
    content[2] =
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutHeightRaw(Integer.valueOf(-2)),
            LayoutFactory.numberPickerBinder(new LayoutBinding(this, 2)));
    card[5] = LayoutFactory.linearLayoutBinder(content);
    root[1] = LayoutFactory.frameLayoutBinder(card);
    return LayoutFactory.frameLayoutBinder(root);
  }

  /**
   * Fills one nested list per call. listIndex 1 gets at most one overlay child and listIndex 2
   * gets step 0's prompt list. Any other index, such as 3, throws IllegalStateException("Unknown
   * list type: 3").
   */
  @Override
  protected final void populateLayoutListAdapter(
      int listIndex, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    NavPromptModel model = (NavPromptModel) viewModel;
    if (listIndex == 1) {
      // The overlay is added only when step 1 is enabled and is a DetailedPromptStepModel; in
      // every other case list 1 stays empty.
      if (model.isStepEnabled(1)) {
        PromptStepModel turnStep = model.getStepAt(1);
        if (turnStep instanceof DetailedPromptStepModel) {
          PromptItemBinder itemBinder = new PromptItemBinder();
          Dimensions overlay = ((DetailedPromptStepModel) turnStep).getOverlay();
          // A detailed step with no overlay throws instead of leaving list 1 empty.
          if (overlay == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ChildBinding child = LayoutFactory.viewBinding(itemBinder, overlay);
          bindingContext.children.add(child);
        }
      }
    } else {
      if (listIndex != 2) {
        throw new IllegalStateException(
            new StringBuilder(30)
                .append("Unknown list type: ")
                .append(listIndex)
                .toString());
      }
      // Step 0 is passed as en.a(step 0) together with listSize; a disabled step 0 leaves list 2
      // empty.
      if (model.isStepEnabled(0)) {
        PromptLayoutBinder.bindPromptList(en.a(model.getStepAt(0)), bindingContext, listSize);
      }
    }
  }
}
