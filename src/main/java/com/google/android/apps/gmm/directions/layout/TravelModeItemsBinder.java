/*
 * Turns a DirectionsItemListModel into one binding per travel option. a() returns the h_2 that v.j
 * builds from three properties, one of them a bx holding this binder and 0. The four-argument a()
 * walks getItems() in order and picks a UE3 client leaf element from each item's travel-option
 * ordinal. It then wraps the built params in a Handler and adds the binding made from that Handler
 * and the option to layoutBuilder.b. modeIconConverter holds a TravelModeIconFunction in a static
 * field.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsItemListModel;
import com.google.android.apps.gmm.directions.model.DirectionsOptionModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;

public class TravelModeItemsBinder extends com.google.android.libraries.curvular.bs {
   /**
    * TravelModeIconFunction has no fields, so this one static instance serves every caller.
    */
   public static final com.google.android.libraries.curvular.f.ad<DirectionsOptionModel, Integer> modeIconConverter = new TravelModeIconFunction();

   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      // -2 and -1 equal Android's ViewGroup.LayoutParams.WRAP_CONTENT and MATCH_PARENT.
      return com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)));
   }

   /**
    * Bindings are appended in getItems() order, one per option. An empty list appends nothing.
    */
   @Override
   protected final void a(int index, com.google.android.libraries.curvular.di viewModel, Context context,
         com.google.android.libraries.curvular.by layoutBuilder) {
      for (DirectionsOptionModel option : ((DirectionsItemListModel) viewModel).getItems()) {
         // Each travel mode logs its own UE3 element.
         Ue3LoggingParams loggingParams;
         // Ordinals 1 and 2 and the default match TravelModeIconFunction's switch. ZC therefore
         // goes with the biking icon, ZE with walking and ZD with drive.
         switch (option.getTravelOption().ordinal()) {
         case 1:
            {
               com.google.common.logging.aq visualElement = com.google.common.logging.aq.ZC;
               ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
               paramsBuilder.clientLeafVe = visualElement;
               loggingParams = paramsBuilder.build();
               // This only logs and does not throw; the params are used either way. The check
               // fires when bf.a is true for both serverEi and serverVed and clientLeafVe is null.
               if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                  Logger.logMessage("Attempted to build invalid UE3 params.");
               }
               break;
            }
         case 2:
            {
               com.google.common.logging.aq visualElement = com.google.common.logging.aq.ZE;
               ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
               paramsBuilder.clientLeafVe = visualElement;
               loggingParams = paramsBuilder.build();
               if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                  Logger.logMessage("Attempted to build invalid UE3 params.");
               }
               break;
            }
         default:
            {
               com.google.common.logging.aq visualElement = com.google.common.logging.aq.ZD;
               ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
               paramsBuilder.clientLeafVe = visualElement;
               loggingParams = paramsBuilder.build();
               if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                  Logger.logMessage("Attempted to build invalid UE3 params.");
               }
               break;
            }
         }
         // A new Handler for each option, so each binding carries its own option's params.
         Handler handler = new Handler(loggingParams);
         if (option == null) {
            String message = String.valueOf("Null viewModel provided");
            throw new NullPointerException(message);
         }
         // v.a receives this option's handler and the option, and its result is appended at the
         // end of layoutBuilder.b.
         com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(handler, option);
         layoutBuilder.b.add(binding);
      }
   }
}
