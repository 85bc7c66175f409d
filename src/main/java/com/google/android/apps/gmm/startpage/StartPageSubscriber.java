/*
 * Handles four kinds of event for StartPageFragment3, chosen by mode. Mode 0 matches a placemark
 * against each card's right page, flags the card as animated and unbinds its view model. Mode 1
 * reacts to a failed starring by clearing that flag and rebuilding the page model in the
 * background. Mode 2 selects the card whose left page shows a clicked map feature. Mode 3
 * invalidates the card view. Each mode reads a PageHolder from the payload and needs the fragment
 * to be active.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.base.hybridmap.PageModelRunnable;
import com.google.android.apps.gmm.base.hybridmap.state.CardState;
import com.google.android.apps.gmm.base.placemark.Placemark;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkHolder;
import com.google.android.apps.gmm.personalplaces.events.StarringEventType;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewModel;

public final class StartPageSubscriber<T> extends TypedEvent<T> {
    /**
     * mode fixes which case of the switch in onEvent runs. Any value outside 0 to 3 makes every
     * event throw.
     */
    private final int mode;

    StartPageSubscriber(int mode, Class<?> eventType, T publisher, ThreadType type) {
        super(eventType, publisher, type);
        this.mode = mode;
    }

    @Override
    public final void onEvent(Object event) {
        // i is the shared loop counter for modes 0 and 1, starting at 0.
        int i = 0;
        PageHolder holder;
        switch (this.mode) {
            case 0:
                holder = (PageHolder) this.payload;
                PlacemarkHolder placemarkHolder = (PlacemarkHolder) event;
                if (holder.page.active) {
                    // The loop visits every card, so several cards can match the same placemark.
                    // cardListModel.items is read with the same index, so it must stay aligned
                    // with cardState.cards in both order and length.
                    while (i < holder.page.cardState.cards.size()) {
                        CardState state = holder.page.cardState.cards.get(i).pageState;
                        // Cards with a null pageState are skipped.
                        if (state != null && state.rightPage.getTitle2().matches(placemarkHolder.placemark)) {
                            state.animated = true;
                            StartPageFragment3 fragment3 = holder.page;
                            ViewFactory viewFactory = fragment3.viewFactory;
                            // Unbinding the view model of the matching item lets it pick up the
                            // changed animated flag when it is bound again.
                            CurvularViews.unbind((ViewModel) fragment3.cardListModel.items.get(i));
                        }
                        i++;
                    }
                    return;
                }
                return;
            case 1:
                holder = (PageHolder) this.payload;
                StarringResult starringResult = (StarringResult) event;
                // Any starring result other than STARRING_FAILED is ignored.
                if (holder.page.active && starringResult.getEventType() == StarringEventType.STARRING_FAILED) {
                    ResultCallback<Placemark> saveTargetPlacemark = starringResult.getSaveTargetPlacemark();
                    while (i < holder.page.cardState.cards.size()) {
                        CardState failedState = holder.page.cardState.cards.get(i).pageState;
                        // Cards are matched by equality between rightPage and the save target
                        // callback. Every match is handled, not just the first.
                        if (failedState != null && failedState.rightPage.equals(saveTargetPlacemark)) {
                            failedState.animated = false;
                            StartPageFragment3 starredPage = holder.page;
                            ExecutorProvider uiThreadRunner = starredPage.uiThreadRunner;
                            // The model rebuild is scheduled on the background thread pool through
                            // the fragment's executor, which is also passed into the runnable.
                            uiThreadRunner.execute(new PageModelRunnable(starredPage.cardListModel.items.get(i).pageState.getModel(), uiThreadRunner), ThreadType.BACKGROUND_THREADPOOL);
                        }
                        i++;
                    }
                    return;
                }
                return;
            case 2:
                holder = (PageHolder) this.payload;
                MapObjectSpec mapObjectSpec = (MapObjectSpec) event;
                StartPageFragment3 mapPage = holder.page;
                if (mapPage.active) {
                    Locatable locatable = mapObjectSpec.feature;
                    // Only ClickablePoi features with a non-null id can change the selection.
                    // Anything else returns without invalidating the card view.
                    if (locatable instanceof ClickablePoi) {
                        FeatureId featureId = ((ClickablePoi) locatable).viewBounds;
                        if (featureId != null) {
                            long l = featureId.low;
                            int selected = mapPage.cardState.selectedIndex;
                            int index = 0;
                            // Falls back to the current selection when no card shows the clicked feature.
                            while (index < holder.page.cardState.cards.size()) {
                                CardState cardState = holder.page.cardState.cards.get(index).pageState;
                                // Cards are compared only on the low part of the feature id, and
                                // the search stops at the first match.
                                if (cardState == null || cardState.leftPage.getTitle2().getFeatureId().low != l) {
                                    index++;
                                } else {
                                    selected = index;
                                    break;
                                }
                            }
                            StartPageFragment3 selectingPage = holder.page;
                            // For example, with selectedIndex 0 and a match at card 2,
                            // selectCard(2, true) runs. If no card matches, selected stays 0 and
                            // nothing is selected.
                            if (selected != selectingPage.cardState.selectedIndex) {
                                selectingPage.selectCard(selected, true);
                            }
                            // The card view is invalidated whether or not the selection changed,
                            // as long as the provider returns a view.
                            if (mapPage.cardViewProvider.get() != null) {
                                mapPage.cardViewProvider.get().invalidate();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PageHolder pageHolder = (PageHolder) this.payload;
                StartPageFragment3 activePage = pageHolder.page;
                // The invalidation is skipped when the fragment is inactive or no card view is
                // available.
                if (activePage.active && activePage.cardViewProvider.get() != null) {
                    pageHolder.page.cardViewProvider.get().invalidate();
                    return;
                }
                return;
            default:
                // Reached only for a mode value outside 0 to 3.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
