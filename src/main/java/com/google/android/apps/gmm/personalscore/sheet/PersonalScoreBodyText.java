/*
 * Builds a full-width text row for one ExtendedItem: fixed padding, Body1 text in grey800 with a
 * 20 dp line height, at most three lines ellipsized at the end, and the item's text, click
 * handler, UE3 logging params and content description. getLayout fills fifteen LayoutProperty
 * slots in order and passes them to LayoutFactory.textViewBinder. PersonalScoreCard adds one of
 * these per card, bound to the card's body item.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.property.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class PersonalScoreBodyText extends ViewModelBinder<ExtendedItem> {
   // Packed dp dimensions: whole values use the short form, others are stored in 1/128 dp.
   private static final Dimension smallPadding = new DimensionValue(!com.google.common.o.a_2.a(12.0)
         ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
   /**
    * 22 dp, used for both start and end. The short literal 5633 is (22 << 8) | 1, and the long
    * form starts from 2816, which is 22 × 128. smallPadding above is 12 dp in the same way, as
    * 3073 or 1536.
    */
   private static final Dimension horizontalPadding = new DimensionValue(!com.google.common.o.a_2.a(22.0)
         ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633);

   @Override
   public final PropertyNode getLayout() {
      LayoutProperty[] properties = new LayoutProperty[15];
      properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
      properties[2] = LayoutFactory.paddingTop(smallPadding);
      properties[3] = LayoutFactory.paddingBottom(smallPadding);
      properties[4] = LayoutFactory.paddingStart(horizontalPadding);
      properties[5] = LayoutFactory.paddingEnd(horizontalPadding);
      // The proxy is created lazily from the view-model type, taking the raw class when that type
      // is parameterized. The getters in this method are called on it rather than on a real item,
      // and once it is set the later identical checks skip creation.
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (ExtendedItem) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[6] = LayoutFactory.onClick(proxyViewModel.getClickHandler());
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (ExtendedItem) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Unlike PersonalScoreCard and the two sheets, the logging params come from the item instead
      // of a fixed EventCode, so each row can log differently.
      Ue3LoggingParams params = proxyViewModel.getUe3Params();
      properties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
            NoOpBindingListener.noOpListener);
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (ExtendedItem) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[8] = LayoutFactory.textValue(proxyViewModel.getText());
      // 20 dp: 5121 is (20 << 8) | 1, and the long form starts from 2560, which is 20 × 128.
      properties[9] = LayoutFactory.lineHeight(new DimensionValue(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      properties[10] = LayoutFactory.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Body1));
      properties[11] = LayoutFactory.textColor(ResourceValues.color(R.color.google_grey800));
      properties[12] = LayoutFactory.maxLines(Integer.valueOf(3));
      properties[13] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (ExtendedItem) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[14] = LayoutFactory.contentDescription(proxyViewModel.getContentDescription());
      return LayoutFactory.textViewBinder(properties);
   }
}
