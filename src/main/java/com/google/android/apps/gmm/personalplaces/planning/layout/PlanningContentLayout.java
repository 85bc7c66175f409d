/*
 * Lays out the planning card list. While the list is empty, a progress indicator is shown;
 * otherwise a vertical column shows a sized top spacer above a weighted recycler view. The spacer
 * height is a sum of static inset dimensions plus the shared AppStyleConfig instance, picked among
 * four combinations by the view model's editable and loading flags. populateLayoutListAdapter
 * fills the recycler in order: an item layout and a divider per card, a zero-state entry when
 * there are no cards, then the add-place button and the feedback card. The three public margin
 * constants are shared with the other planning layouts.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * The binder is declared without a type argument, so getViewModel() and the adapter's viewModel
 * are cast to PlanningCardList; binding any other view model type fails with ClassCastException.
 */
public final class PlanningContentLayout extends ViewModelBinder {

	/**
	 * Used by AddPlaceLayout for the button's corner radius. Like every DimensionValue here, its
	 * int comes from a_2 when the first a_2 test is false and from the literal fallback otherwise.
	 */
	public static final DimensionValue smallMargin = new DimensionValue(!a_2.a(6.0)
		? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1537);
	/**
	 * Left and right padding of the add-place button.
	 */
	public static final DimensionValue largeMargin = new DimensionValue(!a_2.a(38.0)
		? (a_2.a(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 9729);
	/**
	 * Top and bottom margins of the add-place button, and bottom margin of the feedback chip.
	 */
	public static final DimensionValue mediumMargin = new DimensionValue(!a_2.a(19.0)
		? (a_2.a(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 4865);
	/**
	 * Sum of the six dimensions built in the static block; it appears in all four spacer heights.
	 */
	private static final Dimension contentInsets;
	/**
	 * Sum of two dimensions; added to the spacer only when the list is editable.
	 */
	private static final Dimension compactInsets;
	/**
	 * Added to the spacer only when the list is loading.
	 */
	private static final DimensionValue headerHeight;

	static {
		// The second part combines with 18 rather than 17 in its low bits, unlike every other
		// DimensionValue in these layouts.
		Dimension[] contentParts = {
			new DimensionValue(!a_2.a(36.0) ?
				(a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 9217),
			new DimensionValue(
				!a_2.a(19.0) ? (a_2.a(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 4866),
			new DimensionValue(
				!a_2.a(10.0) ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 2561),
			new DimensionValue(
				!a_2.a(48.0) ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 12289),
			new DimensionValue(
				!a_2.a(10.0) ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 2561),
			new DimensionValue(
				!a_2.a(1.0) ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 257)
		};
		// The same array is passed as both constructor arguments, as it is for every SumFloatSpec
		// in this class.
		contentInsets = new SumFloatSpec(contentParts, contentParts);
		Dimension[] compactParts = {
			new DimensionValue(
				!a_2.a(1.0) ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 257),
			new DimensionValue(
				!a_2.a(48.0) ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 12289)
		};
		compactInsets = new SumFloatSpec(compactParts, compactParts);
		headerHeight = new DimensionValue(
			!a_2.a(140.0) ? (a_2.a(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 35841);
	}

	@Override
	protected final PropertyNode getLayout() {
		// Top spacer height, chosen by isEditable() and isLoading().
		Boolean editable = ((PlanningCardList) getViewModel()).isEditable();
		Boolean loading = ((PlanningCardList) getViewModel()).isLoading();
		// AppStyleConfig.defaultInstance is created here if absent because it goes straight into
		// the parts array as a Dimension; without the check a null would enter the sum. The same
		// check repeats before each parts array.
		if (AppStyleConfig.defaultInstance == null) {
			AppStyleConfig.defaultInstance = new AppStyleConfig(false);
		}
		// Editable and loading: content insets, compact insets, header height and the style config
		// are summed.
		Dimension[] editableLoadingParts = {contentInsets, compactInsets, headerHeight,
			AppStyleConfig.defaultInstance};
		Property2 editableLoadingHeight = LayoutFactory.layoutHeightSpec(
			(Sizeable) new SumFloatSpec(editableLoadingParts, editableLoadingParts));
		if (AppStyleConfig.defaultInstance == null) {
			AppStyleConfig.defaultInstance = new AppStyleConfig(false);
		}
		Dimension[] editableParts = {contentInsets, compactInsets, AppStyleConfig.defaultInstance};
		// Within the editable branch, loading selects the taller spec; editable but not loading
		// drops headerHeight.
		Property2 editableHeight = Evaluators.selectNode(loading, editableLoadingHeight,
			LayoutFactory.layoutHeightSpec((Sizeable) new SumFloatSpec(editableParts, editableParts)));
		// isLoading() is read again for the non-editable branch; the outer select on editable
		// decides which of the two reads takes effect.
		Boolean loadingNotEditable = ((PlanningCardList) getViewModel()).isLoading();
		if (AppStyleConfig.defaultInstance == null) {
			AppStyleConfig.defaultInstance = new AppStyleConfig(false);
		}
		Dimension[] loadingParts = {contentInsets, headerHeight, AppStyleConfig.defaultInstance};
		Property2 loadingHeight = LayoutFactory.layoutHeightSpec(
			(Sizeable) new SumFloatSpec(loadingParts, loadingParts));
		if (AppStyleConfig.defaultInstance == null) {
			AppStyleConfig.defaultInstance = new AppStyleConfig(false);
		}
		// Neither editable nor loading: only contentInsets plus the style config.
		Dimension[] defaultParts = {contentInsets, AppStyleConfig.defaultInstance};
		// Worked cases: editable=false and loading=true select contentInsets+headerHeight+config;
		// editable=true and loading=false select contentInsets+compactInsets+config.
		Property2 spacerHeight = Evaluators.selectNode(editable, editableHeight,
			Evaluators.selectNode(loadingNotEditable, loadingHeight,
				LayoutFactory.layoutHeightSpec((Sizeable) new SumFloatSpec(defaultParts, defaultParts))));
		// The progress group and the content column switch on the same isEmpty() value in opposite
		// senses, one through visibilityToggleVisible and the other through visibilityToggleGone.
		// The recycler's column has zero height and weight 1, so it fills the space left below the
		// spacer.
		return LayoutFactory.frameLayoutBinder(new Node[]{
			LayoutFactory.layoutWidth(-1),
			Evaluators.selectNode(Boolean.valueOf(false), LayoutFactory.layoutHeight(-2), LayoutFactory
				.layoutHeight(-1)),
			LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource
				.cachedColor(R.color.qu_grey_white_1000)),
			LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal,
				new Node[]{
					LayoutFactory.visibility(Integer.valueOf(0)),
					LayoutFactory
						.visibilityToggleVisible(
							((PlanningCardList) getViewModel()).isEmpty()), LayoutFactory.layoutWidth(-1),
					LayoutFactory.layoutHeight(-2),
					LayoutFactory.layoutGravity(Integer.valueOf(17))
				}),
			LayoutFactory.linearLayoutBinder(
				new Node[]{LayoutFactory.orientation(Integer.valueOf(1)),
					LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1),
					LayoutFactory.visibilityToggleGone(((PlanningCardList) getViewModel()).isEmpty()),
					LayoutFactory.spaceBinder(new Node[]{
						LayoutFactory.visibilityToggleGone(Boolean.valueOf(false)),
						LayoutFactory.layoutWidth(-1),
						spacerHeight
					}),
					LayoutFactory.linearLayoutBinder(new Node[]{
						LayoutFactory.orientation(Integer.valueOf(1)),
						LayoutFactory.layoutWidth(-1),
						LayoutFactory.layoutHeight(0),
						LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
						GmmRecyclerView.createView(
							new LayoutBinding(this, 0),
							new Node[]{
								Evaluators.createExpression(
									CompatProperty.LAYOUT_MANAGER,
									new LinearLayoutManagerProvider(),
									NoOpBindingListener.noOpListener),
								LayoutFactory.layoutWidth(-1),
								LayoutFactory.layoutHeight(-1)
							})
					})
				})
		});
	}

	/**
	 * Specs are appended to bindingSpecs in display order. Each card gets an item layout followed
	 * by a divider, so the last card is also followed by a divider.
	 */
	@Override
	protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context,
	                                         BindingContext2 bindingContext) {
		PlanningCardList planningCardList = (PlanningCardList) viewModel;
		for (PlanCard card : planningCardList.getCards()) {
			PlanningItemLayout2 itemLayout = new PlanningItemLayout2();
			// A null card throws NullPointerException before anything is added for it; the specs
			// of earlier cards are already in the list.
			if (card == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			bindingContext.bindingSpecs.add(
				LayoutFactory
					.viewBinding(itemLayout, card));
			DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
			ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
			if (emptyViewModel == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			bindingContext.bindingSpecs.add(
				LayoutFactory
					.viewBinding(dividerLayout, emptyViewModel));
		}
		// The zero-state entry is added only when there are no cards, and the add-place and
		// feedback entries still follow it.
		if (planningCardList.getCards().isEmpty()) {
			PlanningZeroStateLayout zeroStateLayout = new PlanningZeroStateLayout();
			ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
			if (emptyViewModel == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			bindingContext.bindingSpecs.add(
				LayoutFactory
					.viewBinding(zeroStateLayout, emptyViewModel));
		}
		// Both trailing layouts bind to the whole card list, not to a card, and are appended after
		// the card or zero-state entries whatever the card count.
		AddPlaceLayout addPlaceLayout = new AddPlaceLayout();
		if (planningCardList == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		bindingContext.bindingSpecs
			.add(
				LayoutFactory
					.viewBinding(addPlaceLayout, planningCardList));
		FeedbackCardLayout feedbackCardLayout = new FeedbackCardLayout();
		if (planningCardList == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		bindingContext.bindingSpecs
			.add(
				LayoutFactory
					.viewBinding(feedbackCardLayout, planningCardList));
	}
}
