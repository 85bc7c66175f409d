/*
 * Builds the whole notes page for a PersonalNotesCardModel as a four-entry property array. The
 * first two entries are fixed page settings. The last two nest a NotesToolbarLayout and then a
 * NotesProgressLayout, in that order. Both children are bound to the same model object held in
 * u_3.
 */
package com.google.android.apps.gmm.place.personal.notes.layout;

import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NotesPageLayout extends bs<PersonalNotesCardModel> {

    /**
     * Shared across layouts: NotesProgressLayout passes it as the first property of its text
     * editor, so replacing or changing it affects that layout too.
     */
    public static final ck emptyStyle = new ck();

    @Override
    protected final h_2 a() {
        m[] pageProperties = new m[4];
        pageProperties[0] = v.J(Integer.valueOf(1));
        pageProperties[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        NotesToolbarLayout toolbarLayout = new NotesToolbarLayout();
        // The view-model proxy is created lazily from the binder's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        pageProperties[2] = v.a(toolbarLayout, (PersonalNotesCardModel) u_3, new m[0]);
        NotesProgressLayout contentLayout = new NotesProgressLayout();
        // The check above has normally already set u_3, so the content layout receives the same
        // model instance as the toolbar.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        pageProperties[3] = v.a(contentLayout, (PersonalNotesCardModel) u_3, new m[0]);
        return v.j(pageProperties);
    }
}
