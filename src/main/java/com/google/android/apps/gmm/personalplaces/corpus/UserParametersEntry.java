/*
 * The single entry of the USER_PARAMETERS corpus, holding its UserParameters in a
 * SerializableProto. It is built and copied through PlaceUpdateSink, and it always shows the fixed
 * name "User Parameters".
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.UserParameters;

public final class UserParametersEntry extends ListItem<UserParametersEntry> {

  public final SerializableProto<UserParameters> paramsHolder;

  /**
   * Gives an entry built from the default UserParameters, for use when no synced parameters exist.
   */
  public static UserParametersEntry createDefault() {
    return (UserParametersEntry)
        new PlaceUpdateSink(UserParameters.DEFAULT_INSTANCE).build();
  }

  UserParametersEntry(PlaceUpdateSink builder) {
    super(builder);
    UserParameters proto = builder.proto;
    paramsHolder = new SerializableProto<>(proto);
  }

  @Override
  @f.a.a_2
  public final Corpus<UserParametersEntry> getCorpus() {
    return Corpus.USER_PARAMETERS;
  }

  @Override
  public final ListItemBuilder toBuilder() {
    // toBuilder goes through PlaceUpdateSink, the same builder that built the entry.
    return new PlaceUpdateSink(this);
  }

  @Override
  public final String getDisplayName(@f.a.a_2 Context context) {
    return "User Parameters";
  }
}
