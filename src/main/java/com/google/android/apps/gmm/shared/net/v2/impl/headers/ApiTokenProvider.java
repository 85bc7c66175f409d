/*
 * Supplies an apiToken key-value metadata entry from an optional Authenticator, and asks it to
 * sign in first when it is signed out. getMetadata tries to sign in and read the token outside the
 * lock, then picks the result under the lock. With no authenticator it returns bz.a, and with a
 * token it wraps the KeyValueMetadata in a new bz. Otherwise it hands back the shared
 * pendingToken, wrapped in a bo while that is not yet done.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.shared.net.Authenticator;
import com.google.android.apps.gmm.shared.net.TokenListener;
import com.google.android.apps.gmm.shared.net.v2.core.request.KeyValueMetadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.MetadataSource;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

public final class ApiTokenProvider implements MetadataSource<String> {

  /**
   * May be null; every branch of getMetadata checks it before using it.
   */
  private final @f.a.a_2 Authenticator authenticator;
  private final TokenListener tokenListener = new ApiTokenListener(this);
  /**
   * Created once in the constructor and shared by every caller that finds no signed-in token.
   */
  private final cx<Metadata<String>> pendingToken;

  @f.b.a_2
  public ApiTokenProvider(@f.a.a_2 Authenticator authenticator) {
    this.authenticator = authenticator;
    this.pendingToken = new cx<>();
  }

  @Override
  public final cc<Metadata<String>> getMetadata() {
    KeyValueMetadata<String> metadata = null;
    // Sign-in is attempted on each call made while signed out; the check below calls isSignedIn
    // again to see whether that attempt took effect.
    if (authenticator != null && !authenticator.isSignedIn()) {
      authenticator.signIn();
    }
    if (authenticator != null && authenticator.isSignedIn()) {
      String apiToken = authenticator.getToken();
      metadata = new KeyValueMetadata<>("apiToken", apiToken);
    }
    synchronized (this) {
      if (authenticator == null) {
        return (cc<Metadata<String>>) (cc) bz.a;
      }
      if (metadata == null) {
        cc<Metadata<String>> current = pendingToken;
        if (!current.isDone()) {
          // A new bo is made on each call and registered on current with ax.INSTANCE, so each
          // caller gets its own object rather than pendingToken itself.
          bo<Metadata<String>> wrapped = new bo<>(current);
          current.a(wrapped, ax.INSTANCE);
          return wrapped;
        }
        return current;
      }
      return metadata == null ? (cc<Metadata<String>>) (cc) bz.a : new bz<>(metadata);
    }
  }
}
