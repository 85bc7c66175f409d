/*
 * Builds a full-width white vertical card that is tagged through tagKey, logged with the
 * PERSONAL_SCORE_CARD event code and kept at least a FAB's height tall. Its children come from a
 * list adapter that points back at this binder. populateLayoutListAdapter casts the view model to
 * PersonalScoreCardModel and adds one PersonalScoreBodyText bound to the card's body item.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.property.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.math.RoundingMode;

public final class PersonalScoreCard extends ViewModelBinder {
   public static final Placeholder tagKey = new Placeholder();

   @Override
   public final PropertyNode getLayout() {
      // 2049 is (8 << 8) | 1, the short packed form of 8 dp. It is used only in the bottom
      // padding's short branch, where it matches the top padding's literal.
      int i = 2049;
      LayoutProperty[] properties = new LayoutProperty[10];
      properties[0] = LayoutFactory.imageBinding(tagKey);
      properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      properties[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
      EventCode cardVe = EventCode.PERSONAL_SCORE_CARD;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = cardVe;
      Ue3LoggingParams params = builder.build();
      // The error is logged only when both bf.a checks pass and the built params have no
      // clientLeafVe. It only reports; the params are attached below either way.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      properties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
            NoOpBindingListener.noOpListener);
      // Packed dp dimension: whole values use the short form, others are stored in 1/128 dp.
      properties[4] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      properties[5] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : i));
      // With fabSize as the minimum height, the card keeps that height even when its child is
      // shorter.
      properties[6] = LayoutFactory.minHeight(Dimensions.fabSize());
      properties[7] = LayoutFactory.orientation(Integer.valueOf(1));
      properties[8] = LayoutFactory.backgroundDrawable((DrawableValue) ResourceValues.color(R.color.google_white));
      // The LayoutBinding points back at this binder with index 0. The card's children are added
      // by populateLayoutListAdapter, not listed in this array.
      properties[9] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
      return LayoutFactory.linearLayoutBinder(properties);
   }

   @Override
   protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context,
         BindingContext2 bindingContext) {
      // The cast throws ClassCastException for any other view model type; position and context are
      // not read.
      PersonalScoreCardModel cardModel = (PersonalScoreCardModel) viewModel;
      bindingContext.addChild(new PersonalScoreBodyText(), cardModel.getBodyItem());
   }
}
