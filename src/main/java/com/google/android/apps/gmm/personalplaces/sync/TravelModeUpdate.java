/*
 * Queues two CommuteSettingsFieldUpdate entries on a PlaceUpdateSink, one that sets the travel
 * mode and one that sets its provenance. Each half reads the current TravelModeSetting from the
 * sink's parameters and creates a fresh TravelModeSetting builder. It passes that builder's b_3
 * object and the current setting to com.google.ag.ds. It then lets a one-field setter work on the
 * builder and queues the builder with TravelModeSettingSetter. PlacesEditor.updateTravelMode
 * creates this update.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.android.apps.gmm.personalplaces.corpus.CommuteSettingsFieldUpdate;
import com.google.android.apps.gmm.personalplaces.corpus.CommuteSettingsSetter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.android.apps.gmm.personalplaces.corpus.ProvenanceSetter;
import com.google.android.apps.gmm.personalplaces.corpus.TravelModeSetter;
import com.google.android.apps.gmm.personalplaces.corpus.TravelModeSettingGetter;
import com.google.android.apps.gmm.personalplaces.corpus.TravelModeSettingSetter;
import com.google.common.a.ao;
import com.google.common.a.ca;
import com.google.maps.proto.CommuteSettings;
import com.google.maps.proto.TravelMode;
import com.google.maps.proto.TravelModeProvenance;
import com.google.maps.proto.TravelModeSetting;
import com.google.maps.proto.TravelModeSettingBuilder;

final class TravelModeUpdate
    implements ca {

  private final TravelMode travelMode;
  private final TravelModeProvenance provenance;

  TravelModeUpdate(TravelMode travelMode, TravelModeProvenance provenance)
  {
    this.travelMode = travelMode;
    this.provenance = provenance;
  }

  @Override
  public final void a(Object sink)
  {
    TravelMode mode = travelMode;
    TravelModeProvenance modeProvenance = provenance;
    PlaceUpdateSink placeupdatesink = (PlaceUpdateSink) sink;

    ca modeSetter = new TravelModeSetter(mode);
    ao modeGetter = TravelModeSettingGetter.INSTANCE;
    CommuteSettingsSetter modeFieldSetter = TravelModeSettingSetter.INSTANCE;
    // A null commuteSettings is read as the default instance, so the getter always has an object
    // to read from.
    CommuteSettings commuteSettings = placeupdatesink.parameters.commuteSettings;
    TravelModeSetting currentMode = (TravelModeSetting) modeGetter.a(commuteSettings == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings);
    bl modeBuilder = (bl) TravelModeSetting.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    modeBuilder.G();
    bk modeInstance = modeBuilder.b_3;
    com.google.ag.ds.a.a(modeInstance.getClass()).b(modeInstance, currentMode);
    TravelModeSettingBuilder modeSettingBuilder = (TravelModeSettingBuilder) modeBuilder;
    // TravelModeSetter receives the builder before it is queued; the queued update carries the
    // builder itself, not a built message.
    modeSetter.a(modeSettingBuilder);
    placeupdatesink.addUpdate(new CommuteSettingsFieldUpdate(modeFieldSetter, modeSettingBuilder));

    // The provenance half repeats the read from the sink's parameters rather than reusing the
    // builder prepared above; apart from that, only the setter differs, ProvenanceSetter in place
    // of TravelModeSetter.
    ca provenanceSetter = new ProvenanceSetter(modeProvenance);
    ao provenanceGetter = TravelModeSettingGetter.INSTANCE;
    CommuteSettingsSetter provenanceFieldSetter = TravelModeSettingSetter.INSTANCE;
    CommuteSettings commuteSettings1 = placeupdatesink.parameters.commuteSettings;
    TravelModeSetting currentProvenance = (TravelModeSetting) provenanceGetter.a(commuteSettings1 == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings1);
    bl provenanceBuilder = (bl) TravelModeSetting.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    provenanceBuilder.G();
    bk provenanceInstance = provenanceBuilder.b_3;
    com.google.ag.ds.a.a(provenanceInstance.getClass()).b(provenanceInstance, currentProvenance);
    TravelModeSettingBuilder provenanceSettingBuilder = (TravelModeSettingBuilder) provenanceBuilder;
    provenanceSetter.a(provenanceSettingBuilder);
    placeupdatesink.addUpdate(new CommuteSettingsFieldUpdate(provenanceFieldSetter, provenanceSettingBuilder));
  }
}
