/*
 * Builds an explore section from a route: the subtitle becomes its title, each segment becomes one
 * card from the factory, and the region, when non-empty, becomes its icon. Cards are made without
 * a scheduler or delegate, so their prefetch searches return early and they give no attach
 * listener.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemViewModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.maps.entity.TransitRoute;
import com.google.maps.entity.TransitSegment;

import java.util.ArrayList;
import java.util.List;

public final class QuerySuggestionSection implements ExploreSectionViewModel {
  private final String title;
  @f.a.a_2
  private final ImageModel headerModel;
  private final List<ExploreItemViewModel> cards;

  QuerySuggestionSection(QuerySuggestionCardFactory cards, TransitRoute data) {
    title = data.subtitle;

    // getItems returns this same list, so the cards are built once here and not on each call.
    this.cards = new ArrayList<>();
    List<ExploreItemViewModel> items = this.cards;
    ce<TransitSegment> segments = data.segments;
    cr fluentSegments;
    if (segments instanceof cr) {
      fluentSegments = (cr) segments;
    } else {
      fluentSegments = new cs(segments, segments);
    }
    // Null scheduler and null delegate: these cards never notify a home listener when getAction
    // runs.
    ao toCard = (ao<TransitSegment, QuerySuggestionCard>) segment ->
        cards.createCard(segment, null, null);
    Iterable source = (Iterable) fluentSegments.a.or(fluentSegments);
    // A null source throws before any card is built.
    if (source == null) {
      throw new NullPointerException();
    }
    cr origin = (cr) new gz(source, toCard);
    items.addAll(en.a((Iterable) origin.a.or(origin)));

    // An empty region yields a null icon instead of an image with no source.
    headerModel = !data.region.isEmpty()
        ? new ImageModel(data.region, FifeImageMode.FULLY_QUALIFIED, 0)
        : null;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  @f.a.a_2
  public ImageModel getIcon() {
    return headerModel;
  }

  @Override
  public List<ExploreItemViewModel> getItems() {
    return cards;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return Ue3LoggingParams.EMPTY;
  }
}
