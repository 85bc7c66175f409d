/*
 * Builds a variant filter screen: a toolbar title, a list node, a reset button and a bottom row
 * with cancel and apply buttons, all passed to ButtonBuilder.createLayout. It replaces the tree
 * from FilterLayout but inherits FilterLayout's final item-binding method unchanged. Each button
 * gets its click action from the FilterViewModel held in u, which is filled before the first read
 * if it is still null.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AlternateFilterLayout extends FilterLayout {

  @Override
  protected final com.google.android.libraries.curvular.f.h a() {
    CharSequence toolbarTitle = cm.a(Integer.valueOf(R.string.RESTRICTION_FILTER_RESULTS));

    // This list node has the same properties as FilterLayout's list except two: it has no
    // v.d(FilterLayout.sharedDecor) entry and no v.N(false) entry. RefinementsFilterFragment
    // passes sharedDecor when it looks up the ListView.
    com.google.android.libraries.curvular.f.h listView = v.k(
        v.l(new bx(this, 0)),
        v.c((ag) null),
        v.j(new ac(0)),
        v.c(Float.valueOf(1.0F)),
        v.r(Integer.valueOf(0)));

    CharSequence resetButtonText = cm.a(Integer.valueOf(R.string.RESTRICTION_RESET));
    // The same null check comes before every read of u, so whichever read runs first fills the
    // field and later checks find it set.
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.f.h resetbutton = ButtonBuilder.createButton(
        resetButtonText,
        ((FilterViewModel) u).getResetButton(),
        Boolean.TRUE,
        VisualElements.create(aq.rt));

    // Slot 0 holds the cancel button and slot 1 the apply button, and createLayout receives them
    // in that order.
    com.google.android.libraries.curvular.f.h[] propertyNodeBottomButtons =
        new com.google.android.libraries.curvular.f.h[2];

    CharSequence cancelButtonText = cm.a(Integer.valueOf(R.string.CANCEL_BUTTON));
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    propertyNodeBottomButtons[0] = ButtonBuilder.createButton(
        cancelButtonText,
        ((FilterViewModel) u).getCancelButton(),
        Boolean.TRUE,
        VisualElements.create(aq.qR));

    CharSequence applyButtonText = cm.a(Integer.valueOf(R.string.APPLY_BUTTON));
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the other two buttons, apply gets an extra color argument. Its event code qQ is the
    // same one RefinementsFilterFragment.applyRefinements puts into its result.
    propertyNodeBottomButtons[1] = ButtonBuilder.createButton(
        applyButtonText,
        ((FilterViewModel) u).getApplyButton(),
        Boolean.TRUE,
        v.c(com.google.android.libraries.curvular.j.b.a(R.color.qu_google_blue_500)),
        VisualElements.create(aq.qQ));

    return ButtonBuilder.createLayout(
        toolbarTitle,
        listView,
        resetbutton,
        propertyNodeBottomButtons);
  }
}
