/*
 * An item of the TUTORIAL_HISTORY corpus. It holds its ArrivalInfo in a SerializableProto, and its
 * key is the Base64 form of the proto's arrival stamp. It is never meant to be shown to the user.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;
import android.util.Base64;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.ArrivalInfo;
import com.google.maps.proto.TimeStamp;

/**
 * An entry in the tutorial history corpus.
 */
public class TutorialHistoryEntry extends ListItem<TutorialHistoryEntry> {

  /**
   * This field is not read anywhere in the class.
   */
  private static final String TAG = TutorialHistoryEntry.class.getSimpleName();

  public final SerializableProto<ArrivalInfo> protoHolder;

  /**
   * Package-private: entries are created by TutorialHistoryEntryBuilder.build, which assigns the
   * key just before calling this.
   */
  TutorialHistoryEntry(TutorialHistoryEntryBuilder builder) {
    super(builder);
    ArrivalInfo proto = (ArrivalInfo) builder.proto.L();
    protoHolder = new SerializableProto<>(proto);
  }

  @Override
  @f.a.a_2
  public final Corpus<TutorialHistoryEntry> getCorpus() {
    return Corpus.TUTORIAL_HISTORY;
  }

  @Override
  public final String getDisplayName(@f.a.a_2 Context context) {
    // Callers get an empty string plus a logged warning instead of an exception, so any attempt to
    // display the entry is visible in logs without crashing.
    Logger.logWarning("The tutorial history entry display name is intentionally not implemented and should never be displayed.");
    return "";
  }

  /**
   * The key depends only on the arrival field, which falls back to the default TimeStamp when
   * unset, so entries that differ only in other fields share a key. Flags 0 is Base64.DEFAULT,
   * which adds line breaks to long output.
   */
  static String toBase64(ArrivalInfo proto) {
    TimeStamp arrival = proto.arrival;
    byte[] bytes =
        (arrival == null ? TimeStamp.DEFAULT_INSTANCE : arrival).G();
    return Base64.encodeToString(bytes, 0);
  }

  @Override
  public final ListItemBuilder toBuilder() {
    return new TutorialHistoryEntryBuilder(this);
  }
}
