/*
 * Lays out a list of places as a GmmRecyclerView on a qu_grey_white_1000 background. For each
 * bound SimplePlaceListViewModel it adds one itemBinder child per DetailsModel, with
 * DefaultDividerLayout dividers between them. While the list is empty it adds a ProgressBarLayout
 * bound to an EmptyViewModel, so a loading indicator shows until search results fill the list.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.util.List;

/** A recycler view layout that lists places. */
public class SimplePlaceListLayout extends bs {
  private final bs<DetailsModel> itemBinder;

  /**
   * @param itemBinder A layout that will be used to compose each item in this list of places.
   */
  public SimplePlaceListLayout(bs<DetailsModel> itemBinder) {
    // The item layout goes to the superclass constructor and is also kept for the item pass.
    super(itemBinder);
    this.itemBinder = itemBinder;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    bx viewBinder = new bx(this, 0);
    m[] properties = new m[3];
    properties[0] =
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    properties[2] = v.r(matchParent);
    return GmmRecyclerView.createView(viewBinder, properties);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by builder) {
    // The cast relies on the view model implementing SimplePlaceListViewModel, which is the type
    // ViewModelTypeResolverImpl reports for this layout.
    List<DetailsModel> placeModels = ((SimplePlaceListViewModel) viewModel).getItems();
    DividerUtils.addItemsWithDividers(
        builder,
        placeModels,
        itemBinder,
        new DefaultDividerLayout());

    if (placeModels.isEmpty()) {
      ca progressBar = v.a(new ProgressBarLayout(), new EmptyViewModel());
      builder.b.add(progressBar);
    }
  }
}
