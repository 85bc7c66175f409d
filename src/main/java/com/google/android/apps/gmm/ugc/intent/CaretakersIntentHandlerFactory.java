/*
 * Builds a CaretakersReportIntentHandler for each intent. It resolves three providers on every
 * call and rejects any null value before construction. The providers are stored once at injection
 * time, but their values are fetched afresh for each handler.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import dagger.Lazy;

public final class CaretakersIntentHandlerFactory implements IntentHandlerFactory {
    private final f.b.b_2<Lazy<PlacePresenter>> placeDetailsProvider;
    private final f.b.b_2<Lazy<ReportMapIssueNavigator>> reportProvider;
    private final f.b.b_2<AccountManager2> navigatorProvider;

    @f.b.a_2
    public CaretakersIntentHandlerFactory(f.b.b_2<Lazy<PlacePresenter>> placeDetails, f.b.b_2<Lazy<ReportMapIssueNavigator>> report, f.b.b_2<AccountManager2> navigator) {
        this.placeDetailsProvider = checkNotNull(placeDetails, 1);
        this.reportProvider = checkNotNull(report, 2);
        this.navigatorProvider = checkNotNull(navigator, 3);
    }

    /**
     * Returns its argument unchanged. A null argument throws NullPointerException whose message
     * ends with the given index, which tells which argument was missing.
     */
    private static <T> T checkNotNull(T o, int i) {
        if (o == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
        return o;
    }

    @Override
    public final IntentHandler createHandler(Intent intent, @f.a.a_2 String eventName) {
        Intent intent2 = intent;
        // The indexes follow argument positions: the intent is 1, eventName is 2 and stays
        // unchecked because it is nullable, and the three provider values are 3, 4 and 5.
        return new CaretakersReportIntentHandler(checkNotNull(intent2, 1), eventName, checkNotNull(this.placeDetailsProvider.a(), 3), checkNotNull(this.reportProvider.a(), 4), checkNotNull(this.navigatorProvider.a(), 5));
    }
}
