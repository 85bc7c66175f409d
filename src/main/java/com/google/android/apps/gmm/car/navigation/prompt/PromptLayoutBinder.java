/*
 * Turns a list of prompt steps into view bindings for a car screen. bindPromptList picks a layout
 * for each step. Detailed steps get PromptStateLayout, which adds the step's text lines and gives
 * the container the selectedKey id; all other steps get PromptListLayout. Both layouts call
 * buildPromptLayout, which builds the shared container: a 64dp icon resolved by PromptIconBinder
 * and a single-line label styled by PromptStyleBinder. The icon's id, focusKey, also serves as the
 * focus centre of clickable steps.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.util.List;

/**
 * Builds the layouts of car prompt steps, each consisting of an icon and text.
 */
public final class PromptLayoutBinder {

  /**
   * View id of the step icon, also used as the focus center of clickable steps.
   */
  public static final int focusKey = IdGenerator.generateId();

  /**
   * View id of the step container when it is requested.
   */
  public static final int selectedKey = IdGenerator.generateId();

  /**
   * Appends a binding for each prompt step to the supplied binding context.
   * @param promptStates The prompt steps to bind.
   * @param bundle The binding to populate.
   * @param viewKey The height of each step.
   */

  public static void bindPromptList(
      List<PromptStepModel> promptStates, BindingContext2 bundle, Sizeable viewKey) {
    // Bindings are appended to bundle.bindings in list order; an empty list adds nothing.
    for (PromptStepModel type : promptStates) {
      if (type instanceof DetailedPromptStepModel) {
        // The layout keeps viewKey as the container height; the Object array is passed on to the
        // ViewModelBinder constructor.
        PromptStateLayout layout = new PromptStateLayout(new Object[]{true, viewKey}, true, viewKey);
        DetailedPromptStepModel detailedType = (DetailedPromptStepModel) type;
        if (detailedType == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec binding = LayoutFactory.viewBinding(layout, detailedType);
        bundle.bindings.add(binding);
      } else {
        // Steps that are not detailed land in this branch, and so do null elements, because
        // instanceof is false for null.
        PromptListLayout layout = new PromptListLayout(new Object[]{false, viewKey}, false, viewKey);
        // A null step reaches this check and throws NullPointerException with the message "Null
        // viewModel provided". The loop stops there, and bindings for earlier steps have already
        // been added.
        if (type == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // LayoutFactory.viewBinding pairs this layout with this step as its model.
        BindingSpec binding = LayoutFactory.viewBinding(layout, type);
        bundle.bindings.add(binding);
      }
    }
  }

  /**
   * Builds the view layout.
   * @param showIcon If the container gets the {@link #selectedKey} id.
   * @param viewKey The height of the container.
   */

  static PropertyNode buildPromptLayout(boolean showIcon, Sizeable viewKey, PromptStepModel promptState) {
    // The container gets the selectedKey id only when showIcon is true, and -1 otherwise; its
    // height is viewKey. promptState.isClickable() chooses between the two ripple background pairs
    // and sets focusability. It also picks the focus centre: focusKey, the icon's id, when
    // clickable, and -1 otherwise. The step's action and start logger are bound as the container's
    // visual element and UE3 parameters. The icon is a 64dp square, centred, drawn from
    // PromptIconBinder. The label has an 80dp minimum height, a 16dp start inset and 26dp text
    // styled through PromptStyleBinder, on one line. Both children take their drawable state from
    // the container.
    return new ViewTypeNode(
        AdjustableFocusRippleCenterFrameLayout.class,
        new Node[]{
            // Provide an ID, height and background for the container
            LayoutFactory.id(showIcon ? selectedKey : -1),
            LayoutFactory.layoutHeight(viewKey),
            Evaluators.selectExpression(
                promptState.isClickable(),
                LayoutFactory.padding(
                    new DayNightDrawable(
                        CarIcons.rippleBackground(
                            null,
                            -1384273465,
                            true,
                            false),
                        CarIcons.rippleBackground(
                            null,
                            -1375731713,
                            true,
                            false))),
                LayoutFactory.padding(
                    new DayNightDrawable(
                        CarIcons.rippleBackground(
                            null,
                            385875968,
                            true,
                            false),
                        CarIcons.rippleBackground(
                            null,
                            671088639,
                            true,
                            false)))),
            // Clickability
            LayoutFactory.focusable(promptState.isClickable()),
            VisualElements.bindVisualElement(promptState.getAction()),
            Evaluators.bind(
                ViewPropertyKey.UE3_PARAMS,
                promptState
                    .getStartLogger(),
                NoOpBindingListener.noOpListener),
            Evaluators.selectExpression(
                promptState.isClickable(),
                Evaluators.bind(
                    CarWidgetProperty.FOCUS_CENTER,
                    focusKey,
                    NoOpBindingListener.noOpListener),
                Evaluators.bind(
                    CarWidgetProperty.FOCUS_CENTER,
                    -1,
                    NoOpBindingListener.noOpListener)),
            CarBindings.focusRipple(),
            // Add the icon.
            LayoutFactory.imageView(new Node[]{
                LayoutFactory.id(focusKey),
                LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp),
                LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp),
                LayoutFactory.layoutGravity(
                    Gravity.START | Gravity.CENTER_VERTICAL),
                LayoutFactory.duplicateParentStateEnabled(true),
                LayoutFactory.src(new PromptIconBinder()),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER)}),
            // Add the text
            LayoutFactory.textViewBinder(
                LayoutFactory.layoutHeightSpec(-2),
                LayoutFactory.minHeight(
                    CarSizes
                        .size80Dp),
                LayoutFactory.paddingStart(
                    CarSizes.iconInset16Dp),
                LayoutFactory.layoutGravity(
                    Gravity.START | Gravity.CENTER_VERTICAL),
                LayoutFactory.duplicateParentStateEnabled(true),
                TextStyles.createTextStyle(
                    new PromptStyleBinder(),
                    CarSizes.size26Dp),
                LayoutFactory.text(promptState.getPrimaryStyle()),
                LayoutFactory.singleLine(true))
        });
  }
}
