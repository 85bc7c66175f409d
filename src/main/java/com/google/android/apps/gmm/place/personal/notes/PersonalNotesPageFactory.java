/*
 * Presents the personal-note card on the place page. The injected view model goes to the
 * superclass along with one mode value, which is passed twice. addLayouts then pairs a new
 * PersonalNoteCardLayout with that view model in a binding spec and appends the spec to the
 * caller's binding context.
 */
package com.google.android.apps.gmm.place.personal.notes;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.personal.notes.editor.PersonalNotesViewModelImpl;
import com.google.android.apps.gmm.place.personal.notes.layout.PersonalNoteCardLayout;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class PersonalNotesPageFactory extends ComponentPresenter<PersonalNotesViewModelImpl> {

    @Inject
    public PersonalNotesPageFactory(PersonalNotesViewModelImpl viewModel) {
        super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
    }

    @Override
    public final void addLayouts(BindingContext2 bindingContext) {
        PersonalNoteCardLayout layout = new PersonalNoteCardLayout();
        PersonalNotesViewModel cardViewModel = viewModel;
        // viewModel is inherited from the superclass. A null value fails fast with a
        // NullPointerException before anything is added, so the binding context is left untouched.
        if (cardViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }

        BindingSpec bindingSpec = LayoutFactory.viewBinding(layout, cardViewModel);
        bindingContext.bindings.add(bindingSpec);
    }
}
