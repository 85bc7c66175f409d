/*
 * Builds the home card stream view tree in one of three shapes, chosen by the constructor flags,
 * and supplies the list of items shown in it. The view-tree method a() reads the bound
 * TabItemModel through getViewModel(), which creates and caches it on first use.
 * buildScrollableContent() is shared by the two frame-based shapes. The item method a(position,
 * viewModel, context) reads the TabItemModel passed to it and turns its cards into items. It adds
 * a spacer in front when expanded without rounded corners and falls back to a single empty card.
 */
package com.google.android.apps.gmm.home.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.apps.gmm.home.tabstrip.layout.HomeTabStripLayout;
import com.google.android.apps.gmm.home.views.HomeLayouts;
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

/**
 * Lays out the card stream, together with the tab strip when not expanded.
 */
public class HomeCardStreamLayout extends bs {

  /**
   * Given to v.m in every branch of a() and also passed to the base constructor.
   */
  private final Integer stripIndex;

  private final boolean expanded;

  private final boolean hasCardStream;

  public HomeCardStreamLayout(Integer stripIndex,
      boolean expanded,
      boolean hasCardStream) {
    super(stripIndex, Boolean.valueOf(expanded), Boolean.valueOf(hasCardStream));
    this.stripIndex = stripIndex;
    this.expanded = expanded;
    this.hasCardStream = hasCardStream;
  }

  /** Lazily creates the bound view model and returns it. */
  private TabItemModel getViewModel() {
    // u_3 is inherited, and once it is set every later call returns the same model without
    // resolving the type again.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class, so a type like Foo<Bar> resolves through
      // Foo.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast throws ClassCastException if the resolved model is not a TabItemModel.
    return (TabItemModel) u_3;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    Integer matchParent = -1;
    // There are three shapes. Expanded with a card stream uses a linear container holding the
    // expanded content. Expanded without one uses a frame around the shared scrollable content.
    // Collapsed uses a frame holding the collapsed content plus a nested group with the tab strip
    // and the scrollable content.
    if (expanded) {
      if (hasCardStream) {
        // This branch passes true to both v.l and v.n, whereas buildScrollableContent() passes
        // false.
        Boolean clip = true;
        return HomeLayouts.linear(new m[] {
            v.r(matchParent),
            v.B(matchParent),
            v.J(Integer.valueOf(1)),
            v.m(stripIndex),
            v.b(R.id.home_tab_strip),
            v.p(getViewModel().getEndPadding()),
            cm.a(
                cm.a(getViewModel().useRoundedCorners(), Boolean.valueOf(expanded)),
                v.b(Integer.valueOf(R.drawable.home_bottom_sheet_rounded_corners)),
                v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100))),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
                com.google.android.libraries.curvular.a_2.e),
            v.l(clip),
            v.n(clip),
            v.a(getViewModel().getLayoutChangeListener()),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                getViewModel().getScrollListener(),
                com.google.android.libraries.curvular.a_2.e),
            v.N(getViewModel().isScrollEnabled()),
            HomeLayouts.byViewModel(getViewModel().getExpandedContent()),
            v.l(new bx(this, 0))});
      } else {
        return HomeLayouts.frame(new m[] {
            v.r(matchParent),
            v.B(matchParent),
            v.m(stripIndex),
            v.b(R.id.home_tab_strip),
            HomeLayouts.byId(Integer.valueOf(R.id.scrollable_card_stream_container)),
            buildScrollableContent()});
      }
    } else {
      // Only the collapsed shape embeds a HomeTabStripLayout, bound to getTabStripViewModel(). The
      // expanded shapes instead pass R.id.home_tab_strip to v.b.
      return HomeLayouts.frame(new m[] {
          v.r(matchParent),
          v.B(matchParent),
          v.m(stripIndex),
          HomeLayouts.byId(Integer.valueOf(R.id.scrollable_card_stream_container)),
          HomeLayouts.byViewModel(getViewModel().getCollapsedContent()),

          v.j(new m[] {
              v.r(matchParent),
              v.B(matchParent),
              v.J(Integer.valueOf(1)),
              v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100)),
              v.e(new m[] {
                  v.a(new HomeTabStripLayout(),
                      getViewModel().getTabStripViewModel(),
                      new m[0])}),
              buildScrollableContent()})});
    }
  }

  /**
   * Shared by both frame shapes, so a change here affects the collapsed layout and the
   * expanded-without-stream layout. Its first element is tied to isLoaded(). It wraps a
   * GmmRecyclerView created with new bx(this, 0), followed by a shadow element whose condition is
   * tied to isScrollEnabled().
   */
  private com.google.android.libraries.curvular.f.h_2 buildScrollableContent() {
    Integer matchParent = -1;
    Boolean clip = false;
    return v.e(new m[] {
        new com.google.android.libraries.curvular.f.ag(
            cm.a(getViewModel().isLoaded()),
            true,
            new m[0]),
        v.r(matchParent),
        v.B(matchParent),
        cm.a(
            cm.a(getViewModel().useRoundedCorners(), Boolean.valueOf(expanded)),
            v.b(Integer.valueOf(R.drawable.home_bottom_sheet_rounded_corners)),
            v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100))),
        v.a(new CardStreamTransition()),
        v.p(getViewModel().getEndPadding()),
        GmmRecyclerView.createView(
            new bx(this, 0),
            new m[] {
                v.r(matchParent),
                v.B(matchParent),
                v.m(Integer.valueOf(R.id.scrollable_card_stream_container)),
                cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
                    com.google.android.libraries.curvular.a_2.e),
                v.l(clip),
                v.n(clip),
                v.a(getViewModel().getLayoutChangeListener()),
                cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                    getViewModel().getScrollListener(),
                    com.google.android.libraries.curvular.a_2.e),
                cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
                    com.google.android.libraries.curvular.a_2.e),
                v.N(getViewModel().isScrollEnabled())}),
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
    // A spacer goes first only when the stream is expanded and the model reports no rounded
    // corners, so collapsed streams never get one.
    if (expanded && !castedViewModel.useRoundedCorners()) {
      SpacedCardLayout spacedCard = new SpacedCardLayout();
      di emptyViewModel = by.a;
      // A null by.a aborts with NullPointerException before anything is added.
      if (emptyViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca item = v.a(spacedCard, emptyViewModel);
      ctxBuilder.b.add(item);
    }
    // For example, expanded with no rounded corners and loaded with three cards gives four items:
    // the spacer, then the cards in model order. Not loaded, or loaded with no cards, gives the
    // spacer if any plus one empty card.
    if (castedViewModel.isLoaded() && !castedViewModel.getCards().isEmpty()) {
      for (ca item : castedViewModel.getCards()) {
        // A null card throws mid-loop, leaving the earlier cards already added to the abandoned
        // builder.
        if (item == null) {
          throw new NullPointerException(String.valueOf("Null item provided"));
        }
        ctxBuilder.b.add(item);
      }
    } else {
      EmptyCardLayout emptyCard = new EmptyCardLayout();
      di emptyViewModel = by.a;
      if (emptyViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca item = v.a(emptyCard, emptyViewModel);
      ctxBuilder.b.add(item);
    }
    return ctxBuilder;
  }
}
