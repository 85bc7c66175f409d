/*
 * Builder for StringList, started from StringList.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StringListBuilder extends bl<StringList,
        StringListBuilder>
    implements dh {
  StringListBuilder() {
    super(StringList.DEFAULT_INSTANCE);
  }
}
