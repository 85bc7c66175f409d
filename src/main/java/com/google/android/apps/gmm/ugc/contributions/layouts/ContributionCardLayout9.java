/*
 * Builds the node tree for a contribution details screen and, separately, the ordered list of
 * child bindings shown inside it. The tree method obtains its view model lazily through u_3. It
 * reads the UE3 logging params and the scroll listener from that model as a
 * ContributionDetailsModel, and also uses the same object as the attach listener, so the model
 * class must be both types. The binding method ignores u_3 and works from the model passed in. It
 * appends one binding per section to bindings.b in a fixed order, and several sections are added
 * only when the model's state allows.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.cardui.layout.ProgressCardLayout;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionDetailsModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionFooterModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTitleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ContributionCardLayout9 extends bs {

  /**
   * Computed once when the class loads, so every instance and every tree built here share the same
   * id value.
   */
  private static final int layoutId = bq.a();

  /**
   * Returns a tree of two nodes: the UE3 logging params node first, then a RecyclerView node whose
   * nine property nodes are collected in nodes0 before the view node is made.
   */
  @Override
  protected final h_2 a() {
    m[] nodes = new m[2];
    // Creates the view model from the generic type on first use.
    if (u_3 == null) {
      // Runs only while u_3 is null; the type from b() is reduced to its raw class when it is
      // parameterized, and that class is passed to e_2.a.
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class)((ParameterizedType) type).getRawType() : (Class) type);
    }
    ContributionDetailsModel viewModel = (ContributionDetailsModel) u_3;
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    nodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS,
      ue3Params, com.google.android.libraries.curvular.a_2.e);
    
    m[] nodes0 = new m[9];
    nodes0[0] = v.m(Integer.valueOf(layoutId));
    nodes0[1] = v.d(ChartPadding.DEFAULT);
    com.google.android.libraries.curvular.v7support.e_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.e_2();
    nodes0[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
      layoutManager, com.google.android.libraries.curvular.a_2.e);
    // The colour comes from the qu_grey_white_1000 resource rather than a literal value.
    nodes0[3] = v.a(
      com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    
    if (u_3 == null) {
      // Same guard as the one above; once u_3 holds an object, this block is skipped, so the three
      // reads in this method all use the same instance.
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class)((ParameterizedType) type).getRawType() : (Class) type);
    }
    ContributionDetailsModel viewModel0 = (ContributionDetailsModel) u_3;
    com.google.android.libraries.curvular.v7support.m scrollListener = viewModel0.getScrollListener();
    nodes0[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
      scrollListener, com.google.android.libraries.curvular.a_2.e);
    // -1 equals Android's LayoutParams.MATCH_PARENT, and the same value is used for both height
    // and width.
    Integer height = -1;
    nodes0[5] = v.r(height);
    Integer width = -1;
    nodes0[6] = v.B(width);
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class)((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<RecyclerView> viewClass = RecyclerView.class;
    // The model object is cast to the v7support listener type, so a model that is a
    // ContributionDetailsModel but not this type fails here with ClassCastException.
    com.google.android.libraries.curvular.v7support.x attachListener =
        (com.google.android.libraries.curvular.v7support.x) u_3;
    nodes0[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_VIEW_ATTACHED_TO_WINDOW,
      attachListener, com.google.android.libraries.curvular.a_2.e);
    nodes0[8] = v.l(new bx(this, 0));
    // The RecyclerView class and its nine property nodes together form the second root node.
    nodes[1] = new f_2(viewClass, nodes0);
    return v.e(nodes);
  }
  
  /**
   * Never reads u_3: every binding comes from the viewModel argument or from objects taken from
   * it. Each one is appended to bindings.b, so the order of the calls below is the order of the
   * list.
   */
  @Override
  protected final void a(int listId
  , di viewModel
  , Context context
  , by bindings) {
    ContributionDetailsModel contrib = (ContributionDetailsModel) viewModel;

    ContributionsHeaderLayout layout = new ContributionsHeaderLayout();
    // A null model stops the whole build with NullPointerException before any binding is added.
    if (contrib == null) {
      throw new NullPointerException((String.valueOf("Null viewModel provided")));
    }
    ca binding = v.a(layout, contrib);
    bindings.b.add(binding);

    // The details binding is added only when hasReport() is true; if the flag is true but
    // getReport() returns null, the method throws instead of skipping.
    if (contrib.hasReport()) {
      ContributionDetailsLayout layout3 = new ContributionDetailsLayout();
      ReportViewModel report = contrib.getReport();
      if (report == null) {
        throw new NullPointerException();
      }
      if (report == null) {
        throw new NullPointerException((String.valueOf("Null viewModel provided")));
      }
      ca binding1 = v.a(layout3, report);
      bindings.b.add(binding1);

    }
    ContributionSummaryLayout layout4 = new ContributionSummaryLayout();
    // The summary section is always added, so getSectionList() must not return null.
    ContributionTitleModel model = contrib.getSectionList();
    if (model == null) {
      throw new NullPointerException((String.valueOf("Null viewModel provided")));
    }
    ca binding2 = v.a(layout4, model);
    bindings.b.add(binding2);

    // The divider is added only when getRows() is empty; with one or more rows, no divider binding
    // is added.
    if (contrib.getRows().isEmpty()) {
      DefaultDividerLayout layout1 = new DefaultDividerLayout();
      di emptyViewModel = by.a;
      if (emptyViewModel == null) {
        throw new NullPointerException((String.valueOf("Null viewModel provided")));
      }
      ca binding0 = v.a(layout1, emptyViewModel);
      bindings.b.add(binding0);

    }
    ContributionFooterModel model0 = contrib.getFooter();
    // The footer is added only when it is non-null and isVisible() is true; a null footer is
    // skipped, not treated as an error.
    if (model0 != null && model0.isVisible()) {
      ContributionCardSpec layout2 = new ContributionCardSpec();
      if (model0 == null) {
        throw new NullPointerException((String.valueOf("Null viewModel provided")));
      }
      ca binding3 = v.a(layout2, model0);
      bindings.b.add(binding3);

    }
    // Row items go through bindings.a with a fresh ContributionItemLayout, after the footer
    // binding in call order.
    bindings.a(
        new ContributionItemLayout(), contrib.getRows());
    
    // When hasCard() is true, the same contribution model is bound a second time, to the progress
    // card layout, as the last entry.
    if (contrib.hasCard()) {
      ProgressCardLayout cardLayout = new ProgressCardLayout();
      if (contrib == null) {
        throw new NullPointerException((String.valueOf("Null viewModel provided")));
      }
      ca binding4 = v.a(cardLayout, contrib);
      bindings.b.add(binding4);

    }
  }
}
