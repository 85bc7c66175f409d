/*
 * Injectable factory for ExploreSectionModel2. It keeps providers for the scroll tracker factory,
 * the executor holder and the item factory, and createListModel combines their values with the
 * caller's two event codes and optional home listener. Each provider, each provided value and both
 * event codes are null-checked.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory3;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.shared.util.ExecutorHolder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LayoutGroup;

/**
 * Factory for creating a new {@link ExploreSectionModel2}.
 */
public final class ExploreSectionModelFactory2 implements ExploreListModelFactory {
    private final f.b.b_2<ScrollTrackerFactory> contextProvider;
    private final f.b.b_2<ExecutorHolder> executorProvider;
    private final f.b.b_2<ExploreItemModelFactory3> cardItemFactoryProvider;

    @f.b.a_2
    public ExploreSectionModelFactory2(f.b.b_2<ScrollTrackerFactory> scrollTrackerFactoryProvider, f.b.b_2<ExecutorHolder> executorHolderProvider, f.b.b_2<ExploreItemModelFactory3> exploreItemModelFactory3) {
        this.contextProvider = checkNotNull(scrollTrackerFactoryProvider, 1);
        this.executorProvider = checkNotNull(executorHolderProvider, 2);
        this.cardItemFactoryProvider = checkNotNull(exploreItemModelFactory3, 3);
    }

    /**
     * Throws a NullPointerException whose message carries the index; otherwise it returns the
     * argument.
     */
    private static <T> T checkNotNull(T reference, int i) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return reference;
    }

    @Override
    public final ExploreListModel2 createListModel(EventCode eventCode, EventCode eventCode2, @f.a.a_2 HomeStateListener homeHost) {
        // Index 4 is skipped because the LayoutGroup argument is passed as null rather than
        // checked; the first event code becomes the list's logging params and the second goes to
        // each card.
        return new ExploreSectionModel2(checkNotNull(this.contextProvider.a(), 1), checkNotNull(this.executorProvider.a(), 2), checkNotNull(this.cardItemFactoryProvider.a(), 3), (LayoutGroup) null, checkNotNull(eventCode, 5), checkNotNull(eventCode2, 6), homeHost);
    }
}
