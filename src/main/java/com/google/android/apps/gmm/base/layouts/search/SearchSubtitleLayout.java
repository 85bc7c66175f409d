/*
 * Builds a frame holding two alternative children for a subtitle action bound to an ActionRow: an
 * image button and a single-line text view. The same isChecked value drives both, through the Gone
 * toggle on the image and the Visible toggle on the text, so the two switch in opposite
 * directions. Both children use the caption as content description, the view model's colour value
 * and click-action logging params, while size limits, padding, tint and text styling are fixed.
 * The image node is built first and held in a local, then passed before the text binder to
 * frameLayoutBinder.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchSubtitleLayout extends ViewModelBinder<ActionRow> {

	@Override
	protected final PropertyNode getLayout() {
		// Slots 0 to 10 are each set below; the size and indices must change together.
		Node[] imageProperties = new Node[11];
		// Create the view model on first use.
		if (viewModel == null) {
			// A ParameterizedType is reduced to its raw type before creation; a plain Class is
			// used as is.
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageProperties[0] = LayoutFactory.visibilityToggleGone(viewModel.isChecked());
		// wrapContent is shared by the image's width and height and the text's width; the text's
		// height is MATCH_PARENT so vertical gravity can centre it in the frame.
		Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
		imageProperties[1] = LayoutFactory.layoutWidth(wrapContent);
		imageProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		// Packed dimension: whole values as (value << 8) | 1, otherwise value * 128 rounded, flagged with 0x11.
		imageProperties[3] = LayoutFactory.minWidth(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		// 12289 is 48 << 8 | 1 = 12288 + 1, and 6144 is 48 * 128, so both branches give the 48
		// used for minWidth above; the text view repeats the same limits.
		imageProperties[4] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		imageProperties[5] = LayoutFactory.background(Typography.hintTextProperty());
		// DayNightColor is given two colours, grey800 first and grey500 second.
		imageProperties[6] = LayoutFactory.tint(
				new DayNightColor(AndroidResource.cachedColor(R.color.google_grey800), AndroidResource.cachedColor(R.color.google_grey500)));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getColor is resolved on both children, here in image slot 7 and again in text slot 15.
		imageProperties[7] = LayoutFactory.resolveValue(viewModel.getColor());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageProperties[8] = LayoutFactory.contentDescription(viewModel.getCaption());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getClickAction is read once per child, so each child gets its own params under the same
		// UE3_PARAMS key.
		Ue3LoggingParams imageUe3Params = viewModel.getClickAction();
		imageProperties[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, imageUe3Params,
				NoOpBindingListener.INSTANCE);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageProperties[10] = LayoutFactory.src(viewModel.getImage());
		// Held in a local because it is only combined with the text binder in the final return.
		PropertyNode imageNode = LayoutFactory.imageButtonBinder(imageProperties);
		// Slots 0 to 17 are each set below; the size and indices must change together.
		Node[] textProperties = new Node[18];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Same isChecked value as the image's Gone toggle in slot 0, with the opposite toggle.
		textProperties[0] = LayoutFactory.visibilityToggleVisible(viewModel.isChecked());
		textProperties[1] = LayoutFactory.layoutWidth(wrapContent);
		textProperties[2] = LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT));
		textProperties[3] = LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL));
		// 30721 is 120 << 8 = 30720 with 1 or-ed in, and 15360 is 120 * 128; with singleLine and
		// END ellipsizing, longer text is cut off at this width.
		textProperties[4] = LayoutFactory.maxWidth(new DimensionValue(!com.google.common.o.a_2.a(120.0)
				? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
		textProperties[5] = LayoutFactory.minWidth(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		textProperties[6] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		// For padding, 4 gives 1024 + 1 = 1025 and 512 = 4 * 128; 16 gives 4096 + 1 = 4097 and
		// 2048 = 16 * 128.
		textProperties[7] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		textProperties[8] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textProperties[9] = LayoutFactory.text(viewModel.getText());
		textProperties[10] = LayoutFactory.singleLine(Boolean.valueOf(true));
		textProperties[11] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		textProperties[12] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
		textProperties[13] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
		// Divider background followed by a resolved colour mirrors image slots 5 and 7, which pair
		// the hint background with the same getColor value.
		textProperties[14] = LayoutFactory.background(Typography.dividerProperty());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textProperties[15] = LayoutFactory.resolveValue(viewModel.getColor());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textProperties[16] = LayoutFactory.contentDescription(viewModel.getCaption());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ActionRow) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams textUe3Params = viewModel.getClickAction();
		textProperties[17] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, textUe3Params,
				NoOpBindingListener.INSTANCE);
		// Children are passed image first, then text, which sets their order inside the frame.
		return LayoutFactory.frameLayoutBinder(imageNode, LayoutFactory.textViewBinder(textProperties));
	}
}
