/*
 * Maps each notes layout class to the view-model type it binds. PersonalNoteCardLayout maps to
 * PersonalNotesViewModel, and the other three map to PersonalNotesCardModel. Any other class is
 * passed on to the cg lookup.
 */
package com.google.android.apps.gmm.place.personal.notes.layout;

import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesCardModel;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
        extends cg
        implements dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> cls) {
        // Comparison is by class identity, so a subclass of any of these layouts falls through to
        // the superclass lookup.
        if (cls == PersonalNoteCardLayout.class) {
            return PersonalNotesViewModel.class;
        }
        if (cls == NotesToolbarLayout.class) {
            return PersonalNotesCardModel.class;
        }
        if (cls == NotesProgressLayout.class) {
            return PersonalNotesCardModel.class;
        }
        if (cls == NotesPageLayout.class) {
            return PersonalNotesCardModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
