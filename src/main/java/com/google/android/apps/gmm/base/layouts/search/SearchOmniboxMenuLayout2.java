/*
 * Builds the binding tree for the omnibox menu button: a frame layout bound to an ImageRow that
 * holds one child image view. The frame takes its visibility, content description, clickability,
 * logging params and loading-dependent card style from the view model, while sizes, gravity and id
 * are fixed. The child image shows the view model's image, centred, with a fixed grey tint and
 * margin. The child binder is built first and stored in frame slot 13, so it exists before
 * frameLayoutBinder receives the frame array. Each read of viewModel is preceded by the same
 * first-use creation check.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.style.CardStyle;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchOmniboxMenuLayout2 extends ViewModelBinder<ImageRow> {

	@Override
	protected final PropertyNode getLayout() {
		// Slots 0 to 14 are all set below, with slot 13 holding the child image binder and slot 14
		// the card style; the size and indices must change together.
		Node[] frameProperties = new Node[15];
		// Create the view model on first use.
		if (viewModel == null) {
			// A ParameterizedType is reduced to its raw type before creation; a plain Class is
			// used as is.
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Keyed on the same getImage value that the child shows in imageProperties[4], so the
		// whole frame is hidden whenever that image is empty.
		frameProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel.getImage()));
		frameProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT));
		frameProperties[2] = LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT));
		// Packed dimension: whole values as (value << 8) | 1, otherwise value * 128 rounded, flagged with 0x11.
		frameProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		frameProperties[4] = LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		frameProperties[5] = LayoutFactory.contentDescription(viewModel.getCaption());
		frameProperties[6] = LayoutFactory.background(Typography.hintTextProperty());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		frameProperties[7] = LayoutFactory.resolveValue(viewModel.getTint());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Clickability follows isFocusable, so changing the focus flag in the view model also
		// changes whether the frame is clickable.
		frameProperties[8] = LayoutFactory.clickable(viewModel.isFocusable());
		// 12289 is 48 << 8 | 1 = 12288 + 1, and 6144 is 48 * 128; either branch encodes 48, the
		// same value minHeight uses next.
		frameProperties[9] = LayoutFactory.minWidth(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		frameProperties[10] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		frameProperties[11] = LayoutFactory.id(Integer.valueOf(R.id.search_omnibox_menu_button));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The UE3 params are taken from getAction and attached as returned; no local check runs on
		// them here.
		Ue3LoggingParams ue3Params = viewModel.getAction();
		frameProperties[12] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
				NoOpBindingListener.INSTANCE);
		// The child image has its own five-slot array, 0 to 4, wrapped by imageViewBinder and
		// placed in frameProperties[13].
		Node[] imageProperties = new Node[5];
		imageProperties[0] = Typography.enabledStyle();
		// For 12, the literal 3073 is 12 << 8 = 3072 with 1 or-ed in, and 1536 is 12 * 128.
		imageProperties[1] = LayoutFactory.layoutMargin(new DimensionValue(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		imageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
		imageProperties[3] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageProperties[4] = LayoutFactory.src(viewModel.getImage());
		frameProperties[13] = LayoutFactory.imageViewBinder(imageProperties);
		// The card style receives a single conditional node whose condition is the negation of
		// isLoading and whose property list is empty.
		Node[] styleNodes = new Node[1];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean loading = viewModel.isLoading();
		Node[] conditionalProperties = new Node[0];
		Boolean notLoading = Evaluators.not(loading);
		styleNodes[0] = new ConditionalNode(notLoading, true, conditionalProperties);
		frameProperties[14] = CardStyle.buildStyle(styleNodes);
		// The frame array, nested image included, becomes the returned root node.
		return LayoutFactory.frameLayoutBinder(frameProperties);
	}
}
