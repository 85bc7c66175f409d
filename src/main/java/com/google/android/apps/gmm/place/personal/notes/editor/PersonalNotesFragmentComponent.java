package com.google.android.apps.gmm.place.personal.notes.editor;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * @see FragmentComponent
 */
public interface PersonalNotesFragmentComponent extends FragmentComponent {

    /**
     * Injects the fragment.
     */
    void inject(PersonalNotesFragment personalNotesFragment);
}
