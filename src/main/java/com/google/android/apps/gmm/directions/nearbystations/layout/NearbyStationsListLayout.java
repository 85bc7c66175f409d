/*
 * Renders one station group as a vertical block: a header with the group name and a right chevron,
 * a distance caption, a small spacer, then the group's station rows. Click and logging bindings
 * come from the group model. Any extra attributes given to the constructor are applied to the
 * outer layout last. populateLayoutListAdapter adds rows through the injected station binder for
 * at most the first two stations. When there are more, it adds one OverflowStationsLayout bound to
 * the whole group.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationGroupModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedHeightDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * A layout used to render a single item in the Nearby Stations list.
 *
 */
public class NearbyStationsListLayout extends ViewModelBinder {

	// Packed fixed dimension of 12, used as the height of the chevron image.
	private static final Dimension dividerMargin = new DimensionValue(!com.google.common.o.a_2.a(12.0)
			? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

	/**
	 * Set to false by the only constructor.
	 */
	private final boolean expanded;
	/**
	 * Binder used for each of the first two stations of a group; NearbyStationsErrorLayout passes
	 * a NearbyStationsLayout.
	 */
	private final ViewModelBinder<StationItemModel> stationLayout;
	/**
	 * Applied to the outer layout by withAttributes at the end of getLayout.
	 */
	private final Node[] extraAttributes;

	public NearbyStationsListLayout(
			ViewModelBinder<StationItemModel> stationLayout,
			Node... extraAttributes) {
		// The superclass receives false together with the same binder and attributes stored below.
		super(false, stationLayout, extraAttributes);
		expanded = false;
		this.stationLayout = stationLayout;
		this.extraAttributes = extraAttributes;
	}

	@Override
	protected final PropertyNode getLayout() {
		// Full-width Space whose height is tinySize, placed between the distance caption and the
		// station rows.
		PropertyNode spacer = LayoutFactory.spaceBinder(
				LayoutFactory.layoutWidth(Integer.valueOf(-1)),
				LayoutFactory.layoutHeightSpec((Sizeable) Dimensions.tinySize()));
		// Twelve slots: six layout and style attributes, click, logging, header, distance caption,
		// spacer and station list container.
		Node[] attributes = new Node[12];
		Integer matchParent = -1;
		attributes[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		attributes[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer vertical = 1;
		attributes[2] = LayoutFactory.orientation(vertical);
		attributes[3] = LayoutFactory.paddingTop(Dimensions.mediumSize());
		attributes[4] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
		attributes[5] = Typography.iconColorAttribute();
		// A model is created only if none is cached, from the raw class when the view model type
		// is parameterized. The casts below need it to be a StationGroupModel.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		attributes[6] = LayoutFactory.onClick(((StationGroupModel) cachedViewModel).onClick());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = ((StationGroupModel) cachedViewModel).getLoggingParams();
		attributes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
				NoOpBindingListener.INSTANCE);
		Node[] headerAttributes = new Node[5];
		headerAttributes[0] = LayoutFactory.paddingStart(Dimensions.mediumSize());
		headerAttributes[1] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
		// The header row pads both ends by the medium size and places children at the start,
		// centred vertically.
		headerAttributes[2] = LayoutFactory.gravity(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL));
		Node[] nameAttributes = new Node[8];
		// Width 0 with weight 1 makes the name take all header width the chevron leaves. It wraps
		// to at most two lines and ellipsizes at the end after that.
		nameAttributes[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
		nameAttributes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
		Integer viewStart = View.TEXT_ALIGNMENT_VIEW_START;
		nameAttributes[2] = LayoutFactory.textAlignment(viewStart);
		nameAttributes[3] = LayoutFactory.maxLines(Integer.valueOf(2));
		nameAttributes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		nameAttributes[5] = Typography.body2Style();
		nameAttributes[6] = Typography.black87Color();
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nameAttributes[7] = LayoutFactory.text(((StationGroupModel) cachedViewModel).getName());
		headerAttributes[3] = LayoutFactory.textViewBinder(nameAttributes);
		Node[] imageAttributes = new Node[3];
		imageAttributes[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
		imageAttributes[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
		DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
		// The chevron is drawn at the fixed height held in dividerMargin and centred unscaled in
		// its ImageView.
		Dimension chevronHeight = dividerMargin;
		imageAttributes[2] = LayoutFactory.src(
				new FixedHeightDrawable(new Object[] { chevron, chevronHeight }, chevron, chevronHeight));
		headerAttributes[4] = LayoutFactory.imageViewBinder(imageAttributes);
		attributes[8] = LayoutFactory.linearLayoutBinder(headerAttributes);
		Node[] distanceAttributes = new Node[8];
		// Packed fixed dimension of 4.
		distanceAttributes[0] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
		distanceAttributes[1] = LayoutFactory.paddingStart(Dimensions.mediumSize());
		distanceAttributes[2] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
		// Aligned to view start like the name, as a single-line ellipsized caption.
		distanceAttributes[3] = LayoutFactory.textAlignment(viewStart);
		distanceAttributes[4] = Typography.singleLineEllipsisStyle();
		distanceAttributes[5] = Typography.captionStyle();
		distanceAttributes[6] = Typography.black54Color();
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Both the caption's text and its visibility are bound to getDistanceText().
		distanceAttributes[7] = LayoutFactory.textAndVisibility(((StationGroupModel) cachedViewModel).getDistanceText());
		attributes[9] = LayoutFactory.textViewBinder(distanceAttributes);
		attributes[10] = spacer;
		// Vertical container for the station rows, filled through the LayoutBinding back to this
		// binder with index 0.
		attributes[11] = LayoutFactory.linearLayoutBinder(
				LayoutFactory.layoutWidth(matchParent),
				LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.orientation(vertical),
				LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
		// extraAttributes are added after the built attributes, so callers can extend the outer
		// layout without changing getLayout.
		return LayoutFactory.linearLayoutBinder(attributes).withAttributes(extraAttributes);
	}

	@Override
	protected final void populateLayoutListAdapter(int i, ViewModel viewModel,
			Context context, BindingContext2 bc) {
		StationGroupModel group = (StationGroupModel) viewModel;
		List<StationItemModel> stations = group.getItems();
		// Example: with five stations, stations 0 and 1 get the station binder, and the overflow
		// row, bound to the group, shows stations 2 to 4. With two or fewer stations, including
		// none, every station gets a row and no overflow row is added. The limit 2 must match the
		// start index used in OverflowStationsLayout.
		if (stations.size() <= 2) {
			bc.addLayouts(stationLayout, stations);
		} else {
			bc.addLayouts(stationLayout, stations.subList(0, 2));
			OverflowStationsLayout overflow = new OverflowStationsLayout();
			if (group == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			// The overflow binder is bound to the whole group, not to the remaining stations, and
			// its binding goes straight into bc.bindings.
			BindingSpec bindingSpec = LayoutFactory.viewBinding(overflow, group);

			bc.bindings.add(bindingSpec);
		}
	}
}
