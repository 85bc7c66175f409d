/*
 * Passes the outcome of an offline request to its RpcCallback, together with the NetRequest built
 * for that request.
 */
package com.google.android.apps.gmm.offline.fetch;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.a.cz;
import com.google.common.util.a.bj;

import java.util.concurrent.CancellationException;

final class ResponseCallback implements bj {
   private final RpcCallback callback;
   private final NetRequest request;

   ResponseCallback(RpcCallback callback, NetRequest request) {
      this.callback = callback;
      this.request = request;
   }

   @Override
   public void a(Throwable error) {
      // Cancellation and RequestException, the errors that execute raises for a missing or
      // unparsable response, reach onError through RequestError.fromThrowable. Any other throwable
      // goes to cz.a and is then rethrown wrapped, so the callback never receives it.
      if(!(error instanceof CancellationException) && !(error instanceof RequestException)) {
         cz.a(error);
         throw new RuntimeException(error);
      } else {
         this.callback.onError(this.request, RequestError.fromThrowable(error));
      }
   }

   @Override
   public void a_(@f.a.a_2 Object result) {
      // The result is the message parsed in execute's task.
      df response = (df)result;
      this.callback.onResponse(this.request, response);
   }
}
