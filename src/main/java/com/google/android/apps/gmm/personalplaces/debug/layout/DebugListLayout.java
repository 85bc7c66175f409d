/*
 * Builds the full-screen debug list: a toolbar from the DebugListViewModel header sits above a
 * GmmRecyclerView, and the list's binding box is filled with one DebugItemLayout per row. Rows are
 * appended in a fixed order: each item from getItems, then the summary, then the details. The
 * model is read through the raw field u_3, so it must be a DebugListViewModel or the cast fails.
 */
package com.google.android.apps.gmm.personalplaces.debug.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.personalplaces.debug.viewmodel.DebugItemEntryViewModel;
import com.google.android.apps.gmm.personalplaces.debug.viewmodel.DebugItemViewModel;
import com.google.android.apps.gmm.personalplaces.debug.viewmodel.DebugListViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;

public class DebugListLayout
  extends bs
{

  @Override
  protected final h_2 a()
  {
    // There are six top-level slots, filled 0 to 5. The same -1 value goes to v.B and v.r here and
    // again for the recycler view.
    m[] LAYOUT_ELEMENTS = new m[6];
    Integer matchParent = -1;
    LAYOUT_ELEMENTS[0] = v.B(matchParent);
    LAYOUT_ELEMENTS[1] = v.r(matchParent);
    LAYOUT_ELEMENTS[2] = v.J(Integer.valueOf(1));
    LAYOUT_ELEMENTS[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    m[] gmmToolbarView = new m[1];
    // Creates the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The raw bs gives u_3 as di, so the cast to DebugListViewModel throws ClassCastException for
    // any other model type.
    gmmToolbarView[0] = GmmToolbarView.toolbarProperties(((DebugListViewModel) u_3).getHeader());
    LAYOUT_ELEMENTS[4] = GmmToolbarView.toolbar(gmmToolbarView);
    LAYOUT_ELEMENTS[5] = GmmRecyclerView.createView(new bx(this, 0),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)), v.B(matchParent),
        v.r(matchParent),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER, null,
            com.google.android.libraries.curvular.a_2.e));
    return v.j(LAYOUT_ELEMENTS);
  }

  @Override
  protected final void a(int position, di model, Context context, by box)
  {
    DebugListViewModel debugListViewModel = ((DebugListViewModel)model);
    Iterator iterator = debugListViewModel.getItems().iterator();
    while (iterator.hasNext()) {
      DebugItemEntryViewModel debugItemEntryViewModel = (DebugItemEntryViewModel)iterator.next();
      DebugItemLayout debugItemLayout = new DebugItemLayout();
      // A null entry throws NullPointerException after the earlier rows are already in box.b,
      // which leaves a partial list.
      if (debugItemEntryViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca bindingSpec = v.a(debugItemLayout, debugItemEntryViewModel);
      box.b.add(bindingSpec);
    }
    // Summary and details always follow the items, so an empty getItems still yields two rows, and
    // three items give box.b five.
    DebugItemLayout debugItemLayout = new DebugItemLayout();
    DebugItemViewModel summary = debugListViewModel.getSummary();
    // A null summary or details throws here, after every item row has already been added.
    if (summary == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca debugSection = v.a(debugItemLayout, summary);
    box.b.add(debugSection);
    // A fresh DebugItemLayout is created for each row rather than shared.
    debugItemLayout = new DebugItemLayout();
    DebugItemViewModel details = debugListViewModel.getDetails();
    if (details == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    debugSection = v.a(debugItemLayout, details);
    box.b.add(debugSection);
  }
}
