/*
 * Maps a layout class to the view model type that layout binds by testing the class against a
 * fixed chain of layout classes; a class not in the chain goes to the lookup inherited from cg.
 * Several layouts share one type: the four TaskRow layouts all give TaskRowModel, the three
 * TaskEdit layouts give TaskEditModel, and both TaskForm layouts give TaskCardBase. The entries
 * match view models shown elsewhere, such as TaskHeaderLayout to TaskLocationModel for
 * ToggleTaskViewModel and TaskItemLayout3 to ReviewRatingModel for the model TaskInputViewModel
 * wraps.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.views.api.BaseItemModel;
import com.google.android.apps.gmm.reportaproblem.common.viewmodels.ReportProblemFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.viewmodels.ReportProblemFooterModel;
import com.google.android.apps.gmm.reportaproblem.common.viewmodels.ReportProblemHeaderModel;
import com.google.android.apps.gmm.reportaproblem.common.viewmodels.ReportProblemSectionModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionStatsModel;
import com.google.android.apps.gmm.ugc.tasks.card.ReviewRatingModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskAnswerModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskButtonModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskCardModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskChipModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskCompletionModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskEditModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskEmptyStateModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskFooterModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskHeaderModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskIntroModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListItem;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskLocationModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskMenuModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskNoticeModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskOptionGroupModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskOptionModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskPageModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskPhotoModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskProgressBarModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskQuestionModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskRatingModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskReviewModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskRowModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskSectionModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskSequenceModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskSummaryModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskTextModel;
import com.google.android.apps.gmm.ugc.tasks.viewmodels.TaskThanksModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model type bound by each layout of this package.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  /**
   * Each test uses ==, so only the exact class matches: a subclass of a listed layout is not
   * caught by its parent's entry and falls through to the cg lookup. Because every listed class is
   * distinct, the order of the tests does not change any result, and a new layout can be added as
   * one more branch anywhere before the final fallback. A null cls matches no branch and is passed
   * on to the cg lookup unchanged.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // For example, TaskDetailsLayout yields TaskHeaderModel, the same type it names as its bs
    // parameter. TaskListItemsLayout yields TaskListModel and TaskListItemLayout yields
    // TaskListItem, the pair implemented by TaskListViewModel and its TaskOptionViewModel rows.
    // TaskDividerLayout yields di.class. Every entry in this chain returns a plain class, never a
    // parameterized type; only the inherited fallback can return anything else.
    return cls == TaskDetailsLayout.class ? TaskHeaderModel.class
        : cls == TaskCardLayout.class ? TaskCardModel.class
        : cls == TaskPageLayout.class ? TaskPageModel.class
        : cls == TaskSectionLayout.class ? TaskSectionModel.class
        : cls == TaskSequenceLayout.class ? TaskSequenceModel.class
        : cls == TaskQuestionLayout.class ? TaskQuestionModel.class
        : cls == TaskAnswerLayout.class ? TaskAnswerModel.class
        : cls == TaskMenuLayout.class ? TaskMenuModel.class
        : cls == TaskHeaderLayout.class ? TaskLocationModel.class
        : cls == TaskListItemsLayout.class ? TaskListModel.class
        : cls == TaskListItemLayout.class ? TaskListItem.class
        : cls == TaskChipLayout.class ? TaskChipModel.class
        : cls == TaskPhotoLayout.class ? TaskPhotoModel.class
        : cls == TaskOptionGroupLayout.class ? TaskOptionGroupModel.class
        : cls == TaskOptionLayout.class ? TaskOptionModel.class
        : cls == TaskOptionGroupCompactLayout.class ? TaskOptionGroupModel.class
        : cls == TaskSummaryLayout.class ? TaskSummaryModel.class
        : cls == TaskFooterLayout.class ? TaskFooterModel.class
        : cls == TaskButtonLayout.class ? TaskButtonModel.class
        : cls == TaskFooterCompactLayout.class ? TaskFooterModel.class
        : cls == TaskProgressBarLayout.class ? TaskProgressBarModel.class
        : cls == TaskCompletionLayout.class ? TaskCompletionModel.class
        : cls == TaskFormLayout.class ? TaskCardBase.class
        : cls == TaskFormCompactLayout.class ? TaskCardBase.class
        : cls == TaskIntroLayout.class ? TaskIntroModel.class
        : cls == ContributionStatsLayout.class ? ContributionStatsModel.class
        : cls == ReportProblemSectionLayout.class ? ReportProblemSectionModel.class
        : cls == ReportProblemFieldLayout.class ? ReportProblemFieldModel.class
        : cls == ReportProblemFooterLayout.class ? ReportProblemFooterModel.class
        : cls == ReportProblemHeaderLayout.class ? ReportProblemHeaderModel.class
        : cls == TaskNoticeLayout.class ? TaskNoticeModel.class
        : cls == BaseItemLayout.class ? BaseItemModel.class
        : cls == TaskEmptyStateLayout.class ? TaskEmptyStateModel.class
        : cls == TaskRowLayout.class ? TaskRowModel.class
        : cls == TaskRowCompactLayout.class ? TaskRowModel.class
        : cls == TaskDividerLayout.class ? di.class
        : cls == TaskTextLayout.class ? TaskTextModel.class
        : cls == TaskTextCompactLayout.class ? TaskTextModel.class
        : cls == TaskRowDetailsLayout.class ? TaskRowModel.class
        : cls == TaskRowHeaderLayout.class ? TaskRowModel.class
        : cls == TaskRatingLayout.class ? TaskRatingModel.class
        : cls == TaskReviewLayout.class ? TaskReviewModel.class
        : cls == TaskItemLayout3.class ? ReviewRatingModel.class
        : cls == TaskThanksLayout.class ? TaskThanksModel.class
        : cls == TaskEditLayout.class ? TaskEditModel.class
        : cls == TaskEditCompactLayout.class ? TaskEditModel.class
        : cls == TaskEditDetailsLayout.class ? TaskEditModel.class
        : ViewModelTypeResolverImpl
            .super
            .getViewModelTypeFromLayoutClass(cls);
  }
}
