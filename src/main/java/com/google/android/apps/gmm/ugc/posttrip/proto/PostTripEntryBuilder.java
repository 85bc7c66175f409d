/*
 * Builder for PostTripEntry. Each setter calls G(), writes into the b_3 instance, rejects null
 * with NullPointerException and records the field in flags.
 */
package com.google.android.apps.gmm.ugc.posttrip.proto;

import com.google.ag.bl;
import com.google.ag.dh;
import com.google.ag.q;

public final class PostTripEntryBuilder extends bl<PostTripEntry, PostTripEntryBuilder>
    implements dh {
  PostTripEntryBuilder() {
    super(PostTripEntry.DEFAULT_INSTANCE);
  }

  public final PostTripEntryBuilder setData(q data) {
    G();
    PostTripEntry instance = (PostTripEntry) this.b_3;
    if (data == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks data as set and setText uses bit 2, so each field can be set without affecting
    // the other.
    instance.flags |= 1;
    instance.data_ = data;
    return this;
  }

  public final PostTripEntryBuilder setText(String text) {
    G();
    PostTripEntry instance = (PostTripEntry) this.b_3;
    if (text == null) {
      throw new NullPointerException();
    }
    instance.flags |= 2;
    instance.text_ = text;
    return this;
  }
}
