/*
 * A FREQUENT_TRIP corpus item that carries an EditBatch payload in a SerializableProto and is
 * built from a ListEntryItemBuilder. It offers no display name: getDisplayName logs a warning and
 * returns an empty string. toBuilder reads the EditBatch back and hands it to a new
 * ListEntryItemBuilder, which derives the ids and place details from it again.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import annotation.meta.Nullable;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.EditBatch;

public class ListEntryItem extends ListItem<ListEntryItem> {
  private static final String TAG = ListEntryItem.class.getSimpleName();
  public final SerializableProto<EditBatch> proto;

  ListEntryItem(ListEntryItemBuilder builder) {
    super(builder);
    this.proto = new SerializableProto<>(builder.proto);
  }

  @Override
  @Nullable
  public final Corpus<ListEntryItem> getCorpus() {
    return Corpus.FREQUENT_TRIP;
  }

  @Override
  public final String getDisplayName(@Nullable Context unused) {
    Logger.logWarning("getDisplayName() is intentionally not implemented and should never be called.");
    return "";
  }

  /** Returns a new builder holding a copy of this item's proto. */
  @Override
  public final ListItemBuilder toBuilder() {
    return new ListEntryItemBuilder(
        proto.parseValue((dp) EditBatch.defaultInstance.a(br.d, null), EditBatch.defaultInstance));
  }
}
