/*
 * Supplies the two-entry overflow menu of the personal-note card through the CardBadgesModel
 * interface. getBadgeIds lists the edit and delete resource ids, and createBadgeBinding acts on
 * the id it is given. Edit logs a UE3 event and opens PersonalNotesFragment for the presenter's
 * placemark. Delete logs an event and asks the presenter to show a confirmation dialog carrying
 * three more param sets. getRatingBadge returns an OverflowMenuLoggingCallback that logs
 * impressions of both entries, and the remaining badge methods return empty or null values.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import com.google.android.apps.gmm.ResourceIds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;

import java.util.List;

import javax.annotation.Nullable;

final class PersonalNotesOverflowMenu implements CardBadgesModel {

    /**
     * OverflowMenuLoggingCallback reads this presenter's logger. The presenter also supplies the
     * placemark, navigator, fragment launcher and dialog helper used below.
     */
    public final PersonalNotesViewModelImpl presenter;

    PersonalNotesOverflowMenu(PersonalNotesViewModelImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public final List<Integer> getBadgeIds() {
        // The order is edit then delete, and createBadgeBinding matches each of these ids.
        return ImmutableList.of(ResourceIds.PERSONAL_NOTES_OVERFLOW_MENU_EDIT_NOTE,
                ResourceIds.PERSONAL_NOTES_OVERFLOW_MENU_DELETE_NOTE);
    }

    @Override
    public final DefaultInstanceHolder createBadgeBinding(int id) {
        // Ids other than these two fall through to the return with no logging and no action.
        if (id == ResourceIds.PERSONAL_NOTES_OVERFLOW_MENU_EDIT_NOTE) {
            ParamsBuilder2 editBuilder = Ue3LoggingParams.builder();
            editBuilder.clientLeafVe = EventCode.PERSONAL_NOTES_EDIT_NOTE;
            Ue3LoggingParams editParams = editBuilder.build();
            if (Strings.isNullOrEmpty(editParams.serverEi) && Strings.isNullOrEmpty(editParams.serverVed)
                    && editParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            // The edit event is logged even when there is no placemark and no editor opens.
            presenter.ue3Logger.logParams(editParams);
            if (presenter.placemarkRef != null) {
                BaseFragmentActivity style = presenter.fragmentLauncher;
                PersonalNotesFragment fragment = PersonalNotesFragment.newInstance(presenter.navigator, presenter.placemarkRef);
                style.showFragment(fragment, fragment.I());
            }
        } else if (id == ResourceIds.PERSONAL_NOTES_OVERFLOW_MENU_DELETE_NOTE) {
            ParamsBuilder2 deleteBuilder = Ue3LoggingParams.builder();
            deleteBuilder.clientLeafVe = EventCode.PERSONAL_NOTES_DELETE_NOTE;
            Ue3LoggingParams deleteParams = deleteBuilder.build();
            if (Strings.isNullOrEmpty(deleteParams.serverEi) && Strings.isNullOrEmpty(deleteParams.serverVed)
                    && deleteParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            presenter.ue3Logger.logParams(deleteParams);

            // Three more param sets are built for the confirmation dialog: its impression, plus
            // the yes and no buttons, which DeleteNoteClickListener and
            // LoggingNegativeClickListener consume.
            ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
            dialogBuilder.clientLeafVe = EventCode.DELETE_PERSONAL_NOTE_DIALOG;
            Ue3LoggingParams dialogParams = dialogBuilder.build();
            if (Strings.isNullOrEmpty(dialogParams.serverEi) && Strings.isNullOrEmpty(dialogParams.serverVed)
                    && dialogParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
            confirmBuilder.clientLeafVe = EventCode.DELETE_PERSONAL_NOTE_DIALOG_YES;
            Ue3LoggingParams confirmParams = confirmBuilder.build();
            if (Strings.isNullOrEmpty(confirmParams.serverEi) && Strings.isNullOrEmpty(confirmParams.serverVed)
                    && confirmParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
            cancelBuilder.clientLeafVe = EventCode.DELETE_PERSONAL_NOTE_DIALOG_NO;
            Ue3LoggingParams cancelParams = cancelBuilder.build();
            if (Strings.isNullOrEmpty(cancelParams.serverEi) && Strings.isNullOrEmpty(cancelParams.serverVed)
                    && cancelParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            // Unlike the edit branch, this branch does not check the placemark.
            // DeleteNoteClickListener checks placemarkRef only when yes is pressed.
            presenter.showDeleteConfirmation(ResourceIds.CONFIRM_DELETE_PERSONAL_NOTE_DIALOG_TEXT,
                    dialogParams, confirmParams, cancelParams);
        }
        // Both branches, and any unmatched id, return the same shared instance.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final ActionCallback getRatingBadge() {
        // A new callback is created on each call. It logs impressions, unlike the logParams calls
        // made in createBadgeBinding.
        return new OverflowMenuLoggingCallback(this);
    }

    @Override
    public final List getReviewBadges() {
        // There are no review badges, so an empty list is returned rather than null.
        return ImmutableList.of();
    }

    @Override
    public final Integer getBadgeCount() {
        // Returns null rather than a number for the count.
        return null;
    }

    @Override
    public final OverflowMenu2 getLabelView() {
        return null;
    }

}
