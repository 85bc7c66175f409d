// Stand-in for the support library's FragmentActivity: an activity that hosts fragments and moves
// them through its own lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.PrintWriter;

public class FragmentActivity extends Activity implements android.arch.lifecycle.LifecycleOwner {
  /** The fragments' controller, under the two names the callers use. */
  public final FragmentController a;
  public final FragmentController mFragments;
  /** The lifecycle. */
  public final LifecycleRegistry f = new LifecycleRegistry(this);
  private Object customNonConfig;

  public FragmentActivity() {
    a = new FragmentController(new HostCallbacks());
    mFragments = a;
  }

  final class HostCallbacks extends y<FragmentActivity> {
    HostCallbacks() {
      super(FragmentActivity.this);
    }

    @Override
    public void a(String prefix, PrintWriter writer, String[] args) {
      FragmentActivity.this.dump(prefix, null, writer, args);
    }

    @Override
    public LayoutInflater c() {
      return getLayoutInflater().cloneInContext(FragmentActivity.this);
    }

    @Override
    public void d() {
      invalidateOptionsMenu();
    }

    @Override
    public boolean e() {
      return getWindow() != null;
    }

    @Override
    public int f() {
      Window w = getWindow();
      return w == null ? 0 : w.getAttributes().windowAnimations;
    }

    @Override
    public View a(int id) {
      return findViewById(id);
    }

    @Override
    public boolean a() {
      Window w = getWindow();
      return w != null && w.peekDecorView() != null;
    }
  }

  public FragmentManager getSupportFragmentManager() {
    return a.a.c;
  }

  @Override
  public Lifecycle getLifecycle() {
    return f;
  }

  /** The object kept across a configuration change; see c(). */
  public Object c() {
    return null;
  }

  public Object onRetainCustomNonConfigurationInstance() {
    return c();
  }

  @Override
  public final Object onRetainNonConfigurationInstance() {
    return onRetainCustomNonConfigurationInstance();
  }

  public Object getLastCustomNonConfigurationInstance() {
    return getLastNonConfigurationInstance();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    a.a.c.moveTo(Fragment.CREATED);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    ad fm = a.a.c;
    fm.stateSaved = false;
    if (fm.state < Fragment.ACTIVITY_CREATED) {
      fm.moveTo(Fragment.ACTIVITY_CREATED);
    }
    fm.b();
    fm.moveTo(Fragment.STARTED);
    f.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ad fm = a.a.c;
    fm.stateSaved = false;
    fm.b();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    a.a.c.moveTo(Fragment.RESUMED);
    f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  protected void onPause() {
    super.onPause();
    f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    a.a.c.moveTo(Fragment.STARTED);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    a.a.c.saveAll(outState);
  }

  @Override
  protected void onStop() {
    super.onStop();
    f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    a.a.c.stateSaved = true;
    a.a.c.moveTo(Fragment.STOPPED);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    a.a.c.moveTo(Fragment.INITIALIZING);
    f.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    for (k_2 fragment : a.a.c.f()) {
      fragment.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public void onBackPressed() {
    ad fm = a.a.c;
    if (!fm.g() && fm.d()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
