/*
 * Handles a click that toggles a list and logs the action. With a list it flips the list's visible
 * flag and passes the list to the presenter's listManager.removePlace. With a null list, meaning
 * starred places, it reloads the listManager instead. It then picks a visual element code from the
 * list's map type, or a fixed code for starred places, and logs it through the presenter's
 * uiEventLogger with the stored loggingEnabled flag. Nothing runs while the host activity is not
 * started.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;

final class UeLoggingClickListener implements View.OnClickListener {
    private final ListActionsPresenter controller;
    private final PlaceList2 list;
    /**
     * Passed unchanged to ActionTagReader.logEvent together with the built parameters.
     */
    private final boolean loggingEnabled;

    UeLoggingClickListener(ListActionsPresenter presenter, PlaceList2 list, boolean loggingEnabled) {
        this.controller = presenter;
        this.list = list;
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public final void onClick(View view) {
        ListActionsPresenter presenter = this.controller;
        PlaceList2 listCopy = this.list;
        boolean loggingEnabledCopy = this.loggingEnabled;
        if (!presenter.fragment.started) {
            return;
        }
        if (listCopy != null) {
            // The flag is flipped before removePlace is called, so the list manager receives the
            // list with its new value.
            listCopy.visible = !listCopy.visible;
            presenter.listManager.removePlace(listCopy);
        } else {
            presenter.listManager.reload();
        }
        // Visual element to log, chosen by the list's map type; a null list is the starred places list.
        aq listUpdateEventCode = null;
        if (listCopy != null) {
            // Missing map details fall back to the default ListRecord, and a count with no
            // matching ListType becomes UNKNOWN_TYPE, so the switch always gets a non-null type.
            ListRecord mapsDetails = listCopy.mapProto.parse((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).mapDetails;
            ListType listType = ListType
                    .forNumber((mapsDetails == null ? ListRecord.DEFAULT_INSTANCE : mapsDetails).count);
            if (listType == null) {
                listType = ListType.UNKNOWN_TYPE;
            }
            // Ordinals 1, 2 and 3 each select their own code; any other ordinal logs an
            // "Unsupported map type" warning naming the type and leaves the code null, so no event
            // is logged for that list.
            switch (listType.ordinal()) {
                case 1:
                    listUpdateEventCode = aq.adE;
                    break;
                case 2:
                    listUpdateEventCode = aq.adF;
                    break;
                case 3:
                    listUpdateEventCode = aq.adH;
                    break;
                default:
                    ListActionsPresenter.class.getSimpleName();
                    Object[] objArr = new Object[1];
                    ListRecord mapsDetails2 = listCopy.mapProto.parse(
                            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).mapDetails;
                    ListType listType2 = ListType
                            .forNumber((mapsDetails2 == null ? ListRecord.DEFAULT_INSTANCE
                                    : mapsDetails2).count);
                    if (listType2 == null) {
                        listType2 = ListType.UNKNOWN_TYPE;
                    }
                    objArr[0] = listType2;
                    Logger.logWarning("Unsupported map type '%s'.", objArr);
                    break;
            }
        } else {
            listUpdateEventCode = aq.adG;
        }
        // Logging happens only when a code was chosen; the parameters carry that code as
        // clientLeafVe.
        if (listUpdateEventCode != null) {
            EventLogger eventLogger = presenter.uiEventLogger;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = listUpdateEventCode;
            Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
            // An error is logged when the bf.a checks on serverEi and serverVed both pass and
            // clientLeafVe is null; the event is still logged afterwards.
            if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
                    && ue3LoggingParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            ActionTagReader.logEvent(eventLogger, loggingEnabledCopy, ue3LoggingParams);
        }
    }
}
