/*
 * Builds the declarative view tree for an expandable event card and fills its expandable section
 * with rows. getLayout assembles nested element arrays into a relative-layout root: a header row
 * that pairs a tinted clock icon column with a title and subtitle, followed by a content section
 * that is shown or hidden by the expanded state. Every view-model value is read from the shared
 * cachedViewModel field, which is created lazily on first use. populateLayoutListAdapter supplies
 * the children for the one LayoutBinding declared in the content section, binding a
 * MajorEventRowLayout to the event's rows.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.viewmodel.EventDetails;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.layout.ElementGroup;
import com.google.android.libraries.curvular.layout.LayoutElement;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventCardLayout extends ViewModelBinder {
	/**
	 * Slots in rootElements are filled in a fixed order: sizing, background, click handling,
	 * logging, header row and expandable content. All nine slots must be set before
	 * relativeLayoutBinder receives the array.
	 */
	@Override
	protected final PropertyNode getLayout() {
		LayoutElement[] rootElements = new LayoutElement[9];
		// The values -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT sizes. They are kept in
		// locals because the nested layouts below reuse them.
		Integer matchParent = -1;
		rootElements[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		rootElements[1] = LayoutFactory.layoutHeight(wrapContent);
		rootElements[2] = LayoutFactory.minHeight(Dimensions.fabSize());
		rootElements[3] = LayoutFactory.background(Typography.primaryTextProperty());
		// Creates the view model lazily, using the raw class when the resolved type is
		// parameterized. Once the field is set, this check and every repeated copy below it do
		// nothing, so all getters read from the same instance.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootElements[4] = LayoutFactory.onClick(((EventDetails) cachedViewModel).getClickHandler());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The card is clickable only when isExpandable is true, so the click handler bound just
		// above fires only for cards that can expand.
		rootElements[5] = LayoutFactory.clickable(((EventDetails) cachedViewModel).isExpandable());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = ((EventDetails) cachedViewModel).getLoggingParams();
		// Attaches the logging parameters to the root view as a view property, with a listener
		// that does nothing.
		rootElements[6] = Evaluators.viewProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
				NoOpBindingListener.noOpListener);
		DrawableValue clockIcon = AndroidResource.drawable(R.drawable.ic_qu_clock);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The icon color, title, subtitle and the two flags are read into locals because the
		// header section, built below, refers to them.
		ColorValue iconColor = ((EventDetails) cachedViewModel).getIconColor();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		String title = ((EventDetails) cachedViewModel).getTitle();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		String subtitle = ((EventDetails) cachedViewModel).getSubtitle();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean expanded = ((EventDetails) cachedViewModel).isExpanded();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean expandable = ((EventDetails) cachedViewModel).isExpandable();
		Boolean falseValue = false;

		// The icon column has the fixed icon-column width and the full parent height, and shows
		// the clock drawable tinted with the view model's color, centered vertically.
		LayoutElement[] iconElements = new LayoutElement[5];
		iconElements[0] = LayoutFactory.layoutWidthSize((Sizeable) Dimensions.iconColumnWidth());
		iconElements[1] = LayoutFactory.layoutHeight(matchParent);
		iconElements[2] = LayoutFactory.marginStart(Dimensions.mediumSize());
		iconElements[3] = LayoutFactory.imageViewBinder(LayoutFactory.tint(iconColor), LayoutFactory.src(clockIcon));
		Integer centerVertical = android.view.Gravity.CENTER_VERTICAL;
		iconElements[4] = LayoutFactory.gravity(centerVertical);
		Node iconColumn = LayoutFactory.linearLayoutBinder(iconElements);

		LayoutElement[] headerElements = new LayoutElement[5];
		// The header's activated state mirrors isExpanded.
		headerElements[0] = LayoutFactory.activated(expanded);
		headerElements[1] = LayoutFactory.layoutWidth(matchParent);
		// Dimensions below are dp values packed as complex dimension units.
		headerElements[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// isMathematicalInteger(12.0) is true, so the ternary takes the literal 3073 and the
		// rounding branch never runs. Each later padding, margin and drawable padding uses the
		// same pattern with the whole values 4, 0, 5 and 24.
		headerElements[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

		LayoutElement[] textColumnElements = new LayoutElement[5];
		Integer vertical = 1;
		textColumnElements[0] = LayoutFactory.orientation(vertical);
		textColumnElements[1] = LayoutFactory.layoutWidth(matchParent);
		// A weight of 1 together with match_parent width lets the text column take the available
		// width of the header row.
		textColumnElements[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));

		LayoutElement[] titleElements = new LayoutElement[4];
		Integer viewStart = android.view.View.TEXT_ALIGNMENT_VIEW_START;
		titleElements[0] = LayoutFactory.textAlignment(viewStart);
		titleElements[1] = LayoutFactory.gravity(centerVertical);
		titleElements[2] = LayoutFactory.layoutWidth(wrapContent);
		// When the card is expandable, the title gets a grey-tinted expand-more arrow at its end,
		// with 4dp of drawable padding.
		LayoutElement[] expandIconElements = {LayoutFactory.drawablePadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
				LayoutFactory.drawableEnd(AndroidResource.tintedDrawable(R.drawable.ic_qu_expand_more,
						AndroidResource.cachedColor(R.color.qu_grey_700)))};
		ElementGroup expandIcon = new ElementGroup(expandIconElements);
		// The fallback group sets a null end drawable and zero padding, so a non-expandable title
		// shows no arrow and no leftover gap.
		LayoutElement[] noExpandIconElements = new LayoutElement[2];
		DimensionValue noPadding;
		noPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
		noExpandIconElements[0] = LayoutFactory.drawablePadding(noPadding);
		noExpandIconElements[1] = LayoutFactory.drawableEnd((DrawableValue) null);
		// The expand arrow is shown only when the card can expand.
		titleElements[3] = Evaluators.conditional(expandable, expandIcon, new ElementGroup(noExpandIconElements));
		// The title row is built by SuggestEditRowBuilder from the title text and the four title
		// elements gathered above.
		textColumnElements[3] = SuggestEditRowBuilder.buildTextRow(title, titleElements);
		// The subtitle uses the caption style in grey, with a 5dp top margin. Its height comes
		// from ifNotEmpty(subtitle).
		textColumnElements[4] = LayoutFactory.textViewBinder(LayoutFactory.text(subtitle), LayoutFactory.layoutHeight(Evaluators.ifNotEmpty(subtitle)),
				Typography.captionStyle(),
				LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
				LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
						? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false),
				LayoutFactory.textAlignment(viewStart));
		headerElements[4] = LayoutFactory.linearLayoutBinder(textColumnElements);
		// The header row is assembled through buildEditRow, with three false flags, three null
		// arguments, the icon column and the header linear layout.
		rootElements[7] = SuggestEditRowBuilder.buildEditRow(falseValue, null, falseValue, falseValue, null, null, iconColumn,
				LayoutFactory.linearLayoutBinder(headerElements));

		// The content section is visible according to isExpanded. Its start margin equals the icon
		// column width, so the rows line up under the header text rather than under the icon.
		LayoutElement[] contentElements = new LayoutElement[8];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		contentElements[0] = LayoutFactory.visibility(((EventDetails) cachedViewModel).isExpanded());
		contentElements[1] = LayoutFactory.layoutWidth(matchParent);
		contentElements[2] = LayoutFactory.orientation(vertical);
		contentElements[3] = LayoutFactory.marginStart(Dimensions.iconColumnWidth());
		contentElements[4] = LayoutFactory.marginEnd(Dimensions.mediumSize());
		// The content section has 24dp of top padding and 4dp of bottom padding.
		contentElements[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		contentElements[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		// Rows are added in populateLayoutListAdapter.
		contentElements[7] = LayoutFactory.children(new LayoutBinding(this, 0));
		rootElements[8] = LayoutFactory.linearLayoutBinder(contentElements);
		return LayoutFactory.relativeLayoutBinder(rootElements);
	}

	/**
	 * dataIndex is ignored, so each call binds a MajorEventRowLayout to the full list returned by
	 * getRows().
	 */
	@Override
	protected final void populateLayoutListAdapter(int dataIndex, ViewModel viewModel, Context context, BindingContext2 binder) {
		EventDetails viewModel2 = (EventDetails) viewModel;

		binder.add(new MajorEventRowLayout(), viewModel2.getRows());
	}
}
