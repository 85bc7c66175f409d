/*
 * Holds the providers needed to build a StationCardModel; StationCardPresenter takes one value
 * from each provider whenever it creates a model and passes each value through
 * checkArgumentNotNull.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;

import dagger.Lazy;

public final class StationCardModelFactory {

    public final f.b.b_2<AccountManager2> activityStateProvider;

    public final f.b.b_2<Lazy<DirectionsApi>> directionsProvider;

    public final f.b.b_2<StationCardFactory> stationComponentsProvider;

    public final f.b.b_2<TimeAgoFormatter> timeFormatterProvider;

    public final f.b.b_2<Clock> clockProvider;

    public final f.b.b_2<ScrollTrackerFactory> cardDataProvider;

    /**
     * Each provider is null-checked with its 1-based argument position, so the failure message
     * shows which argument was null.
     */
    @f.b.a_2
    public StationCardModelFactory(
            f.b.b_2<AccountManager2> activityStateProvider,
            f.b.b_2<Lazy<DirectionsApi>> directionsProvider,
            f.b.b_2<StationCardFactory> stationComponentsProvider,
            f.b.b_2<TimeAgoFormatter> timeFormatterProvider,
            f.b.b_2<Clock> clockProvider,
            f.b.b_2<ScrollTrackerFactory> cardDataProvider) {
        this.activityStateProvider = checkArgumentNotNull(activityStateProvider, 1);
        this.directionsProvider = checkArgumentNotNull(directionsProvider, 2);
        this.stationComponentsProvider = checkArgumentNotNull(stationComponentsProvider, 3);
        this.timeFormatterProvider = checkArgumentNotNull(timeFormatterProvider, 4);
        this.clockProvider = checkArgumentNotNull(clockProvider, 5);
        this.cardDataProvider = checkArgumentNotNull(cardDataProvider, 6);
    }

    /**
     * Returns the argument unchanged, so it can wrap a value inline; on null it throws a
     * NullPointerException whose message ends with the given index. StationCardPresenter also uses
     * it, with index 7, for the cache view. The StringBuilder capacity only pre-sizes the buffer.
     */
    static <T> T checkArgumentNotNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(index)
                            .toString());
        }
        return argument;
    }
}
