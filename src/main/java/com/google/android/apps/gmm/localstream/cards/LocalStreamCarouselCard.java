/*
 * Controls one local-stream card whose header is either a card from streamViewModelFactory, a
 * PostsHeaderCard, an EmptyCardModel with an image carousel, or a list model. The constructor
 * picks among these from the card state and the config flags, and only the carousel path fills
 * carouselItems and selectedIndex. That path also creates a CarouselPageListener, which writes
 * selectedIndex back as pages change. buildProto folds the expansion and scroll state of the
 * layout view models into the shared entityData response before delegating to the superclass.
 * getPositionOf and setPositionOf read and restore the visible item position against the same
 * cardData list.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.layout.PlaceCardLayout;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.HeaderModel;
import com.google.android.apps.gmm.localstream.library.ui.ItemViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponseBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSpec;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSpecBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamStatus;
import com.google.android.apps.gmm.localstream.proto.LocalStreamStatusBuilder;
import com.google.android.apps.gmm.localstream.proto.PointOffset;
import com.google.android.apps.gmm.localstream.proto.PointOffsetBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.common.a.ao;
import com.google.common.c.eo;
import com.google.maps.entity.NewsCollectionType;
import com.google.maps.gmm.proto.AnnotationValue;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.LocationInfo;

import java.util.List;

public class LocalStreamCarouselCard extends CardController {
    private final HeaderViewModel cardModel;
    private final LocalStreamFactory localStreamFactory;
    private final Ue3LoggingParams ue3Params;

    private final PlaceSaveManager placeSaveManager;
    /**
     * May be null, in which case getLoggingFields adds no mute entry.
     */
    @f.a.a_2 private final Detail detail;
    /**
     * Item data in display order. getPositionOf returns an index into this list, and setPositionOf
     * skips scrolling unless it holds more than one entry.
     */
    private final List<CardData> cardData;
    private final List<LayoutModelPair<?>> layoutModelPairs;
    /**
     * Reassigned only on the weekly-digest carousel path, where it gets one image view model built
     * from each card data photo.
     */
    private List<CardViewModel> carouselItems;
    /**
     * Holds -1 until the carousel path computes the initial selection in the constructor.
     * CarouselPageListener then overwrites it with each selected page, and getItemCount returns
     * it.
     */
    public int selectedIndex;

    /**
     * Header choice, checked in order: a card plus a visual element in cardState gives
     * streamViewModelFactory's model. Otherwise an article gives PostsHeaderCard. Otherwise a
     * weekly-digest event, with the digest config flag on, gives EmptyCardModel plus a carousel.
     * Anything else falls back to listViewModelFactory.
     */
    LocalStreamCarouselCard(az curvular, EmptyCardModelFactory emptyViewModelFactory, ListCardFactory listViewModelFactory, StreamDependencies streamDependencies, LocalStreamFactory localStreamFactory, ActivityDependencies activityDependencies, LibraryCardFactory streamViewModelFactory, PlaceSaveManager installedApps, Event eventWithPlace, LocalStreamResponse responseBuilder, String url, @f.a.a_2 Detail detail, List<LayoutModelPair<?>> variantLayoutModels, List<CardData> cardData, CardState cardState, Ue3LoggingParams loggingParams) {
        super(streamDependencies, eventWithPlace, responseBuilder);
        this.localStreamFactory = localStreamFactory;
        this.placeSaveManager = installedApps;
        this.cardData = cardData;
        this.layoutModelPairs = variantLayoutModels;
        this.detail = detail;
        this.ue3Params = loggingParams;
        // These defaults stay in place on every path except the carousel one.
        this.selectedIndex = -1;
        this.carouselItems = com.google.common.c.en.c();
        // Both card and visualElement must be present for the library card, and either one alone
        // falls through to the article check.
        if (cardState.card == null || cardState.visualElement == null) {
            if (cardState.article != null) {
                // The useArticleTitle config flag picks the article's own title for accessibility;
                // otherwise the url is used.
                String titleTextForAccessibility = localStreamFactory.config.a().useArticleTitle ? cardState.article.getTitle().toString() : url;
                // A missing target is replaced by the default annotation, so the argument check
                // never sees null for it. The same fallback recurs on the other paths.
                AnnotationValue collection1 = eventWithPlace.target == null ? AnnotationValue.DEFAULT_INSTANCE : eventWithPlace.target;
                LocalStreamDetailsModel cardDetailsModel = cardState.article;
                // Numbers 1 to 7 label each checked value for requireArgument, and the trailing
                // false is passed unchecked.
                this.cardModel = new PostsHeaderCard(ActivityDependencies.requireArgument(activityDependencies.activity.get(), 1), ActivityDependencies.requireArgument(activityDependencies.model.get(), 2), ActivityDependencies.requireArgument(titleTextForAccessibility, 3), ActivityDependencies.requireArgument(collection1, 4), ActivityDependencies.requireArgument(this, 5), ActivityDependencies.requireArgument(cardDetailsModel, 6), ActivityDependencies.requireArgument(cardData, 7), false);
            } else {
                boolean contentEligibleForCarousel = false;
                // Carousel eligibility needs both the weeklyDigestEnabled config flag and an event
                // whose LocationInfo flags name WEEKLY_DIGEST.
                if (localStreamFactory.config.a().weeklyDigestEnabled) {
                    // Only status 5 carries a LocationInfo payload; any other status reads flags
                    // from the default instance.
                    LocationInfo location = eventWithPlace.status == 5 ? (LocationInfo) eventWithPlace.payload : LocationInfo.DEFAULT_INSTANCE;
                    NewsCollectionType newsCollectionType = NewsCollectionType.forNumber(location.flags);
                    // An unrecognised flags number maps to UNKNOWN_NEWS_COLLECTION_TYPE, which is
                    // not WEEKLY_DIGEST, so such events take the list path.
                    if (newsCollectionType == null) {
                        newsCollectionType = NewsCollectionType.UNKNOWN_NEWS_COLLECTION_TYPE;
                    }
                    if (newsCollectionType.equals(NewsCollectionType.WEEKLY_DIGEST)) {
                        contentEligibleForCarousel = true;
                    }
                }
                if (contentEligibleForCarousel) {
                    AnnotationValue collection1 = eventWithPlace.target == null ? AnnotationValue.DEFAULT_INSTANCE : eventWithPlace.target;
                    this.cardModel = new EmptyCardModel(EmptyCardModelFactory.checkNotNull(emptyViewModelFactory.activityProvider.a(), 1),
                            EmptyCardModelFactory.checkNotNull(url, 2), EmptyCardModelFactory.checkNotNull(collection1, 3),
                            EmptyCardModelFactory.checkNotNull(this, 4));
                    com.google.common.c.cr fluentCardData;
                    if (cardData instanceof com.google.common.c.cr) {
                        fluentCardData = (com.google.common.c.cr) cardData;
                    } else {
                        fluentCardData = new com.google.common.c.cs(cardData, cardData);
                    }
                    // Each card data's photo is converted to an ImageModel and wrapped in
                    // ImageViewModelImpl to form one carousel entry.
                    ao toCarouselItem = (ao<CardData, CardViewModel>) item -> {
                        ImageModel toImage = StreamCardUtils.toImageModel(item.getPhoto());
                        return new ImageViewModelImpl(toImage);
                    };
                    Iterable cardIterable = (Iterable) fluentCardData.a.a(fluentCardData);
                    if (cardIterable == null) {
                        throw new NullPointerException();
                    }
                    if (toCarouselItem == null) {
                        throw new NullPointerException();
                    }
                    com.google.common.c.cr carouselItems = (com.google.common.c.cr) new com.google.common.c.gz(cardIterable, toCarouselItem);
                    this.carouselItems = com.google.common.c.en.a((Iterable) carouselItems.a.a(carouselItems));
                    // Hands the layout pairs and a listener bound to this card to
                    // selectAndGetIndex, so later page selections update selectedIndex here. The
                    // returned value becomes the initial selection.
                    this.selectedIndex = CardItem.selectAndGetIndex(this.layoutModelPairs, new CarouselPageListener(this));
                    // Runs only after both carouselItems and selectedIndex hold their constructor
                    // values.
                    com.google.android.libraries.curvular.ed.a(this);
                } else {
                    AnnotationValue anns = eventWithPlace.target == null ? AnnotationValue.DEFAULT_INSTANCE : eventWithPlace.target;
                    this.cardModel = listViewModelFactory.create(url, anns, this, null);
                }
            }
        } else {
            AnnotationValue collection1 = eventWithPlace.target == null ? AnnotationValue.DEFAULT_INSTANCE : eventWithPlace.target;
            this.cardModel = streamViewModelFactory.create(url, collection1, this, cardState.card, cardState.visualElement);
        }
    }

    @Override
    public final List<CardViewModel> getFooterItems() {
        return this.carouselItems;
    }

    @Override
    public final Integer getItemCount() {
        // Returns the selected carousel index, not a count: it stays -1 unless the carousel path
        // or the page listener set it.
        return this.selectedIndex;
    }

    @Override
    protected final List<ActionButtonModel> getLoggingFields() {
        // The mute menu item is added only when a detail exists and the card's target annotation
        // has flags equal to 2; otherwise nothing is added.
        eo builder = com.google.common.c.en.g();
        if (this.detail != null) {
            AnnotationValue annotationValue = this.proto.target == null ? AnnotationValue.DEFAULT_INSTANCE : this.proto.target;
            if (annotationValue.flags == 2) {
                addMuteMenuItem(this, this.detail, builder);
            }
        }
        return (com.google.common.c.en) builder.a();
    }

    @Override
    final LocalStreamResponse buildProto() {
        // One spec collects state from all layout view models. If several models of the same kind
        // exist, each assignment replaces the previous one, so the last one in list order wins.
        LocalStreamSpecBuilder layoutSpecBuilder = (LocalStreamSpecBuilder) LocalStreamSpec.defaultInstance.a(com.google.ag.br.e, null);

        for (LayoutModelPair<?> layoutViewModel : this.layoutModelPairs) {
            ItemViewModel viewModel = layoutViewModel.viewModel;
            // ExpandableAreaItem contributes its visible flag as the spec's view status, with bit
            // 1 of the spec flags set.
            if (viewModel instanceof ExpandableAreaItem) {
                LocalStreamStatusBuilder layoutStatusBuilder = (LocalStreamStatusBuilder) LocalStreamStatus.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                boolean isExpanded = ((ExpandableAreaItem) viewModel).visible;
                layoutStatusBuilder.G();
                LocalStreamStatus apiProto = (LocalStreamStatus) layoutStatusBuilder.b_3;
                apiProto.count |= 1;
                apiProto.enabled = isExpanded;
                LocalStreamStatus viewProto = (LocalStreamStatus) layoutStatusBuilder.L();
                layoutSpecBuilder.G();
                LocalStreamSpec state = (LocalStreamSpec) layoutSpecBuilder.b_3;
                if (viewProto == null) {
                    throw new NullPointerException();
                }

                state.view = viewProto;
                state.flags |= 1;
            } else if (viewModel instanceof CardItem) {
                PointOffsetBuilder pointOffsetBuilder = (PointOffsetBuilder) PointOffset.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                int offset = ((CardItem) viewModel).group.position;
                pointOffsetBuilder.G();
                PointOffset stateProto = (PointOffset) pointOffsetBuilder.b_3;
                stateProto.x |= 1;
                stateProto.y = offset;
                PointOffset stateProto2 = (PointOffset) pointOffsetBuilder.L();
                layoutSpecBuilder.G();
                LocalStreamSpec mLayoutSpecBuilder = (LocalStreamSpec) layoutSpecBuilder.b_3;
                if (stateProto2 == null) {
                    throw new NullPointerException();
                }

                mLayoutSpecBuilder.state = stateProto2;
                mLayoutSpecBuilder.flags |= 2;
            }
        }

        // The finished spec is written into the entityData response's offset, with flag bit 8,
        // before super.buildProto() is called. Models of neither kind leave the spec without view
        // or state.
        LocalStreamResponseBuilder responseBuilder = this.entityData;
        responseBuilder.G();
        LocalStreamResponse response = (LocalStreamResponse) responseBuilder.b_3;
        response.offset = (LocalStreamSpec) layoutSpecBuilder.L();
        response.flags |= 8;
        return super.buildProto();
    }

    @Override
    public final List<LayoutModelPair<?>> getLayoutModelPairs() {
        return this.layoutModelPairs;
    }

    @Override
    public final HeaderModel getHeaderModel() {
        return this.cardModel;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    @Override
    public final List<CardData> getCardData() {
        return this.cardData;
    }

    @Override
    public final int getPositionOf(View view) {
        // Only PlaceCardLayout views under the given view are candidates, and among them only
        // those bound to a CardData.
        List<View> descendants = StreamCardUtils.findDescendantsOfClasses(view, new Class[]{PlaceCardLayout.class});
        CardData topLeftItem = null;
        int[] location = new int[2];
        int bestY = Integer.MAX_VALUE;
        int bestX = Integer.MAX_VALUE;

        // Picks the item view closest to the top, then to the left, of those on screen.
        for (View child : descendants) {
            com.google.android.libraries.curvular.di viewModel = com.google.android.libraries.curvular.ed.b(child);
            if (viewModel instanceof CardData) {
                child.getLocationOnScreen(location);
                // Views with a negative on-screen x are skipped. Example: items at (-20, 100) and
                // (40, 300) pick the second, even though the first is higher.
                if (location[0] >= 0 && (location[1] < bestY || location[1] == bestY && location[0] < bestX)) {
                    bestY = location[1];
                    bestX = location[0];
                    topLeftItem = (CardData) viewModel;
                }
            }
        }

        // indexOf yields -1 when no candidate was found (topLeftItem is null) or the item is not
        // in cardData, and max turns that into 0.
        return Math.max(0, this.cardData.indexOf(topLeftItem));
    }

    @Override
    public final void setPositionOf(View view, int position) {
        // With one item or an empty list there is nothing to scroll, so the call does nothing.
        if (this.cardData.size() > 1) {
            // The config flag alone chooses the widget: the view pager when weekly digests are
            // enabled, the recycler view otherwise. A missing widget is ignored.
            if (localStreamFactory.config.a().weeklyDigestEnabled) {
                ViewPager pager = (GmmViewPager) view.findViewById(R.id.item_view_pager);
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
            } else {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    recyclerView.c(position);
                }
            }
        }

    }
}
