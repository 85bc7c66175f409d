/*
 * Builds one event header from an EventsHeaderModel: a title text group, a subtitle text group and
 * a chip list made by ChipListLayout from the model's action. Each text group reads the model
 * several times. Some of its spacing is chosen through cm.a from a value derived from the other
 * group's text, so the two groups depend on each other. All reads go through the lazily created
 * u_3 proxy.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.common.layout.ChipListLayout;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsHeaderModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventDetailsLayout extends bs<EventsHeaderModel> {

  public EventDetailsLayout() {}

  @Override
  protected final h_2 a() {
    // The outer node has eight entries in order: three constants, two entries built from
    // tinyCornerSize, then the title group, the subtitle group and the chip list.
    m[] nodes = new m[8];
    nodes[0] = v.B(Integer.valueOf(-1));
    nodes[1] = v.r(Integer.valueOf(-2));
    nodes[2] = v.J(Integer.valueOf(1));
    // Lazily create the view model proxy for the bound view model type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // titleCondition is derived once from getTitle() and used only in the outer choice below. The
    // text groups derive their own values from the model again.
    Boolean titleCondition = cm.a(((EventsHeaderModel) u_3).getTitle());
    // With u_3 already set, this block is skipped, and getSubtitle() reads the same proxy that
    // getTitle() read.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // cm.a gets the combined title and subtitle value plus two alternatives: tinyCornerSize
    // through v.u and 0 through v.P.
    nodes[3] = cm.a(cm.a(titleCondition, cm.a(((EventsHeaderModel) u_3).getSubtitle())),
        v.u(Dimensions.tinyCornerSize()), v.P(Integer.valueOf(0)));
    nodes[4] = v.p(Dimensions.tinyCornerSize());
    m[] titleNodes = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Every title-group entry is derived from getTitle(), except titleNodes[3], which is derived
    // from getSubtitle().
    titleNodes[0] = v.r(cm.a(((EventsHeaderModel) u_3).getTitle()));
    titleNodes[1] = ExperienceDetailsStyles.getCaptionStyle();
    titleNodes[2] = v.u(Dimensions.tinyCornerSize());
    // titleNodes[3] receives a subtitle-derived value and two alternatives: 2 (packed to 513, that
    // is 2 << 8 | 1) or hairlineSize.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Packed dp value: whole numbers are stored as-is, others in 1/128 steps.
    titleNodes[3] = cm.a(cm.a(((EventsHeaderModel) u_3).getSubtitle()),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
        v.p(Dimensions.hairlineSize()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text is the last entry of its group, after the style and spacing entries.
    titleNodes[4] = v.d(((EventsHeaderModel) u_3).getTitle());
    nodes[5] = v.z(titleNodes);
    m[] subtitleNodes = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This mirrors the title group: subtitle entries are derived from getSubtitle(), except
    // subtitleNodes[1], which is derived from getTitle().
    subtitleNodes[0] = v.r(cm.a(((EventsHeaderModel) u_3).getSubtitle()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The alternatives here are tinyCornerSize or 0. Since 0 is whole, it packs to the literal 1
    // (0 << 8 | 1).
    subtitleNodes[1] = cm.a(cm.a(((EventsHeaderModel) u_3).getTitle()), v.u(Dimensions.tinyCornerSize()),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    subtitleNodes[2] = ExperienceDetailsStyles.getBodyTextStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[3] = v.d(((EventsHeaderModel) u_3).getSubtitle());
    // A fixed 2 (513) follows the subtitle text with no title-derived choice, unlike the title
    // group's matching entry.
    subtitleNodes[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    nodes[6] = v.z(subtitleNodes);
    // A new ChipListLayout is made on every a() call and bound together with getAction().
    ChipListLayout chipListLayout = new ChipListLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = v.b(chipListLayout, ((EventsHeaderModel) u_3).getAction());
    // The eight outer entries are wrapped into the node that a() returns.
    return v.j(nodes);
  }
}
