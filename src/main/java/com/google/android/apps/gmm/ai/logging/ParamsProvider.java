package com.google.android.apps.gmm.ai.logging;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.CodedLevel;
import com.google.common.logging.dh;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.c_2;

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
    dh clientLeafVe = entry.clientLeafVe;
    if (clientLeafVe == null) {
      return null;
    }
    // The visual element carries the VE number in i and the position in h. For VE number 123 at
    // position 2, i becomes 123 and h becomes 2.
    c_2 stepBuilder = (c_2) b_2.a.a(br.e, null);
    int veNumber = clientLeafVe.a();
    stepBuilder.G();
    b_2 veStep = (b_2) stepBuilder.b_3;
    veStep.b |= 8;
    veStep.i = veNumber;
    stepBuilder.G();
    b_2 positionStep = (b_2) stepBuilder.b_3;
    positionStep.b |= 1;
    positionStep.h = durationSeconds;
    // An index of -1 means no impression index, so c and bit 0x20 stay unset.
    if (entry.impressionParams.getElementIndex() != -1) {
      int index = entry.impressionParams.getElementIndex();
      stepBuilder.G();
      b_2 indexStep = (b_2) stepBuilder.b_3;
      indexStep.b |= 0x20;
      indexStep.c = index;
    }
    ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.serverEi = this.eventName;
    ue3LoggingParams.serverVed = ImpressionProtoCodec.encodeVisualElement((b_2) stepBuilder.L());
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
