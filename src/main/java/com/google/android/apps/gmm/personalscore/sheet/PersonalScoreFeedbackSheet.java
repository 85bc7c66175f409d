/*
 * Builds a white vertical sheet with a rating row above a two-button row, each part logged with
 * its own EventCode. The constructor builds headerSection once: a CompositeProperty of width,
 * weight, corner radius, padding and text style that both buttons include, so every getLayout call
 * reuses it. getLayout reads the bound PersonalScoreFeedbackModel through a lazily created proxy.
 * The rating row binds getRatingViewModel, and Cancel binds getCancelHandler. Done binds
 * getDoneHandler and takes its colours and enabled state from isDoneEnabled.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreFeedbackModel;
import com.google.android.apps.gmm.personalscore.ratings.RatingRowBinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.property.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class PersonalScoreFeedbackSheet extends ViewModelBinder<PersonalScoreFeedbackModel> {
   public static final Placeholder tagKey = new Placeholder();
   // Packed dp dimensions: whole values use the short form, others are stored in 1/128 dp.
   private static final Dimension smallPadding = new DimensionValue(!com.google.common.o.a_2.a(8.0)
         ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
   /**
    * largePadding is 20 dp: the short literal 5121 is (20 << 8) | 1, and the long form starts from
    * 2560, which is 20 × 128. smallPadding is 8 dp: 2049 is (8 << 8) | 1, or 1024 is 8 × 128. The
    * buttons use them as mirrored outer and inner margins.
    */
   private static final Dimension largePadding = new DimensionValue(!com.google.common.o.a_2.a(20.0)
         ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
   /**
    * Built once in the constructor and placed first in both button property arrays, so a change
    * here changes both buttons.
    */
   private final CompositeProperty headerSection;

   public PersonalScoreFeedbackSheet() {
      // Each button gets width 0 with weight 0.5, in a row whose weightSum is 1.0, so each takes
      // half of the row's space. For 0.0 the short literal is 1, which is (0 << 8) | 1. The 5 dp
      // corner radius uses 1281 = (5 << 8) | 1 or 640 = 5 × 128. The 10 dp vertical padding uses
      // 2561 or 1280.
      LayoutProperty[] properties = {LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWeight(Float.valueOf(0.5F)),
            ButtonStyles.cornerRadius(new DimensionValue(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_ButtonAlt)),
            LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))};
      this.headerSection = new CompositeProperty(properties);
   }

   @Override
   public final PropertyNode getLayout() {
      LayoutProperty[] properties = new LayoutProperty[10];
      properties[0] = LayoutFactory.imageBinding(tagKey);
      // matchParent (-1) and wrapContent (-2) are reused by the root, the rating frame and the
      // button row.
      Integer matchParent = -1;
      properties[1] = LayoutFactory.layoutWidth(matchParent);
      Integer wrapContent = -2;
      properties[2] = LayoutFactory.layoutHeight(wrapContent);
      EventCode sheetVe = EventCode.PERSONAL_SCORE_FEEDBACK_SHEET;
      ParamsBuilder2 sheetBuilder = Ue3LoggingParams.builder();
      sheetBuilder.clientLeafVe = sheetVe;
      Ue3LoggingParams sheetParams = sheetBuilder.build();
      // As with the button params below, the error only reports a build where both bf.a checks
      // pass and clientLeafVe is null. The params are attached either way.
      if (bf.a(sheetParams.serverEi) && bf.a(sheetParams.serverVed) && sheetParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      properties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, sheetParams,
            NoOpBindingListener.noOpListener);
      // 16 dp above and below the sheet: 4097 is (16 << 8) | 1, and 2048 is 16 × 128.
      properties[4] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
      properties[5] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
      // The same boxed 1 is the root's vertical orientation and, below, the button row's gravity,
      // so editing it changes both.
      Integer one = 1;
      properties[6] = LayoutFactory.orientation(one);
      properties[7] = LayoutFactory.backgroundDrawable((DrawableValue) ResourceValues.color(R.color.google_white));
      LayoutProperty[] ratingProperties = new LayoutProperty[4];
      ratingProperties[0] = LayoutFactory.layoutWidth(matchParent);
      ratingProperties[1] = LayoutFactory.layoutHeight(wrapContent);
      ratingProperties[2] = LayoutFactory.paddingTop(Dimensions.hairlineSize());
      RatingRowBinder ratingRowBinder = new RatingRowBinder();
      // The proxy is created once from the raw class of the view-model type and then reused. Each
      // later identical check finds it set and skips creation, so every getter below is called on
      // the same proxy.
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (PersonalScoreFeedbackModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The rating row is a new RatingRowBinder paired with the proxy's getRatingViewModel value.
      // It is the only child of a full-width frame with a hairline-size top padding.
      ratingProperties[3] = LayoutFactory.bindingWithSourceAndDefault(ratingRowBinder, proxyViewModel.getRatingViewModel());
      properties[8] = LayoutFactory.frameLayoutBinder(ratingProperties);
      LayoutProperty[] buttonRowProperties = new LayoutProperty[7];
      buttonRowProperties[0] = LayoutFactory.layoutWidth(matchParent);
      buttonRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
      // Orientation 0 lays the two buttons side by side. With weightSum 1.0 and each button
      // weighted 0.5 through headerSection, the buttons split the row evenly.
      buttonRowProperties[2] = LayoutFactory.orientation(Integer.valueOf(0));
      buttonRowProperties[3] = LayoutFactory.gravity(one);
      buttonRowProperties[4] = LayoutFactory.weightSum(Float.valueOf(1.0F));
      LayoutProperty[] cancelButtonProperties = new LayoutProperty[10];
      cancelButtonProperties[0] = headerSection;
      // Cancel gets 20 dp on its outer start side and 8 dp toward Done, and Done mirrors this. The
      // gap between the buttons is therefore 8 + 8 = 16 dp, and each outer edge is 20 dp.
      cancelButtonProperties[1] = LayoutFactory.layoutMarginStart(largePadding);
      cancelButtonProperties[2] = LayoutFactory.layoutMarginEnd(smallPadding);
      EventCode cancelVe = EventCode.PERSONAL_SCORE_FEEDBACK_CANCEL;
      ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
      cancelBuilder.clientLeafVe = cancelVe;
      Ue3LoggingParams cancelParams = cancelBuilder.build();
      if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      cancelButtonProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cancelParams,
            NoOpBindingListener.noOpListener);
      cancelButtonProperties[4] = ButtonStyles.backgroundTintList(ResourceValues.color(R.color.google_white));
      cancelButtonProperties[5] = ButtonStyles.strokeColor(ResourceValues.color(R.color.mod_grey650));
      // A 0.5 dp stroke: the long form starts from 64, which is 0.5 × 128.
      cancelButtonProperties[6] = ButtonStyles.strokeWidth(new DimensionValue(!com.google.common.o.a_2.a(0.5)
            ? (com.google.common.o.a_2.a(64.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      cancelButtonProperties[7] = LayoutFactory.textColor(ResourceValues.color(R.color.google_blue600));
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (PersonalScoreFeedbackModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      cancelButtonProperties[8] = LayoutFactory.onClick(proxyViewModel.getCancelHandler());
      cancelButtonProperties[9] = LayoutFactory.text(R.string.PERSONAL_SCORE_FEEDBACK_SHEET_CANCEL);
      // hairlineButton turns the cancel properties into the white, grey-stroked button that comes
      // first in the row. Done is added after it, so Cancel sits at the start.
      buttonRowProperties[5] = ButtonStyles.hairlineButton(cancelButtonProperties);
      LayoutProperty[] doneButtonProperties = new LayoutProperty[9];
      doneButtonProperties[0] = headerSection;
      doneButtonProperties[1] = LayoutFactory.layoutMarginStart(smallPadding);
      doneButtonProperties[2] = LayoutFactory.layoutMarginEnd(largePadding);
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (PersonalScoreFeedbackModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // isDoneEnabled drives three properties: this tint (blue600 when true, grey100 when false),
      // the text colour below (white or grey650) and enabled. All three read the same getter, so
      // the button's look follows its enabled state.
      doneButtonProperties[3] = Evaluators.conditional(proxyViewModel.isDoneEnabled(),
            ButtonStyles.backgroundTintList(ResourceValues.color(R.color.google_blue600)),
            ButtonStyles.backgroundTintList(ResourceValues.color(R.color.google_grey100)));
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (PersonalScoreFeedbackModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      doneButtonProperties[4] = Evaluators.conditional(proxyViewModel.isDoneEnabled(),
            LayoutFactory.textColor(ResourceValues.color(R.color.google_white)),
            LayoutFactory.textColor(ResourceValues.color(R.color.mod_grey650)));
      EventCode doneVe = EventCode.PERSONAL_SCORE_FEEDBACK_DONE;
      ParamsBuilder2 doneBuilder = Ue3LoggingParams.builder();
      doneBuilder.clientLeafVe = doneVe;
      Ue3LoggingParams doneParams = doneBuilder.build();
      if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed) && doneParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      doneButtonProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, doneParams,
            NoOpBindingListener.noOpListener);
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (PersonalScoreFeedbackModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // When isDoneEnabled is false the button is disabled, so taps do not reach the done handler
      // bound below.
      doneButtonProperties[6] = LayoutFactory.enabled(proxyViewModel.isDoneEnabled());
      if (proxyViewModel == null) {
         Type type = getViewModelType();
         proxyViewModel = (PersonalScoreFeedbackModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      doneButtonProperties[7] = LayoutFactory.onClick(proxyViewModel.getDoneHandler());
      doneButtonProperties[8] = LayoutFactory.text(R.string.PERSONAL_SCORE_FEEDBACK_SHEET_DONE);
      // filledButton makes the done properties the row's second child. The row then becomes the
      // root's last child, below the rating frame.
      buttonRowProperties[6] = ButtonStyles.filledButton(doneButtonProperties);
      properties[9] = LayoutFactory.linearLayoutBinder(buttonRowProperties);
      return LayoutFactory.linearLayoutBinder(properties);
   }
}
