// Stand-in for the Android support library's Fragment: a part of an activity's UI with its own
// lifecycle, run by the FragmentManager that holds it. Short lifecycle names call the full ones.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements android.arch.lifecycle.LifecycleOwner, android.arch.lifecycle.af {
  static final int INITIALIZING = 0;
  static final int CREATED = 1;
  static final int ACTIVITY_CREATED = 2;
  static final int STOPPED = 3;
  static final int STARTED = 4;
  static final int RESUMED = 5;

  /** The lifecycle state, under both names the callers use. */
  public int S;
  public int mState;
  /** The host, under the three names the callers use. */
  public y z_3;
  public y host;
  public FragmentHostCallback<?> mHost;
  /** The manager this fragment is in. */
  public ad u_3;
  public ad mFragmentManager;
  /** Arguments. */
  public Bundle k;
  public Bundle mArguments;
  /** Added to its manager. */
  public boolean i;
  /** Being removed. */
  public boolean L;
  /** Hidden. */
  public boolean x_3;
  /** Has an options menu. */
  public boolean w_3;
  /** Detached. */
  public boolean s_3;
  /** The parent fragment of a child. */
  public k_2 I;
  public String mTag;
  public int mContainerId;
  public View mView;
  public ViewGroup mContainer;
  public Bundle mSavedState;
  ad childManager;
  boolean called;
  final android.arch.lifecycle.LifecycleRegistry lifecycle =
      new android.arch.lifecycle.LifecycleRegistry(this);
  android.arch.lifecycle.ViewModelStore store;

  @Override
  public android.arch.lifecycle.Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public android.arch.lifecycle.ViewModelStore am_() {
    if (store == null) {
      store = new android.arch.lifecycle.ViewModelStore();
    }
    return store;
  }

  public Fragment() {}

  void setState(int state) {
    int old = S;
    S = state;
    mState = state;
    android.arch.lifecycle.Lifecycle.Event event = null;
    if (state > old) {
      event = state == CREATED ? android.arch.lifecycle.Lifecycle.Event.ON_CREATE
          : state == STARTED ? android.arch.lifecycle.Lifecycle.Event.ON_START
          : state == RESUMED ? android.arch.lifecycle.Lifecycle.Event.ON_RESUME : null;
    } else if (state < old) {
      event = state == STARTED ? android.arch.lifecycle.Lifecycle.Event.ON_PAUSE
          : state == STOPPED ? android.arch.lifecycle.Lifecycle.Event.ON_STOP
          : state == INITIALIZING ? android.arch.lifecycle.Lifecycle.Event.ON_DESTROY : null;
    }
    if (event != null) {
      lifecycle.handleLifecycleEvent(event);
    }
  }

  void attachHost(ad manager, y callbacks, k_2 parent) {
    u_3 = manager;
    mFragmentManager = manager;
    z_3 = callbacks;
    host = callbacks;
    mHost = callbacks;
    I = parent;
    if (childManager != null && callbacks != null) {
      childManager.host = callbacks;
    }
  }

  // Accessors.

  public final Bundle h() {
    return k;
  }

  public final Bundle getArguments() {
    return k;
  }

  public void f(Bundle args) {
    if (u_3 != null && u_3.g()) {
      throw new IllegalStateException("Fragment already added and state has been saved");
    }
    k = args;
    mArguments = args;
  }

  public void setArguments(Bundle args) {
    f(args);
  }

  public final FragmentActivity getActivity() {
    return z_3 == null ? null : (FragmentActivity) z_3.a;
  }

  public final Context getContext() {
    return z_3 == null ? null : z_3.b;
  }

  public final Resources i() {
    if (z_3 == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }
    return z_3.b.getResources();
  }

  public final Resources getResources() {
    return i();
  }

  public final String getString(int resId) {
    return i().getString(resId);
  }

  public final boolean isAdded() {
    return z_3 != null && i;
  }

  public final boolean isHidden() {
    return x_3;
  }

  public final String getTag() {
    return mTag;
  }

  public View q() {
    return mView;
  }

  public View getView() {
    return q();
  }

  /** The manager of this fragment's children. */
  public final ad j() {
    if (childManager == null) {
      childManager = new ad();
      childManager.attach(z_3, (k_2) this);
      childManager.moveTo(S);
    }
    return childManager;
  }

  public final FragmentManager getChildFragmentManager() {
    return j();
  }

  public final FragmentManager getFragmentManager() {
    return u_3;
  }

  public final void setHasOptionsMenu(boolean hasMenu) {
    w_3 = hasMenu;
  }

  public void startActivity(Intent intent) {
    if (z_3 == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }
    z_3.b.startActivity(intent);
  }

  // Lifecycle: the manager calls the short names, which call the full names.

  public void a(Context context) {
    called = true;
    onAttach(context);
  }

  public void onAttach(Context context) {
    called = true;
    Activity activity = z_3 == null ? null : z_3.a;
    if (activity != null) {
      a(activity);
    }
  }

  public void a(Activity activity) {
    called = true;
  }

  public void b(Bundle savedInstanceState) {
    called = true;
    onCreate(savedInstanceState);
  }

  public void onCreate(Bundle savedInstanceState) {
    called = true;
  }

  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return onCreateView(inflater, container, savedInstanceState);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return null;
  }

  public void a(View view, Bundle savedInstanceState) {
    onViewCreated(view, savedInstanceState);
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {}

  public void d(Bundle savedInstanceState) {
    called = true;
    onActivityCreated(savedInstanceState);
  }

  public void onActivityCreated(Bundle savedInstanceState) {
    called = true;
  }

  public void e() {
    called = true;
    onStart();
  }

  public void onStart() {
    called = true;
  }

  public void r() {
    called = true;
    onResume();
  }

  public void onResume() {
    called = true;
  }

  public void e(Bundle outState) {
    onSaveInstanceState(outState);
  }

  public void onSaveInstanceState(Bundle outState) {}

  public void s() {
    called = true;
    onPause();
  }

  public void onPause() {
    called = true;
  }

  public void f() {
    called = true;
    onStop();
  }

  public void onStop() {
    called = true;
  }

  public void g() {
    called = true;
    onDestroyView();
  }

  public void onDestroyView() {
    called = true;
  }

  public void t() {
    called = true;
    onDestroy();
  }

  public void onDestroy() {
    called = true;
  }

  public void onDetach() {
    called = true;
  }

  public void onConfigurationChanged(Configuration newConfig) {}

  public void onHiddenChanged(boolean hidden) {}

  public boolean a(MenuItem item) {
    return onOptionsItemSelected(item);
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  public void a(int requestCode, String[] permissions, int[] grantResults) {
    onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {}

  public void a(int requestCode, int resultCode, Intent data) {
    onActivityResult(requestCode, resultCode, data);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
        + (mTag != null ? " " + mTag : "") + "}";
  }
}
