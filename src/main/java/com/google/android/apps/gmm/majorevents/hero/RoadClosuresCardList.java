/*
 * Turns a non-empty list of route summaries into place links shown as a banner that can be
 * shortened. With more than three links it keeps a three-link prefix and a collapsed flag that
 * clicks toggle; getItems returns the prefix while the flag is false and the full list otherwise.
 * With three or fewer there is no prefix, the banner reports itself not visible and clicks do
 * nothing.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.majorevents.viewmodel.EventBanner;
import com.google.android.apps.gmm.majorevents.viewmodel.EventLink;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.RouteSummary3;

import dagger.Lazy;

import java.util.List;

/** {@link EventBanner} listing place links; more than three are shortened until clicked. */
public final class RoadClosuresCardList implements EventBanner {

  /**
   * All links, one per summary, in input order.
   */
  private final List<EventLink> cards;
  /**
   * First three links, or null when there are three or fewer.
   */
  @f.a.a_2
  private final List<EventLink> collapsedCards;
  private final ColorValue2 visualElement;
  private boolean collapsed;

  public RoadClosuresCardList(
      List<RouteSummary3> summaries,
      Lazy<PlacePresenter> placePresenter,
      @f.a.a_2 String query,
      ColorValue2 visualElement) {
    // Rejected because getPrimaryItem reads the first link.
    if (summaries.isEmpty()) {
      throw new IllegalArgumentException();
    }
    eh builder = en.g();
    for (RouteSummary3 summary : summaries) {
      builder.b(new EventPlaceLink(summary, placePresenter, query));
    }
    cards = (en) builder.a();
    if (cards.size() > 3) {
      // The flag starts false, so getItems first returns just these three.
      collapsedCards = cards.subList(0, 3);
      collapsed = false;
    } else {
      collapsedCards = null;
      // With no prefix getItems returns the full list whatever the flag says.
      collapsed = true;
    }

    this.visualElement = visualElement;
  }

  @Override
  public Boolean isVisible() {
    return collapsedCards != null;
  }

  @Override
  public Boolean isDismissible() {
    return collapsed;
  }

  @Override
  public List<EventLink> getItems() {
    if (collapsed || collapsedCards == null) {
      return cards;
    }
    return collapsedCards;
  }

  @Override
  public EventLink getPrimaryItem() {
    return cards.get(0);
  }

  @Override
  public ActionResult getClickAction() {
    // Only toggles when a prefix exists, then unbinds this view model through CurvularViews.
    if (Boolean.valueOf(collapsedCards != null).booleanValue()) {
      collapsed = !collapsed;
      CurvularViews.unbind(this);
    }
    return ActionResult.INSTANCE;
  }

  @Override
  public ColorValue2 getColor() {
    return this.visualElement;
  }
}
