/*
 * NamesBuilder is a Names builder seeded with Names.DEFAULT_INSTANCE by its constructor.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NamesBuilder extends bl<Names, NamesBuilder>
    implements dh {
  NamesBuilder() {
    super(Names.DEFAULT_INSTANCE);
  }
}
