/*
 * Converts the USER_PARAMETERS corpus between sync responses, stored bytes and its one entry.
 * itemsFromProto reads the TutorialStep carried under oneof case 9. It yields a single
 * UserParametersEntry only when that step's userParameters has presence bit 1 set, and otherwise
 * returns en.c(). parse builds a PlaceUpdateSink from stored UserParameters bytes, and serialize
 * reads the parameters back out of an entry's paramsHolder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.common.c.en;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.TutorialStep;
import com.google.maps.proto.UserParameters;

import java.util.List;

public final class UserParametersType extends Corpus {
  private static PlaceUpdateSink parseEntry(byte[] bytes) {
    try {
      UserParameters proto = bk.b(UserParameters.DEFAULT_INSTANCE, bytes);
      return new PlaceUpdateSink(proto);
    } catch (cf e) {
      // Stored bytes that fail to parse surface as an unchecked exception from parse.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.USER_PARAMETERS;
  }

  @Override
  public final List<UserParametersEntry> itemsFromProto(CorpusSyncResponse proto) {
    TutorialStep response = proto.corpusSyncResponseCase == 9
        ? (TutorialStep) proto.corpusSyncResponse
        : TutorialStep.DEFAULT_INSTANCE;
    // A missing payload or missing userParameters falls back to default instances whose presence
    // bits are unset, so the test below fails and no entry is returned.
    UserParameters userParameters =
        response.userParameters == null ? UserParameters.DEFAULT_INSTANCE : response.userParameters;
    if ((userParameters.flags & 1) != 0) {
      TutorialStep parameters = proto.corpusSyncResponseCase == 9
          ? (TutorialStep) proto.corpusSyncResponse
          : TutorialStep.DEFAULT_INSTANCE;
      UserParameters proto1 =
          parameters.userParameters == null ? UserParameters.DEFAULT_INSTANCE : parameters.userParameters;
      // At most one entry is returned per response.
      return en.a((UserParametersEntry) new PlaceUpdateSink(proto1).build());
    }
    return en.c();
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    // References are never produced for this corpus.
    return en.c();
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((UserParametersEntry) item).paramsHolder.parseValue(
        (dp) UserParameters.DEFAULT_INSTANCE.a(br.d, null),
        UserParameters.DEFAULT_INSTANCE)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }
}
