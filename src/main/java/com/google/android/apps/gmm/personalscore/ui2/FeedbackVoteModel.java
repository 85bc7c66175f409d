/*
 * Presents the feedback sheet's three vote chips (no, somewhat, yes) together with the sheet title
 * and its logging parameters. The constructor gives each chip a label, an icon, logging params
 * carrying the place's fingerprint, and a VoteClickHandler that first runs a select runnable and
 * then updates the sheet's selection. The title is worked out on each call from the sheet's place
 * supplier, not from the place passed to the constructor.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalscore.ratings.RatingChip;
import com.google.android.apps.gmm.personalscore.ratings.RatingRowModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import java.util.List;

final class FeedbackVoteModel implements RatingRowModel {
    /**
     * Owning sheet; its fragment supplies the strings and its supplier the place named in the
     * title.
     */
    public final FeedbackSheetModel sheet;
    /**
     * Chips in the order no, somewhat, yes; VoteClickHandler looks them up by this position.
     */
    public final List<RatingChip> options;

    @Override
    @f.a.a_2
    public final String getTitle() {
        BaseFragmentActivity fgaProvider = this.sheet.fragment;
        FeedbackSheetModel feedbackSheetModel = this.sheet;
        // A null place throws NullPointerException rather than showing a title without a name.
        Place place  = feedbackSheetModel.placeSupplier.get();
        if (place == null) {
            throw new NullPointerException();
        }

        return fgaProvider.getString(R.string.PERSONAL_SCORE_FEEDBACK_SHEET_TITLE,
                new Object[]{place.getName()});
    }

    @Override
    public final List<RatingChip> getChips() {
        return options;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        // Parameters for the sheet itself, built fresh on each call.
        EventCode paramStub = EventCode.PERSONAL_SCORE_FEEDBACK_SHEET;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = paramStub;
        Ue3LoggingParams ue3Params = builder.build();
        // The check only logs; the params are returned even when it fails.
        String paramFailure = null;
        if (bf.a(ue3Params.serverEi)
                && bf.a(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
            paramFailure = "Attempted to build invalid UE3 params.";
        }
        if (paramFailure != null) {
            Logger.logMessage(paramFailure);
        }
        return ue3Params;
    }

    public FeedbackVoteModel(FeedbackSheetModel intendedSheet, Place place) {
        this.sheet = intendedSheet;

        // One builder serves all three chips: the fingerprint is set once, and only clientLeafVe
        // is replaced before each build.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();

        long id = place.getDetails().id;
        builder.clickFeatureFingerprint = new com.google.common.q.l(id);

        String name = intendedSheet.fragment.getString(R.string.EXEMPLAR_VOTE_NO);
        DrawableValue starIcon = FeedbackSheetModel.drawableOf(R.raw.thumbs_down);
        EventCode noCode = EventCode.PERSONAL_SCORE_VOTE_NO;
        builder.clientLeafVe = noCode;
        Ue3LoggingParams ue3Params = builder.build();
        String paramFailure = null;
        if (bf.a(ue3Params.serverEi)
                && bf.a(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
            paramFailure = "Attempted to build invalid UE3 params.";
        }
        if (paramFailure != null) {
            Logger.logMessage(paramFailure);
        }
        // Index 0: choosing no makes the sheet's removeAction the pending action.
        ResetPendingActionRunnable zeroAction = new ResetPendingActionRunnable(this);
        // The index must equal the chip's position in options, because VoteClickHandler calls
        // options.get(index) with it.
        Runnable zeroAction2 =
                new VoteClickHandler(intendedSheet, zeroAction, 0);
        ToggleableAction zeroAction3 = ToggleableActionFactory
                .create(name, starIcon, ue3Params, zeroAction2, false);

        String name2 = intendedSheet.fragment.getString(R.string.EXEMPLAR_VOTE_SOMEWHAT);
        DrawableValue starIcon2 = FeedbackSheetModel.drawableOf(R.raw.neutral);
        EventCode somewhatCode = EventCode.PERSONAL_SCORE_VOTE_SOMEWHAT;
        builder.clientLeafVe = somewhatCode;
        Ue3LoggingParams ue3Params2 = builder.build();
        String paramFailure2 = null;
        if (bf.a(ue3Params2.serverEi)
                && bf.a(ue3Params2.serverVed)
                && ue3Params2.clientLeafVe == null) {
            paramFailure2 = "Attempted to build invalid UE3 params.";
        }
        if (paramFailure2 != null) {
            Logger.logMessage(paramFailure2);
        }
        // Index 1 for the somewhat chip.
        SelectNeutralVoteRunnable someAction = new SelectNeutralVoteRunnable(this);
        Runnable someAction2 =
                new VoteClickHandler(intendedSheet, someAction, 1);
        ToggleableAction someAction3 = ToggleableActionFactory
                .create(name2, starIcon2, ue3Params2, someAction2, false);

        String name3 = intendedSheet.fragment.getString(R.string.EXEMPLAR_VOTE_YES);
        DrawableValue starIcon3 = FeedbackSheetModel.drawableOf(R.raw.thumbs_up);
        EventCode yesCode = EventCode.PERSONAL_SCORE_VOTE_YES;
        builder.clientLeafVe = yesCode;
        Ue3LoggingParams ue3Params3 = builder.build();
        String paramFailure3 = null;
        if (bf.a(ue3Params3.serverEi)
                && bf.a(ue3Params3.serverVed)
                && ue3Params3.clientLeafVe == null) {
            paramFailure3 = "Attempted to build invalid UE3 params.";
        }
        if (paramFailure3 != null) {
            Logger.logMessage(paramFailure3);
        }
        // Index 2 for the yes chip.
        SelectPositiveVoteRunnable yesAction = new SelectPositiveVoteRunnable(this);
        Runnable yesAction2 =
                new VoteClickHandler(intendedSheet, yesAction, 2);
        ToggleableAction yesAction3 = ToggleableActionFactory
                .create(name3, starIcon3, ue3Params3, yesAction2, false);

        // Assigned last; each chip's handler reads options only when tapped, after construction
        // has finished.
        this.options = en.a(zeroAction3, someAction3, yesAction3);
    }

}
