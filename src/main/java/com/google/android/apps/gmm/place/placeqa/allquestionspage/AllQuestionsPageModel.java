package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.place.placeqa.common.Refreshable;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaChipsModel;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaPostModel;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * Model for one question of a place in the list of all its questions.
 */
public interface AllQuestionsPageModel extends Refreshable, ViewModel {

  /**
   * Question text shown as the row title, cut to five lines with an ellipsis at the end.
   */
  String getTitle();

  /**
   * Widget shown below the question title.
   */
  @Nullable
  PlaceQaChipsModel getHeaderWidget();

  /**
   * Item bound through ThumbUpLayout, placed before the answer button.
   */
  TextItem getAnswerList();

  /**
   * Widget shown below the answer button.
   */
  @Nullable
  ReportButtonModel getSummary();

  /**
   * Content description for the summary widget.
   */
  String getDescription();

  /**
   * The overflow menu
   */
  OverflowMenu2 getFooter();

  /**
   * The first answer wrapped as a widget. Null means not exists.
   */
  @Nullable
  PlaceQaPostModel getAnswerPreview();

  /**
   * Text to show for the see all answers button.
   */
  @Nullable
  String getSeeAllText();

  /**
   * Handles clicks on the question title and on the see all answers button.
   */
  DefaultInstanceHolder onAnswerClicked();

  /**
   * Handles clicks on the answer button.
   */
  DefaultInstanceHolder onAddAnswerClicked();

  /**
   * Accessibility description of the answer button, including the item's position in the list.
   */
  String getListDescription();

  /**
   * UE3 logging parameters for the question list item.
   */
  Ue3LoggingParams getLoggingParams();
}
