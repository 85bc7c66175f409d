/*
 * Removes one card from the contributions view model when run, taking the card id from the place
 * info inside a Variant's Segment. Any missing level falls back to a default instance, so a card
 * id is always read.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.Segment;
import com.google.maps.proto.Variant;

final class ApplyPlaceDetailsRunnable implements Runnable {
    private final ContributionUploader presenter;
    private final Variant summary;

    ApplyPlaceDetailsRunnable(ContributionUploader uploader, Variant variant) {
        presenter = uploader;
        summary = variant;
    }

    @Override
    public final void run() {
        ContributionUploader uploader = presenter;
        Variant variant = summary;
        ContributionsViewModel viewModel = uploader.viewModel;
        // The variant's kind is cast to Segment only when kindCase is 7; any other case reads from
        // the default Segment. A null placeInfo is then replaced by the default PlaceInfo on the
        // next line.
        PlaceInfo placeInfo = (variant.kindCase == 7 ? (Segment) variant.kind : Segment.DEFAULT_INSTANCE).placeInfo;
        viewModel.removeCardById((placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo).cardId);
    }
}
