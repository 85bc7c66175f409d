/*
 * Page view model that combines boolean state flags, margin and padding holders, and the child
 * models that make up a page. Question models fill the header, leading and trailing slots, while
 * separate models cover the header, the detail, the policy and the navigation. Optional detail,
 * tooltip and footer pieces carry the f.a.a_2 annotation.
 */
package com.google.android.apps.gmm.place.riddler.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** This interface holds the view model of a page. */
public interface PageViewModel extends ViewModel {

  /**
   * Detail view listener, annotated f.a.a_2 like the footer view below.
   */
  @f.a.a_2 ViewVisibilityListener getDetailView();

  Boolean isFirst();

  Boolean isLast();

  Boolean isExpandable();

  Boolean isCollapsed();

  Boolean isSelectable();

  Boolean isPinned();

  Boolean isDraggable();

  Boolean isSwipeable();

  Boolean isReadOnly();

  Boolean isRequired();

  Boolean isDeleted();

  @f.a.a_2 Ue3LoggingParams getTooltip();

  DefaultInstanceHolder getStartMargin();

  DefaultInstanceHolder getEndMargin();

  DefaultInstanceHolder getTopPadding();

  DefaultInstanceHolder getBottomPadding();

  DefaultInstanceHolder getLeftPadding();

  DefaultInstanceHolder getRightPadding();

  /**
   * Of the three question slots, only the header item lacks the f.a.a_2 annotation; the leading
   * and trailing items carry it.
   */
  QuestionViewModel getHeaderItem();

  @f.a.a_2 QuestionViewModel getLeadingItem();

  @f.a.a_2 QuestionViewModel getTrailingItem();

  HeaderViewModel getHeaderModel();

  ItemViewModel getDetailModel();

  ActionModel getPolicy();

  ButtonViewModel getNavigationModel();

  @f.a.a_2 ViewVisibilityListener getFooterView();
}
