/*
 * Builds the alerts card for a GeofenceAlertListModel: a padded, colored container holding two
 * alternative chip containers. The first is a row that holds a RecyclerView and a
 * GeofenceAlertChipLayout bound to the same list model. The second is a HorizontalFlowLayout. Each
 * container's visibility entry comes from the model's getSelected value. Both containers receive a
 * bx built from this layout with 0. The a(int, di, Context, by) override passes the model's
 * getChips list to the builder with a new GeofenceAlertItemLayout. The class extends raw bs, so
 * each model read casts the field to GeofenceAlertListModel.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class GeofenceAlertListLayout extends bs {
  // 12dp and 56dp, packed as complex dimension values.
  private static final com.google.android.libraries.curvular.j.a_2 itemPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  /**
   * listPadding is used three times: for the container through v.n, for the row through v.a as an
   * af, and for the RecyclerView through v.q.
   */
  private static final com.google.android.libraries.curvular.j.a_2 listPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
          ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[1];
    // Eight slots filled in order: width, height, listPadding, background color, start padding,
    // end padding, the RecyclerView row, and the flow layout.
    com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[8];
    Integer matchParent = -1;
    containerProperties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    containerProperties[1] = v.r(wrapContent);
    containerProperties[2] = v.n(listPadding);
    containerProperties[3] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    aw[] startPadding = new aw[2];
    // FullBleedCardStyle.start and FullBleedCardStyle.end are static and created on the first
    // build, then reused by every later build. The start style is built with false and the end
    // style with true.
    if (FullBleedCardStyle.start == null) {
      FullBleedCardStyle.start = new FullBleedCardStyle(false);
    }
    startPadding[0] = FullBleedCardStyle.start;
    startPadding[1] = itemPadding;
    // The same two-element array is passed as both arguments to h_2. The end padding below follows
    // the same pattern.
    containerProperties[4] = v.t(new com.google.android.libraries.curvular.j.h_2(startPadding, startPadding));
    aw[] endPadding = new aw[2];
    if (FullBleedCardStyle.end == null) {
      FullBleedCardStyle.end = new FullBleedCardStyle(true);
    }
    endPadding[0] = FullBleedCardStyle.end;
    endPadding[1] = itemPadding;
    containerProperties[5] = v.q(new com.google.android.libraries.curvular.j.h_2(endPadding, endPadding));
    com.google.android.libraries.curvular.f.m[] rowVisibility = new com.google.android.libraries.curvular.f.m[1];
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast requires the bound model to be a GeofenceAlertListModel; any other di type throws
    // ClassCastException here.
    rowVisibility[0] = v.r(((GeofenceAlertListModel) u_3).getSelected());
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[5];
    rowProperties[0] = v.B(matchParent);
    rowProperties[1] = v.a((af) listPadding);
    Integer center = 17;
    rowProperties[2] = v.t(center);
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    com.google.android.libraries.curvular.f.m[] recyclerProperties = new com.google.android.libraries.curvular.f.m[4];
    // The flow layout below is given an equal bx(this, 0). If one container changes, check the
    // other.
    recyclerProperties[0] = v.l(new bx(this, 0));
    recyclerProperties[1] = v.q(listPadding);
    com.google.android.libraries.curvular.v7support.f_2 layoutManagerFactory = new com.google.android.libraries.curvular.v7support.f_2();
    // A new f_2 layout manager factory is created on each call to a(), so builds do not share one.
    recyclerProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManagerFactory,
            com.google.android.libraries.curvular.a_2.e);
    recyclerProperties[3] = v.y(Boolean.valueOf(true));
    rowProperties[3] = new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, recyclerProperties);
    GeofenceAlertChipLayout chipLayout = new GeofenceAlertChipLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The chip is bound to the list model, not to an item model, so it shows the list's label and
    // text style. It is centered through both v.k(center) and v.t(center).
    rowProperties[4] = v.a(chipLayout, (GeofenceAlertListModel) u_3,
            v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
                    new as(com.google.android.libraries.curvular.f_2.a(15), null)), v.k(center), v.t(center));
    // rowVisibility is attached after the row spec is built, through .a on the result of v.p.
    containerProperties[6] = (com.google.android.libraries.curvular.f.h_2) v.p(rowProperties).a(rowVisibility);
    com.google.android.libraries.curvular.f.m[] flowVisibility = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row uses v.r and this container uses v.s on the same getSelected value, so a single flag
    // controls both. Keep the two in step.
    flowVisibility[0] = v.s(((GeofenceAlertListModel) u_3).getSelected());
    Class flowLayoutClass = HorizontalFlowLayout.class;
    // The flow layout has no padding entries of its own; padding comes only from the container's
    // entries.
    com.google.android.libraries.curvular.f.m[] flowProperties = {v.B(matchParent), v.r(wrapContent), v.l(new bx(this, 0))};
    containerProperties[7] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, flowProperties)
            .a(flowVisibility);
    rootProperties[0] = v.e(containerProperties);
    return v.j(rootProperties);
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by builder) {
    GeofenceAlertListModel listModel = (GeofenceAlertListModel) viewModel;
    builder.a(new GeofenceAlertItemLayout(), listModel.getChips());
  }

}
