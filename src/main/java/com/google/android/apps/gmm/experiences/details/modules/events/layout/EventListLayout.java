/*
 * Lays out the event-section list for an EventsListModel and expands it into one EventItemLayout
 * binding per section. a() builds the outer node from the model's isVisible() and passes it a bx
 * built from this. The a(int, di, Context, by) override walks getSections() in order and appends
 * each binding to result.b. Because the class extends raw bs, u_3 is typed as di and cast to
 * EventsListModel wherever it is read.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.layout;

import android.content.Context;

import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsListModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class EventListLayout extends bs {

  public EventListLayout() {}

  @Override
  protected final h_2 a() {
    m[] nodes = new m[5];
    // Lazily create the view model proxy for the bound view model type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // u_3 is held as di here and cast to EventsListModel only to call isVisible().
    nodes[0] = v.s(((EventsListModel) u_3).isVisible());
    nodes[1] = v.B(Integer.valueOf(-1));
    nodes[2] = v.r(Integer.valueOf(-2));
    nodes[3] = v.J(Integer.valueOf(1));
    nodes[4] = v.l(new bx(this, 0));
    return v.j(nodes);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by result) {
    // Only the first section sees false. For three sections the flags are false, true, true, which
    // gives top values 0, 8, 8 in EventItemLayout.
    boolean hasPreviousSection = false;
    for (EventsSectionModel section : ((EventsListModel) viewModel).getSections()) {
      EventItemLayout layout = new EventItemLayout(hasPreviousSection);
      // A null section throws after its layout is created but before any binding is added for it.
      // Bindings already added for earlier sections stay in result.b.
      if (section == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      ca binding = v.a(layout, section);
      result.b.add(binding);
      hasPreviousSection = true;
    }
  }
}
