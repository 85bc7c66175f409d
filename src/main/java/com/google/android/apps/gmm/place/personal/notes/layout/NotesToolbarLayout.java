/*
 * Builds the notes toolbar through GmmToolbarView, driven by the header of the
 * PersonalNotesCardModel in u_3; NotesPageLayout places it just before the content layout.
 */
package com.google.android.apps.gmm.place.personal.notes.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NotesToolbarLayout extends bs<PersonalNotesCardModel> {

    @Override
    protected final h_2 a() {
        // A single entry. All toolbar content comes from the model's getHeader().
        m[] toolbarProperties = new m[1];
        // The view-model proxy is created lazily from the binder's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // getHeader() is called once each time a() runs, and its result is the only input that
        // GmmToolbarView.toolbarProperties receives here.
        toolbarProperties[0] = GmmToolbarView.toolbarProperties(u_3.getHeader());
        return GmmToolbarView.toolbar(toolbarProperties);
    }
}
