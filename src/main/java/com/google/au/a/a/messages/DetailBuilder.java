/*
 * Seeds a builder with Detail.DEFAULT_INSTANCE; case 4 of Detail.a creates it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DetailBuilder extends bl<Detail, DetailBuilder> implements dh {
   DetailBuilder() {
      super(Detail.DEFAULT_INSTANCE);
   }
}
