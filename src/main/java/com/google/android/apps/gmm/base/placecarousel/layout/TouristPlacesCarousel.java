/*
 * Builds the same vertical frame-plus-list layout as PlaceCarousel for a PlaceCarouselModel, but
 * with a fixed list id and different paddings. The frame and list get no top or bottom padding.
 * Each side's horizontal padding is a DifferenceFloatSpec of ModSpacing.createInset20Pair() and
 * PlaceCarouselSpacerLayout.spacerStyle, summed with a FullBleedCardStyle. As in PlaceCarousel,
 * getLayout fills fixed-size node arrays slot by slot and creates the view model lazily before its
 * first read.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.placecarousel.view.RecyclerViewWithOverScroll;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TouristPlacesCarousel<T extends PlaceCarouselModel> extends ViewModelBinder<T> {
	/**
	 * A separate static key from PlaceCarousel's, shared by all instances of this class and set as
	 * the list's view key.
	 */
	private static final Placeholder sharedFactory = new Placeholder();
	/**
	 * Sets the minimum height of the container frame inside the card.
	 */
	private final DimensionValue binding;
	/**
	 * Set in the constructor and applied as the list's id in getLayout.
	 */
	private final int viewId;

	public TouristPlacesCarousel(final int viewId, final DimensionValue binding) {
		// The given view id is not used; this carousel always takes its own id.
		super(Integer.valueOf(R.id.tourist_places_carousel), binding);
		this.viewId = R.id.tourist_places_carousel;
		this.binding = binding;
	}

	@Override
	protected final PropertyNode getLayout() {
		// Four root slots hold the visibility, the vertical orientation (1), the frame and the
		// list.
		Node[] rootNodes = new Node[4];
		// Lazily creates the view model from the bound type argument.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootNodes[0] = LayoutFactory.visibility(((PlaceCarouselModel) viewModel).getVisibility());
		rootNodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
		// Five frame slots, two fewer than PlaceCarousel because no top or bottom padding is set
		// here.
		Node[] frameNodes = new Node[5];
		Integer matchParent = -1;
		frameNodes[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		frameNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		Node[] centeredNodes = new Node[3];
		centeredNodes[0] = LayoutFactory.layoutWidth(wrapContent);
		centeredNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer center = 17;
		centeredNodes[2] = LayoutFactory.gravity(center);
		// A centered wrap-content view, placed before the card so the card draws over it.
		frameNodes[2] = LayoutFactory.view(centeredNodes);
		// The card holds the container frame layout, at least binding tall. Accessibility value 4
		// hides the card and its descendants.
		frameNodes[3] = CardLayouts.createCard(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.layoutView(R.layout.viewbinder_containerframelayout_internal,
						new Node[]{LayoutFactory.minHeight((Sizeable) binding)}),
				LayoutFactory.importantForAccessibility(Integer.valueOf(4)),
				LayoutFactory.gravity(center));
		// Repeats the lazy check; after the first check has set viewModel, this and each later
		// copy do nothing.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The whole frame shows or hides with the model's isEnabled value.
		frameNodes[4] = LayoutFactory.visibility(((PlaceCarouselModel) viewModel).isEnabled());
		rootNodes[2] = LayoutFactory.frameLayout(frameNodes);
		// Seventeen list slots, one fewer than PlaceCarousel. There is no top or bottom padding,
		// and start and end padding take separate slots rather than one composite.
		Node[] recyclerNodes = new Node[17];
		recyclerNodes[0] = LayoutFactory.id(Integer.valueOf(viewId));
		recyclerNodes[1] = LayoutFactory.viewKey(sharedFactory);
		recyclerNodes[2] = LayoutFactory.layoutWidth(matchParent);
		recyclerNodes[3] = LayoutFactory.layoutHeight(wrapContent);
		Boolean disabled = false;
		// Padding is not clipped, so items can draw into the start and end padding while
		// scrolling.
		recyclerNodes[4] = LayoutFactory.clipToPadding(disabled);
		VerticalLinearLayoutManagerProvider layoutManagerProvider = new VerticalLinearLayoutManagerProvider();
		recyclerNodes[5] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManagerProvider,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Sets the height a second time, from the model's isEnabled value, after the wrap-content
		// height at index 3.
		recyclerNodes[6] = LayoutFactory.layoutHeight(((PlaceCarouselModel) viewModel).isEnabled());
		Dimension[] startPadding = new Dimension[2];
		// The start padding's first part is a DifferenceFloatSpec over this inset and the spacer
		// style; SumFloatSpec then combines it with FullBleedCardStyle false.
		Dimension inset = ModSpacing.createInset20Pair();
		Dimension spacer = PlaceCarouselSpacerLayout.spacerStyle;
		startPadding[0] = new DifferenceFloatSpec(new Object[]{inset, spacer}, inset, spacer);
		// Creates the shared static style on first use and reuses it afterwards.
		if (FullBleedCardStyle.styleFalse == null) {
			FullBleedCardStyle.styleFalse = new FullBleedCardStyle(false);
		}
		startPadding[1] = FullBleedCardStyle.styleFalse;
		recyclerNodes[7] = LayoutFactory.paddingStart(new SumFloatSpec(startPadding, startPadding));
		Dimension[] endPadding = new Dimension[2];
		// The end side mirrors the start, with a new inset pair and FullBleedCardStyle true.
		Dimension endInset = ModSpacing.createInset20Pair();
		Dimension endSpacer = PlaceCarouselSpacerLayout.spacerStyle;
		endPadding[0] = new DifferenceFloatSpec(new Object[]{endInset, endSpacer}, endInset, endSpacer);
		if (FullBleedCardStyle.styleTrue == null) {
			FullBleedCardStyle.styleTrue = new FullBleedCardStyle(true);
		}
		endPadding[1] = FullBleedCardStyle.styleTrue;
		recyclerNodes[8] = LayoutFactory.paddingEnd(new SumFloatSpec(endPadding, endPadding));
		// Nested scrolling is turned off, reusing the same false value.
		recyclerNodes[9] = LayoutFactory.nestedScrollingEnabled(disabled);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The model's adapter also serves as the list's scroll listener.
		ScrollListener scrollListener = ((PlaceCarouselModel) viewModel).getAdapter();
		recyclerNodes[10] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		recyclerNodes[11] = RecyclerViewWithOverScroll.createBinder(((PlaceCarouselModel) viewModel).getTemplate());
		// Binds null as the item animator, so item changes are not animated.
		recyclerNodes[12] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The model's logging params are attached to the list view under the UE3_PARAMS key.
		Ue3LoggingParams ue3Params = ((PlaceCarouselModel) viewModel).getUe3Params();
		recyclerNodes[13] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		recyclerNodes[14] = LayoutFactory.contentDescription(
				(CharSequence) ((PlaceCarouselModel) viewModel).getContentDescription());
		recyclerNodes[15] = LayoutFactory.layoutBinding(new LayoutBinding(this, 0));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		recyclerNodes[16] = LayoutFactory.attachListener(((PlaceCarouselModel) viewModel).getAttachListener());
		// The list goes into the last root slot, below the frame.
		rootNodes[3] = RecyclerViewWithOverScroll.createView(recyclerNodes);
		return LayoutFactory.linearLayout(rootNodes);
	}
}
