/*
 * Lays out a task details screen: a white header row above a list of task items. The header's left
 * column stacks the task icon and an indented badge, and the right side shows a FAB-sized report
 * overflow button when the model allows it. The list picks a binder for each item by its model
 * class. As in the step row, the view model proxy is created on first use and then cached, and the
 * report button carries UE3 logging params built on every layout pass.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.ugc.tasks.card.HoursEditModel;
import com.google.android.apps.gmm.ugc.tasks.card.ProblemStatusModel;
import com.google.android.apps.gmm.ugc.tasks.card.ReviewRatingModel;
import com.google.android.apps.gmm.ugc.tasks.card.StepGroupModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsBase;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UgcTaskMenuLayout extends ViewModelBinder<TaskDetailsBase> {
  @Override
  protected final PropertyNode getLayout() {
    // The header's first child has width 0 and weight 1, so it takes whatever width the fixed-size
    // report button leaves. The list adapter maps `ReviewRatingModel`, `ProblemStatusModel`,
    // `HoursEditModel` and `StepGroupModel` items to four different binders. The header is forced
    // visible (0), while the report button's visibility follows `isReportButtonVisible()`.
    return LayoutFactory.view(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(
        Integer.valueOf(-1)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory
        .gravity(Integer.valueOf(48)), LayoutFactory.view(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory
          .layoutHeight(Integer.valueOf(-2)), LayoutFactory.visibility(Integer.valueOf(0)), LayoutFactory
          .orientation(Integer.valueOf(0)), LayoutFactory.backgroundColor(AndroidResource
            .color(R.color.qu_grey_white_1000)), LayoutFactory.view(LayoutFactory.layoutWidth(
            Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.layoutHeight(
            Integer.valueOf(-2)), LayoutFactory.paddingTop(TaskLayouts.ICON_SIZE), LayoutFactory.visibility(
            Integer.valueOf(0)), LayoutFactory.orientation(Integer.valueOf(1)), TaskLayouts.buildTaskLayout(viewModel().getIcon(), viewModel().getIconProperty()), TaskLayouts.buildTaskLayout(viewModel().getBadge(), LayoutFactory.marginStart(TaskLayouts.ICON_SIZE))), LayoutFactory.view(LayoutFactory
            .visible(viewModel().isReportButtonVisible()), LayoutFactory.widthDimension((Sizeable) Dimensions.fabSize()), LayoutFactory
            .heightDimension((Sizeable) Dimensions.fabSize()), LayoutFactory.paddingHorizontal(TaskLayouts.ICON_SIZE), LayoutFactory
            .contentDescription(Evaluators.stringResource(Integer.valueOf(R.string.UGC_TASKS_REPORT_TEXT))), OverflowMenu.createFromViewModel(viewModel()
                .getOverflowMenu(), LayoutFactory.tint(AndroidResource
                  .color(R.color.qu_grey_700))), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, buildReportLoggingParams(), NoOpBindingListener.INSTANCE))), LayoutFactory.listView(LayoutFactory
        .listAdapterBinding(viewModel().getTaskItems(), LayoutFactory
          .typedBinder(ReviewRatingModel.class, new TaskItemLayout3()), LayoutFactory
          .typedBinder(ProblemStatusModel.class, new TaskItemLayout()), LayoutFactory
          .typedBinder(HoursEditModel.class, new UgcTasksLayout()), LayoutFactory
          .typedBinder(StepGroupModel.class, new TaskListLayout3()))));
  }

  // Creates the view model proxy on first use.
  private TaskDetailsBase viewModel() {
    // Lazy creation works as in the step row: the first call builds the proxy from the binder's
    // type argument, taking the raw type if it is parameterized, and later calls reuse it.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (TaskDetailsBase) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return this.cachedViewModel;
  }

  /**
   * The builder sets only `clientLeafVe`, so the check below depends on that one value; with it
   * non-null, no error is logged.
   */
  private static Ue3LoggingParams buildReportLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.akb;
    Ue3LoggingParams params = builder.build();
    // Params without any identifier cannot be logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    // The params are returned whether or not the error was logged, so the report button always
    // receives an instance.
    return params;
  }
}
