/*
 * Maps each major events layout class to the model type its binding code expects. EventCardLayout
 * gets CollapsibleCard, CardListLayout gets CardList and ImageCardLayout2 gets CardFooter,
 * matching the casts those layouts and their binders make. Classes not listed go to the resolver
 * this class extends.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardAction;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.apps.gmm.majorevents.cards.model.CardHeader;
import com.google.android.apps.gmm.majorevents.cards.model.CardLabels;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;
import com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Model type resolver that uses the layout class to determine view model type.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  /**
   * Classes are compared by identity with ==, so a subclass of a listed layout does not match and
   * falls through to super, and a null class also reaches super.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> aClass) {
    // Each layout class appears once in the chain, so the order does not change the result.
    // Several layouts share a model type, such as CardDetails for ImageCardLayout, CardLayout and
    // ChipLayout. Adding a layout means adding a branch before the final super call.
    return aClass == EventCardLayout.class ? CollapsibleCard.class
        : aClass == CardHeaderLayout.class ? CardHeader.class
        : aClass == ThematicDecorationLayout.class ? HelperItem.class
        : aClass == ImageCardLayout.class ? CardDetails.class
        : aClass == CardLabelsLayout.class ? CardLabels.class
        : aClass == ActionLinkLayout.class ? HelperItem.class
        : aClass == CardLayout.class ? CardDetails.class
        : aClass == EventParamsLayout.class ? MajorEventCard.class
        : aClass == ChipLayout.class ? CardDetails.class
        : aClass == MajorEventCardsLayout.class ? CardDetails.class
        : aClass == CarouselSubCardLayout.class ? MajorEventCard.class
        : aClass == PaddedCardLayout.class ? CardAction.class
        : aClass == BaseMajorEventCardLayout.class ? CardAction.class
        : aClass == MajorEventCardContentLayout.class ? MajorEventCard.class
        : aClass == EventDetailsTextLayout.class ? di.class
        : aClass == SummaryLayout.class ? MajorEventCard.class
        : aClass == ImageCardLayout2.class ? CardFooter.class
        : aClass == CardListLayout.class ? CardList.class
        : aClass == SecondaryTextLayout.class ? HelperItem.class
        : aClass == TrailingTextLayout.class ? CardDetails.class
        : aClass == DividerLayout.class ? CardDetails.class
        : aClass == VerticalListLayout.class ? CardDetails.class
        : aClass == CardListItemLayout.class ? CardDetails.class
        : aClass == MajorEventImageLayout.class ? CardDetails.class
        : aClass == CardFooterLayout.class ? CardFooter.class
        : super.getViewModelTypeFromLayoutClass(aClass);
  }
}
