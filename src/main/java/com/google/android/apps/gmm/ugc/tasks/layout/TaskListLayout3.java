/*
 * Lays out a step group as a padded, full-size list container whose child changes animate with the
 * 400 ms DurationLayoutTransition. Its list adapter is filled by populateLayoutListAdapter, which
 * casts the bound model to StepGroupModel and adds, in order, an item binding for each step and a
 * divider binding after every step except the last.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.ugc.tasks.card.StepGroupModel;
import com.google.android.apps.gmm.ugc.tasks.card.StepModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class TaskListLayout3 extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions in dp are packed into an int: whole values as (value << 8) | 1,
    // other values as fixed-point with the 0x11 flags.
    return LayoutFactory.linearLayout(new Node[]{
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.layoutTransition(new DurationLayoutTransition()),
        LayoutFactory.listAdapter(new LayoutBinding(this, 0)),
        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))
    });
  }

  @Override
  protected final void populateLayoutListAdapter(
      int viewType, ViewModel viewModel, Context appContext, BindingContext2 subBindingContext) {
    StepGroupModel stepGroup = (StepGroupModel) viewModel;
    // The count is taken once, while getSteps is called again on every pass of the loop.
    int stepsCount = stepGroup.getSteps().size();
    for (int i = 0; i < stepsCount; i++) {
      StepModel stepModel = stepGroup.getSteps().get(i);
      UgcTaskItemLayout itemLayout = new UgcTaskItemLayout();
      // A null step throws before any of its bindings are added; bindings already added for
      // earlier steps stay in childBindings.
      if (stepModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec stepBindingSpec = LayoutFactory.createBinding(itemLayout, stepModel);
      subBindingContext.childBindings.add(stepBindingSpec);
      // Dividers go only between steps: 3 steps give item, divider, item, divider, item, five
      // bindings in all, and a single step gives no divider.
      if (i < stepsCount - 1) {
        TaskDividerLayout taskDividerLayout = new TaskDividerLayout();
        if (stepModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The divider is bound to the preceding step, so that step's isVisible controls the line
        // that follows it.
        BindingSpec dividerBindingSpec = LayoutFactory.createBinding(taskDividerLayout, stepModel);
        subBindingContext.childBindings.add(dividerBindingSpec);
      }
    }
  }
}
