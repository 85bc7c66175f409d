/*
 * Builds one clickable action row from a resource model. The row is an outer linear layout holding
 * a weighted frame, and the frame holds an icon image view and a single-line text view. Text,
 * icon, click handler and logging parameters all come from the one cached model proxy, which is
 * created on first use. Each read of the model is guarded by a null check, but only the first
 * check can create the proxy. The others find it already cached. The frame gets a background that
 * pairs two drawables in a DayNightDrawable.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.startpage.viewmodel.ResourceModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageActionRowLayout extends ViewModelBinder<ResourceModel> {
	@Override
	protected final PropertyNode getLayout() {
		
		// 18dp packed as a complex dimension value
		DimensionValue spec = new DimensionValue(
				DoubleMath.isMathematicalInteger(18.0) ?
						4609 :
						((DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);
		
		// This builds the same value again as a separate object for the bottom padding.
		DimensionValue spec2 = new DimensionValue(
				DoubleMath.isMathematicalInteger(18.0) ?
						4609 :
						((DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);
		
		// This one true flag is reused for fillViewport, allCaps and clickable.
		Boolean enabled = true;
		
		// There are twelve text view properties. Slot 11 stays empty until the model proxy exists,
		// because its text is read from the model.
		Node[] nodeArray = new Node[12];
		nodeArray[0] = LayoutFactory.layoutGravity(Integer.valueOf(16));
		nodeArray[1] = LayoutFactory.paddingTop(spec);
		nodeArray[2] = LayoutFactory.paddingBottom(spec2);
		nodeArray[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
		nodeArray[4] = LayoutFactory.fillViewport(enabled);
		
		nodeArray[5] = Typography.buttonStyle();
		nodeArray[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
		nodeArray[7] = LayoutFactory.textAlignment(5);
		nodeArray[8] = LayoutFactory.allCaps(enabled);
		// One line at most, with overflow cut at the end, so long labels stay in a single-row
		// height.
		nodeArray[9] = LayoutFactory.maxLines(Integer.valueOf(1));
		nodeArray[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		// This is the first read of the model in this method, so this check is the one that
		// actually creates the proxy.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ResourceModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodeArray[11] = LayoutFactory.text(cachedViewModel.getText());
		
		PropertyNode textViewNode = LayoutFactory.textViewBinder(nodeArray);
		
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ResourceModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The icon is read once here for the image source. It is read again below to decide
		// visibility.
		DrawableValue drawableValue = cachedViewModel.getIcon();
		
		Node[] nodeArray2 = new Node[4];
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ResourceModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The image is shown only while the model's icon is non-null. A null icon hides the view
		// instead of binding an empty source.
		nodeArray2[0] = LayoutFactory.visibleWhen(Evaluators.isNotNull(cachedViewModel.getIcon()));
		nodeArray2[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
		nodeArray2[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
		nodeArray2[3] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
		
		AttributeNode boundProperty2 = LayoutFactory.src(drawableValue);
		
		// The image view is created with the enabled style and its source, and the four properties
		// above are then appended with addAll.
		PropertyNode imageViewNode = LayoutFactory.imageViewBinder(
				Typography.enabledStyle(),
				boundProperty2).addAll(nodeArray2);
		
		
		// Slot 3 is filled only after the inner frame is fully built.
		Node[] nodeArray3 = new Node[4];
		nodeArray3[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		nodeArray3[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		nodeArray3[2] = LayoutFactory.layoutDirection(Integer.valueOf(3));
		
		Node[] nodeArray4 = new Node[9];
		// Zero width with weight 1 lets the frame take all the width the outer linear layout has
		// left over.
		nodeArray4[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
		nodeArray4[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
		nodeArray4[2] = LayoutFactory.minHeight(Dimensions.fabSize());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ResourceModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The click handler comes from the model, which is given the default factory. clickable is
		// set to true on the next line so the frame receives taps.
		nodeArray4[3] = LayoutFactory.onClick(cachedViewModel.onItemClick(ViewModelFactory.getDefaultFactory()));
		nodeArray4[4] = LayoutFactory.clickable(enabled);
		
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ResourceModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = cachedViewModel.getUe3LoggingParams();
		
		// The logging parameters are attached under the UE3_PARAMS key with a listener that
		// ignores binding changes.
		nodeArray4[5] = Evaluators.createExpression(
				ViewPropertyKey.UE3_PARAMS,
				loggingParams,
				NoOpBindingListener.noOpListener);
		
		DrawableValue drawableValue2 = Backgrounds.blackScrim;
		DrawableValue drawableValue3 = Backgrounds.grey800;
		DayNightDrawable dayNightBackground = new DayNightDrawable(drawableValue2, drawableValue3);
		
		nodeArray4[6] = LayoutFactory.backgroundDrawable(dayNightBackground);
		// The image is added before the text, so the frame lays the text view over the image view.
		nodeArray4[7] = imageViewNode;
		nodeArray4[8] = textViewNode;
		
		nodeArray3[3] = LayoutFactory.frameLayoutBinder(nodeArray4);
		
		return LayoutFactory.linearLayoutBinder(nodeArray3);
	}
}
