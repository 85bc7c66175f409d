/*
 * Builds the node tree for an edit-event card bound to an EventsActionModel: an outer node whose
 * last entry is a content group holding a title text, a subtitle text and an assistive chip.
 * Title, subtitle and chip label all come from string resources. The only values read from the
 * model are the chip's action and its logging params. a() fills the child arrays first and wraps
 * each one, so the outer node is completed last.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsActionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EditEventLayout extends bs<EventsActionModel> {

  public EditEventLayout() {}

  @Override
  protected final h_2 a() {
    // nodes[3] can be set only after contentNodes is fully built, because it wraps that whole
    // array.
    m[] nodes = new m[4];
    nodes[0] = v.B(Integer.valueOf(-1));
    // -2 is held in one local so the same boxed value is reused by the outer node and by both text
    // groups.
    Integer wrapContent = -2;
    nodes[1] = v.r(wrapContent);
    nodes[2] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    m[] contentNodes = new m[8];
    contentNodes[0] = v.J(Integer.valueOf(1));
    // The tinted and outlined specs both take 20, the same pairing EventItemLayout uses for its
    // section card.
    contentNodes[1] = v.t(ExperienceDetailsStyles.getTintedSpec(20));
    contentNodes[2] = v.q(ExperienceDetailsStyles.getOutlinedSpec(20));
    // Packed dp value: whole numbers are stored as-is, others in 1/128 steps.
    contentNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 14 is a whole number, so the literal branch applies: 3585 is 14 << 8 | 1. The other branch's
    // 1792 is 14 * 128.
    contentNodes[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    m[] titleNodes = new m[9];
    titleNodes[0] = v.r(wrapContent);
    titleNodes[1] = v.B(wrapContent);
    // Both text groups share this local 5, so title and subtitle get the same value.
    Integer textAlignment = 5;
    titleNodes[2] = v.X(textAlignment);
    // 2 packs to 513 (2 << 8 | 1). The fallback 256 is 2 * 128.
    titleNodes[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    titleNodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    titleNodes[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    titleNodes[6] = v.F(Integer.valueOf(2));
    // The title is set to TextUtils.TruncateAt.END, so overflowing text is cut at its end with an
    // ellipsis.
    titleNodes[7] = v.a(TextUtils.TruncateAt.END);
    titleNodes[8] = v.W(R.string.EXPERIENCE_SHEET_EDIT_EVENT_TITLE);
    contentNodes[5] = v.z(titleNodes);
    // The subtitle group is built inline. Its 10 packs to 2561 (10 << 8 | 1), and it uses Body2
    // instead of the title's SubtitleAlt1 appearance.
    contentNodes[6] = v.z(v.r(wrapContent), v.B(wrapContent), v.X(textAlignment),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
        v.W(Integer.valueOf(R.string.EXPERIENCE_SHEET_EDIT_EVENT_SUBTITLE)));
    // The chip icon is built from ic_qu_edit combined with google_blue600. It is paired with the
    // label from EXPERIENCE_SHEET_EDIT_EVENT_TEXT in the chip call below.
    ag editIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_edit,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    CharSequence editText = cm.a(Integer.valueOf(R.string.EXPERIENCE_SHEET_EDIT_EVENT_TEXT));
    // Lazily create the view model proxy for the bound view model type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getAction() is read here, before getLoggingParams(); both go into the same chip call.
    dk editAction = ((EventsActionModel) u_3).getAction();
    // Once the block above has set u_3 to a non-null proxy, this block is skipped, so the logging
    // params come from the same proxy as the action.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Besides icon, label, action and logging params, the chip receives two 6-unit packed values
    // (1537 = 6 << 8 | 1), passed through the same v.u and v.p calls that the content group uses
    // for 16 and 14.
    contentNodes[7] = ChipComponentFactory.assistiveChipWithLabel(editIcon, editText, editAction,
        ((EventsActionModel) u_3).getLoggingParams(),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
    nodes[3] = v.j(contentNodes);
    // The four outer entries are wrapped into the single node that a() returns.
    return v.e(nodes);
  }
}
