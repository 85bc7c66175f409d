/*
 * Builds the top-level planning page: a white, full-size frame with a hero image binding behind a
 * recycler view whose content comes from populateLayoutListAdapter. The adapter takes the
 * PlanningLayout view model and adds two entries. First comes a shortlist section bound to its
 * PlanDetailsCard, then a PlanningContentLayout bound to its PlanningCardList, so the card list
 * appears after the shortlist.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningLayout;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PlanningPageLayout extends ViewModelBinder {

	@Override
	protected final PropertyNode getLayout() {
		// The hero image is declared before the recycler in the frame, so the recycler is drawn
		// over it. getHeroImage() is the hero layout's source, and clipChildren(false) is set on
		// both the frame and the recycler.
		return LayoutFactory.frameLayoutBinder(new Node[]{
			LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-1),
			LayoutFactory.backgroundColor(
				AndroidResource.cachedColor(R.color.google_white)),
			LayoutFactory.bindingWithSourceAndDefault(
				new HeroImageLayout(),
				((PlanningLayout) getViewModel()).getHeroImage()),
			LayoutFactory.clipChildren(false),
			GmmRecyclerView.createView(new LayoutBinding(this, 0),
				new Node[]{
					LayoutFactory.backgroundColor(
						AndroidResource.cachedColor(R.color.google_white)),
					LayoutFactory.layoutWidth(-1),
					LayoutFactory.layoutHeight(-1),
					LayoutFactory.clipChildren(false)
				})
		});
	}

	@Override
	protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context,
	                                         BindingContext2 bindingContext) {
		// The cast fails with ClassCastException if the bound view model is not a PlanningLayout.
		PlanningLayout planningLayout = (PlanningLayout) viewModel;
		ShortlistLayoutBinder shortlistLayout = new ShortlistLayoutBinder();
		PlanDetailsCard card = planningLayout.getCard();
		// A null card or card list throws NullPointerException. A null card list is only caught
		// after the shortlist spec has been added.
		if (card == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		bindingContext.bindingSpecs.add(LayoutFactory
			.viewBinding(shortlistLayout, card));
		// PlanningContentLayout casts its own view model to PlanningCardList, which is why the
		// result of getCardList(), rather than the page view model, is bound to it.
		PlanningContentLayout contentLayout = new PlanningContentLayout();
		PlanningCardList cardList = planningLayout.getCardList();
		if (cardList == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		bindingContext.bindingSpecs.add(
			LayoutFactory
				.viewBinding(contentLayout, cardList));
	}
}
