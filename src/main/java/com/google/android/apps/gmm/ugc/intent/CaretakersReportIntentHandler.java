/*
 * Handles caretaker report intents. handle() builds a Place from the "feature_id" extra, reads an
 * attribute type from the "attribute_type" extra and, for any type other than UNDEFINED, asks
 * PlacePresenter to load that place. CaretakersAttributeCallback receives the result and uses this
 * handler's public reportProvider and navigator fields to open the attribute editor. The flow ends
 * here if the load fails.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.au.proto.EntryIntentType;
import com.google.common.a.bi;
import com.google.maps.proto.entity.AttributeType;

import dagger.Lazy;

public class CaretakersReportIntentHandler extends IntentHandler {
    /**
     * Matches on a suffix of the source class name, so any package prefix is accepted.
     */
    public static bi<ExternalIntentSource> isCaretakersActivity = source -> source.getClassName().endsWith("CaretakersReportAProblemActivity");
    private final Lazy<PlacePresenter> placeDetailsProvider;
    public final Lazy<ReportMapIssueNavigator> reportProvider;
    public final AccountManager2 navigator;

    CaretakersReportIntentHandler(Intent intent, @f.a.a_2 String eventName, Lazy<PlacePresenter> placeDetails, Lazy<ReportMapIssueNavigator> report, AccountManager2 navigator) {
        super(intent, eventName);
        this.placeDetailsProvider = placeDetails;
        this.reportProvider = report;
        this.navigator = navigator;
    }

    @Override
    public final void handle() {
        String stringExtra = intent.getStringExtra("feature_id");
        // A missing feature id throws NullPointerException instead of loading a place with an
        // empty id.
        if (stringExtra == null) {
            throw new NullPointerException();
        }
        PlaceMarkBuilder builder = new PlaceMarkBuilder();
        builder.builder.featureId = stringExtra == null ? "" : stringExtra;
        Place place = builder.build();
        // A missing extra falls back to UNDEFINED's number, so an intent with only a feature id
        // starts no load and has no visible effect.
        AttributeType attributeType = AttributeType.forNumber(intent.getIntExtra("attribute_type", AttributeType.UNDEFINED.number));
        if (attributeType != AttributeType.UNDEFINED) {
            // The PlacePresenter is taken from its Lazy only when a load is actually needed. The
            // null second argument is passed through as it stands.
            this.placeDetailsProvider.get().createRequest(place, null, new CaretakersAttributeCallback(this, attributeType));
        }
    }

    @Override
    public final EntryIntentType getVeType() {
        return EntryIntentType.EIT_CARETAKERS_PENDING_EDIT;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
