/*
 * Builder seeded from Header.DEFAULT_INSTANCE; case 4 of Header.a constructs it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeaderBuilder extends bl<Header, HeaderBuilder> implements dh {
   HeaderBuilder() {
      super(Header.DEFAULT_INSTANCE);
   }
}
