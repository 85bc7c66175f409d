package com.google.android.apps.gmm.place.personal.notes.editor;

import android.app.AlertDialog;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * ComponentViewModel for Personal Notes View in Place Page
 */
public final class PersonalNotesViewModelImpl
        implements PersonalNotesViewModel {

    /**
     * Starts empty so getNoteText never returns null before setPlacemarkRef runs; after that it
     * holds whatever the place returns.
     */
    private String noteText = "";
    public final BaseFragmentActivity fragmentLauncher;
    public final ClockProvider navigator;
    public final Lazy<PersonalPlacesStore4> placesService;
    public final EventLogger ue3Logger;
    /**
     * The placemark to show and edit on the full screen notes view.
     */
    public ResultCallback<Place> placemarkRef;

    @Inject
    public PersonalNotesViewModelImpl(BaseFragmentActivity fragmentLauncher, ClockProvider navigator,
                                      Lazy<PersonalPlacesStore4> placesService, EventLogger ue3Logger) {
        this.fragmentLauncher = fragmentLauncher;
        this.navigator = navigator;
        this.placesService = placesService;
        this.ue3Logger = ue3Logger;
    }

    @Override
    public final String getNoteText() {
        return noteText;
    }

    /**
     * Keeps the reference and reads the note once, so later changes to the place show only after
     * this is called again. An absent place resets the note to empty.
     */
    @Override
    public final void setPlacemarkRef(ResultCallback<Place> placemark) {
        this.placemarkRef = placemark;
        Place place = placemark.get();
        if (place == null) {
            noteText = "";
        } else {
            noteText = place.getPersonalNote();
        }

    }

    @Override
    public final void onAttach() {
    }

    /**
     * Saveable only when a place is loaded and the note text is neither null nor empty.
     */
    @Override
    public final Boolean isSaveable() {
        return placemarkRef != null && placemarkRef.get() != null && !Strings.isNullOrEmpty(noteText);
    }

    /**
     * Opening the full-screen notes editor is a side effect of this getter. Without a placemark
     * reference nothing opens, but the shared instance is still returned.
     */
    @Override
    public final DefaultInstanceHolder onClick() {
        if (placemarkRef != null) {
            BaseFragmentActivity style = fragmentLauncher;
            PersonalNotesFragment fragment = PersonalNotesFragment.newInstance(navigator, placemarkRef);
            style.showFragment(fragment, fragment.I());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final CardBadgesModel getOverflowMenu() {
        return new PersonalNotesOverflowMenu(this);
    }

    @Override
    public final String getNoteHint() {
        // The hint is always empty.
        return "";
    }

    /**
     * Shows a dialog asking the user to confirm deleting the note on the place page.
     * Registers callbacks for confirm and deny which fire ue3 logging events.
     *
     * @param confirmMessageResourceId the resource id of the dialog text to display
     * @param confirmPageVisibleParams logging parameters logged when the dialog is shown
     * @param confirmButtonParams       logging parameters logged if the confirm button is pressed
     * @param cancelButtonParams        logging parameters logged if the cancel button is pressed
     */
    final void showDeleteConfirmation(int confirmMessageResourceId,
                                      Ue3LoggingParams confirmPageVisibleParams,
                                      Ue3LoggingParams confirmButtonParams,
                                      Ue3LoggingParams cancelButtonParams) {
        // The dialog is shown before its impression is logged. Each button logs through a listener
        // that holds this object, and the yes button also starts the delete.
        new AlertDialog.Builder(fragmentLauncher)
                .setMessage(confirmMessageResourceId)
                .setPositiveButton(R.string.YES_BUTTON,
                        new DeleteNoteClickListener(this, confirmButtonParams))
                .setNegativeButton(R.string.NO_BUTTON,
                        new LoggingNegativeClickListener(this, cancelButtonParams))
                .show();
        // Logged once per call, so a retry dialog logs a second impression with its own params.
        ue3Logger.logImpression(confirmPageVisibleParams);
    }
}
