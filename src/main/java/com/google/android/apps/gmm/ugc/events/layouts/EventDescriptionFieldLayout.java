/*
 * Builds the node tree for the event description input. The tree is an id node followed by a text
 * field from TextFieldLayouts.createFieldWithId. Every argument of that field is read from the
 * bound EventDescriptionModel held in u_3, and a null guard runs before each of the nine reads.
 * The model itself produces the three change and focus callbacks; this layout only collects them
 * and passes them on. The two nodes are combined by v.e and returned from a().
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.text.Editable;

import com.google.android.apps.gmm.ugc.events.model.EventDescriptionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class EventDescriptionFieldLayout extends bs<EventDescriptionModel> {
    @Override
    protected final h_2 a() {
        // Exactly two slots: slot 0 gets the id node and slot 1 gets the text field built at the
        // end, and v.e receives them in that order.
        m[] nodes = new m[2];
        nodes[0] = v.m(Integer.valueOf(R.id.event_description_field));
        // The view model placeholder is created lazily from the bound type.
        if (u_3 == null) {
            // When b() yields a ParameterizedType, its raw type is used so that e_2.a gets a plain
            // Class; otherwise the Type itself is cast to Class.
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String focusId = u_3.getFocusId();
        // The same guard comes before every model read below, so each getter is called only after
        // u_3 has been assigned.
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String focusHint = u_3.getFocusHint();
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String hintText = u_3.getHintText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's own methods create the callbacks; each is given a value that e_2.a or e_2.b
        // returns for 0.
        dk textChangedCallback = u_3.onTextChanged((CharSequence) e_2.a(0, CharSequence.class));
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk afterTextChangedCallback = u_3.afterTextChanged(e_2.a(0, Editable.class));
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk focusChangedCallback = u_3.onFocusChanged(e_2.b(0));
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer inputType = u_3.getInputType();
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer maxLength = u_3.getMaxLength();
        if (u_3 == null) {
            Type type = b();
            u_3 = (EventDescriptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer minLines = u_3.getMinLines();
        // minLines is the only value checked here: if getMinLines returns null, a
        // NullPointerException is thrown before the field is built, while the other eight values
        // are passed on unchecked.
        if (minLines == null) {
            throw new NullPointerException();
        }
        // The argument order must match createFieldWithId's parameters. The three String values
        // and the three Integer values share their types, so swapping two of them would still
        // compile.
        nodes[1] = TextFieldLayouts.createFieldWithId(focusId, focusHint, hintText, textChangedCallback,
                afterTextChangedCallback, focusChangedCallback, inputType, maxLength, minLines);
        return v.e(nodes);
    }
}
