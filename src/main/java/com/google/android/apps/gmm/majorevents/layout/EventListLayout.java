/*
 * Lays out a road-closure summary as a horizontal row and fills it with one text row per closure.
 * getLayout places a blue clock icon beside a vertical column holding the title, read from the
 * lazily created cachedViewModel, and a child container whose contents come from
 * populateLayoutListAdapter. That method adds bindings in a set order: current closures framed by
 * spacer pairs, then planned closures. Each closure is bound to its own MajorEventsTextLayout.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosure;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosures;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.layout.LayoutElement;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class EventListLayout extends ViewModelBinder {
	/**
	 * Orientation 0 makes the root a horizontal LinearLayout, so the icon sits to the start of the
	 * text column. The start padding offsets both of them from the edge.
	 */
	@Override
	protected final PropertyNode getLayout() {
		LayoutElement[] rootElements = new LayoutElement[6];
		rootElements[0] = LayoutFactory.orientation(Integer.valueOf(0));
		Integer matchParent = -1;
		rootElements[1] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		rootElements[2] = LayoutFactory.layoutHeight(wrapContent);
		rootElements[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
		// The clock icon is a square whose sides are both smallSpacing, tinted blue.
		rootElements[4] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidthSize((Sizeable) Dimensions.smallSpacing()),
				LayoutFactory.layoutHeightSize((Sizeable) Dimensions.smallSpacing()),
				LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_clock,
						AndroidResource.cachedColor(R.color.qu_google_blue_500))));

		LayoutElement[] columnElements = new LayoutElement[5];
		Integer vertical = 1;
		columnElements[0] = LayoutFactory.orientation(vertical);
		columnElements[1] = LayoutFactory.layoutWidth(matchParent);
		columnElements[2] = LayoutFactory.layoutHeight(wrapContent);

		LayoutElement[] titleElements = new LayoutElement[7];
		titleElements[0] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
		titleElements[1] = LayoutFactory.gravity(Integer.valueOf(android.view.Gravity.CENTER_VERTICAL));
		titleElements[2] = LayoutFactory.textAlignment(android.view.View.TEXT_ALIGNMENT_VIEW_START);
		titleElements[3] = LayoutFactory.minHeight(Dimensions.smallSpacing());
		// Creates the view model on first access, using the raw class when the resolved type is
		// parameterized. The title is then read from this shared instance.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleElements[4] = LayoutFactory.text(((RoadClosures) cachedViewModel).getTitle());
		titleElements[5] = Typography.body2Style();
		titleElements[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
		columnElements[3] = LayoutFactory.textViewBinder(titleElements);

		// Rows are added in populateLayoutListAdapter.
		columnElements[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(vertical), LayoutFactory.layoutWidth(matchParent),
				LayoutFactory.layoutHeight(wrapContent), LayoutFactory.paddingEnd(Dimensions.mediumSize()),
				LayoutFactory.children(new LayoutBinding(this, 0)));
		rootElements[5] = LayoutFactory.linearLayoutBinder(columnElements);
		return LayoutFactory.linearLayoutBinder(rootElements);
	}

	/**
	 * Bindings are appended to binder.bindings in display order. Current closures come first and
	 * planned closures last, and dataIndex is not consulted.
	 */
	@Override
	protected final void populateLayoutListAdapter(int dataIndex, ViewModel viewModel, final Context context, final BindingContext2 binder) {
		final RoadClosures viewModel2 = (RoadClosures) viewModel;

		// Spacer pairs with a medium trailing size are added only when current closures exist.
		// They surround that group, so an empty current list adds no spacers and planned closures
		// start at the top.
		if (!viewModel2.getCurrentClosures().isEmpty()) {
			final BindingSpec binding = LayoutFactory.bind(
					new SpacerPairLayout(),
					SpacerPairLayout.ofTrailing(Dimensions.mediumSize()));
			binder.bindings.add(binding);

			for (final RoadClosure roadClosure : viewModel2.getCurrentClosures()) {
				MajorEventsTextLayout textLayout = new MajorEventsTextLayout();
				// A null entry throws a NullPointerException with the message "Null viewModel
				// provided". Any bindings added before it stay in binder.bindings.
				if (roadClosure == null) {
					throw new NullPointerException(String.valueOf("Null viewModel provided"));
				}
				final BindingSpec binding2 = LayoutFactory.bind(textLayout, roadClosure);
				binder.bindings.add(binding2);
			}

			final BindingSpec binding3 = LayoutFactory.bind(
					new SpacerPairLayout(),
					SpacerPairLayout.ofTrailing(Dimensions.mediumSize()));
			binder.bindings.add(binding3);
		}

		// Planned closures are appended after the second spacer with no spacers of their own. A
		// null entry fails the same way as in the current-closure loop.
		for (final RoadClosure plannedRoadClosure : viewModel2.getPlannedClosures()) {
			MajorEventsTextLayout textLayout = new MajorEventsTextLayout();
			if (plannedRoadClosure == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			final BindingSpec binding = LayoutFactory.bind(textLayout, plannedRoadClosure);
			binder.bindings.add(binding);
		}
	}
}
