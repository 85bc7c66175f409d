/*
 * Builder that always starts from QuotaRequest.DEFAULT_INSTANCE, created by dispatch case 4.
 */
package com.google.am.lookup;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QuotaRequestBuilder extends bl<QuotaRequest, QuotaRequestBuilder> implements dh {
   QuotaRequestBuilder() {
      super(QuotaRequest.DEFAULT_INSTANCE);
   }
}
