/*
 * Place card content for one place in a photo-posting flow, read from a shared
 * PhotoContributionState by placeIndex. Each getter derives the selected photo IDs again from the
 * IDs stored for that place, filtered against hiddenPhotoIds, so the count text, accessibility
 * text and submit flag follow the current shared state. Submitting passes those IDs to the
 * PhotoSelectionListener2 on the UI thread. The logging parameters combine the place's own log
 * params with the session ID.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.c.gb;
import com.google.common.c.oi;
import com.google.common.logging.aq;

public final class PhotoPostPlaceCard implements PlaceCardContent {
    private final int placeIndex;
    private final PhotoContributionState photoSession;
    private final PhotoSelectionListener2 listener;
    private final Context context;

    public PhotoPostPlaceCard(
            int placeIndex, PhotoContributionState photoSession, PhotoSelectionListener2 listener, Context context) {
        this.placeIndex = placeIndex;
        this.photoSession = photoSession;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Returns the selected photo IDs for this place.
     */
    private final gb<String> getSelectedPhotoIds() {
        PhotoContributionState state = this.photoSession;
        // Boxed to an Integer so the map lookup uses the same key type as photoIdsByIndex.
        Integer index = placeIndex;
        return gb.a(oi.a(gb.a(state.photoIdsByIndex.get(index)), state.hiddenPhotoIds::contains));
    }

    @Override
    public final CharSequence getPhotoCountText() {
        int size = this.getSelectedPhotoIds().size();
        // Zero uses its own string instead of a quantity string, so the empty case has fixed
        // wording. The plural text is trimmed of surrounding whitespace.
        return size == 0
                ? this.context.getResources().getString(R.string.TODO_PHOTO_PLACE_CARD_POST_ZERO_PHOTOS)
                : this.context
                        .getResources()
                        .getQuantityString(R.plurals.TODO_PHOTO_PLACE_CARD_POST_N_PHOTOS, size, size)
                        .trim();

    }

    @Override
    public final dk submitSelectedPhotos() {
        // Passing true makes the check fail when submit is called off the UI thread.
        ThreadType.UI_THREAD.checkThread(true);
        this.listener.onPhotosSelected(this.getSelectedPhotoIds());
        return dk.a;
    }

    @Override
    public final Boolean isSubmitEnabled() {
        // Submitting is possible only when at least one filtered ID remains for this place.
        return !this.getSelectedPhotoIds().isEmpty();
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.Ts;
        PhotoContributionState state = this.photoSession;
        int index = this.placeIndex;
        builder.logParams = state.photos.get(index).getLogParams();
        builder.serverEi = this.photoSession.sessionId;
        Ue3LoggingParams params = builder.build();
        // An invalid combination is only logged; the params are returned either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        return params;
    }

    @Override
    public final String getAccessibilityText() {
        int size = this.getSelectedPhotoIds().size();
        PhotoContributionState state = this.photoSession;
        int index = this.placeIndex;
        // placeIndex must be a valid index into state.photos, or get throws.
        String placeName = state.photos.get(index)
                .getPlace()
                .getName();
        // The place name goes into both variants so screen readers say which place the count
        // refers to.
        return size == 0
                ? this.context.getString(R.string.TODO_PHOTO_ACCESSIBILITY_PLACE_CARD_POST_ZERO_PHOTOS, placeName)
                : this.context
                        .getResources()
                        .getQuantityString(R.plurals.TODO_PHOTO_ACCESSIBILITY_PLACE_CARD_POST_N_PHOTOS_FOR_PLACE, size, size, placeName)
                        .trim();
    }
}
