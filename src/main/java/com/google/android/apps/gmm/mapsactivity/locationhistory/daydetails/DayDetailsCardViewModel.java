/*
 * Describes what a timeline card shows: a stop segment, a header style, optional photos and
 * receipts, schematic colours, selection and logging info. TimelineSegmentCard casts its bound
 * view model to this interface, so any model bound there must implement it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitsListModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.libraries.curvular.dk;

public interface DayDetailsCardViewModel extends DayDetailsRowViewModel {
    SchematicStyle getSchematic();

    /**
     * TimelineSegmentCard unboxes this value, so it must not return null. When it returns true,
     * getPhotos must also be non-null.
     */
    Boolean hasPhotos();

    Boolean hasReceipts();

    Boolean isExpandable();

    PhotoListViewModel getPhotos();

    ReceiptViewModelsSource getReceipts();

    dk getActionIcon();

    TimelineSegmentViewModel getSegmentViewModel();

    Boolean isHeaderVisible();

    ItemGroup getCardStyle();

    ImageModel getBorderColor();

    Boolean isSelected();

    ChildVisitsListModel getChildVisits();

    Ue3LoggingParams getTimelineInfo();
}
