/*
 * Builds the declarative layout tree for an expanded navigation prompt bound to an
 * ExpandedPromptModel. The tree is a full-width frame holding a shadow image and two rounded
 * frames: one binds the header model through NavigationPromptConfirmationLayout, and the other
 * holds the prompt card. The card stacks a single-line header, a description row that depends on
 * an emptiness test, a RecyclerView of actions in one or two grid columns, and a
 * PromptHeaderLayout bound to the model's next step. getLayout reads every value from the bound
 * model, and populateLayoutListAdapter turns each action into a PromptActionLayout spec.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.ExpandedPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContainer;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.PropertyValue;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.GridLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds an {@link ExpandedPromptModel} view model to the navigation prompt card layout.
 */
public class NavigationPromptLayout extends ViewModelBinder {
  // Packed dimensions: the value shifted left by 8 bits with the unit in the low bits (1 = dp,
  // 2 = sp); 0x10 marks a value stored in 1/128 units.
  private static final DimensionValue marginSmall =
      new DimensionValue(DoubleMath.isMathematicalInteger(5.0) ? 1281 : (DoubleMath.roundToInt(5.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17);
  /**
   * The start margin of both text rows. 40 is integral, so the packed value is 40 << 8 | 1 = 10240
   * + 1 = 10241, meaning 40 dp. A fractional size such as 40.5 would take the other branch:
   * round(40.5 * 128) = 5184, then 5184 << 8 | 17.
   */
  public static final DimensionValue marginLarge =
      new DimensionValue(DoubleMath.isMathematicalInteger(40.0) ? 10241 : (DoubleMath.roundToInt(40.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17);
  /**
   * The end margin of both text rows: 24 << 8 | 1 = 6144 + 1 = 6145, meaning 24 dp.
   */
  public static final DimensionValue marginMedium =
      new DimensionValue(DoubleMath.isMathematicalInteger(24.0) ? 6145 : (DoubleMath.roundToInt(24.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17);

  /**
   * Each node array is sized to exactly the number of slots that are filled. Array order is the
   * order in which nodes reach their binder, so the root lists its shadow image before the two
   * rounded frames.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The six root slots are width, height, the pre-draw/background choice, the shadow image, the
    // confirmation frame and the prompt frame.
    Node[] rootChildren = new Node[6];
    Integer matchParent = -1;
    rootChildren[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootChildren[1] = LayoutFactory.layoutHeight(wrapContent);
    // If no model has been bound yet, one is created through ViewModelFactory from the binder's
    // declared view model type, using the raw class when that type is parameterized. This lets the
    // getters below run while the tree is built. Each later copy of this check does nothing once
    // viewModel is set.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This emptiness test is computed once here and used only by the selection at slot 2.
    Boolean headerModelEmpty = Evaluators.isEmpty(((ExpandedPromptModel) viewModel).getHeaderModel());
    PropertyValue preDrawProperty = LayoutFactory.onPreDrawApply(NoOpListener.INSTANCE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // selectExpression takes the second argument when the condition is true and the third
    // otherwise. With an empty header model the root gets the no-op pre-draw listener; otherwise
    // it gets the model's background color.
    rootChildren[2] = Evaluators.selectExpression(headerModelEmpty, preDrawProperty,
        LayoutFactory.backgroundColor(((ExpandedPromptModel) viewModel).getBackground()));
    rootChildren[3] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.src(Integer.valueOf(R.drawable.nav_prompt_above_shadow_rounded_corners)));
    // The confirmation frame uses the same small top margin and 8 dp corner radius as the prompt
    // frame.
    Node[] confirmationChildren = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean confirmationHeaderEmpty = Evaluators.isEmpty(((ExpandedPromptModel) viewModel).getHeaderModel());
    Node[] noConfirmationChildren = new Node[0];
    // This frame is guarded by the header model being empty. The prompt frame at slot 1 of
    // promptChildren uses the negation of the same test, so the two frames carry opposite
    // conditions.
    confirmationChildren[0] = new ConditionalNode(confirmationHeaderEmpty, true, noConfirmationChildren);
    confirmationChildren[1] = LayoutFactory.layoutWidth(matchParent);
    confirmationChildren[2] = LayoutFactory.layoutHeight(wrapContent);
    confirmationChildren[3] = LayoutFactory.layoutMarginTop(marginSmall);
    // 8 << 8 | 1 = 2048 + 1 = 2049, an 8 dp radius. The same value is computed again for the
    // prompt frame.
    int confirmationCornerRadius = DoubleMath.isMathematicalInteger(8.0) ? 2049 : (DoubleMath.roundToInt(8.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17;
    confirmationChildren[4] = RoundedFrameLayout.cornerRadius(new DimensionValue(confirmationCornerRadius));
    NavigationPromptConfirmationLayout confirmationLayout = new NavigationPromptConfirmationLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header model returned by getHeaderModel() is handed to
    // NavigationPromptConfirmationLayout as its view model.
    confirmationChildren[5] = LayoutFactory.viewBinding(confirmationLayout,
        ((ExpandedPromptModel) viewModel).getHeaderModel());
    rootChildren[4] = RoundedFrameLayout.roundedFrameLayout(confirmationChildren);
    // The twelve slots end with the content column at slot 10 and the next-step button at slot 11,
    // so the button is the frame's last child.
    Node[] promptChildren = new Node[12];
    promptChildren[0] = LayoutFactory.id(Integer.valueOf(R.id.navigation_prompt));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean promptHeaderEmpty = Evaluators.isEmpty(((ExpandedPromptModel) viewModel).getHeaderModel());
    Node[] noPromptChildren = new Node[0];
    Boolean promptHeaderPresent = Evaluators.not(promptHeaderEmpty);
    promptChildren[1] = new ConditionalNode(promptHeaderPresent, true, noPromptChildren);
    promptChildren[2] = LayoutFactory.layoutWidth(matchParent);
    promptChildren[3] = LayoutFactory.layoutHeight(wrapContent);
    promptChildren[4] = LayoutFactory.layoutMarginTop(marginSmall);
    int promptCornerRadius = DoubleMath.isMathematicalInteger(8.0) ? 2049 : (DoubleMath.roundToInt(8.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17;
    promptChildren[5] = RoundedFrameLayout.cornerRadius(new DimensionValue(promptCornerRadius));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's getEventLogger() params are attached under the UE3_PARAMS view property, with a
    // no-op binding listener.
    Ue3LoggingParams loggingParams = ((ExpandedPromptModel) viewModel).getEventLogger();
    promptChildren[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    promptChildren[7] = DayNightPalettes.primaryTextTint();
    promptChildren[8] = LayoutFactory.focusable(Boolean.valueOf(true));
    // The single false value is shared by clipChildren on the card and the action list, and by
    // includeFontPadding on both text rows.
    Boolean disabled = false;
    promptChildren[9] = LayoutFactory.clipChildren(disabled);
    Node[] contentChildren = new Node[10];
    contentChildren[0] = LayoutFactory.layoutWidth(matchParent);
    contentChildren[1] = LayoutFactory.layoutHeight(wrapContent);
    // The single value 1 is reused as the column orientation, as maxLines for both text rows, and
    // as the single-column grid argument.
    Integer one = 1;
    contentChildren[2] = LayoutFactory.orientation(one);
    // Top margin 32 << 8 | 1 = 8192 + 1 = 8193, meaning 32 dp. The bottom margin below is 20 << 8
    // | 1 = 5121, meaning 20 dp.
    int contentMarginTop = DoubleMath.isMathematicalInteger(32.0) ? 8193 : (DoubleMath.roundToInt(32.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17;
    contentChildren[3] = LayoutFactory.layoutMarginTop(new DimensionValue(contentMarginTop));
    int contentMarginBottom = DoubleMath.isMathematicalInteger(20.0) ? 5121 : (DoubleMath.roundToInt(20.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17;
    contentChildren[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(contentMarginBottom));
    // The start and end FullBleedCardStyle instances are created on first use and shared through
    // static fields. PromptHeaderLayout reads the same endInstance, so whichever layout runs first
    // creates it.
    if (FullBleedCardStyle.startInstance == null) {
      FullBleedCardStyle.startInstance = new FullBleedCardStyle(false);
    }
    contentChildren[5] = LayoutFactory.paddingStart(FullBleedCardStyle.startInstance);
    if (FullBleedCardStyle.endInstance == null) {
      FullBleedCardStyle.endInstance = new FullBleedCardStyle(true);
    }
    contentChildren[6] = LayoutFactory.paddingEnd(FullBleedCardStyle.endInstance);
    // The header row is sized to its text, limited to one line and ellipsized at the end.
    Node[] headerChildren = new Node[13];
    headerChildren[0] = LayoutFactory.layoutWidth(wrapContent);
    headerChildren[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer gravityStart = 8388611;
    headerChildren[2] = LayoutFactory.layoutGravity(gravityStart);
    headerChildren[3] = LayoutFactory.layoutMarginStart(marginLarge);
    headerChildren[4] = LayoutFactory.layoutMarginEnd(marginMedium);
    headerChildren[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    ColorValue2 headerDayColor = AndroidResource.cachedColor(R.color.google_grey900);
    ColorValue2 headerNightColor = AndroidResource.cachedColor(R.color.google_white);
    headerChildren[6] = LayoutFactory.textColor(new DayNightColor(headerDayColor, headerNightColor));
    // The low bits are 2 here, selecting sp rather than dp: 18 << 8 | 2 = 4608 + 2 = 4610, meaning
    // 18 sp, which scales with the user's font size setting.
    int headerTextSize = DoubleMath.isMathematicalInteger(18.0) ? 4610 : (DoubleMath.roundToInt(18.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18;
    headerChildren[7] = LayoutFactory.textSize(new DimensionValue(headerTextSize));
    headerChildren[8] = LayoutFactory.maxLines(one);
    headerChildren[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    headerChildren[10] = LayoutFactory.includeFontPadding(disabled);
    Integer textAlignmentViewStart = 5;
    headerChildren[11] = LayoutFactory.textAlignment(textAlignmentViewStart);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header text comes from getHeader(), which is separate from getHeaderModel() used in the
    // frame conditions.
    headerChildren[12] = LayoutFactory.text(((ExpandedPromptModel) viewModel).getHeader());
    contentChildren[7] = LayoutFactory.textViewBinder(headerChildren);
    Node[] descriptionChildren = new Node[14];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description row is guarded by an emptiness test on the same getDescription() value it
    // displays.
    Boolean descriptionEmpty = Evaluators.isEmpty(((ExpandedPromptModel) viewModel).getDescription());
    Node[] noDescriptionChildren = new Node[0];
    descriptionChildren[0] = new ConditionalNode(descriptionEmpty, true, noDescriptionChildren);
    descriptionChildren[1] = LayoutFactory.layoutWidth(wrapContent);
    descriptionChildren[2] = LayoutFactory.layoutHeight(wrapContent);
    descriptionChildren[3] = LayoutFactory.layoutGravity(gravityStart);
    descriptionChildren[4] = LayoutFactory.layoutMarginStart(marginLarge);
    descriptionChildren[5] = LayoutFactory.layoutMarginEnd(marginMedium);
    descriptionChildren[6] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    ColorValue2 descriptionDayColor = AndroidResource.cachedColor(R.color.mod_grey650);
    ColorValue2 descriptionNightColor = AndroidResource.cachedColor(R.color.google_grey500);
    descriptionChildren[7] = LayoutFactory.textColor(new DayNightColor(descriptionDayColor, descriptionNightColor));
    // 13 << 8 | 2 = 3328 + 2 = 3330, meaning 13 sp, smaller than the header's 18 sp.
    int descriptionTextSize = DoubleMath.isMathematicalInteger(13.0) ? 3330 : (DoubleMath.roundToInt(13.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18;
    descriptionChildren[8] = LayoutFactory.textSize(new DimensionValue(descriptionTextSize));
    descriptionChildren[9] = LayoutFactory.maxLines(one);
    descriptionChildren[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    descriptionChildren[11] = LayoutFactory.includeFontPadding(disabled);
    descriptionChildren[12] = LayoutFactory.textAlignment(textAlignmentViewStart);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionChildren[13] = LayoutFactory.text(((ExpandedPromptModel) viewModel).getDescription());
    contentChildren[8] = LayoutFactory.textViewBinder(descriptionChildren);
    // The action list is built as a generic ViewTypeNode of RecyclerView, holding six property
    // nodes.
    Node[] actionListChildren = new Node[6];
    actionListChildren[0] = LayoutFactory.layoutHeight(wrapContent);
    actionListChildren[1] = LayoutFactory.layoutWidth(matchParent);
    // 10 << 8 | 1 = 2560 + 1 = 2561, a 10 dp gap above the actions.
    int actionListMarginTop = DoubleMath.isMathematicalInteger(10.0) ? 2561 : (DoubleMath.roundToInt(10.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17;
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    actionListChildren[2] = LayoutFactory.layoutMarginTop(new DimensionValue(actionListMarginTop));
    Boolean portrait = ViewModelBinder.IS_PORTRAIT;
    Object[] singleColumnArgs = {one};
    // Both the one-column and two-column providers are built every time.
    // ViewModelBinder.IS_PORTRAIT then selects which of them becomes the layout manager.
    GridLayoutManagerProvider singleColumn = new GridLayoutManagerProvider(singleColumnArgs, 1);
    PropertyValue singleColumnManager = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
        singleColumn, NoOpBindingListener.noOpListener);
    Object[] twoColumnArgs = {2};
    GridLayoutManagerProvider twoColumns = new GridLayoutManagerProvider(twoColumnArgs, 2);
    // One column in portrait, two otherwise.
    actionListChildren[3] = Evaluators.selectExpression(portrait, singleColumnManager,
        Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, twoColumns,
            NoOpBindingListener.noOpListener));
    actionListChildren[4] = LayoutFactory.clipChildren(disabled);
    // The list's entries come from this binder; populateLayoutListAdapter below is the override
    // that fills a BindingContainer with action specs.
    actionListChildren[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    contentChildren[9] = new ViewTypeNode(recyclerViewClass, actionListChildren);
    promptChildren[10] = LayoutFactory.linearLayoutBinder(contentChildren);
    PromptHeaderLayout nextStepLayout = new PromptHeaderLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The next step from getNextStep() is bound as the view model of a PromptHeaderLayout image
    // button.
    promptChildren[11] = LayoutFactory.viewBinding(nextStepLayout,
        ((ExpandedPromptModel) viewModel).getNextStep());
    rootChildren[5] = RoundedFrameLayout.roundedFrameLayout(promptChildren);
    return LayoutFactory.frameLayoutBinder(rootChildren);
  }

  /**
   * The position and context arguments are not read, so every call appends the full action list.
   */
  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel model, Context context, BindingContainer container) {
    // Specs are appended in the order getActions() yields them, and an empty action list adds
    // nothing. A null action throws part-way, after the earlier actions' specs were already added
    // to container.specs.
    for (PromptActionModel action : ((ExpandedPromptModel) model).getActions()) {
      PromptActionLayout layout = new PromptActionLayout();
      if (action == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.bindingSpec(layout, action);
      container.specs.add(spec);
    }
  }

  /** Called by {@link NoOpListener}; does nothing. */
  static final void noop() {}
}
