/*
 * Builds the declarative binding tree for a mic image button bound to a ColorItem view model.
 * getLayout creates the view model on first use from the binder's generic type. It then fills
 * twelve property nodes in a fixed order: visibility, margin, size limits, background and
 * view-model tint, content description, UE3 logging params, a fixed grey tint and the mic
 * drawable. The filled array goes to imageButtonBinder. The logging params are built here with a
 * fixed client leaf VE instead of being read from the view model.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchMicButtonLayout2 extends ViewModelBinder<ColorItem> {

	@Override
	protected final PropertyNode getLayout() {
		// Slots 0 to 11 are each set below before the array is passed on, so adding or removing a
		// property means changing this size and the indices together.
		Node[] properties = new Node[12];
		// Create the view model on first use.
		if (viewModel == null) {
			// A generic view model type arrives as a ParameterizedType, so its raw type is the
			// class given to the factory; a plain Class is cast directly.
			Type type = getViewModelType();
			viewModel = (ColorItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[0] = LayoutFactory.visibilityToggleVisible(viewModel.isDimmed());
		properties[1] = LayoutFactory.layoutMargin(SearchLayoutSelector.standardLayoutKey);
		Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
		properties[2] = LayoutFactory.layoutWidth(wrapContent);
		properties[3] = LayoutFactory.layoutHeight(wrapContent);
		// Packed dimension: whole values as (value << 8) | 1, otherwise value * 128 rounded, flagged with 0x11.
		properties[4] = LayoutFactory.minWidth(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		// The ternary takes the literal 12289 when the call returns true; 12289 is 48 << 8 = 12288
		// with 1 or-ed in, and 6144 in the other branch is 48 * 128, so both branches encode the
		// same 48 used for minWidth above.
		properties[5] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		properties[6] = LayoutFactory.background(Typography.hintTextProperty());
		// Repeats the first-use check so the getTint read below never sees a null field reference.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ColorItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[7] = LayoutFactory.resolveValue(viewModel.getTint());
		properties[8] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.MENU_MIC_BUTTON));
		// Every instance of this button gets the same client leaf VE, because the params come from
		// this local builder and not from the ColorItem.
		aq micButtonVeType = aq.t;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = micButtonVeType;
		Ue3LoggingParams ue3Params = paramsBuilder.build();
		// When both server fields satisfy bf.a and no client leaf VE is set, the problem is only
		// logged; the params are still attached in slot 9.
		if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		properties[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
				NoOpBindingListener.INSTANCE);
		properties[10] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700));
		properties[11] = LayoutFactory.srcResource(R.drawable.ic_qu_mic);
		return LayoutFactory.imageButtonBinder(properties);
	}
}
