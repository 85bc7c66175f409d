/*
 * View model behind a list of explore results. accepts(LayoutGroup) rebuilds the header title, at
 * most one primary card, an even number of secondary cards (at most four) and one DetailRow per
 * segment of the group's sort order, then refreshes the view tree. Card ids taken from each page's
 * style title are remembered, so a group with the same ids does not rebuild secondary cards that
 * are already present. A null group clears every list and the title. CardMapper, DetailRow and
 * SectionsSource read this model's public fields, and getCardGroup gives the view either the
 * detail rows or the en::c group depending on ExploreSettings.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.ag.ce;
import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.library.ui.ExploreCard;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardGroup;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreListViewModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModels;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.fuel.PageLayout;
import com.google.maps.entity.RouteKind;
import com.google.maps.proto.entity.SortOrder;
import com.google.maps.entity.TransitSegment;
import com.google.maps.sharing.SharingRecord;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Sets up the view model for the explore cards and the view's calls to the model.
 */
public final class ExploreResultsModel implements ExploreListViewModel {
  public final ExploreItemModelFactory2 cardFactory;

  public final MapController mapController;

  public final Lazy<ExploreListener> eventLoggerProvider;

  @f.a.a_2
  public final HomeStateListener homeHost;

  private final ExploreSettings resultsSource;

  private final TrendingCardFactory cardBuilder;

  /**
   * Holds zero or one card: only the first page is considered, and only when its hasBorder flag is
   * set.
   */
  private List<ExploreItemModel2> primaryCards = new ArrayList<>();

  /**
   * Being non-empty is one of the two conditions that let applyResponse skip a rebuild.
   */
  private List<ExploreItemModel2> secondaryCards = new ArrayList<>();

  /**
   * SectionsSource reads this field on each getCards call, so it sees the list built for the
   * latest applied group.
   */
  public List<ExploreCard> detailRows = new ArrayList<>();

  /**
   * Set from the group's isExpanded flag; isSeeAllVisible returns it only when the card group has
   * no cards.
   */
  private Boolean collapsed = false;

  private String title = "";

  /** List of ids of the cards currently in the view. */
  private gb<String> lastCardIds = (gb<String>) (gb) ob.a;

  ExploreResultsModel(DefaultBase base, Lazy<ExploreListener> eventLogger, ExploreItemModelFactory2 iFactory, TrendingCardFactory trendingCardFactory, MapController mapController, ExploreSettings exploreSettings, @f.a.a_2 LayoutGroup layoutGroup, @f.a.a_2 HomeStateListener homeHost) {
    this.homeHost = homeHost;
    eventLoggerProvider = eventLogger;
    this.mapController = mapController;
    resultsSource = exploreSettings;
    cardFactory = iFactory;
    cardBuilder = trendingCardFactory;
    // Puts every list, the title and the id value into their cleared state before any group
    // arrives.
    applyResponse(null);
  }

  /**
   * @param layoutGroup explore results to display in the view, or null to clear the view
   * @return true if the view model changed
   */
  private final boolean applyResponse(@f.a.a_2 LayoutGroup layoutGroup) {
    boolean result;
    if (layoutGroup != null) {
      gb cardIds;
      if (layoutGroup != null) {
        // A card's id is its page's pageStyle title, falling back to the default style's title
        // when pageStyle is null.
        ce<PageLayout> pages = layoutGroup.pages;
        cr fluentPages;
        if (pages instanceof cr) {
          fluentPages = (cr) pages;
        } else {
          fluentPages = new cs(pages, pages);
        }
        com.google.common.a.ao idFunction = (com.google.common.a.ao<PageLayout, String>) page -> {
          SharingRecord style = page.pageStyle;
          return (style == null ? SharingRecord.DEFAULT_INSTANCE : style).title;
        };
        Iterable source = (Iterable) fluentPages.a.a(fluentPages);
        if (source == null) {
          throw new NullPointerException();
        }
        if (idFunction == null) {
          throw new NullPointerException();
        }
        cr ids = (cr) new gz(source, idFunction);
        Iterable idIterable = (Iterable) ids.a.a(ids);
        // The ids are gathered in one of three ways, depending on whether they form a Collection
        // and, if not, whether they hold zero, one or several elements; each way yields the
        // cardIds value compared below.
        if (idIterable instanceof Collection) {
          cardIds = gb.a((Collection) idIterable);
        } else {
          Iterator iterator = idIterable.iterator();
          if (iterator.hasNext()) {
            Object first = iterator.next();
            if (iterator.hasNext()) {
              cardIds = (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a();
            } else {
              cardIds = new ou<>(first);
            }
          } else {
            cardIds = ob.a;
          }
        }
      } else {
        cardIds = ob.a;
      }
      // No rebuild happens when secondary cards already exist and the ids equal those of the last
      // applied group; the method then returns false and accepts skips the refresh. Example:
      // applying the same group with four secondary pages twice rebuilds once, while a group whose
      // pages give no secondary card is rebuilt on every call.
      if (!secondaryCards.isEmpty() && lastCardIds.equals(cardIds)) {
        result = false;
      } else {
        title = layoutGroup.groupName;
        collapsed = layoutGroup.isExpanded;
        List pageList = layoutGroup.pages;
        TrendingCardFactory trendingCardFactory = cardBuilder;
        HomeStateListener homeStateListener = homeHost;
        List<ExploreItemModel2> arrayList = new ArrayList<>();
        Iterator iterator = pageList.iterator();
        // Only the first page can become the primary card, and only if hasBorder is set; otherwise
        // primaryCards is empty and the secondary range starts at page 0.
        if (iterator.hasNext()) {
          PageLayout pageLayout = (PageLayout) iterator.next();
          if (pageLayout.hasBorder) {
            arrayList.add(trendingCardFactory.create(pageLayout, homeStateListener));
          }
        }
        primaryCards = arrayList;
        // Example: 7 pages with a bordered first page give primaryCount 1 and the range 1 to 5,
        // four pages; 2 pages with no border give the range 0 to 2; a single bordered page gives
        // an empty range.
        int primaryCount = primaryCards.size();
        // At most four secondary cards follow the primary ones.
        List secondaryPages = pageList.subList(primaryCount, Math.min(layoutGroup.pages.size(), primaryCount + 4));
        cr fluentSecondary;
        if (secondaryPages instanceof cr) {
          fluentSecondary = (cr) secondaryPages;
        } else {
          fluentSecondary = new cs(secondaryPages, secondaryPages);
        }
        CardMapper cardMapper = new CardMapper(this);
        Iterable source = (Iterable) fluentSecondary.a.a(fluentSecondary);
        if (source == null) {
          throw new NullPointerException();
        }
        cr mapped = (cr) new gz(source, cardMapper);
        secondaryCards = en.a((Iterable) mapped.a.a(mapped));
        // Keeps an even number of secondary cards.
        if (secondaryCards.size() % 2 != 0) {
          // Three mapped cards become the first two; a single card becomes an empty list, which
          // also means the next call with the same ids rebuilds again.
          List<ExploreItemModel2> cards = secondaryCards;
          secondaryCards = cards.subList(0, cards.size() - 1);
        }
        // Ids are stored only after a rebuild, so the comparison above uses the ids of the last
        // group actually applied, or the value set by a clear.
        lastCardIds = cardIds;
        detailRows = new ArrayList<>();
        SortOrder sortOrder = layoutGroup.sortOrder;
        // A null sortOrder falls back to the default instance's segments; each segment gets one
        // DetailRow, in order.
        for (TransitSegment transitSegment : (sortOrder == null ? SortOrder.DEFAULT_INSTANCE : sortOrder).segments) {
          detailRows.add(new DetailRow(this, transitSegment));
        }
        result = true;
      }
    } else {
      // A null group clears everything and reports a change, so accepts(null) always refreshes the
      // view.
      title = "";
      collapsed = false;
      primaryCards = new ArrayList<>();
      secondaryCards = new ArrayList<>();
      lastCardIds = (gb<String>) (gb) ob.a;
      detailRows = new ArrayList<>();
      result = true;
    }
    return result;
  }

  @Override
  public final boolean accepts(@f.a.a_2 LayoutGroup layoutGroup) {
    boolean applied = applyResponse(layoutGroup);
    if (applied) {
      // The view tree is refreshed only when applyResponse reports a change.
      ViewModels.refreshViewTree(this);
    }
    return applied;
  }

  @Override
  public final String getHeaderText() {
    return this.title;
  }

  @Override
  @f.a.a_2
  public final ExploreItemModel2 getPrimaryCard() {
    // Null after a clear, before any group arrives, or when the first page had no border.
    return !this.primaryCards.isEmpty() ? this.primaryCards.get(0) : null;
  }

  @Override
  public final List<ExploreItemModel2> getSecondaryCards() {
    return this.secondaryCards;
  }

  @Override
  public final Boolean isSeeAllVisible() {
    // See all is hidden whenever the card group has cards; otherwise it follows the group's
    // isExpanded flag, which is false after a clear.
    return !getCardGroup().getCards().isEmpty() ? Boolean.valueOf(false) : collapsed;
  }

  @Override
  public final DefaultInstanceHolder getSeeAllAction() {
    // Same sequence as DetailRow.getAction: notify the optional home listener, then report ROUTE_B
    // for the current map tile, passing en.c() where DetailRow passes its place type.
    if (homeHost != null) {
      homeHost.onEnter();
    }
    MapController mapController = this.mapController;
    SegmentInfo segmentInfo = mapController.getTileInfoFor(mapController.getLegacyCurrentTile());
    ExploreListener intentSender = eventLoggerProvider.get();
    int i = RouteKind.ROUTE_B;
    en c = en.c();
    intentSender.onExploreResults(i, c, segmentInfo);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final ExploreCardGroup getCardGroup() {
    // When ExploreSettings is not enabled the group is the method reference en::c; otherwise it is
    // a new SectionsSource over detailRows. isSeeAllVisible depends on which one is returned.
    return !resultsSource.isEnabled() ? en::c : new SectionsSource(this);
  }
}
