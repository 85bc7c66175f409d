// Stand-in for the support library's FragmentController: joins an activity to its fragment host.
package android.support.v4.app;

public class FragmentController {
  /** The host, under the two names the callers use. */
  public final y<?> a;
  public final y<?> mHost;

  FragmentController(y<?> host) {
    a = host;
    mHost = host;
    host.c.attach(host, null);
  }
}
