/*
 * Turns an ExpandableCardViewModel into a login prompt by reading its expanded flag, click action
 * and logging params and passing them to LoginPromptLayout.buildLoginPrompt. Before each read, u_3
 * is filled lazily if still null, so all three values come from the same instance once it is set.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.cardui.viewmodel.ExpandableCardViewModel;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ExpandableCardLayout extends com.google.android.libraries.curvular.bs<ExpandableCardViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isExpanded = u_3.isExpanded();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click action is requested with e_2.b(), and the view model decides what it returns;
        // this layout adds no nodes of its own.
        dk clickAction = u_3.getClickAction(com.google.android.libraries.curvular.g.e_2.b());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return LoginPromptLayout.buildLoginPrompt(isExpanded, clickAction, u_3.getLoggingParams());
    }
}
