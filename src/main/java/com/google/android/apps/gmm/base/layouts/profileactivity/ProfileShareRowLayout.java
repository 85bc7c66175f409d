/*
 * Builds the Curvular view for a tappable share row from a ToggleModel. It is a horizontal
 * LinearLayout whose visibility, content description, click listener, logging parameters and label
 * text are read from a proxy of the model, created on first need and kept in the inherited
 * viewModel field. The row holds a tinted share icon followed by a text label. ProfileListLayout
 * and ProfileSectionLayout include it with their share-row model. The logging parameters are
 * attached through Evaluators.bindProperty with a no-op listener rather than through a Views
 * helper.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ToggleModel;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ResourceReference;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A class derived from ViewModelBinder for binding ProfileShareRow ViewModels.
 */
public class ProfileShareRowLayout extends ViewModelBinder<ToggleModel> {

  /**
   * Builds and returns the current Curvular layout for a ProfileShareRow.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 to 9 hold the row's own properties, and slots 10 and 11 hold the icon and the label.
    // Adding a property means growing this array.
    Node[] nodes = new Node[12];
    // Create the recording proxy of the view model on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A ParameterizedType is reduced to its raw Class before ProxyFactory.create is called; a
      // plain type is cast directly.
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = Views.visibility(((ToggleModel) viewModel).isVisible());
    nodes[1] = Views.orientation(Integer.valueOf(0));
    nodes[2] = Views.width(ConstantLayoutSize.wrapContent);
    nodes[3] = Views.height(ConstantLayoutSize.wrapContent);
    // Integral dimensions use the compact form, others the fixed-point form.
    nodes[4] = Views.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // Because 20.0 is integral, paddingEnd uses the compact 5121 (20 × 256 + 1). By the same rule,
    // paddingStart above uses 2561 for 10.
    nodes[5] = Views.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The accessor's result is cast to CharSequence before being given to
    // Views.contentDescription.
    nodes[6] = Views.contentDescription((CharSequence) ((ToggleModel) viewModel).getContentDescription());
    // The row's text styling comes from the shared Typography.rowStyle() rather than from local
    // values.
    nodes[7] = Views.style(Typography.rowStyle());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click listener from getClickListener() is set on the outer layout, not on the icon or
    // the label.
    nodes[8] = Views.onClick(((ToggleModel) viewModel).getClickListener());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((ToggleModel) viewModel).getUe3Params();
    // The UE3 logging parameters are bound under ViewPropertyKey.UE3_PARAMS with
    // NoOpBindingListener.noOpListener, so binding the value sets no callback of its own.
    nodes[9] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    Node[] iconNodes = new Node[4];
    iconNodes[0] = Views.width(ConstantLayoutSize.wrapContent);
    iconNodes[1] = Views.height(ConstantLayoutSize.wrapContent);
    // The icon tint and the label text both use the qu_black_alpha_54 color resource.
    ResourceReference iconColor = AndroidResource.color(R.color.qu_black_alpha_54);
    DefaultOptions options = DefaultOptions.ALPHA_MASK;
    // The IconDrawable receives the share resource id and the ALPHA_MASK option twice: once
    // together in an Object array and once as separate arguments. It is then wrapped by
    // AndroidResource.tint with iconColor.
    iconNodes[2] = Views.imageDrawable(AndroidResource.tint(new IconDrawable(new Object[] {Integer.valueOf(R.raw.ic_share_thick_18dp),
        options}, R.raw.ic_share_thick_18dp, options), iconColor));
    // The CENTER scale type, together with wrap-content size, draws the icon at its own size
    // without scaling.
    iconNodes[3] = Views.scaleType(ImageView.ScaleType.CENTER);
    nodes[10] = Views.imageView(iconNodes);
    Node[] labelNodes = new Node[11];
    // A minimum height of 30 is encoded as 7681 (30 × 256 + 1). Gravity 80 is Android's
    // Gravity.BOTTOM, so a short label rests at the bottom of that height.
    labelNodes[0] = Views.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    labelNodes[1] = Views.width(ConstantLayoutSize.wrapContent);
    labelNodes[2] = Views.height(ConstantLayoutSize.wrapContent);
    labelNodes[3] = Views.gravity(Integer.valueOf(80));
    // A start margin of 6 (1537 = 6 × 256 + 1) separates the label from the icon.
    labelNodes[4] = Views.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // Text size 14 uses the text form with 2 in the low byte: 3586 = 14 × 256 + 2.
    labelNodes[5] = Views.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    // Together with minLines(1) and ellipsize, the label takes one or two lines, and longer text
    // is cut off with an ellipsis.
    labelNodes[6] = Views.maxLines(2);
    labelNodes[7] = Views.ellipsize(Boolean.valueOf(true));
    labelNodes[8] = Views.minLines(Integer.valueOf(1));
    labelNodes[9] = Views.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label text is read from getText() on the proxy.
    labelNodes[10] = Views.text(((ToggleModel) viewModel).getText());
    nodes[11] = Views.textView(labelNodes);
    return Views.linearLayout(nodes);
  }
}
