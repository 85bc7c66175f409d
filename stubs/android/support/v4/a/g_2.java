// Stand-in for the support library's Loader (short name): loads data and hands it to its
// listener.
package android.support.v4.a;

import android.content.Context;

public class g_2<D> {
  /** Told of each result. */
  public interface OnLoadCompleteListener<D> {
    void onLoadComplete(g_2<D> loader, D data);
  }

  final Context context;
  OnLoadCompleteListener<D> listener;
  boolean started;
  boolean reset = true;

  public g_2(Context context) {
    this.context = context.getApplicationContext() != null
        ? context.getApplicationContext() : context;
  }

  public Context getContext() {
    return context;
  }

  public void registerListener(OnLoadCompleteListener<D> listener) {
    this.listener = listener;
  }

  /** Loads again now. */
  public void a() {
    g();
  }

  public void forceLoad() {
    a();
  }

  /** Loads, as the subclass does it. */
  protected void g() {}

  public void deliverResult(D data) {
    if (listener != null) {
      listener.onLoadComplete(this, data);
    }
  }

  public final void startLoading() {
    started = true;
    reset = false;
    e();
  }

  /** Starting: loads unless a subclass does otherwise. */
  protected void e() {
    a();
  }

  public final void stopLoading() {
    started = false;
    h();
  }

  /** Stopping. */
  public void h() {}

  public final void reset() {
    h();
    reset = true;
    started = false;
  }

  public boolean isStarted() {
    return started;
  }
}
