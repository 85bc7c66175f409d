package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.RatingModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.maps.proto.Place6;

import javax.annotation.Nullable;

/**
 * Model for an individual review card.
 */
public interface ReviewItemModel extends di {

  /**
   * Null when there is nothing to log for a click on the card.
   */
  @Nullable
  public Ue3LoggingParams getClickParams();

  /**
   * Null when there is nothing to log when the card is seen.
   */
  @Nullable
  public Ue3LoggingParams getImpressionParams();

  /**
   * Callback that indicates the card is being shown.
   * @param registry The EventBus subscribing to events.
   */
  public void onShow(EventBus registry);

  /**
   * Callback that indicates the card is being hidden.
   * @param registry The EventBus subscribing to events.
   */
  public void onHide(EventBus registry);

  public String getAuthorName();

  public SummaryViewModel getAuthorInfo();

  public ReviewHeaderModel getHeaderModel();

  public Boolean isExpanded();

  public Boolean isEditable();

  /**
   * Reported separately from isEditable, so a card may allow either one or both.
   */
  public Boolean isTranslatable();

  public Place6 getReviewProto();

  public ReviewCardMenuModel getMenuModel();

  public RatingModel getRatingModel();

  public PlaceReviewListModel getReviewListModel();

  public dk onToggleExpand();

  public dk onMoreClicked();
}
