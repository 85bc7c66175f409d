/*
 * Builds the notes content area as a four-entry container. Entry 2 is a scrolling region holding a
 * fourteen-property text editor, and entry 3 is a progress bar inflated from
 * viewbinder_gmmprogressbar_internal. The editor takes its text, text watcher, editor-action
 * listener and text-change handler from the PersonalNotesCardModel in u_3. The progress bar is
 * bound to isLoading() on the same model. The editor also reuses NotesPageLayout.emptyStyle, and
 * the static AppStyleConfig.instance is shared with any other code that reads it.
 */
package com.google.android.apps.gmm.place.personal.notes.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NotesProgressLayout extends bs<PersonalNotesCardModel> {

    @Override
    protected final h_2 a() {
        m[] layoutProperties = new m[4];
        Integer matchParent = -1;
        layoutProperties[0] = v.B(matchParent);
        layoutProperties[1] = v.r(matchParent);
        m[] scrollProperties = new m[3];
        scrollProperties[0] = v.B(matchParent);
        // The singleton is created with true only when none exists yet; the second check before
        // progressProperties[3] then reuses this same instance.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        scrollProperties[1] = v.e(AppStyleConfig.instance);
        m[] editTextProperties = new m[14];
        editTextProperties[0] = v.d(NotesPageLayout.emptyStyle);
        editTextProperties[1] = v.k(Integer.valueOf(48));
        Integer zero = 0;
        editTextProperties[2] = v.b(zero);
        // Entries 3, 4 and 5 all get the same value built from 24. If the check on 24.0 is false,
        // 3072 (24 × 128) is rounded half-even, masked to its low 24 bits, shifted left 8 and
        // or-ed with 0x11; otherwise the literal 6145 (24 × 256 + 1) is used.
        editTextProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        editTextProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        editTextProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // The view-model proxy is created lazily from the binder's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        editTextProperties[6] = v.p(u_3.getNoteText());
        editTextProperties[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        editTextProperties[8] = v.d(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500));
        editTextProperties[9] = Typography.subheadStyle();
        // Same construction as above, but from 2: it uses 256 (2 × 128) when the check is false,
        // else 513 (2 × 256 + 1).
        editTextProperties[10] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), true);
        if (u_3 == null) {
            // Every read of u_3 in this method is preceded by the same guard, so whichever guard
            // runs first creates the model and the later ones find the field already set.
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        editTextProperties[11] = v.a(u_3.getTextWatcher());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        editTextProperties[12] = v.d(u_3.getEditorActionListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // onTextChanged is called once, here, with the CharSequence from e_2.a(0,
        // CharSequence.class) as its argument, and v.h receives the returned value.
        editTextProperties[13] = v.h(u_3.onTextChanged((CharSequence) e_2.a(0, CharSequence.class)));
        scrollProperties[2] = v.c(editTextProperties);
        layoutProperties[2] = v.q(scrollProperties);
        m[] progressBindings = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // This is the progress bar's only binding; it is attached below through
        // .a(progressBindings), apart from the static progressProperties.
        progressBindings[0] = v.s(u_3.isLoading());
        m[] progressProperties = new m[5];
        progressProperties[0] = v.B(matchParent);
        progressProperties[1] = v.r(Integer.valueOf(-2));
        progressProperties[2] = v.t(Integer.valueOf(17));
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        progressProperties[3] = v.p(AppStyleConfig.instance);
        progressProperties[4] = v.ad(zero);
        // The cast to h_2 lets the inflated progress bar, with its binding attached, sit in the
        // same m array as the container's other entries.
        layoutProperties[3] = (h_2) v.a(R.layout.viewbinder_gmmprogressbar_internal, progressProperties)
                .a(progressBindings);
        return v.e(layoutProperties);
    }
}
