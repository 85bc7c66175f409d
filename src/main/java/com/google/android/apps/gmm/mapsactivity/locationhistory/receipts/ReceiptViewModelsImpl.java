/*
 * Holds receipt entries with a CivilDate, a label and a ReceiptCardModelFactory, and turns each
 * entry into a SingleReceiptViewModel on request. getViewModels builds a new list on every call,
 * in entry order, asking the factory's providers again for each entry.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.au.proto.ModeSelection;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.Iterator;
import java.util.List;

public final class ReceiptViewModelsImpl implements ReceiptViewModelsSource {
    private final CivilDate info;
    private final String label;
    private final en<ModeSelection> receipts;
    private final ReceiptCardModelFactory deps;

    public ReceiptViewModelsImpl(List<ModeSelection> list, CivilDate civilDate, ReceiptCardModelFactory receiptCardModelFactory, String str) {
        this.receipts = en.a(list);
        this.info = civilDate;
        this.label = str;
        this.deps = receiptCardModelFactory;
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource
    public final en<ReceiptItemViewModel> getViewModels() {
        eh builder = en.g();
        Iterator it = this.receipts.iterator();
        while (it.hasNext()) {
            ModeSelection receipt = (ModeSelection) it.next();
            // Each argument passes through ReceiptCardModelFactory.checkNotNull with its position,
            // 1 for the entry through 8 for the label; the providers are queried per entry, so
            // three entries mean three calls to each provider.
            builder.b(new SingleReceiptViewModel(ReceiptCardModelFactory.checkNotNull(receipt, 1), ReceiptCardModelFactory.checkNotNull(this.info, 2), ReceiptCardModelFactory.checkNotNull(this.deps.fragmentProvider.get(), 3), ReceiptCardModelFactory.checkNotNull(this.deps.photoLauncherProvider.a(), 4), ReceiptCardModelFactory.checkNotNull(this.deps.applicationProvider.get(), 5), ReceiptCardModelFactory.checkNotNull(this.deps.photoActionsProvider.a(), 6), ReceiptCardModelFactory.checkNotNull(this.deps.editableProvider.a(), 7).booleanValue(), ReceiptCardModelFactory.checkNotNull(this.label, 8)));
        }
        // An empty entry list yields an empty result.
        return (en) builder.a();
    }
}
