package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

import java.util.List;

/**
 * Common interface for layout models of various states of the traffic hub.
 */
public interface TrafficHubModel extends ViewHolderItem {

  /**
   * Footer view of the hub.
   */
  DefaultInstanceHolder getFooterView();

  /**
   * Whether the hub is dismissable.
   */
  Boolean isDismissable();

  /**
   * Whether the hub is expanded to show all notices.
   */
  Boolean isExpanded();

  /**
   * Whether the hub is selectable.
   */
  Boolean isSelectable();

  /**
   * View that toggles between two notice views.
   */
  NoticeToggleModel getDetailsModel();

  /**
   * Card model of the notice.
   */
  NoticeCardModel getCardModel();

  /**
   * Summary of the notice.
   */
  @Nullable
  NoticeViewModel getSummaryModel();

  /**
   * Toolbar style of the hub.
   */
  ItemStyle getToolbar();

  /**
   * Whether the hub is visible or hidden.
   */
  Boolean isVisible();

  /**
   * @return The header view of the hub.
   */
  DefaultInstanceHolder getHeaderView();

  /**
   * Notice to be displayed in the hub.
   */
  @Nullable
  NoticeHeaderModel getNotice();

  /**
   * Notices to display in the hub.
   */
  java.util.List<NoticeHeaderWithActionModel> getNotices();

  /**
   * Selected notice.
   */
  @Nullable
  NoticeHeaderWithActionModel getSelectedNotice();
}
