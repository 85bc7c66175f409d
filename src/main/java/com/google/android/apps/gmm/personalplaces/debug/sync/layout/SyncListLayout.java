/*
 * Builds the sync debug list screen: a toolbar from the SyncListViewModel header sits above a
 * GmmRecyclerView, and the list's binding box is filled from getItems. Unlike the debug list, the
 * model supplies plain strings. Each string is wrapped here in a new SyncItemViewModelImpl and
 * bound to its own SyncItemLayout.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.personalplaces.debug.sync.impl.SyncItemViewModelImpl;
import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncItemViewModel;
import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncListViewModel;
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

public class SyncListLayout
  extends bs
{

  @Override
  protected final h_2 a()
  {
    // There are six top-level slots, filled 0 to 5, and the recycler view gets its own color and
    // -1 entries.
    m[] LAYOUT_ELEMENTS = new m[6];
    Integer matchParent = -1;
    LAYOUT_ELEMENTS[0] = v.B(matchParent);
    LAYOUT_ELEMENTS[1] = v.r(matchParent);
    LAYOUT_ELEMENTS[2] = v.J(Integer.valueOf(1));
    LAYOUT_ELEMENTS[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));

    m[] GMMTOOLBARVIEW_LAYOUT_ELEMENTS = new m[1];
    // Creates the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // u_3 is typed di through the raw bs, so a model that is not a SyncListViewModel throws
    // ClassCastException here.
    GMMTOOLBARVIEW_LAYOUT_ELEMENTS[0] = GmmToolbarView.toolbarProperties(((SyncListViewModel) u_3).getHeader());
    LAYOUT_ELEMENTS[4] = GmmToolbarView.toolbar(GMMTOOLBARVIEW_LAYOUT_ELEMENTS);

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
    // Rows follow list order with nothing appended after them. An empty list adds no rows, and
    // duplicate strings each get their own row.
    Iterator iterator = ((SyncListViewModel)model).getItems().iterator();
    while (iterator.hasNext()) {
      // There is no null check, so a null string is wrapped as is, unlike the NullPointerException
      // in the debug list.
      String string = (String)iterator.next();
      SyncItemLayout syncItemLayout = new SyncItemLayout();
      SyncItemViewModel syncItemViewModel = new SyncItemViewModelImpl(string);
      ca bindingSpec = v.a(syncItemLayout, syncItemViewModel);
      box.b.add(bindingSpec);
    }
  }
}
