/*
 * Builder for TextPayload, created by TextPayload.a for method id 5.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextPayloadBuilder extends bl<TextPayload, TextPayloadBuilder> implements dh {
  TextPayloadBuilder()
  {
    super(TextPayload.DEFAULT_INSTANCE);
  }
}
