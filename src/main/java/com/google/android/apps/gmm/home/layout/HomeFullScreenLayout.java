/*
 * Builds a full-screen card stream: one container with R.color.google_white wrapping a
 * GmmRecyclerView and a shadow element, with no tab strip and no expanded or collapsed variants.
 * getViewModel() supplies the bound TabItemModel for the view tree. a(position, viewModel,
 * context) turns the TabItemModel it is handed into the item list.
 */
package com.google.android.apps.gmm.home.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Lays out a full screen version of the card stream with a background. */
public class HomeFullScreenLayout extends bs {

  /** Lazily creates the bound view model and returns it. */
  private TabItemModel getViewModel() {
    // The model is created once and cached in the inherited u_3, so later calls skip type
    // resolution.
    if (u_3 == null) {
      Type type = b();
      // Parameterized types are reduced to their raw class before the lookup.
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TabItemModel) u_3;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    Integer matchParent = -1;
    Boolean clip = false;
    // Unlike HomeCardStreamLayout, this tree has no isLoaded() or rounded-corner conditions and no
    // CardStreamTransition. The recycler gets no isScrollEnabled() setting; isScrollEnabled() only
    // feeds the shadow element.
    return v.e(new m[] {
        v.m(Integer.valueOf(R.id.home_full_screen_view)),
        v.r(matchParent),
        v.B(matchParent),
        v.b(R.id.home_tab_strip),
        v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
        v.p(getViewModel().getEndPadding()),
        GmmRecyclerView.createView(
            new bx(this, 0),
            new m[] {
                v.r(matchParent),
                v.B(matchParent),
                v.m(Integer.valueOf(R.id.scrollable_card_stream_container)),
                v.l(clip),
                v.n(clip),
                v.a(getViewModel().getLayoutChangeListener()),
                cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                    getViewModel().getScrollListener(),
                    com.google.android.libraries.curvular.a_2.e),
                cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
                    com.google.android.libraries.curvular.a_2.e)}),
        v.i(new m[] {
            v.B(matchParent),
            // 5dp as a packed complex dimension.
            v.a((af) new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(5.0)
                    ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1281)),
            v.V(R.drawable.generic_below_shadow),
            new com.google.android.libraries.curvular.f.ag(
                cm.a(getViewModel().isScrollEnabled()),
                true,
                new m[0])})});
  }

  @Override
  protected final by a(int position, di viewModel,
      Context context) {
    TabItemModel castedViewModel = (TabItemModel) viewModel;
    by ctxBuilder = new by();
    // Follows the same item rules as HomeCardStreamLayout but without the leading spacer. A loaded
    // model with two cards yields those two items, while an unloaded or empty model yields one
    // EmptyCardLayout item.
    if (castedViewModel.isLoaded() && !castedViewModel.getCards().isEmpty()) {
      for (ca item : castedViewModel.getCards()) {
        if (item == null) {
          // A null card aborts the loop with NullPointerException after the earlier cards have
          // been added.
          throw new NullPointerException(String.valueOf("Null item provided"));
        }
        ctxBuilder.b.add(item);
      }
    } else {
      EmptyCardLayout emptyCard = new EmptyCardLayout();
      di emptyViewModel = by.a;
      // by.a must be non-null; otherwise no empty card is added and the call throws.
      if (emptyViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca item = v.a(emptyCard, emptyViewModel);
      ctxBuilder.b.add(item);
    }
    return ctxBuilder;
  }
}
