/*
 * Builds a fixed, centred, full-width sign-in prompt: an icon, a title and a subtitle stacked
 * vertically, logged with the PERSONAL_SCORE_LOGIN event code. getLayout reads nothing from the
 * bound view model. Every text comes from a string resource and every size is fixed, so the same
 * layout appears for any model.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.property.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.math.RoundingMode;

public final class PersonalScoreLoginSheet extends ViewModelBinder<ViewModel> {
   @Override
   protected final PropertyNode getLayout() {
      LayoutProperty[] properties = new LayoutProperty[8];
      properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
      Integer wrapContent = -2;
      properties[1] = LayoutFactory.layoutHeight(wrapContent);
      properties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      // Gravity 17 is Android's Gravity.CENTER, which centres the three children within the
      // full-width column.
      properties[3] = LayoutFactory.gravity(Integer.valueOf(17));
      EventCode loginVe = EventCode.PERSONAL_SCORE_LOGIN;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = loginVe;
      Ue3LoggingParams params = builder.build();
      // The error is logged only when both bf.a checks pass and clientLeafVe on the built params
      // is null. It does not stop the params from being attached below.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      properties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
            NoOpBindingListener.noOpListener);
      // The icon is sized 26 dp (6657 is (26 << 8) | 1, or 3328 is 26 × 128), with 8 dp above it
      // and 10 dp below.
      LayoutProperty[] imageProperties = new LayoutProperty[4];
      // Packed dp dimensions: whole values use the short form, others are stored in 1/128 dp.
      imageProperties[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
      imageProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      imageProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
      DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
      // The raw resource and DefaultOptions appear both inside the Object array and as separate
      // arguments. The icon is then wrapped in a LargeScreenDrawable whose array holds the icon as
      // its only element.
      IconDrawable icon = new IconDrawable(new Object[]{R.raw.personal_score_circle,
            defaultOptions}, R.raw.personal_score_circle, defaultOptions);
      imageProperties[3] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{icon}, icon));
      properties[5] = LayoutFactory.imageViewBinder(imageProperties);
      // Title: 10 dp above (2561 is (10 << 8) | 1) and 5 dp below (1281), Headline6 in grey900,
      // sized to its text.
      properties[6] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            LayoutFactory.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Headline6)),
            LayoutFactory.textColor(ResourceValues.color(R.color.google_grey900)),
            LayoutFactory.text(Integer.valueOf(R.string.PERSONAL_SCORE_LOGIN_TITLE)));
      // Subtitle: 5 dp above and 36 dp of padding on each side (9217 is (36 << 8) | 1, or 4608 is
      // 36 × 128). Below it is the shared default padding, and the text is Body2 in grey650.
      properties[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
            LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
            LayoutFactory.paddingBottom(Dimensions.defaultPaddings()),
            LayoutFactory.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textColor(ResourceValues.color(R.color.mod_grey650)),
            LayoutFactory.text(Integer.valueOf(R.string.PERSONAL_SCORE_LOGIN_SUBTITLE)));
      // Children stack in array order: icon, title, subtitle.
      return LayoutFactory.linearLayoutBinder(properties);
   }
}
