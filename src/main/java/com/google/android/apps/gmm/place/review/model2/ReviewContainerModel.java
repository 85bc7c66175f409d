package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.m;

import javax.annotation.Nullable;

/**
 * Container model holding the toolbar, the review input, the review list
 * and the page models.
 */
public interface ReviewContainerModel extends di {

  /**
   * Null when there is no review list to show, e.g. while loading.
   */
  @Nullable
  public ReviewListModel getReviewList();

  public ReviewInputModel getInput();

  public ReviewPageModel getPage();

  public OverflowModel getToolbar();

  public Boolean isLoading();

  public m getCardView();
}
