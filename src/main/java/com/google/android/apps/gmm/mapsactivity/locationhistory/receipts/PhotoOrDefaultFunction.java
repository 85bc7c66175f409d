/*
 * Maps a ModeSelection to its detail PlaceEntity2, substituting PlaceEntity2.DEFAULT_INSTANCE when
 * detail is null, so the result is never null; PhotoReceiptViewModel builds its gallery list with
 * it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.au.proto.ModeSelection;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.ao;

final class PhotoOrDefaultFunction implements ao {
    public static final ao INSTANCE = new PhotoOrDefaultFunction();

    @Override // com.google.common.a.ao
    public final Object a(Object obj) {
        PlaceEntity2 placeEntity2 = ((ModeSelection) obj).detail;
        return placeEntity2 == null ? PlaceEntity2.DEFAULT_INSTANCE : placeEntity2;
    }

    private PhotoOrDefaultFunction() {
    }
}
