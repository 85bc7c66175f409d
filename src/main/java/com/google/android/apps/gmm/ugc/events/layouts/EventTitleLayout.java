/*
 * Builds an event's text-entry row: an icon supplied by the model, then a text field built by
 * TextFieldLayouts.createFieldWithId. getLayout reads the field's text, hint, helper text, three
 * change and focus actions, and its length, line and input-type limits from the lazily created
 * EventDateFieldModel proxy, in that order. It passes all nine to createFieldWithId. The row
 * carries the event_title_field id.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.text.Editable;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.ugc.events.model.EventDateFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewAction;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.DrawableSource;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventTitleLayout extends ViewModelBinder<EventDateFieldModel> {
	@Override
	protected final PropertyNode getLayout() {
		// Six slots: size, orientation and id properties, then the icon row and the field.
		Node[] nodes = new Node[6];
		nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		Integer wrapContent = -2;
		nodes[1] = LayoutFactory.layoutHeight(wrapContent);
		nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
		nodes[3] = LayoutFactory.setId(Integer.valueOf(R.id.event_title_field));
		// Lazily creates the view model proxy that records the bindings.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Unlike the location row, the icon is read from the model instead of a fixed tinted
		// resource.
		DrawableSource icon = viewModel.getIcon();
		// Dimensions below are dp values packed as complex dimension values.
		Node[] iconNodes = {LayoutFactory.layoutWidth(wrapContent),
				LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.layoutGravity(Integer.valueOf(16)),
				LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0)
				? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023)),
				LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))};
		// The -4 dp top margin lifts the icon and the 24 dp end padding separates it from the
		// field; -4.0 is a whole number, so the literal -1023 is used.
		nodes[4] = ViewComponentFactory.buildAlignedRow(icon, ModSpacing.createIcon32(),
				iconNodes);
		// The later null checks repeat the lazy proxy creation before each read; after the first
		// assignment they are skipped.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		String text = viewModel.getText();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		String hint = viewModel.getHint();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		String helperText = viewModel.getHelperText();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ViewAction textChangedAction = viewModel.onTextChanged((CharSequence) DefaultInstanceHolder.argument(0, CharSequence.class));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ViewAction afterTextChangedAction = viewModel.afterTextChanged(DefaultInstanceHolder.argument(0, Editable.class));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ViewAction focusChangedAction = viewModel.onFocusChanged(DefaultInstanceHolder.anyArgument(0));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// maxLength, maxLines and inputType are boxed Integers taken straight from the model.
		Integer maxLength = viewModel.getMaxLength();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Integer maxLines = viewModel.getMaxLines();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (EventDateFieldModel) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Integer inputType = viewModel.getInputType();
		// Only inputType is checked: null throws NullPointerException here, before
		// createFieldWithId is called, while a null maxLength or maxLines passes through.
		if (inputType == null) {
			throw new NullPointerException();
		}
		// The arguments follow createFieldWithId's order; swapping any of the three Strings or the
		// three actions would still compile but bind the wrong data.
		nodes[5] = TextFieldLayouts.createFieldWithId(text, hint, helperText, textChangedAction, afterTextChangedAction,
				focusChangedAction, maxLength, maxLines, inputType);
		return LayoutFactory.linearLayout(nodes);
	}
}
