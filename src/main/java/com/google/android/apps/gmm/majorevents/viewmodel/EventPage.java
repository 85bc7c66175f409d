/*
 * Declares the root model the major event page reads from. It covers the hero image and its
 * visibility, the place name, summary and status flags, the action bar, grouped sections, card
 * data, menu, upcoming section, banner, details and footer texts. Many parts come with their own
 * Ue3LoggingParams or DefaultInstanceHolder actions. The footer, menu, banner and details getters
 * are annotated f.a.a_2.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import java.util.List;

/**
 * A root model for the major event details.
 */
public interface EventPage extends ViewModel {

  Boolean isHeroVisible();

  Ue3LoggingParams getHeroLoggingParams();

  Boolean isShareable();

  String getPlaceName();

  Boolean isTemporarilyClosed();

  TwoLineItem getPlaceSummary();

  Ue3LoggingParams getCardLoggingParams();

  ItemGroup getActionBar();

  Boolean isFavorite();

  Boolean isEditable();

  String getSectionTitle();

  /**
   * Each EventGroup holds EventSections, whose EventActions are the clickable rows, so sections
   * form a three-level tree under this page.
   */
  List<EventGroup> getSections();

  Ue3LoggingParams getSectionLoggingParams();

  ColorValue2 getSectionColor();

  @f.a.a_2 EventFooter getFooter();

  Boolean isPromoted();

  Boolean isPinned();

  Ue3LoggingParams getLoggingParams();

  /**
   * Returns the EventCard view model, whose own click action is typed dk.
   */
  EventCard getCardData();

  HeroImageModel getHeroImage();

  @f.a.a_2 CardList getMenu();

  UpcomingCardModel getUpcomingSection();

  @f.a.a_2 EventBanner getBanner();

  Boolean isLoading();

  CharSequence getSubtitle();

  Ue3LoggingParams getActionLogging();

  DefaultInstanceHolder getClickAction();

  DefaultInstanceHolder getSecondaryAction();

  Boolean isCollapsed();

  CharSequence getCaption();

  Ue3LoggingParams getCaptionLogging();

  DefaultInstanceHolder getCaptionAction();

  Boolean isExpanded();

  CharSequence getNote();

  Ue3LoggingParams getNoteLogging();

  @f.a.a_2 EventDetails getDetails();

  Boolean isActive();

  CharSequence getFooterText();

  Boolean isVisible();

  CharSequence getFooterNote();

  Boolean isHighlighted();

  CharSequence getFooterLabel();

  DefaultInstanceHolder getFooterAction();
}
