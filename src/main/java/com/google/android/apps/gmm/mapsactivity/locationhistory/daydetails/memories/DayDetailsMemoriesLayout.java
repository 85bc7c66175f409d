/*
 * Lays out the memory editor as a root with eight bindings. Five are root-level values, one is a
 * toolbar whose action calls MemoryEditor.onSave(), and two are TextInputLayout blocks for the
 * title and the notes. Each text field gets the same seven input bindings from buildInputStyle,
 * followed by its own id, hint, change callback, text and visual element. Model values come from
 * u_3, which is resolved from the layout's type argument before every model call.
 * ViewModelTypeResolverImpl maps this layout to MemoryEditor.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories;

import android.support.design.widget.TextInputLayout;

import com.google.android.apps.gmm.base.dimens.StandardDimens;
import com.google.android.apps.gmm.base.dimens.StandardTextStyles;
import com.google.android.apps.gmm.base.logging.LoggingProperties;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.bindings.material.k_2;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.n;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsMemoriesLayout extends bs<MemoryEditor> {
    /**
     * Puts the seven shared bindings first and appends the caller's bindings through
     * .a(extraBindings), so the title and notes inputs differ only in what they pass.
     */
    private static h_2 buildInputStyle(m... extraBindings) {
        m[] bindings = new m[7];
        bindings[0] = v.B(Integer.valueOf(-1));
        bindings[1] = v.r(Integer.valueOf(-2));
        // One Boolean true is shared by the three slots that follow.
        Boolean enabled = true;
        bindings[2] = v.p(enabled);
        bindings[3] = v.k(enabled);
        bindings[4] = v.u(enabled);
        // 1073741830: IME_ACTION_DONE | IME_FLAG_NO_ENTER_ACTION.
        bindings[5] = v.n(Integer.valueOf(1073741830));
        // 180289: multi-line short-message text with sentence capitalization and auto-correct.
        bindings[6] = v.p(Integer.valueOf(180289));
        return v.c(bindings).a(extraBindings);
    }

    @Override
    protected final h_2 a() {
        // Every array here is sized to exactly the slots filled. A new binding needs the size
        // raised, or a null slot is left in.
        m[] rootBindings = new m[8];
        rootBindings[0] = v.J(Integer.valueOf(1));
        Integer matchParent = -1;
        rootBindings[1] = v.B(matchParent);
        Integer wrapContent = -2;
        rootBindings[2] = v.r(wrapContent);
        // The enabled and disabled AppStyleConfig objects are static instances created on first
        // use and shared with DayDetailsAppBarLayout.
        if (AppStyleConfig.enabledInstance == null) {
            AppStyleConfig.enabledInstance = new AppStyleConfig(true);
        }
        rootBindings[3] = v.p(AppStyleConfig.enabledInstance);
        rootBindings[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        m[] toolbarBindings = new m[7];
        if (AppStyleConfig.disabledInstance == null) {
            AppStyleConfig.disabledInstance = new AppStyleConfig(false);
        }
        toolbarBindings[0] = v.u(AppStyleConfig.disabledInstance);
        toolbarBindings[1] = v.B(matchParent);
        toolbarBindings[2] = v.r(wrapContent);
        // Slot 3 holds an empty string, so no model value is read for it.
        toolbarBindings[3] = n.a("");
        toolbarBindings[4] = n.a(com.google.android.libraries.curvular.j.b_2.d(R.string.SAVE));
        toolbarBindings[5] = n.a(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_check_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)));
        // Lazily resolve the view model proxy from the layout's type argument.
        if (u_3 == null) {
            // b() may return a ParameterizedType, in which case its raw type is the Class handed
            // to e_2.a.
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The save action is the model's onSave(), paired with the SAVE string and the check icon
        // tinted qu_grey_700.
        toolbarBindings[6] = n.a(u_3.onSave());
        rootBindings[5] = n.a(toolbarBindings);
        m[] titleLayoutBindings = new m[8];
        titleLayoutBindings[0] = v.B(matchParent);
        titleLayoutBindings[1] = v.r(wrapContent);
        titleLayoutBindings[2] = v.i(StandardDimens.standardStartMargin());
        titleLayoutBindings[3] = v.f(StandardDimens.standardEndMargin());
        titleLayoutBindings[4] = v.e(StandardDimens.standardVerticalMargin());
        // Each guarded block repeats the lazy resolution, so every model call below works even if
        // it is the first to reach u_3. After that, the checks fall through.
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The title hint is used twice: on the TextInputLayout through k_2.HINT, and on the input
        // itself through v.a.
        String titleHint = u_3.getTitleHint();
        titleLayoutBindings[5] = cm.a(k_2.HINT, titleHint, com.google.android.libraries.curvular.a_2.e);
        Integer two = 2;
        titleLayoutBindings[6] = v.o(two);
        m[] titleInputBindings = new m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        titleInputBindings[0] = v.d(u_3.getTitleViewId());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        titleInputBindings[1] = v.a((CharSequence) u_3.getTitleHint());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Both change callbacks get e_2.a(0, CharSequence.class) as their argument, so the title
        // and notes fields are wired the same way.
        titleInputBindings[2] = v.h(u_3.onTitleChanged(e_2.a(0, CharSequence.class)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        titleInputBindings[3] = v.E(u_3.getTitle());
        titleInputBindings[4] = StandardTextStyles.defaultTextStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Class<TextInputLayout> titleLayoutClass = TextInputLayout.class;
        // Only the title input gets the default text style and this second use of
        // getTitleViewId(); the notes input has neither.
        titleInputBindings[5] = v.g(cm.a(u_3.getTitleViewId()));
        // Title, notes and the fragment log under separate aq values: apJ here, apH for notes and
        // apI in DayDetailsMemoriesFragment.
        titleInputBindings[6] = LoggingProperties.visualElement(aq.apJ);
        titleLayoutBindings[7] = buildInputStyle(titleInputBindings);
        rootBindings[6] = new com.google.android.libraries.curvular.f.f_2(titleLayoutClass, titleLayoutBindings);
        m[] notesLayoutBindings = new m[9];
        notesLayoutBindings[0] = v.B(matchParent);
        notesLayoutBindings[1] = v.r(wrapContent);
        notesLayoutBindings[2] = v.i(StandardDimens.standardStartMargin());
        notesLayoutBindings[3] = v.f(StandardDimens.standardEndMargin());
        // The title block gets only v.e, but the notes block also receives v.j with the same
        // standard vertical margin.
        notesLayoutBindings[4] = v.j(StandardDimens.standardVerticalMargin());
        notesLayoutBindings[5] = v.e(StandardDimens.standardVerticalMargin());
        // MAPS_ACTIVITY_NOTES is used both for the layout's hint here and for the input's slot 1
        // below.
        cf notesHint = com.google.android.libraries.curvular.j.b_2.d(R.string.MAPS_ACTIVITY_NOTES);
        notesLayoutBindings[6] = cm.a(k_2.HINT, notesHint, com.google.android.libraries.curvular.a_2.e);
        notesLayoutBindings[7] = v.o(two);
        m[] notesInputBindings = new m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        notesInputBindings[0] = v.d(u_3.getNotesViewId());
        notesInputBindings[1] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.MAPS_ACTIVITY_NOTES));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        notesInputBindings[2] = v.h(u_3.onNotesChanged(e_2.a(0, CharSequence.class)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MemoryEditor) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Class<TextInputLayout> notesLayoutClass = TextInputLayout.class;
        notesInputBindings[3] = v.E(u_3.getNotes());
        notesInputBindings[4] = LoggingProperties.visualElement(aq.apH);
        notesLayoutBindings[8] = buildInputStyle(notesInputBindings);
        rootBindings[7] = new com.google.android.libraries.curvular.f.f_2(notesLayoutClass, notesLayoutBindings);
        return v.j(rootBindings);
    }
}
