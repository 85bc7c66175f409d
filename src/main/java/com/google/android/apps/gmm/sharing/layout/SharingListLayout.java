/*
 * Builds the node tree for a share-target list: a root group with fixed UE3 params, a column
 * holding a title row, and a RecyclerView node. The title row is driven by isTitleVisible() and
 * getTitle(). The second override binds the entries: it casts the cached view model to
 * ShareTargetList and hands getItems() to the binding context with a new SharingItemLayout. The
 * class extends raw bs, so u_3 is typed as di and is cast to ShareTargetList at each use.
 * ViewModelTypeResolverImpl maps this class to ShareTargetList.
 */
package com.google.android.apps.gmm.sharing.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.model.ShareTargetList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SharingListLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Five root slots; the column holds 6, the title 14 and the list 10, each filled fully below.
    m[] rootAttributes = new m[5];
    Integer matchParent = -1;
    rootAttributes[0] = v.B(matchParent);
    rootAttributes[1] = v.r(matchParent);
    rootAttributes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Only clientLeafVe is set, here to aq.adv; SharingActionLayout does the same with aq.adw.
    aq veType = aq.adv;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The check only logs and never throws, so slot 3 is filled either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    rootAttributes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    m[] columnAttributes = new m[6];
    columnAttributes[0] = v.B(matchParent);
    columnAttributes[1] = v.r(matchParent);
    columnAttributes[2] = v.J(Integer.valueOf(1));
    // The static defaultStyle is created with false on first need and then reused by every later
    // build.
    if (AppStyleConfig.defaultStyle == null) {
      AppStyleConfig.defaultStyle = new AppStyleConfig(false);
    }
    columnAttributes[3] = v.u(AppStyleConfig.defaultStyle);
    m[] titleAttributes = new m[14];
    titleAttributes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    titleAttributes[1] = v.r(wrapContent);
    // Resolve the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // u_3 is declared as di, so this cast throws ClassCastException if the resolved view model is
    // not a ShareTargetList.
    titleAttributes[2] = v.s(((ShareTargetList) u_3).isTitleVisible());
    titleAttributes[3] = v.n(Dimensions.fabSize());
    titleAttributes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Dimensions are packed as complex values; whole dp values use the precomputed constant.
    int paddingTop = !com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    titleAttributes[5] = v.u(new com.google.android.libraries.curvular.j.a_2(paddingTop));
    // 10 packs to 2561, which is (10 << 8) | 1, on the precomputed path; otherwise (1280 << 8) |
    // 0x11 = 327697.
    int paddingBottom = !com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    titleAttributes[6] = v.p(new com.google.android.libraries.curvular.j.a_2(paddingBottom));
    // 18 packs to 4609, which is (18 << 8) | 1; otherwise (2304 << 8) | 0x11 = 589841, with 2304 =
    // 18 × 128.
    int paddingStart = !com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    titleAttributes[7] = v.t(new com.google.android.libraries.curvular.j.a_2(paddingStart));
    int paddingEnd = !com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    titleAttributes[8] = v.q(new com.google.android.libraries.curvular.j.a_2(paddingEnd));
    titleAttributes[9] = v.X(5);
    Integer centerVertical = 16;
    titleAttributes[10] = v.k(centerVertical);
    titleAttributes[11] = Typography.body1Style();
    titleAttributes[12] = Typography.black54Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleAttributes[13] = v.d(((ShareTargetList) u_3).getTitle());
    columnAttributes[4] = v.z(titleAttributes);
    m[] listAttributes = new m[10];
    // The list's ITEM_ANIMATOR key is set to null.
    listAttributes[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
        com.google.android.libraries.curvular.a_2.e);
    listAttributes[1] = v.B(matchParent);
    listAttributes[2] = v.r(wrapContent);
    // The layout manager is built from a one-element Object array holding 3 and the int 3.
    Object[] spanCounts = {3};
    com.google.android.libraries.curvular.v7support.h_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.h_2(spanCounts, 3);
    listAttributes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    // Passes this layout instance and 0 to bx.
    listAttributes[4] = v.l(new bx(this, 0));
    listAttributes[5] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    int listPaddingBottom = !com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    listAttributes[6] = v.p(new com.google.android.libraries.curvular.j.a_2(listPaddingBottom));
    // 16 packs to 4097, which is (16 << 8) | 1; otherwise (2048 << 8) | 0x11 = 524305.
    int listPaddingStart = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    listAttributes[7] = v.t(new com.google.android.libraries.curvular.j.a_2(listPaddingStart));
    int listPaddingEnd = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    listAttributes[8] = v.q(new com.google.android.libraries.curvular.j.a_2(listPaddingEnd));
    listAttributes[9] = v.k(centerVertical);
    // The list node is built directly from RecyclerView.class and its ten attributes.
    columnAttributes[5] = new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, listAttributes);
    rootAttributes[4] = v.j(columnAttributes);
    return v.e(rootAttributes);
  }

  @Override
  protected final void a(
      int containerId, di cachedViewModel, Context context, by bindingContext) {
    // The cast relies on the cached model being a ShareTargetList; any other type throws
    // ClassCastException here.
    ShareTargetList viewModel = (ShareTargetList) cachedViewModel;
    // A new SharingItemLayout is created on each call and given the list from getItems(); that
    // layout reads each entry as a ShareTargetItem.
    bindingContext.a(new SharingItemLayout(), viewModel.getItems());
  }
}
