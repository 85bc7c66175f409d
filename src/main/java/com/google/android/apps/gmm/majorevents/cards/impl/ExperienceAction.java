/*
 * Represents one tappable card action backed by a TransitSegment: it precomputes UE3 logging
 * parameters at construction and, when run, opens an entity sheet through a lazily obtained
 * ExperienceSheetView. The constructor reads the segment's VehicleInfo detail, or its default
 * instance when status is not 6, to pick the client visual element and to fill an optional proto
 * with presenter and zone values. getTextStyle notifies the optional home listener and then
 * dispatches on the segment's status, while getName and getActionLogging expose the label and the
 * stored parameters.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.majorevents.cards.model.CardAction;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.bi;
import com.google.common.logging.bj;
import com.google.common.logging.r;
import com.google.common.logging.s;
import com.google.maps.model.entity.DisplayFlags;
import com.google.maps.model.entity.ItemPresenter;
import com.google.maps.entity.TransitSegment;
import com.google.maps.entity.TravelModeCode;
import com.google.maps.entity.VehicleInfo;
import com.google.maps.entity.ZoneTypeLookup;

import dagger.Lazy;

public class ExperienceAction implements CardAction {
    private static final com.google.common.h.c_2 LOG_TAG = com.google.common.h.c_2.a("com/google/android/apps/gmm/majorevents/cards/c/l");
    /**
     * The sheet view is resolved inside getTextStyle, not at construction.
     */
    private final Lazy<ExperienceSheetView> experienceManagerProvider;
    private final TransitSegment query;
    @f.a.a_2
    private final HomeStateListener homeCallback;
    private final Ue3LoggingParams ueParams;

    ExperienceAction(Lazy<ExperienceSheetView> experienceManagerProvider, TransitSegment query, @f.a.a_2 HomeStateListener homeCallback) {
        this.experienceManagerProvider = experienceManagerProvider;
        this.query = query;
        this.homeCallback = homeCallback;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        // detail is read as VehicleInfo only when status is 6; any other status falls back to the
        // default instance, so the fields read below are then defaults. A null viewFlags is
        // replaced by its default instance so showPhotos can be read without a null check.
        DisplayFlags requestId = (query.status == 6 ? (VehicleInfo) query.detail : VehicleInfo.DEFAULT_INSTANCE).viewFlags;
        if (requestId == null) {
            requestId = DisplayFlags.DEFAULT_INSTANCE;
        }
        // showPhotos chooses between two fixed client visual elements: false gives qG and true
        // gives qH.
        builder2.clientLeafVe = !requestId.showPhotos ? aq.qG : aq.qH;
        builder2.serverVed = query.summary;
        // The extra visual-element proto is attached only for status 6; for other statuses
        // visualElementParams is left as the builder had it.
        if (query.status == 6) {
            s builder = (s) r.a.a(br.e, null);
            int bitField = (query.status == 6 ? (VehicleInfo) query.detail : VehicleInfo.DEFAULT_INSTANCE).bitField;
            // Bit value 1 of bitField marks itemPresenter as present, and a forNumber result of 0
            // is replaced with UNSPECIFIED before storing.
            if ((bitField & 1) != 0) {
                int itemPresenter = ItemPresenter.forNumber((query.status == 6 ? (VehicleInfo) query.detail : VehicleInfo.DEFAULT_INSTANCE).itemPresenter);
                if (itemPresenter == 0) {
                    itemPresenter = ItemPresenter.UNSPECIFIED;
                }
                builder.G();
                r hitType = (r) builder.b_3;
                if (itemPresenter == 0) {
                    throw new NullPointerException();
                }
                hitType.c |= 2;
                // The value is stored as the enum number minus one, so a forNumber result of 3 is
                // written as 2, and presence bit value 2 is set on the proto.
                int presenterValue = itemPresenter - 1;
                if (itemPresenter == 0) {
                    throw null;
                }
                hitType.b = presenterValue;
            }
            int height = (query.status == 6 ? (VehicleInfo) query.detail : VehicleInfo.DEFAULT_INSTANCE).bitField;
            // Bit value 2 of bitField gates the zone type. It is handled the same way as the
            // presenter, but stored in field d with presence bit value 1.
            if ((height & 2) == 2) {
                int code = ZoneTypeLookup.forNumber((query.status == 6 ? (VehicleInfo) query.detail : VehicleInfo.DEFAULT_INSTANCE).zoneType);
                if (code == 0) {
                    code = ZoneTypeLookup.UNSPECIFIED;
                }
                builder.G();
                r zoneHeader = (r) builder.b_3;
                if (code == 0) {
                    throw new NullPointerException();
                }
                zoneHeader.c |= 1;
                int zoneValue = code - 1;
                if (code == 0) {
                    throw null;
                }
                zoneHeader.d = zoneValue;
            }
            // Wraps the built r message in a bi entry, marks it present with bit value 0x10, and
            // stores it serialized in the builder's visualElementParams.
            bj entryBuilder = (bj) bi.a.a(br.e, null);
            entryBuilder.G();
            bi logEntry = (bi) entryBuilder.b_3;
            logEntry.c = (r) builder.L();
            logEntry.b |= 0x10;
            bi builtEntry = (bi) entryBuilder.L();
            builder2.visualElementParams.set(builtEntry != null ? new SerializableProto<>(builtEntry) : null);
        }
        Ue3LoggingParams ue3LoggingParams = builder2.build();
        // When server ei, server ved and client visual element are all missing, a message is
        // logged; the parameters are stored either way.
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.ueParams = ue3LoggingParams;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardAction
    public final String getName() {
        return this.query.label;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardAction
    public final com.google.android.libraries.curvular.dk getTextStyle(@f.a.a_2 String choice) {
        // When present, the home listener is notified before dispatch, including for statuses that
        // end up only logging.
        if (this.homeCallback != null) {
            this.homeCallback.onEnter();
        }
        // A forNumber result of 0 throws before dispatch; otherwise the value is shifted down by
        // one, so case 6 matches a forNumber result of 7.
        int number = TravelModeCode.forNumber(this.query.status);
        int experience = number - 1;
        if (number == 0) {
            throw null;
        }
        switch (experience) {
            case 6:
                VehicleInfo category = this.query.status == 6 ? (VehicleInfo) this.query.detail : VehicleInfo.DEFAULT_INSTANCE;
                int bitField = (this.query.status == 6 ? (VehicleInfo) this.query.detail : VehicleInfo.DEFAULT_INSTANCE).bitField;
                String str;
                // The VehicleInfo displayName is used only when bit value 8 of its bitField is
                // set; otherwise the segment label is the name passed to the sheet.
                if ((bitField & 8) != 8) {
                    str = this.query.label;
                } else {
                    str = (this.query.status == 6 ? (VehicleInfo) this.query.detail : VehicleInfo.DEFAULT_INSTANCE).displayName;
                }
                this.experienceManagerProvider.get().showEntityWithName(str, category, choice);
                break;
            default:
                // Other statuses only log, and the same dk value is returned in every case.
                Logger.logMessage("Sub-intent does not know how to handle non-experience categorical queries.");
                break;
        }
        return com.google.android.libraries.curvular.dk.a;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardAction
    public final Ue3LoggingParams getActionLogging() {
        return this.ueParams;
    }
}
