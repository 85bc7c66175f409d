package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cardui.viewmodel.CardActionsViewModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.RodizioRestrictionsModel;
import com.google.android.libraries.curvular.di;

/** The base interface for non-boilerplate Start Page cards. */
public interface StartPageModel extends di {

  /**
   * Card information of the card, if any.
   */
  @f.a.a_2
  CardInfoModel getCardInfo();
  @f.a.a_2
  TextModel getText();
  @f.a.a_2
  ExtendedItem getBaseCard();

  @f.a.a_2
  TitledModel getTitled();

  /**
   * The container of the card's actions.
   */
  CardActionsViewModel getCardContainer();
  @f.a.a_2
  ListSectionModel getListSection();

  @f.a.a_2
  ContainerModel getContainer();
  @f.a.a_2
  ListCardModel getListCard();
  @f.a.a_2
   PairModel getPair();
  @f.a.a_2
   ActionModel getAction();
  @f.a.a_2
    ExpandableListModel getExpandable();
  @f.a.a_2
   CountersModel getCounters();
  @f.a.a_2
   RodizioRestrictionsModel getRestrictionList();
  @f.a.a_2
   LicensePlateRestrictionsModel getRestriction();
  /**
   * Whether the card is collapsed.
   */
  Boolean isCollapsed();

  /*
   * The optional header of the card.
   */
  @f.a.a_2
  TextActionModel getHeader();

  com.google.android.libraries.curvular.v7support.m getView();

  /**
   * Whether the card is hidden.
   */
  Boolean isHidden();
}
