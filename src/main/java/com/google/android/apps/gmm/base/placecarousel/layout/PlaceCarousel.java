/*
 * Builds a vertical layout for a PlaceCarouselModel: a frame holding a centered view and a card,
 * followed by a RecyclerViewWithOverScroll. The list's layout manager, scroll listener, item
 * template, logging params, description and attach listener all come from the view model.
 * getLayout fills fixed-size node arrays, so each index must be set exactly once, and it reads the
 * view model many times, creating it lazily before the first read. The id given to the constructor
 * and a static Placeholder key both mark the list view, and findRecyclerView searches by that key.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.placecarousel.view.RecyclerViewWithOverScroll;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceCarousel<T extends PlaceCarouselModel> extends ViewModelBinder<T> {
	/**
	 * Static, so every PlaceCarousel instance tags its list with this same key; findRecyclerView
	 * searches by this key rather than by id.
	 */
	private static final Placeholder sharedFactory = new Placeholder();
	private final int viewId;
	/**
	 * Sets the minimum height of the container frame inside the card.
	 */
	public final DimensionValue binding;

	public PlaceCarousel(final int viewId, final DimensionValue binding) {
		// The view id is boxed and passed with the dimension to ViewModelBinder as its bindings.
		super(Integer.valueOf(viewId), binding);
		this.viewId = viewId;
		this.binding = binding;
	}

	/**
	 * Searches the given view's tree for a RecyclerViewWithOverScroll tagged with sharedFactory,
	 * which is the key getLayout puts on its list.
	 */
	public static RecyclerViewWithOverScroll findRecyclerView(final View view) {
		return CurvularViews.findViewOfType(view, sharedFactory, RecyclerViewWithOverScroll.class);
	}

	@Override
	protected final PropertyNode getLayout() {
		// The four children of the root linear layout are visibility, orientation, the frame and
		// the list, and every slot must be filled before the array is passed on.
		Node[] rootNodes = new Node[4];
		// Lazily creates the view model from the bound type argument.
		if (viewModel == null) {
			Type type = getViewModelType();
			// When the bound type argument is itself generic, its raw class is used, because the
			// factory takes a Class.
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootNodes[0] = LayoutFactory.visibility(((PlaceCarouselModel) viewModel).getVisibility());
		// 1 is LinearLayout's vertical orientation, so the frame sits above the list.
		rootNodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
		// Seven frame slots; the last sets the frame's visibility from the model's isEnabled
		// value.
		Node[] frameNodes = new Node[7];
		Integer matchParent = -1;
		frameNodes[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		frameNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		// 8.0 is a whole number, so the negated test is false and the DimensionValue is built from
		// 2049; every 8.0 padding below resolves the same way.
		frameNodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		frameNodes[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		Node[] centeredNodes = new Node[3];
		centeredNodes[0] = LayoutFactory.layoutWidth(wrapContent);
		centeredNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer center = 17;
		centeredNodes[2] = LayoutFactory.gravity(center);
		// A wrap-content view centered in the frame (gravity 17). It is added before the card, so
		// the card draws on top of it.
		frameNodes[4] = LayoutFactory.view(centeredNodes);
		// The card wraps the container frame layout resource, whose minimum height comes from
		// binding. importantForAccessibility 4 hides the card and its descendants from
		// accessibility services.
		frameNodes[5] = CardLayouts.createCard(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.layoutView(R.layout.viewbinder_containerframelayout_internal,
						new Node[]{LayoutFactory.minHeight((Sizeable) binding)}),
				LayoutFactory.importantForAccessibility(Integer.valueOf(4)),
				LayoutFactory.gravity(center));
		// Repeats the lazy check; once viewModel has been set above, this branch and each later
		// copy are skipped.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		frameNodes[6] = LayoutFactory.visibility(((PlaceCarouselModel) viewModel).isEnabled());
		rootNodes[2] = LayoutFactory.frameLayout(frameNodes);
		// Eighteen list slots. Index 6 sets the layout height a second time, from the model's
		// isEnabled value, after the wrap-content height at index 3.
		Node[] recyclerNodes = new Node[18];
		recyclerNodes[0] = LayoutFactory.id(Integer.valueOf(viewId));
		recyclerNodes[1] = LayoutFactory.viewKey(sharedFactory);
		recyclerNodes[2] = LayoutFactory.layoutWidth(matchParent);
		recyclerNodes[3] = LayoutFactory.layoutHeight(wrapContent);
		Boolean disabled = false;
		// Padding is not clipped, so items can draw into the start and end padding while
		// scrolling.
		recyclerNodes[4] = LayoutFactory.clipToPadding(disabled);
		VerticalLinearLayoutManagerProvider layoutManagerProvider = new VerticalLinearLayoutManagerProvider();
		// Each getLayout call creates a fresh VerticalLinearLayoutManagerProvider for the list.
		recyclerNodes[5] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManagerProvider,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		recyclerNodes[6] = LayoutFactory.layoutHeight(((PlaceCarouselModel) viewModel).isEnabled());
		recyclerNodes[7] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		recyclerNodes[8] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		Node[] paddingNodes = new Node[2];
		// Start padding sums the shared DimensionValue with FullBleedCardStyle false. End padding
		// uses FullBleedCardStyle true instead, so the two sides can differ.
		Dimension[] startPadding = new Dimension[2];
		startPadding[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
		// Creates the shared static style on first use and reuses it afterwards; the end side does
		// the same with styleTrue.
		if (FullBleedCardStyle.styleFalse == null) {
			FullBleedCardStyle.styleFalse = new FullBleedCardStyle(false);
		}
		startPadding[1] = FullBleedCardStyle.styleFalse;
		paddingNodes[0] = LayoutFactory.paddingStart(new SumFloatSpec(startPadding, startPadding));
		Dimension[] endPadding = new Dimension[2];
		endPadding[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
		if (FullBleedCardStyle.styleTrue == null) {
			FullBleedCardStyle.styleTrue = new FullBleedCardStyle(true);
		}
		endPadding[1] = FullBleedCardStyle.styleTrue;
		paddingNodes[1] = LayoutFactory.paddingEnd(new SumFloatSpec(endPadding, endPadding));
		// Start and end padding are grouped into one CompositeProperty, so together they take a
		// single slot in the list array.
		recyclerNodes[9] = new CompositeProperty(paddingNodes);
		// The same false value turns off nested scrolling, so the list does not hand its scrolls
		// to a scrolling parent.
		recyclerNodes[10] = LayoutFactory.nestedScrollingEnabled(disabled);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The model's adapter also serves as the list's scroll listener.
		ScrollListener scrollListener = ((PlaceCarouselModel) viewModel).getAdapter();
		recyclerNodes[11] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Item views are built from the model's template.
		recyclerNodes[12] = RecyclerViewWithOverScroll.createBinder(((PlaceCarouselModel) viewModel).getTemplate());
		// Binds null as the item animator, so item changes are not animated.
		recyclerNodes[13] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The model's logging params are attached to the list view under the UE3_PARAMS key.
		Ue3LoggingParams ue3Params = ((PlaceCarouselModel) viewModel).getUe3Params();
		recyclerNodes[14] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
				NoOpBindingListener.noOpListener);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		recyclerNodes[15] = LayoutFactory.contentDescription(
				(CharSequence) ((PlaceCarouselModel) viewModel).getContentDescription());
		recyclerNodes[16] = LayoutFactory.layoutBinding(new LayoutBinding(this, 0));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		recyclerNodes[17] = LayoutFactory.attachListener(((PlaceCarouselModel) viewModel).getAttachListener());
		// The list goes into the last root slot, so it appears below the frame.
		rootNodes[3] = RecyclerViewWithOverScroll.createView(recyclerNodes);
		return LayoutFactory.linearLayout(rootNodes);
	}
}
