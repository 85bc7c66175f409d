package com.google.android.apps.gmm.shared.net.callbacks;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.internal.al;
import com.google.android.gms.common.api.internal.bm;
import com.google.android.gms.common.api.internal.bv;
import com.google.android.gms.common.api.internal.ci;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Fetches the pseudonymous id via the pseudonymous id service.
 */
public class PseudonymousIdFetcher {

  /**
   * Fetches {@link PseudonymousIdToken}. Blocks the calling thread for up to 2 seconds.
   *
   * @return a {@link PseudonymousIdToken}, or null if there's an error fetching it.
   */
  @Nullable
  public static PseudonymousIdToken fetchPseudonymousIdToken(Context context) {
    PseudonymousIdToken pseudonymousIdToken = null;
    try {
      com.google.android.gms.common.api.n client = com.google.android.gms.pseudonymous.a_2.a(context);
      com.google.android.gms.pseudonymous.e_2 call = new com.google.android.gms.pseudonymous.e_2();
      TaskCompletionSource taskSource = new TaskCompletionSource<>();
      al apiManager = client.a;
      bv exceptionMapper = client.i;
      ci apiCall = new ci<>(0, call, taskSource, exceptionMapper);
      Handler handler = apiManager.k;
      // The call is posted to the client's handler; its completion arrives through taskSource and
      // is awaited below.
      handler.sendMessage(handler.obtainMessage(4, new bm(apiCall, apiManager.h.get(), client)));
      // Tasks.await throws TimeoutException after 2000 ms. That, and any other failure, falls to
      // the catch, and the method returns null.
      pseudonymousIdToken =
          (PseudonymousIdToken) Tasks.await(taskSource.a, 2000L, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      // On any error the pseudonymous id stays unset.
    }
    return pseudonymousIdToken;
  }
}
