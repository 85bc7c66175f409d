/*
 * Builds a note card for a PersonalNotesViewModel as a twelve-entry property array. The entries
 * are a binding from isVisible(), fixed size and colour settings, and a header row holding an
 * icon, the note text and an overflow menu. After the header come a horizontal divider, a caption
 * line, a click handler and UE3 logging params with aq.Rn as the client leaf. The model in u_3
 * supplies the note text, caption, overflow-menu properties and click handler. The static
 * cardPadding is shared by every card this class builds.
 */
package com.google.android.apps.gmm.place.personal.notes.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PersonalNoteCardLayout extends bs<PersonalNotesViewModel> {

    /**
     * Four values built from 4, 4, 12 and 12 with the same construction. When the check on the
     * number is false, 128 times it (512 or 1536) is rounded half-even, masked to 24 bits, shifted
     * left 8 and or-ed with 0x11; otherwise the literal 1025 (4 × 256 + 1) or 3073 (12 × 256 + 1)
     * is used. Being static, these are computed once per class load.
     */
    private static final aw cardPadding = new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

    @Override
    protected final h_2 a() {
        m[] cardProperties = new m[12];
        // The view-model proxy is created lazily from the binder's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        cardProperties[0] = v.s(u_3.isVisible());
        // Boxed once because both cardProperties[1] and the first entry of the note row's text
        // column use it.
        Integer one = 1;
        cardProperties[1] = v.J(one);
        cardProperties[2] = v.n(Dimensions.fabSize());
        cardProperties[3] = v.r(Integer.valueOf(-2));
        Integer matchParent = -1;
        cardProperties[4] = v.B(matchParent);
        cardProperties[5] = v.k(Integer.valueOf(16));
        cardProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
        m[] headerProperties = new m[4];
        headerProperties[0] = v.B(matchParent);
        headerProperties[1] = v.q(cardPadding);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Read once into a local so that cm.a(noteText) and v.d(noteText) below receive the same
        // string, with only one call to the model.
        String noteText = u_3.getNoteText();
        ag noteIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_private_note,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
        // Empty, so the .a(noteRowBindings) call below adds no bindings to the note row.
        m[] noteRowBindings = new m[0];
        m[] noteRowProperties = new m[5];
        noteRowProperties[0] = v.j(Dimensions.mediumSize());
        noteRowProperties[1] = v.e(Dimensions.mediumSize());
        noteRowProperties[2] = v.B(matchParent);
        m[] iconProperties = new m[4];
        iconProperties[0] = v.i(Dimensions.defaultPaddings());
        // Shared by the icon and the overflow menu, so both receive the same value, 48.
        Integer topGravity = 48;
        iconProperties[1] = v.k(topGravity);
        iconProperties[2] = Typography.enabledStyle();
        iconProperties[3] = v.l(noteIcon);
        noteRowProperties[3] = v.i(iconProperties);
        // The text column is the row's fifth entry. Its inner text view gets the value built from
        // 4 (512 or 1025, as in cardPadding) with false, and gets noteText through both cm.a and
        // v.d.
        noteRowProperties[4] = v.j(v.J(one), v.B(matchParent), v.i(Dimensions.largePaddings()),
                v.f(Dimensions.fabSize()),
                v.z(v.r(cm.a(noteText)), Typography.body1Style(), Typography.black87Color(),
                v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), false),
                v.d(noteText)));
        headerProperties[2] = (h_2) v.p(noteRowProperties).a(noteRowBindings);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        headerProperties[3] = OverflowMenu.overflowMenu(u_3.getOverflowMenuProperties(),
                v.a(new ci[]{new as(f_2.a(21), null)}),
                v.u(Dimensions.mediumSize()), v.k(topGravity));
        cardProperties[7] = v.p(headerProperties);
        cardProperties[8] = DividerViews.horizontalDivider();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Read once, like noteText, so cm.a and v.d in the caption line get the same string.
        String captionText = u_3.getCaptionText();
        cardProperties[9] = v.p(v.r(cm.a(captionText)), v.B(matchParent), v.j(Dimensions.mediumSize()),
                v.e(Dimensions.mediumSize()), v.i(Dimensions.largePaddings()),
                v.f(Dimensions.mediumSize()),
                v.z(Typography.captionStyle(), Typography.black54Color(), v.d(captionText)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonalNotesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        cardProperties[10] = v.b(u_3.getClickHandler());
        // Only clientLeafVe is set on the builder; serverEi and serverVed keep whatever values
        // build() produces without them.
        aq veType = aq.Rn;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // clientLeafVe was just set to veType, so this branch can log only if the built params
        // leave it null. Either way the params are still attached at index 11.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        cardProperties[11] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        return v.j(cardProperties);
    }
}
