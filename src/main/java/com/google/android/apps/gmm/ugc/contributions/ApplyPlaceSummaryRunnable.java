/*
 * Removes one card from the contributions view model when run, taking the card id from a Variant.
 * The path goes through the TypedRef kind, then its Place5, then the Place5's PlaceInfo details,
 * with a default instance used at each missing step.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.maps.proto.Place5;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.TypedRef;
import com.google.maps.proto.Variant;

final class ApplyPlaceSummaryRunnable implements Runnable {
    private final ContributionUploader presenter;
    private final Variant summary;

    ApplyPlaceSummaryRunnable(ContributionUploader uploader, Variant variant) {
        presenter = uploader;
        summary = variant;
    }

    @Override
    public final void run() {
        ContributionUploader uploader = presenter;
        Variant variant = summary;
        ContributionsViewModel viewModel = uploader.viewModel;
        // Only kindCase 1 casts kind to TypedRef; otherwise the default TypedRef's place is used,
        // which may be null and is handled just below.
        Place5 place5 = (variant.kindCase == 1 ? (TypedRef) variant.kind : TypedRef.DEFAULT_INSTANCE).place;
        if (place5 == null) {
            place5 = Place5.DEFAULT_INSTANCE;
        }

        // details is read as PlaceInfo only when detailsCase is 1; in every other case the card id
        // comes from the default PlaceInfo.
        viewModel.removeCardById((place5.detailsCase == 1
                ? (PlaceInfo) place5.details
                : PlaceInfo.DEFAULT_INSTANCE).cardId);
    }
}
