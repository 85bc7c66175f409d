/*
 * Builds a view tree with a sliding tab strip on top and, below it, a stacked area holding a
 * progress bar and a ZoomView that wraps a MosaicView, together with an error-retry layout. The
 * tab strip's visibility, selection listener and position, and the error-retry view model, are all
 * read from a TransitTabsModel held in u_3, which is filled on its first use. The second a
 * override pairs a new TransitSectionHeaderLayout with the model's tab list. The five static keys
 * are each attached to one node of the tree.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.ErrorRetryLayout;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitTabsModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.apps.viewer.widget.MosaicView;
import com.google.android.apps.viewer.widget.ZoomView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SlidingTabLayout2 extends bs {
  /**
   * Each key is its own new instance. ContainerKey goes on the list holding the error-retry
   * layout, ProgressBarKey on the progress bar, TabListItemKey on the list holding the ZoomView,
   * and ZoomViewKey and MosaicViewKey on those two views.
   */
  public static final ck ContainerKey = new ck();
  public static final ck ProgressBarKey = new ck();
  public static final ck TabListItemKey = new ck();
  public static final ck ZoomViewKey = new ck();
  public static final ck MosaicViewKey = new ck();

  @Override
  protected final h_2 a() {
    // The root list has seven entries: five properties, the SlidingTabView at index 5 and the
    // content stack at index 6. The array size must match the slots filled, because an unfilled
    // slot stays null.
    m[] nodeArr = new m[7];
    nodeArr[0] = v.J(1);
    nodeArr[1] = v.r(-1);
    nodeArr[2] = v.B(-1);
    nodeArr[3] = Typography.primaryTextProperty();
    nodeArr[4] = VisualElements.withVeType(aq.abb);
    m[] nodeArr2 = new m[11];
    // u_3 is resolved at most once per instance. Every later use repeats this null check, so only
    // the first check that finds it null does the work. When the resolved type is parameterized,
    // only its raw class is passed on.
    if (this.u_3 == null) {
      Type resolveViewModelType = b();
      this.u_3 = (di) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    // u_3 is typed as di and cast to TransitTabsModel at each read, so a resolved model of another
    // type throws ClassCastException here.
    nodeArr2[0] = v.s(((TransitTabsModel) this.u_3).getTabsVisibility());
    nodeArr2[1] = v.r(-2);
    nodeArr2[2] = v.B(-1);
    nodeArr2[3] = v.t(Dimensions.tabHorizontalPadding());
    nodeArr2[4] = v.q(Dimensions.tabHorizontalPadding());
    nodeArr2[5] = v.a((ag) b_2.a(R.color.qu_google_blue_500));
    nodeArr2[6] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, b_2.a(R.color.qu_grey_white_1000), com.google.android.libraries.curvular.a_2.e);
    // The indicator height is computed only from constant arguments and takes no model value. Both
    // branches of the ternary yield an int for the j.a_2 constructor.
    nodeArr2[7] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0d) ? (com.google.common.o.a_2.a(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513), com.google.android.libraries.curvular.a_2.e);
    if (this.u_3 == null) {
      Type resolveViewModelType2 = b();
      this.u_3 = (di) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
    }
    // The tab-selected listener and, further down, the tab position come from the model and are
    // passed with the same a_2.e argument as the indicator attributes.
    nodeArr2[8] = cm.a(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER, ((TransitTabsModel) this.u_3).getOnTabSelectedListener(), com.google.android.libraries.curvular.a_2.e);
    nodeArr2[9] = v.l(new bx(this, 0));
    if (this.u_3 == null) {
      Type resolveViewModelType3 = b();
      this.u_3 = (di) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
    }
    nodeArr2[10] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, ((TransitTabsModel) this.u_3).getTabPosition(), com.google.android.libraries.curvular.a_2.e);
    // All eleven tab-strip entries are handed to SlidingTabView here, so nodeArr2 must be fully
    // filled before this line.
    nodeArr[5] = new f_2(SlidingTabView.class, nodeArr2);
    m[] nodeArr3 = new m[4];
    nodeArr3[0] = v.B(-1);
    nodeArr3[1] = v.r(-1);
    m[] nodeArr4 = new m[4];
    nodeArr4[0] = v.B(-1);
    nodeArr4[1] = v.r(-2);
    nodeArr4[2] = v.t(17);
    nodeArr4[3] = v.d(ProgressBarKey);
    // The progress bar is inflated from the viewbinder_gmmprogressbar_internal layout resource and
    // sits first in the content stack, ahead of the zoomable area.
    nodeArr3[2] = v.a(R.layout.viewbinder_gmmprogressbar_internal, nodeArr4);
    m[] nodeArr5 = new m[5];
    nodeArr5[0] = v.B(-1);
    nodeArr5[1] = v.r(-1);
    // MosaicView is the only child of ZoomView, and each of the two views gets its own key.
    nodeArr5[2] = new f_2(ZoomView.class, v.B(-1), v.r(-1), v.s(0), v.d(ZoomViewKey), new f_2(MosaicView.class, v.B(-2), v.r(-2), v.d(MosaicViewKey)));
    m[] nodeArr6 = new m[4];
    nodeArr6[0] = v.B(-1);
    nodeArr6[1] = v.r(-1);
    nodeArr6[2] = v.d(ContainerKey);
    ErrorRetryLayout errorRetryLayout = new ErrorRetryLayout();
    if (this.u_3 == null) {
      Type resolveViewModelType4 = b();
      this.u_3 = (di) e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
    }
    // The ErrorRetryLayout is bound to the model's error-retry view model rather than to the tabs
    // model itself. A new ErrorRetryLayout is made on each call of a().
    nodeArr6[3] = v.a(errorRetryLayout, ((TransitTabsModel) this.u_3).getErrorRetryViewModel(), v.k(17));
    nodeArr5[3] = v.e(nodeArr6);
    nodeArr5[4] = v.d(TabListItemKey);
    nodeArr3[3] = v.e(nodeArr5);
    nodeArr[6] = v.e(nodeArr3);
    return v.j(nodeArr);
  }

  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    TransitTabsModel tabsModel = (TransitTabsModel) viewModel;
    // A fresh TransitSectionHeaderLayout is created on each call and paired with the list returned
    // by getTabs().
    bindingContext.a(new TransitSectionHeaderLayout(), tabsModel.getTabs());
  }
}
