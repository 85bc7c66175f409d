/*
 * Creates ReceiptViewModelsImpl instances, taking a fresh ReceiptCardModelFactory from the
 * provider on each create call and rejecting null inputs.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.au.proto.ModeSelection;

import java.util.List;

public final class ReceiptViewModelsFactory {
    private final f.b.b_2<ReceiptCardModelFactory> provider;

    @f.b.a_2
    public ReceiptViewModelsFactory(f.b.b_2<ReceiptCardModelFactory> provider2) {
        this.provider = checkNotNull(provider2, 1);
    }

    public final ReceiptViewModelsImpl create(List<ModeSelection> list, CivilDate civilDate, String str) {
        // Indices follow ReceiptViewModelsImpl's parameter order: list 1, date 2, provider result
        // 3, label 4, so a null str reports index 4.
        return new ReceiptViewModelsImpl(checkNotNull(list, 1), checkNotNull(civilDate, 2), checkNotNull(this.provider.a(), 3), checkNotNull(str, 4));
    }

    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
