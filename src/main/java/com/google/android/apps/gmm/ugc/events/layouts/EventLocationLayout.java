/*
 * Builds the row for an event's location: a place icon, then a frame that stacks a read-only text
 * field, a right arrow and a small map preview card. getLayout reads the hint, helper text,
 * location text, click action and two flags, hasLocation and isMapPreviewEnabled, from the lazily
 * created viewModel proxy. The flags switch the field between a compact and an expanded shape.
 * They also pick whether the arrow or the map preview shows; both visibility rules test the same
 * condition, so one of the two is visible at a time.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.support.design.textfield.TextInputEditText;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.graphics.drawables.KeyedDrawable;
import com.google.android.apps.gmm.base.mod.components.textfield.TextFieldComponents;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.ugc.events.model.EventLocationModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeGroup;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.DrawableSource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventLocationLayout extends ViewModelBinder<EventLocationModel> {

	/**
	 * Bound as the first map binding through bindPlaceholder; being public and static, this one
	 * Placeholder instance is shared by every EventLocationLayout.
	 */
	public static final Placeholder labelText =
			new Placeholder();

	/**
	 * This value is passed only to MapViewContainer.zoomLevelBinding for the map preview; the
	 * card's corner radius comes from cornerRadiusValue instead.
	 */
	private static final Float cornerRadius =
			13.0F;

	@Override
	protected final PropertyNode getLayout() {
		// Five slots in order: width, height, orientation, the icon row and the content frame.
		Node[] nodes = new Node[5];
		Integer matchParent = -1;
		nodes[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		nodes[1] = LayoutFactory.layoutHeight(wrapContent);
		nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
		// The place pin is tinted grey800 and laid out with buildAlignedRow at the icon32 size;
		// the 24 dp end padding separates it from the field.
		DrawableSource placeIcon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_place_black_24,
				AndroidResource.cachedColor(R.color.google_grey800));
		// Dimensions below are dp values packed as complex dimension values.
		Node[] placeIconNodes = {LayoutFactory.layoutWidth(wrapContent),
				LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.layoutGravity(Integer.valueOf(16)),
				LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))};
		nodes[3] = ViewComponentFactory.buildAlignedRow(placeIcon, ModSpacing.createIcon32(),
				placeIconNodes);
		// Slot 0 is the width; the three children share one frame layout: the text field, the
		// arrow and the map frame.
		Node[] contentNodes = new Node[4];
		contentNodes[0] = LayoutFactory.layoutWidth(matchParent);
		// Hint, helper text and the edit text view, wrapped together by
		// TextFieldComponents.textInputLayout.
		Node[] fieldNodes = new Node[3];
		// Lazily creates the view model proxy that records the bindings.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		fieldNodes[0] = TextFieldComponents.hint(viewModel.getHint());
		// The later null checks repeat the lazy proxy creation before each read; once the first
		// check has assigned viewModel, they are skipped.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		fieldNodes[1] = TextFieldComponents.helperText(viewModel.getHelperText());
		Node[] editTextNodes = new Node[7];
		editTextNodes[0] = LayoutFactory.gravity(Integer.valueOf(8388659));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// With no location the field uses the compact group: 2 dp end padding and the touch-target
		// minimum height. With a location it switches to 116 dp end padding and 112 dp minimum
		// height. The 116 dp padding is wider than the 112 dp fixed-width map frame at the end of
		// the same frame layout.
		Boolean noLocation = Evaluators.not(viewModel.hasLocation());
		// 2.0 is a whole number, so the literal 513 is used; the shifted branch, with 256 as 2 ×
		// 128, is only taken for fractional dp values.
		Node[] compactNodes = {LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
				LayoutFactory.minHeight(ModSpacing.createTouchTarget48())};
		NodeGroup compactGroup = new NodeGroup(compactNodes);
		Node[] expandedNodes = {LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(116.0)
				? (DoubleMath.roundToInt(14848.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29697)),
				LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(112.0)
				? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673))};
		editTextNodes[1] = Evaluators.ifElse(noLocation, compactGroup, new NodeGroup(expandedNodes));
		// One shared false value: it makes the edit text non-focusable, turns off corner overlap
		// prevention on the card, and feeds the second interactive binding.
		Boolean falseValue = false;
		// Not focusable, so the field takes no typed input; a tap runs onLocationClicked, and the
		// shown text comes from getLocationText.
		editTextNodes[2] = LayoutFactory.focusable(falseValue);
		editTextNodes[3] = LayoutFactory.setTextAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		editTextNodes[4] = LayoutFactory.setText(viewModel.getLocationText());
		// 16sp text size.
		editTextNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<TextInputEditText> editTextClass = TextInputEditText.class;
		editTextNodes[6] = LayoutFactory.setOnClick(viewModel.onLocationClicked());
		fieldNodes[2] = new ViewTypeNode(editTextClass, editTextNodes);
		contentNodes[1] = TextFieldComponents.textInputLayout(fieldNodes);
		DrawableSource arrowIcon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_keyboard_arrow_right_grey600_24,
				AndroidResource.cachedColor(R.color.google_grey800));
		// The arrow drawable is keyed by its own DrawableSource, which is given both as the key
		// array and as the drawable.
		KeyedDrawable arrowDrawable = new KeyedDrawable(new Object[]{arrowIcon},
				arrowIcon);
		Node[] arrowNodes = new Node[4];
		// The arrow and the map frame share this gravity, so both sit at the same end of the
		// content frame.
		Integer endCenterVertical = 8388629;
		arrowNodes[0] = LayoutFactory.layoutGravity(endCenterVertical);
		arrowNodes[1] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		arrowNodes[2] = LayoutFactory.layoutMarginEnd(ModSpacing.createInset8());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The arrow shows when there is no location or the map preview is off, which is the same
		// condition that hides the map frame.
		Boolean arrowNoLocation = Evaluators.not(viewModel.hasLocation());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrowNodes[3] = LayoutFactory.visibleWhen(Evaluators.orPair(arrowNoLocation, Evaluators.not(viewModel.isMapPreviewEnabled())));
		contentNodes[2] = ViewComponentFactory.buildAlignedRow(arrowDrawable, ModSpacing.createIcon32(),
				arrowNodes);
		Node[] mapFrameNodes = new Node[6];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean mapNoLocation = Evaluators.not(viewModel.hasLocation());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// With a location and the preview enabled, the map frame appears and the arrow does not.
		mapFrameNodes[0] = LayoutFactory.goneWhen(Evaluators.orPair(mapNoLocation, Evaluators.not(viewModel.isMapPreviewEnabled())));
		mapFrameNodes[1] = LayoutFactory.layoutGravity(endCenterVertical);
		mapFrameNodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
				? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		mapFrameNodes[3] = LayoutFactory.layoutHeight(matchParent);
		// 112.0 is a whole number, so the literal 28673 is used; the same value sets the expanded
		// field's minimum height.
		mapFrameNodes[4] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(112.0)
				? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
		// Card properties: 4 dp corners, compat padding on, corner overlap prevention off, zero
		// elevation, then the map bindings.
		Node[] cardNodes = new Node[5];
		DimensionValue cornerRadiusValue = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
		cardNodes[0] = Evaluators.property(CompatProperty.CARD_CORNER_RADIUS, cornerRadiusValue,
				NoOpBindingListener.noOpListener);
		Boolean trueValue = true;
		cardNodes[1] = Evaluators.property(CompatProperty.USE_COMPAT_PADDING, trueValue,
				NoOpBindingListener.noOpListener);
		cardNodes[2] = Evaluators.property(CompatProperty.PREVENT_CORNER_OVERLAP, falseValue,
				NoOpBindingListener.noOpListener);
		// 0.0 is a whole number, so the literal 1 is used, which is zero dp, and the card has no
		// elevation.
		DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
		cardNodes[3] = Evaluators.property(CompatProperty.CARD_ELEVATION, elevation,
				NoOpBindingListener.noOpListener);
		// The map bindings, in order, are the placeholder label, the zoom level, a MINI pin-type
		// setting and two interactive bindings; createBindings combines them into the card's last
		// property.
		Node[] mapNodes = new Node[5];
		mapNodes[0] = LayoutFactory.bindPlaceholder(labelText);
		mapNodes[1] = MapViewContainer.zoomLevelBinding(cornerRadius);
		mapNodes[2] = MapViewContainer.mapTypeBinding(PinType.MINI);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventLocationModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<CardView> cardViewClass = CardView.class;
		mapNodes[3] = MapViewContainer.interactiveBinding(viewModel.hasLocation());
		mapNodes[4] = MapViewContainer.interactiveBinding(falseValue);
		cardNodes[4] = MapViewContainer.createBindings(mapNodes);
		mapFrameNodes[5] = new ViewTypeNode(cardViewClass, cardNodes);
		// The map frame is the content frame's last child, so it is drawn above the text field and
		// arrow that come before it.
		contentNodes[3] = LayoutFactory.frameLayout(mapFrameNodes);
		nodes[4] = LayoutFactory.frameLayout(contentNodes);
		return LayoutFactory.linearLayout(nodes);
	}
}
