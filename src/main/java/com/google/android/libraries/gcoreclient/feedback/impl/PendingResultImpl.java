/*
 * PendingResult that, as a GmsApiProvider, reports b_2.a as its Api; it holds no state of its own,
 * so one instance can serve many callers, as it does in ResultFactoryImpl.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.feedback.b_2;
import com.google.android.libraries.gcoreclient.common.api.impl.GmsApiProvider;
import com.google.android.libraries.gcoreclient.feedback.PendingResult;

public final class PendingResultImpl
  implements GmsApiProvider<Object>, PendingResult<Object>
{
  PendingResultImpl() {}
  
  @Override
  public final a_2 getApi()
  {
    return b_2.a;
  }
}
