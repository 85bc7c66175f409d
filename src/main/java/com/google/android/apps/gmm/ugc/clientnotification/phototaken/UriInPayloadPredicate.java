/*
 * Matches an object when the payload's getPhotoUris() list contains it by List.contains equality,
 * fetching the list on every a(obj) call.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

final class UriInPayloadPredicate implements com.google.common.a.bi {
    private final PhotoTakenPayload payload;

    UriInPayloadPredicate(PhotoTakenPayload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean a(Object obj) {
        return payload.getPhotoUris().contains(obj);
    }
}
