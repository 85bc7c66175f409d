/*
 * Renders one TagItem as an assistive chip with a null icon, the item's text as both label and
 * description, its click action, a fixed false compactHeight and the item's UE3 style.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TagChipLayout extends bs<TagItem> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[1];
        // Every u_3 read is preceded by the same null check. The first check fills u_3 from the
        // raw class of b(), and the later checks do nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TagItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence chipText = u_3.getText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TagItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With TagItemImpl, fetching this action already calls the owner's controller.onComplete()
        // during layout.
        dk clickAction = u_3.getClickAction();
        // compactHeight is always false here; it is the fourth argument to
        // assistiveChipWithLabels.
        Boolean compactHeight = false;
        if (u_3 == null) {
            Type type = b();
            u_3 = (TagItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getText() is read a second time, so the description always equals the visible label.
        CharSequence descriptionText = u_3.getText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TagItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = ChipComponentFactory.assistiveChipWithLabels(null, chipText, clickAction, compactHeight,
                descriptionText, u_3.getStyle());
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
