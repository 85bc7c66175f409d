/*
 * Lays out the place card list as a recycler node and fills it item by item. a() builds the
 * recycler node and passes the header of the AdContentModel from modelOf() with
 * ON_SCROLL_LISTENER. The four-argument a() walks the page model's items and appends to
 * bindingContext.b: a personal placeholder or a divider before a visible item, then that item's
 * own layouts. A trailing spacer pair is added when the last item reports no bottom spacer.
 */
package com.google.android.apps.gmm.place.layout.subcomponent;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.gmm.place.personal.layouts.PersonalPlaceholderLayout;
import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.j.q;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for place list.
 */
public class PlaceCardListLayout extends bs {
  public PlaceCardListLayout() { }

  /**
   * The model is cast to AdContentModel, matching the resolver's entry for this class; any other
   * model type throws ClassCastException here.
   */
  @Override
  protected final h_2 a() {
    // Binds the recycler view that hosts the place cards.
    return GmmRecyclerView.createView(new bx(this, 0),
        new m[] {
            cm.a(
                com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                ((AdContentModel) modelOf()).getHeader(),
                com.google.android.libraries.curvular.a_2.e),
            v.d(StyleKeys.recyclerStyle),
            v.r(Integer.valueOf(-1)),
            v.B(Integer.valueOf(-1))
        });
  }

  /**
   * groupViewModel must be an AdContentModel, or the cast below throws.
   */
  @Override
  protected final void a(int groupId, di groupViewModel,
      Context context, by bindingContext) {
    AdContentModel pageModel = (AdContentModel) groupViewModel;
    LayoutPlaceholder placeholder = new LayoutPlaceholder();
    // lastLine holds the end line of the previous visible item. It starts at 1, so the first
    // visible item is checked against 1 rather than against a real predecessor.
    int lastLine = 1;
    boolean hasBottomSpacer = false;
    for (PlaceItem item : pageModel.getItems()) {
      if (item.getCard().isVisible()) {
        int line = item.getStartLine();
        PlaceCardModel card = item.getCard();
        // The personal check comes first. If either side is PERSONAL, no divider is added, even
        // when the other side is SEPARATED. Both branches key the inserted layout on
        // card.hashCode() run through q, which ties the key to the card rather than to its
        // position.
        if (line == PlaceModes.PERSONAL || lastLine == PlaceModes.PERSONAL) {
          // A personal item on either side gets a personal placeholder in between.
          bindingContext.b.add(v.a(
              new PersonalPlaceholderLayout(),
              new ItemKey(q.a(32).b(card.hashCode()).b())));
        } else if (line == PlaceModes.DEFAULT && lastLine == PlaceModes.DEFAULT
            || line == PlaceModes.SEPARATED || lastLine == PlaceModes.SEPARATED) {
          // Divider between two default items or next to a separated one.
          bindingContext.b.add(v.a(
              new DefaultDividerLayout(),
              new ItemKey(q.a(32).b(card.hashCode()).b())));
        }
        // Only visible items update lastLine. For example, a default item, a hidden item, then
        // another default item are treated like two adjacent default items.
        lastLine = item.getEndLine();
        // The item's own layouts are added after any separator, so the separator comes first in
        // bindingContext.b.
        item.addLayouts(bindingContext);
      } else {
        // A hidden item contributes its hidden layouts but never gets a separator and leaves
        // lastLine unchanged.
        item.addHiddenLayouts(bindingContext);
      }
      // This is overwritten for every item, hidden or not, so only the last item decides the
      // trailing spacer. For an empty list it stays false and the spacer is added.
      hasBottomSpacer = item.hasBottomSpacer();
    }
    if (!hasBottomSpacer) {
      // The fallback spacer pair uses Dimensions.mediumSize() as its trailing size.
      bindingContext.b.add(v.a(new SpacerPairLayout(),
          SpacerPairLayout.ofTrailing(Dimensions.mediumSize())));
    }
  }

  /**
   * Returns the view model, creating it from the model type on first use.
   */
  private di modelOf() {
    // Caches the model in u_3 the same way DropShadowLayout does, resolving the raw class when b()
    // is parameterized.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
