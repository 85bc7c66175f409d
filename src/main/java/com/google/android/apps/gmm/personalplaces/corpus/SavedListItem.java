/*
 * A CONTACT corpus item that wraps an Event payload in a SerializableProto. Its display name is
 * the Event's title. AddressItem reads this details field for its numeric id and list name.
 * toBuilder passes the item to SavedListItemBuilder, which reads the Event back out.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import annotation.meta.Nullable;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.Event;

public final class SavedListItem extends ListItem<SavedListItem> {
  public final SerializableProto<Event> details;

  SavedListItem(SavedListItemBuilder builder) {
    super(builder);
    this.details = new SerializableProto<>(builder.details);
  }

  @Override
  @Nullable
  public final Corpus<SavedListItem> getCorpus() {
    return Corpus.CONTACT;
  }

  @Override
  public final String getDisplayName(@Nullable Context unused) {
    return details.parseValue((dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE)
        .title;
  }

  @Override
  public final ListItemBuilder<SavedListItem> toBuilder() {
    return new SavedListItemBuilder(this);
  }
}
