package com.google.android.apps.gmm.ai.logging;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.CodedLevel;
import com.google.common.logging.VisualElementType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * entries is mutable and unsynchronized. Callers fill it, and positions index into it.
 */
public abstract class ParamsProvider {
  @f.a.a_2
  public String eventName;
  public final List<Ue3LoggingParams> entries;

  public ParamsProvider() {
    super();
    List list = new ArrayList();
    this.entries = list;
  }

  /**
   * Builds params for the entry at position {@code durationSeconds}; null when there is no event
   * name, no such entry, or the entry has no visual element.
   */
  @f.a.a_2
  public final Ue3LoggingParams buildParamsAt(int durationSeconds) {
    List<Ue3LoggingParams> list = this.entries;
    Ue3LoggingParams entry = null;
    if (this.eventName == null) {
      return null;
    }
    // Positions from 0 to size-1 read an entry. Larger positions yield null.
    if (list.size() >= durationSeconds + 1) {
      entry = list.get(durationSeconds);
    }
    if (entry == null) {
      return null;
    }
    VisualElementType clientLeafVe = entry.clientLeafVe;
    if (clientLeafVe == null) {
      return null;
    }
    // RouteStep fields carry other values. For VE number 123 at position 2, durationSeconds
    // becomes 123 and distanceMeters becomes 2.
    RouteStepBuilder stepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
    int veNumber = clientLeafVe.getNumber();
    stepBuilder.G();
    RouteStep veStep = (RouteStep) stepBuilder.b_3;
    veStep.bitField0 |= 8;
    veStep.durationSeconds = veNumber;
    stepBuilder.G();
    RouteStep positionStep = (RouteStep) stepBuilder.b_3;
    positionStep.bitField0 |= 1;
    positionStep.distanceMeters = durationSeconds;
    // An index of -1 means no impression index, so travelMode and bit 0x20 stay unset.
    if (entry.impressionParams.getIndex() != -1) {
      int index = entry.impressionParams.getIndex();
      stepBuilder.G();
      RouteStep indexStep = (RouteStep) stepBuilder.b_3;
      indexStep.bitField0 |= 0x20;
      indexStep.travelMode = index;
    }
    Ue3LoggingParamsBuilder ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.serverEi = this.eventName;
    ue3LoggingParams.serverVed = ImpressionProtoCodec.encodeVisualElement((RouteStep) stepBuilder.L());
    Ue3LoggingParams build = ue3LoggingParams.build();
    // This check only logs. The params are returned either way.
    if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @f.a.a_2
  public abstract String getEventName();
    public abstract CodedLevel createLogRecord();
}
