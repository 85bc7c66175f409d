/*
 * Declares the values a day-details segment view binds to: icon, title, time and detail text, edit
 * state, item group, photos, receipts, logging parameters and two click handlers. The two
 * templates below read the title, time text, detail text and item group from it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface DayDetailsSegmentModel extends di {
    com.google.android.libraries.curvular.j.ag getIcon();

    com.google.android.libraries.curvular.j.cg getTitle();

    String getDetailText();

    String getTimeText();

    Boolean isEditable();

    ItemGroup getItemGroup();

    PhotoListViewModel getPhotos();

    Boolean hasPhotos();

    ReceiptViewModelsSource getReceipts();

    dk onClick();

    Ue3LoggingParams getLoggingParams();

    dk onEditClick();
}
