/*
 * Builds the layout and model pairs for one location section of the stream. When the location has
 * bit 16 set and either a header is requested or there are itinerary items, it adds a header card.
 * If items exist, it also adds a divider and an expandable list of article rows. The header card
 * is also appended to cardDataList and recorded in cardState.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.layout.AreaListLayout;
import com.google.android.apps.gmm.localstream.layout.AutoExpandToggleOptionsBuilder;
import com.google.android.apps.gmm.localstream.layout.AutoHeadlineOptionsBuilder;
import com.google.android.apps.gmm.localstream.layout.CardLayoutBinder;
import com.google.android.apps.gmm.localstream.layout.CardLayoutBuilder;
import com.google.android.apps.gmm.localstream.layout.PlaceSnippetLayout;
import com.google.android.apps.gmm.localstream.layout.SectionVisibilityLayout;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSpec;
import com.google.android.apps.gmm.localstream.proto.LocalStreamStatus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;
import com.google.common.logging.directions.at;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.ItineraryRequest;
import com.google.maps.gmm.proto.LocationInfo;

import java.util.ArrayList;
import java.util.List;

public final class LocalStreamSectionBuilder {
  public final ChartRenderer layoutFactory;
  private final ServerParameters localStreamConfig;
  private final ExpandableAreaItemFactory sectionProvider;
  public final BaseFragmentActivity fragment;
  public final LocalStreamCardFactory articleFactory;
  public final ArticleCardFactory cardFactory;
  private final DetailCardFactory headerCardFactory;
  public final LocalStreamHeaderFactory headerFactory;
  public final LocalStreamFactory localStreamState;

  @f.b.a_2
  public LocalStreamSectionBuilder(ChartRenderer chartRenderer, ServerParameters serverParameters, ExpandableAreaItemFactory expandableAreaItemFactory, BaseFragmentActivity baseFragmentActivity, LocalStreamFactory localStreamFactory, LocalStreamCardFactory localStreamCardFactory, ArticleCardFactory artiCardFactory, DetailCardFactory headerCardFactory, LocalStreamHeaderFactory localStreamHeaderFactory) {
    this.layoutFactory = chartRenderer;
    this.localStreamConfig = serverParameters;
    this.sectionProvider = expandableAreaItemFactory;
    this.fragment = baseFragmentActivity;
    this.articleFactory = localStreamCardFactory;
    this.cardFactory = artiCardFactory;
    this.headerCardFactory = headerCardFactory;
    this.headerFactory = localStreamHeaderFactory;
    this.localStreamState = localStreamFactory;
  }

  /**
   * Appends to the caller's lists in place and returns true when the section is built. On false,
   * both lists and cardState are left untouched.
   */
  final boolean buildCards(LocationInfo locationInfo, com.google.ag.q localStreamContext, at parentEvent, LocalStreamSpec localStreamSpec, boolean header, List<LayoutModelPair<?>> layoutModelPairs, List<CardData> cardDataList, CardState cardState) {
    boolean hasVisibleCards = false;
    // Bit 16 of count must be set. With header false, an empty item list also skips the section,
    // e.g. count 16 with no items and header false returns false.
    if (((locationInfo.count & 16) == 16) && (header || locationInfo.items.size() != 0)) {
      DetailCardFactory detailCardFactory = this.headerCardFactory;
      Detail nested = locationInfo.nested;
      // A missing nested Detail falls back to Detail.DEFAULT_INSTANCE, so the header is always
      // built from a non-null message.
      CardSection headerModel = detailCardFactory.create(nested == null ? Detail.DEFAULT_INSTANCE : nested, 0, parentEvent);
      cardState.card = headerModel;
      cardState.visualElement = aq.yi;
      // setHasTitle and setHasBadge are each called twice. The last calls pass true for the badge
      // and, for the title, true only when the location has no items.
      CardLayoutBinder cardLayoutBinder = new CardLayoutBinder(new CardLayoutBuilder().setHasImage(false).setHasTitle(false).setHasSubtitle(false).setHasBadge(false).setHasFooter(false).setHasTitle(locationInfo.items.size() == 0).setHasBadge(true).build());
      LibraryItemViewModel libraryItemVM = new LibraryItemViewModel(headerModel);
      layoutModelPairs.add(new LayoutModelPair(cardLayoutBinder, libraryItemVM));
      cardDataList.add(headerModel);
      if (locationInfo.items.size() != 0) {
        SectionVisibilityLayout sectionVisibilityLayout = new SectionVisibilityLayout();
        layoutModelPairs.add(new LayoutModelPair(sectionVisibilityLayout, new DefaultPaddingModel()));
        // setTruncated is likewise called with false and then with true. Snippets get a maximum of
        // three lines and no image.
        PlaceSnippetLayout snippetLayout = new PlaceSnippetLayout(new AutoHeadlineOptionsBuilder().setMaxLines(3).setHasImage(false).setTruncated(false).setTruncated(true).build());
        List articles = new ArrayList<>();
        for (ItineraryRequest itinerary : locationInfo.items) {
          // The position passed for each row is the list size before the row is added, so rows get
          // 0, 1, 2 and so on in item order. The context, the event and the two false flags are
          // the same for every row.
          articles.add(new LayoutModelPair(snippetLayout, new LocalStreamRow(this.articleFactory.create(itinerary, localStreamContext, false, false, articles.size(), parentEvent))));
        }
        // Server-configured number of rows shown before expanding. The rest are counted in the
        // label, e.g. 7 articles with a count of 3 gives a quantity of 4.
        int count = this.localStreamConfig.getLocalStreamParameters().visibleArticleCount;
        AreaListLayout areaListLayout = new AreaListLayout(new AutoExpandToggleOptionsBuilder().setVisualElement(aq.xY).build());
        ExpandableAreaItemFactory itemFactory = this.sectionProvider;
        String string = this.fragment.getResources().getQuantityString(R.plurals.LOCALSTREAM_VIEW_N_MORE_ARTICLES, articles.size() - count, Integer.valueOf(articles.size() - count));
        String more = this.fragment.getString(R.string.LOCALSTREAM_SEE_LESS_PLACES);
        LocalStreamStatus view = localStreamSpec.view;
        LocalStreamStatus status = view == null ? LocalStreamStatus.DEFAULT_INSTANCE : view;
        // The factory's dependency, the list, the two labels and the status are null-checked with
        // indices 1, 2, 3, 4 and 6. count goes in as index 5, a plain int.
        ExpandableAreaItem expandableAreaItem = new ExpandableAreaItem(ExpandableAreaItemFactory.checkNotNull(itemFactory.dependencyProvider.a(), 1), ExpandableAreaItemFactory.checkNotNull(articles, 2), ExpandableAreaItemFactory.checkNotNull(string, 3), ExpandableAreaItemFactory.checkNotNull(more, 4), count, ExpandableAreaItemFactory.checkNotNull(status, 6));
        layoutModelPairs.add(new LayoutModelPair(areaListLayout, expandableAreaItem));
      }
      hasVisibleCards = true;
    }
    return hasVisibleCards;
  }
}
