/*
 * EmptyMessage5.a(5, …) creates this type; the constructor passes EmptyMessage5.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder4
    extends bl<EmptyMessage5, EmptyMessageBuilder4>
    implements dh {
  EmptyMessageBuilder4() {
    super(EmptyMessage5.defaultInstance);
  }
}
