/*
 * Builds the ordered list of place-sheet cards for a place kind and hands out snapshots of it.
 * updateCards clears one shared list and refills it from an injected component bundle: the
 * PlaceSheetFactory set in alternate mode, otherwise a bundle chosen by the PlaceKind ordinal,
 * with PlaceSheetModules filling kinds not handled explicitly. The last kind and mode are
 * remembered so an identical call skips the rebuild, and getCards copies the list so callers never
 * see it being cleared. Cards keep insertion order, and several are configured (expanded,
 * editable, computed from coordinates) before being added.
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.place.api.BasePlaceItem;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.placeinfo.pluscode.PlusCodeCard;
import com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory;
import com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryItem;
import com.google.android.apps.gmm.place.summaryheadline.model.SummaryHeadlineViewModel;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.PlanType;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes lists of View Models based on the input Place.
 */
public final class PlaceModuleController implements com.google.android.apps.gmm.place.detail.api.PlaceCardList {
    /**
     * Supplies the card set used whenever alternateMode is true, whatever the place kind.
     */
    private final dagger.Lazy<PlaceSheetFactory> moduleSetProvider;
    private final dagger.Lazy<com.google.android.apps.gmm.explore.api.ExploreSettings> exploreProvider;
    /** Provider for the modules used by places without a specific provider below. */
    private final dagger.Lazy<PlaceSheetModules> defaultProvider;
    /**
     * Card bundle for place kind ordinal 0.
     */
    private final dagger.Lazy<PlaceSheetComponents> placeSheetProvider;
    /**
     * Card bundle for place kind ordinal 3.
     */
    private final dagger.Lazy<PlaceSheetComponents2> eventsProvider;
    /**
     * Card bundle for place kind ordinal 4.
     */
    private final dagger.Lazy<MyMapsPlaceProviders> myMapsProvider;
    /**
     * Reused across updates: cleared and refilled by updateCards, never replaced, so callers
     * should go through getCards for a stable copy. It is filled through raw List references, so
     * element types are not checked when adding.
     */
    private final List<com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel>> modules = new ArrayList<>();
    /**
     * Together with resolutionState, the key for skipping rebuilds. They start at false and
     * UNRESOLVED, so a first call with UNRESOLVED and alternateMode false returns at once and
     * leaves the list empty.
     */
    private boolean isAlternateMode;
    private com.google.android.apps.gmm.base.placedata.PlaceKind resolutionState = com.google.android.apps.gmm.base.placedata.PlaceKind.UNRESOLVED;

    @javax.inject.Inject
    public PlaceModuleController( dagger.Lazy<com.google.android.apps.gmm.explore.api.ExploreSettings> exploreProvider, dagger.Lazy<PlaceSheetModules> defaultProvider, dagger.Lazy<PlaceSheetEntryPoints> entryPointsProvider, dagger.Lazy<PlaceSheetComponents> placeSheetProvider, dagger.Lazy<PlaceSheetComponents2> eventsProvider, dagger.Lazy<MyMapsPlaceProviders> myMapsProvider, dagger.Lazy<PlaceSheetFactory> moduleSetProvider)
    {
        this.exploreProvider = exploreProvider;
        this.defaultProvider = defaultProvider;
        this.placeSheetProvider = placeSheetProvider;
        this.myMapsProvider = myMapsProvider;
        this.eventsProvider = eventsProvider;
        this.moduleSetProvider = moduleSetProvider;
    }

    /**
     * Updates the contained view models based on the place kind.
     */
    @Override
    public final void updateCards(com.google.android.apps.gmm.base.placedata.PlaceKind placeKind, boolean loadFromCacheDone, boolean alternateMode, boolean forceHeadlineExpanded, boolean timelineEditable)
    {
        // Rebuild only when the kind or the alternate mode changed; changing loadFromCacheDone,
        // forceHeadlineExpanded or timelineEditable alone leaves the old cards, e.g. toggling
        // timelineEditable for the same kind keeps the old editable flag.
        if (resolutionState == placeKind) {
            if (isAlternateMode == alternateMode) {
                return;
            }
        }
        // The key is recorded before building, so if building throws, the next identical call
        // still returns early with a partly filled list.
        resolutionState = placeKind;
        isAlternateMode = alternateMode;
        modules.clear();
        if (alternateMode) {
            PlaceSheetFactory placeSheetFactory = moduleSetProvider.get();
            List list = modules;
            list.add(placeSheetFactory.actionProvider.get());
            list.add(placeSheetFactory.aliasStickerProvider.get());
            list.add(placeSheetFactory.intelligenceProvider.get());
            // The timeline card is added only when the timeline helper reports enabled; every
            // other alternate-mode card is always added.
            if (placeSheetFactory.timelineHelper.isEnabled()) {
                list.add(placeSheetFactory.timelineProvider.get());
            }
            list.add(placeSheetFactory.placeInfoProvider.get());
            list.add(placeSheetFactory.mapProvider.get());
            list.add(placeSheetFactory.cardsProvider.get());
            list.add(placeSheetFactory.cardSourceProvider.get());
            list.add(placeSheetFactory.reviewProvider.get());
            list.add(placeSheetFactory.reviewDraftProvider.get());
            list.add(placeSheetFactory.reviewListProvider.get());
            list.add(placeSheetFactory.rapProvider.get());
        } else {
            exploreProvider.get();
            // Branches on the enum ordinal, so the cases depend on PlaceKind's declaration order;
            // reordering or inserting constants shifts which kinds reach which branch.
            switch (placeKind.ordinal()) {
                case 0:
                {
                    PlaceSheetComponents placeSheetComponents = placeSheetProvider.get();
                    List list = modules;
                    list.add(placeSheetComponents.actionCardProvider.get());
                    list.add(placeSheetComponents.aliasProvider.get());
                    list.add(placeSheetComponents.intelligenceCardProvider.get());
                    // The same section factory yields two cards: the prominent-events variant here
                    // near the top and the regular-events variant further down.
                    list.add(placeSheetComponents.majorEventsCardProvider.get().create(PlanType.PLACESHEET_PROMINENT_EVENTS));
                    list.add(placeSheetComponents.contactsCardProvider.get());
                    BasePlaceItem summaryCard = placeSheetComponents.summaryProvider.get();
                    PlaceCardModel summaryModel = summaryCard.viewModel;
                    // The summary headline is forced expanded; a null view model is skipped, and a
                    // non-null one must be a SummaryHeadlineViewModel or the cast throws
                    // ClassCastException.
                    if (summaryModel != null) {
                        ((SummaryHeadlineViewModel) summaryModel).expanded = true;
                    }
                    list.add(summaryCard);
                    // The explore card depends on a server feature parameter read afresh on each
                    // rebuild.
                    if (placeSheetComponents.netConfig.getEnableFeatureParameters().showExploreHeader) {
                        list.add(placeSheetComponents.exploreCardProvider.get());
                    }
                    list.add(placeSheetComponents.factsProvider.get());
                    list.add(placeSheetComponents.factsCardProvider.get());
                    if (placeSheetComponents.timelineStateHolder.isEnabled()) {
                        // dagger.Lazy returns the same instance on each get(), so the editable
                        // flag set here lands on the card added on the next line.
                        placeSheetComponents.timelineCardProvider.get().view.setEditable(timelineEditable);
                        list.add(placeSheetComponents.timelineCardProvider.get());
                    }
                    list.add(placeSheetComponents.majorEventsCardProvider.get().create(PlanType.PLACESHEET_EVENTS));
                    list.add(placeSheetComponents.placeInfoCardProvider.get());
                    list.add(placeSheetComponents.personalPlaces.get());
                    list.add(placeSheetComponents.sectionProvider.get());
                    list.add(placeSheetComponents.reviewCardProvider.get());
                    // The upload-photo module is gated by the showUploadPhoto server parameter.
                    if (placeSheetComponents.netConfig.getEnableFeatureParameters().showUploadPhoto) {
                        list.add(placeSheetComponents.conditionalModule.get());
                    }
                    list.add(placeSheetComponents.reviewListProvider.get());
                    list.add(placeSheetComponents.reviewFormProvider.get());
                    list.add(placeSheetComponents.reviewCommentProvider.get());
                    // The common card is added only when the personal places manager reports
                    // places.
                    if (placeSheetComponents.personalPlacesManager.hasPlaces()) {
                        list.add((com.google.android.apps.gmm.place.api.PlaceItem) placeSheetComponents.commonProvider.get());
                    }
                    list.add(placeSheetComponents.detailsCardProvider.get());
                    ((PlusCodeCard) placeSheetComponents.infoProvider.get().viewModel).computeFromLatLng = true;
                    // The plus-code card's view model was told just above to compute from latitude
                    // and longitude; the same Lazy instance is the one added here.
                    list.add(placeSheetComponents.infoProvider.get());
                    list.add(placeSheetComponents.rapCardProvider.get());
                    list.add(placeSheetComponents.entityProvider.get());
                    list.add(placeSheetComponents.sharingCardProvider.get());
                    break;
                }
                case 3:
                {
                    // Ordinal 3 follows the ordinal 0 layout with a different bundle: the same
                    // prominent and regular events pair and the same server-parameter and
                    // personal-place gates.
                    PlaceSheetComponents2 placeSheetComponents2 = eventsProvider.get();
                    List list = modules;
                    list.add(placeSheetComponents2.actionProvider.get());
                    list.add(placeSheetComponents2.aliasStickerProvider.get());
                    list.add(placeSheetComponents2.intelligenceProvider.get());
                    list.add(placeSheetComponents2.majorEventsDetailsProvider.get().create(PlanType.PLACESHEET_PROMINENT_EVENTS));
                    list.add(placeSheetComponents2.majorEventsProvider.get());
                    if (placeSheetComponents2.timelineConfig.isEnabled()) {
                        placeSheetComponents2.timelineProvider.get().view.setEditable(timelineEditable);
                        list.add(placeSheetComponents2.timelineProvider.get());
                    }
                    list.add(placeSheetComponents2.placeInfoProvider.get());
                    // Only this branch uses forceHeadlineExpanded, and it decides just whether the
                    // two claim cards appear.
                    if (forceHeadlineExpanded) {
                        list.add(placeSheetComponents2.claimProvider.get());
                        list.add(placeSheetComponents2.claimStatusProvider.get());
                    }
                    if (placeSheetComponents2.networkConfig.getEnableFeatureParameters().showExploreHeader) {
                        list.add(placeSheetComponents2.exploreInfoProvider.get());
                    }
                    PlaceQaSummaryCardFactory placeQaFactory = placeSheetComponents2.placeQaProvider.get();
                    // A new PlaceQaSummaryItem is created on each rebuild from a view model built
                    // from the factory's provider, rather than taken from a Lazy.
                    list.add(new PlaceQaSummaryItem(PlaceQaSummaryCardFactory.createViewModel(placeQaFactory.provider.get()),
                            true));
                    list.add(placeSheetComponents2.placeStatsProvider.get());
                    if (placeSheetComponents2.networkConfig.getEnableFeatureParameters().showUploadPhoto) {
                        list.add(placeSheetComponents2.placeStatsDetailsProvider.get());
                    }
                    list.add(placeSheetComponents2.reviewProvider.get());
                    list.add(placeSheetComponents2.reviewSummaryProvider.get());
                    list.add(placeSheetComponents2.reviewListProvider.get());
                    // Same personal-places gate as ordinal 0; the untyped provider value is cast
                    // before adding.
                    if (placeSheetComponents2.personalPlace.hasPlaces()) {
                        list.add((com.google.android.apps.gmm.place.api.PlaceItem) placeSheetComponents2.optionalProvider.get());
                    }
                    list.add(placeSheetComponents2.majorEventsDetailsProvider.get().create(PlanType.PLACESHEET_EVENTS));
                    list.add(placeSheetComponents2.claimActionProvider.get());
                    list.add(placeSheetComponents2.rapProvider.get());
                    list.add(placeSheetComponents2.stationProvider.get());
                    break;
                }
                case 4:
                {
                    MyMapsPlaceProviders myMapsPlaceProviders = myMapsProvider.get();
                    List list = modules;
                    list.add(myMapsPlaceProviders.shapeProvider.get());
                    list.add(myMapsPlaceProviders.lineProvider.get());
                    list.add(myMapsPlaceProviders.markerProvider.get());
                    list.add(myMapsPlaceProviders.labelProvider.get());
                    break;
                }
                // Ordinal 7 gets no cards, so getCards returns an empty list for it.
                case 7:
                    break;
                default:
                    // Every other ordinal delegates to PlaceSheetModules, which appends into the
                    // same list; this is the only branch that receives loadFromCacheDone.
                    defaultProvider.get().addModules(modules, loadFromCacheDone, timelineEditable);
                    break;
            }
        }
    }

    /**
     * Returns the contained view models. Note that this is a copy of the list, which is reused and
     * cleared on each update.
     */
    @Override
    public final List<com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel>> getCards() {
        // Immutable snapshot, so later clears in updateCards don't alter it. Guava's copyOf
        // rejects null elements, so a provider returning null makes this throw
        // NullPointerException.
        return ImmutableList.copyOf(modules);
    }
}
