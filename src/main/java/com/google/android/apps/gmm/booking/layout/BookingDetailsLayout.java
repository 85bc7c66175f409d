/*
 * Declares the label of one booking tab as a centered text view. It sets fixed 24dp side margins,
 * a wrap-content width, a 40dp height and caption typography. The text, selected state, text color
 * and click handler come from the bound view model, read through a proxy built from the binder's
 * view model type. UE3 logging params tagged BOOKING_TAB are attached as a view property.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.booking.viewmodel.BookingUe3ViewModel;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingListener;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a single tab label, a text view whose color follows the tab's selection.
 */
public class BookingDetailsLayout extends ViewModelBinder<BookingUe3ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Thirteen slots, one per property; each index from 0 to 12 is filled before the text view is
    // built.
    Node[] nodes = new Node[13];
    // 24dp, packed as a TypedValue complex dimension.
    nodes[0] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145));
    // Same 24dp as the start margin: 24.0 is a whole number, so the condition is false and the
    // literal 6145 (24 << 8 | 1, unit dip) is used; the rounding branch serves only fractional
    // sizes.
    nodes[1] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145));
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the label is as wide as its text.
    nodes[2] = LayoutFactory.constantWidth(Integer.valueOf(-2));
    // 40dp, packed as a TypedValue complex dimension.
    nodes[3] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241));
    // Gravity.CENTER
    Integer center = 17;
    // The same gravity centers the label in its parent and the text inside the label.
    nodes[4] = LayoutFactory.layoutGravity(center);
    nodes[5] = LayoutFactory.gravity(center);
    nodes[6] = Typography.captionStyle();
    nodes[7] = Typography.labelTextProperties();
    // The proxy is created on first use from the raw class of the view model type; the repeated
    // checks below then find it already set.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BookingUe3ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[8] = LayoutFactory.text(viewModelProxy.getText());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BookingUe3ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Selection drives both the view's selected state and, in the next node, the choice between
    // two text colors.
    nodes[9] = LayoutFactory.selected(Evaluators.of(viewModelProxy.isSelected()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BookingUe3ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Selected tabs use qu_grey_white_1000 and unselected tabs use qu_white_alpha_54.
    nodes[10] = Evaluators.ifElse(viewModelProxy.isSelected(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_white_alpha_54)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BookingUe3ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[11] = LayoutFactory.onClick(viewModelProxy.getClickHandler());
    VisualElementType veType = VisualElementType.BOOKING_TAB;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // An error is logged only when serverEi, serverVed and clientLeafVe are all empty;
    // clientLeafVe was just set from the visual element type.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    // A no-op listener attaches the params to the view with no change callback.
    nodes[12] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, BindingListener.NO_OP);
    return LayoutFactory.textView(nodes);
  }
}
