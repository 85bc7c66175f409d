/*
 * Backs one station picker of the transit setup step; TransitSetupModel builds one for the start
 * station and one for the end. Each picker carries its own title, a pair of logging elements and a
 * click listener. The mutable station field alone feeds every station-related getter, so assigning
 * it changes what they all report at once. While it is null, the getters report no station, an
 * empty address and no icon. The two logging getters build new Ue3LoggingParams on every call from
 * the stored start or end element.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StationFieldViewModel;
import com.google.android.apps.gmm.directions.commute.util.CommuteUtils;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.logging.aq;
import com.google.maps.proto.CommutePlace;

final class StationField implements StationFieldViewModel {
   @f.a.a_2
   public CommutePlace station;
   public final TransitSetupModel owner;
   private final CharSequence title;
   /**
    * getStartLoggingParams and getEndLoggingParams each put only their own element into
    * clientLeafVe.
    */
   private final aq startLogElement;
   private final aq endLogElement;
   @f.a.a_2
   private final ViewModelViewCallback<StationFieldViewModel> clickListener;

   StationField(TransitSetupModel owner, CharSequence title, aq startLogElement, aq endLogElement,
         ViewModelViewCallback clickListener) {
      this.owner = owner;
      this.title = title;
      this.startLogElement = startLogElement;
      this.endLogElement = endLogElement;
      this.clickListener = clickListener;
   }

   @Override
   public final CharSequence getTitle() {
      return this.title;
   }

   @Override
   @f.a.a_2
   public final ViewModelViewCallback<StationFieldViewModel> getClickListener() {
      return this.clickListener;
   }

   @Override
   public final Boolean hasStation() {
      return this.station != null;
   }

   @Override
   public final CharSequence getAddress() {
      CommutePlace station = this.station;
      // When nothing is picked, an empty string is returned instead of null.
      return station != null ? station.name : "";
   }

   @Override
   @f.a.a_2
   public final IconConfig getIcon() {
      CommutePlace station = this.station;
      return station != null ? CommuteUtils.toIcon(station) : null;
   }

   @Override
   @f.a.a_2
   public final CommutePlace getStation() {
      return this.station;
   }

   @Override
   public final Ue3LoggingParams getStartLoggingParams() {
      aq visualElement = this.startLogElement;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = visualElement;
      Ue3LoggingParams params = builder.build();
      // The check only reports an error and never throws; the params are returned either way.
      if(com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
         ErrorReporter.report("Attempted to build invalid UE3 params.");
      }

      return params;
   }

   @Override
   public final Ue3LoggingParams getEndLoggingParams() {
      aq visualElement = this.endLogElement;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = visualElement;
      Ue3LoggingParams params = builder.build();
      // This is the same check as in getStartLoggingParams, applied to params built from the end
      // element.
      if(com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
         ErrorReporter.report("Attempted to build invalid UE3 params.");
      }

      return params;
   }
}
