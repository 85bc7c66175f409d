/*
 * Builds the layout shown for an IamHereViewModel in its error case: a vertical, centered linear
 * layout with padding, UE3 logging parameters tagged with the IAM_HERE_ERROR event code, a click
 * handler from the model's primary action and a background. Below these come three children: a red
 * warning icon, the model's text, and a blue TRY_AGAIN label styled as a button. The model is a
 * proxy created once through ViewModelFactory and kept in the inherited cachedViewModel field, and
 * the getters called on it supply the bound values.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ErrorViewBuilder extends ViewModelBinder<IamHereViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Twelve slots, each filled once below; changing the number of nodes means changing this size,
    // or an unfilled null slot is passed to linearLayoutBinder.
    Node[] nodes = new Node[12];
    // Orientation 1 is Android's LinearLayout VERTICAL, so the icon, message and label stack top
    // to bottom.
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // 17 is Android's Gravity.CENTER; the same value also centers the message and the label.
    Integer gravityCenter = 17;
    nodes[1] = LayoutFactory.gravity(gravityCenter);
    nodes[2] = LayoutFactory.paddingTop(AndroidResource.cachedDimen(R.dimen.secondary_padding));
    nodes[3] = LayoutFactory.paddingBottom(AndroidResource.cachedDimen(R.dimen.secondary_padding));
    nodes[4] = LayoutFactory.paddingStart(AndroidResource.cachedDimen(R.dimen.padding_content));
    nodes[5] = LayoutFactory.paddingEnd(AndroidResource.cachedDimen(R.dimen.padding_content));
    EventCode veType = EventCode.IAM_HERE_ERROR;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // Only logs when all three checks hold; the build goes on either way, and the same params are
    // bound below.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    nodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);
    // Lazily create the proxy view model that records the bound properties.
    if (cachedViewModel == null) {
      // A parameterized type is cut down to its raw class because ViewModelFactory.get is given a
      // Class.
      Type type = resolveViewModelType();
      cachedViewModel = (IamHereViewModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Has to follow the lazy block: cachedViewModel is dereferenced here and would still be null
    // on the first build otherwise.
    nodes[7] = LayoutFactory.onClick(cachedViewModel.getPrimaryAction());
    nodes[8] = LayoutFactory.background(Typography.primaryTextProperty());

    Node[] arrayOfNode2 = new Node[4];
    arrayOfNode2[0] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_red_500));
    arrayOfNode2[1] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_qu_warning));
    // -1 is Android's MATCH_PARENT, used as the width of all three children.
    Integer matchParent = -1;
    arrayOfNode2[2] = LayoutFactory.layoutWidth(matchParent);
    arrayOfNode2[3] = LayoutFactory.layoutMarginBottom(AndroidResource.cachedDimen(R.dimen.tertiary_padding));
    nodes[9] = LayoutFactory.imageViewBinder(arrayOfNode2);

    Node[] arrayOfNode3 = new Node[5];
    arrayOfNode3[0] = LayoutFactory.gravity(gravityCenter);
    arrayOfNode3[1] = LayoutFactory.layoutWidth(matchParent);
    // Guards the getText call on its own, so this child section still works if the blocks above
    // are moved.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (IamHereViewModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode3[2] = LayoutFactory.text(cachedViewModel.getText());
    Integer textStyle = R.style.TextBox;
    arrayOfNode3[3] = LayoutFactory.style(textStyle);
    // Packed dimension: whole values are stored directly, others as a rounded fixed-point value.
    arrayOfNode3[4] = LayoutFactory.lineSpacingExtra(new DimensionValue(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282));
    nodes[10] = LayoutFactory.textViewBinder(arrayOfNode3);

    // The TRY_AGAIN label has no click handler of its own and relies on the onClick set on the
    // outer layout.
    nodes[11] = LayoutFactory.textViewBinder(LayoutFactory.gravity(gravityCenter),
        LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.textValue(AndroidResource.cachedString(R.string.TRY_AGAIN)),
        LayoutFactory.style(textStyle),
        Typography.buttonStyle(),
        LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
