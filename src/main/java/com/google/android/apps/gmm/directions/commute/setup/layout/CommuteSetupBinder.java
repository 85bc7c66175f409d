/*
 * Builds the declarative layout for one selectable time option: a radio button whose label,
 * accessibility text, checked state and logging parameters all come from a TimeModel. getLayout
 * fills a fixed array of property nodes and wraps them with radioButtonBinder. It then adds an
 * accessibility delegate only when the model supplies one. Every read of the model goes through
 * cachedViewModel, which is created from the binder's declared type the first time it is needed
 * and reused after that.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel;
import com.google.android.apps.gmm.directions.layout.departure.TransitTimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds a time option as a radio button. */
public class CommuteSetupBinder extends ViewModelBinder<TimeModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Thirteen slots, indices 0 to 12, and each is assigned exactly once below, so adding a
    // property means enlarging this array.
    Node[] properties = new Node[13];
    // Packed dp dimensions: the value sits in the high bits, unit flags in the low byte.
    properties[0] = LayoutFactory.minWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(95.0)
            ? (com.google.common.o.a_2.a(12160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24321));
    // Built the same way as the minimum width: the computed branch ORs 0x11 into the low byte,
    // while the other branch uses a ready-made constant.
    properties[1] = LayoutFactory.minHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(115.0)
            ? (com.google.common.o.a_2.a(14720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29441));
    // Gravity 17 is Android's CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), so the time
    // label sits in the middle of the button.
    properties[2] = LayoutFactory.gravity(Integer.valueOf(17));
    properties[3] = LayoutFactory.background((DrawableValue) new ColorValue(0));
    // The button drawable is set to the same color value as the background, in place of the
    // platform's default radio indicator.
    properties[4] = LayoutFactory.button((DrawableValue) new ColorValue(0));
    properties[5] = LayoutFactory.padding((Object) Dimensions.hairlineSize());
    // Creates the view model when none is cached. When getViewModelType is a parameterized type,
    // its raw class is passed to ViewModelFactory.create; a plain Class is passed as is.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TimeModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label comes from TransitTimeFormatter.formatTimeMs applied to getTimeValue, so the
    // model's time value is formatted as milliseconds.
    properties[6] = LayoutFactory.text(TransitTimeFormatter.formatTimeMs(cachedViewModel.getTimeValue()));
    properties[7] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(22.0)
            ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    properties[8] = LayoutFactory.typeface(Typography.mediumTypeface);
    properties[9] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_500));
    // Repeats the creation guard, but once the block above has set cachedViewModel this check
    // finds it non-null and does nothing.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TimeModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[10] = LayoutFactory.contentDescription(cachedViewModel.getDescription());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TimeModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checked state is taken directly from getChecked on the model.
    properties[11] = LayoutFactory.checked(cachedViewModel.getChecked());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TimeModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = cachedViewModel.getLoggingParams();
    // Logging parameters are attached as an expression bound to the UE3_PARAMS key, with a no-op
    // binding listener.
    properties[12] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
            NoOpBindingListener.noOpListener);

    // radioButtonBinder receives the whole array, so every slot must already be filled by this
    // point.
    PropertyNode propertyNode = LayoutFactory.radioButtonBinder(properties);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TimeModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The delegate is optional: when the model returns null, no accessibilityDelegate property is
    // added and the node keeps only the thirteen properties above.
    View.AccessibilityDelegate delegate = cachedViewModel.getAccessibilityDelegate();
    if (delegate != null) {
      propertyNode.add(LayoutFactory.accessibilityDelegate(delegate));
    }
    return propertyNode;
  }
}
