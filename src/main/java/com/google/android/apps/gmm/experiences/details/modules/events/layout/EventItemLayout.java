/*
 * Builds one event section from an EventsSectionModel: a title, a summary and the section's items.
 * The items are passed together with a new EventDetailsLayout keyed by EventsHeaderModel. The only
 * per-instance state is hasPreviousSection, set by the caller at construction. It gives a top
 * value of 0 to the first section and 8 to later ones. Fixed packed sizes of 16 and 6, the 20
 * tinted and outlined specs, two false flags and a divider spec fill out the outer node.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsHeaderModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventItemLayout extends bs<EventsSectionModel> {

  /**
   * This boxed Boolean is fixed at construction and unboxed in a(), so a null value would throw
   * NullPointerException there.
   */
  private final Boolean hasPreviousSection;

  public EventItemLayout(Boolean hasPreviousSection) {
    // The flag goes to super as well as being kept in the field that a() reads.
    super(hasPreviousSection);
    this.hasPreviousSection = hasPreviousSection;
  }

  @Override
  protected final h_2 a() {
    m[] nodes = new m[14];
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    nodes[1] = v.r(wrapContent);
    double marginTop;
    // EventListLayout passes false only for the first section, so only that section gets 0 and
    // every later one gets 8.
    if (!hasPreviousSection) {
      marginTop = 0.0;
    } else {
      // 8 and 0 are whole, so the computed literal branch below gives 2049 ((8 & 0xffffff) << 8 |
      // 1) for 8 and 1 for 0.
      marginTop = 8.0;
    }
    // Packed dp value: whole numbers are stored as-is, others in 1/128 steps.
    nodes[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(marginTop)
        ? (com.google.common.o.a_2.a(marginTop * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) marginTop & 0xffffff) << 8 | 1));
    // 16 packs to 4097 (16 << 8 | 1).
    nodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 6 packs to 1537 (6 << 8 | 1).
    nodes[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    nodes[5] = v.t(ExperienceDetailsStyles.getTintedSpec(20));
    nodes[6] = v.q(ExperienceDetailsStyles.getOutlinedSpec(20));
    Integer vertical = 1;
    nodes[7] = v.J(vertical);
    // The same false local is passed to both v.n and v.l.
    Boolean clip = false;
    nodes[8] = v.n(clip);
    nodes[9] = v.l(clip);
    nodes[10] = ExperienceDetailsStyles.getDividerSpec();
    m[] titleNodes = new m[3];
    // Lazily create the view model proxy for the bound view model type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsSectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // All three title entries are derived from getTitle(). The summary group below uses
    // getSummary() plus two hairline sizes and the body text style.
    titleNodes[0] = v.r(cm.a(((EventsSectionModel) u_3).getTitle()));
    titleNodes[1] = ExperienceDetailsStyles.getSubtitleAltStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsSectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[2] = v.d(((EventsSectionModel) u_3).getTitle());
    nodes[11] = v.z(titleNodes);
    m[] subtitleNodes = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsSectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[0] = v.r(cm.a(((EventsSectionModel) u_3).getSummary()));
    subtitleNodes[1] = v.u(Dimensions.hairlineSize());
    subtitleNodes[2] = v.p(Dimensions.hairlineSize());
    subtitleNodes[3] = ExperienceDetailsStyles.getBodyTextStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsSectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[4] = v.d(((EventsSectionModel) u_3).getSummary());
    nodes[12] = v.z(subtitleNodes);
    // The item group repeats the outer node's -1, -2 and 1 locals before adding the items.
    m[] itemNodes = new m[4];
    itemNodes[0] = v.B(matchParent);
    itemNodes[1] = v.r(wrapContent);
    itemNodes[2] = v.J(vertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventsSectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getItems() is passed with a binding of EventsHeaderModel.class to a fresh
    // EventDetailsLayout, which is the model type that layout declares. A new instance is made on
    // every a() call.
    itemNodes[3] = v.a(((EventsSectionModel) u_3).getItems(),
        v.a(EventsHeaderModel.class, new EventDetailsLayout()));
    nodes[13] = v.j(itemNodes);
    return v.j(nodes);
  }
}
