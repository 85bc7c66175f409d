// Stand-in for the support library's FragmentHostCallback: what a FragmentManager needs from the
// activity (or other object) that hosts its fragments.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;

public abstract class FragmentHostCallback<E> {
  /** The hosting activity, or null. */
  public final Activity a;
  public final Activity mActivity;
  /** The context. */
  public final Context b;
  public final Context mContext;
  /** The manager of the hosted fragments. */
  public final ad c;
  public final ad mFragmentManager;
  public final Handler mHandler;

  FragmentHostCallback(Activity activity, Context context, Handler handler) {
    a = activity;
    mActivity = activity;
    b = context;
    mContext = context;
    mHandler = handler;
    c = new ad();
    mFragmentManager = c;
  }

  /** Writes the host's state. */
  public void a(String prefix, PrintWriter writer, String[] args) {}

  /** Whether fragment state is to be saved. */
  public boolean b() {
    return true;
  }

  /** The inflater for fragment views. */
  public LayoutInflater c() {
    return LayoutInflater.from(b);
  }

  /** The options menu is to be built again. */
  public void d() {}

  /** Whether the host has window animations. */
  public boolean e() {
    return true;
  }

  /** The window animation style. */
  public int f() {
    return 0;
  }

  /** Finds a container view of the host. */
  public View a(int id) {
    return null;
  }

  /** Whether the host has a view. */
  public boolean a() {
    return true;
  }
}
