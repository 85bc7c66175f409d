/*
 * Base activity for hosting fragments. It mirrors its lifecycle in the created, started and
 * resumed flags, and shows fragments under back stack names built by AppModule.tagFor, reading
 * that stack through the injected FragmentStack. When both the old and the new fragment allow it,
 * it swaps the top entry instead of stacking a new one. Work that must wait for transitions goes
 * through transitionQueue, where an ActivityAction clears the fragments before running the
 * caller's action. The constructor also records the first activity creation in the shared
 * StartupState.
 */
package com.google.android.apps.gmm.base.fragments.host;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.performance.primes.PrimesLogger;
import com.google.android.libraries.performance.primes.ReadyListener;
import com.google.android.libraries.performance.primes.StartupState;
import com.google.android.libraries.stitch.util.MainThreads;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class BaseFragmentActivity extends android.support.v7.app.p
    implements HasSupportFragmentInjector {

  @Inject public FragmentStack fragmentStack;
  @Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;

  /**
   * True between onCreate and onDestroy; showFragment does nothing while this is false.
   */
  private boolean created;
  /**
   * Set after super.onStart and cleared before super.onStop; resumed is handled the same way
   * around onResume and onPause.
   */
  public boolean started;
  public boolean resumed;
  /**
   * True only while replaceFragment pops the top entry; it is reset before the new fragment is
   * shown.
   */
  public boolean transitioning;

  /**
   * Holds the active queue; clearFragments resets it unless the queue is
   * TransitionState.IMMEDIATE.
   */
  public final TransitionState transitionQueue = new TransitionState();

  @Nullable
  public final <T> T findFragmentByClass(Class<T> fragmentClass) {
    // indexOfFragment matches back stack names by class-name prefix, so this gate only narrows the
    // search; the exact class check below decides.
    if (fragmentStack.indexOfFragment(fragmentClass) >= 0) {
      // Each pass re-reads the top fragment after calling a.a.c.d(). The loop ends when the top
      // has exactly fragmentClass, when there is no top, or when the top is still queued in
      // transitionQueue.
      for (Fragment current = fragmentStack.getCurrentFragment(); current != null;
           current = fragmentStack.getCurrentFragment()) {
        // equals rather than isInstance, so an instance of a subclass does not match.
        if (current.getClass().equals(fragmentClass)) {
          return (T) current;
        }
        ThreadType.UI_THREAD.assertOn(true);
        Fragment topFragment = fragmentStack.getCurrentFragment();
        if (topFragment == null) {
          return null;
        }
        ThreadType.UI_THREAD.assertOn(true);
        if (transitionQueue.queue.isQueued(topFragment)) {
          return null;
        }
        a.a.c.d();
      }
    }
    return null;
  }

  public abstract void onInitFragments();

  public final void clearFragments() {
    ThreadType.UI_THREAD.assertOn(true);
    ThreadType.UI_THREAD.assertOn(true);
    // The current queue is flushed before reset is called. The IMMEDIATE queue is left in place,
    // since it never holds anything.
    transitionQueue.queue.flush();
    if (transitionQueue.queue != TransitionState.IMMEDIATE) {
      transitionQueue.reset();
    }
    // The subclass hook runs before the manager's b(null, 1) call.
    onInitFragments();
    fragmentStack.manager.b(null, 1);
  }

  @Nullable
  public Fragment getInitialFragment() {
    return null;
  }

  public abstract PopupHost getFragmentController();

  public abstract void onBackStackReady();

  public void onTransitionsDone() {
  }

  /**
   * A null action is allowed; the wrapped ActivityAction then only clears the fragments. With an
   * immediate queue, it runs inside this call.
   */
  public final void runWhenIdle(@Nullable Runnable action) {
    ThreadType.UI_THREAD.assertOn(true);
    ThreadType.UI_THREAD.assertOn(true);
    transitionQueue.queue.enqueue(new ActivityAction(this, action));
  }

  public final void showFragment(Fragment fragment, AppModule fragmentType) {
    ThreadType.UI_THREAD.assertOn(true);
    // Calls made before onCreate or after onDestroy are dropped silently.
    if (created) {
      FragmentManager fm = a.a.c;
      FragmentTransaction ft = fm.a();

      Fragment topFragment = fragmentStack.getCurrentFragment();

      // && binds tighter than ||. This is true when both fragments are reversible, the new one is
      // an activity fragment and the top tag matches ACTIVITY_FRAGMENT. It is also true when the
      // top tag matches DIALOG_FRAGMENT and the new one is an activity fragment. For example,
      // opening an activity fragment over a dialog takes the replace path whatever isReversible
      // returns.
      boolean canBeReversed = fragment instanceof ReversibleFragment
          && topFragment instanceof ReversibleFragment
          && fragmentType == AppModule.ACTIVITY_FRAGMENT
          && AppModule.ACTIVITY_FRAGMENT.matchesTag(fragmentStack.getTagAt(0))
          && ((ReversibleFragment) fragment).isReversible()
          && ((ReversibleFragment) topFragment).isReversible()
          || AppModule.DIALOG_FRAGMENT.matchesTag(fragmentStack.getTagAt(0))
          && fragmentType == AppModule.ACTIVITY_FRAGMENT;

      if (canBeReversed) {
        // replaceFragment pops the top entry and then calls back into showFragment.
        replaceFragment(fragment, fragmentType);
      } else {
        // Activity fragments share one suffix key, so any fragment found under it is passed to
        // ft.b before the new one is given that key; other types use their own suffix.
        if (fragmentType == AppModule.ACTIVITY_FRAGMENT) {
          fm.b();
          Fragment currentFragment = fm.a(AppModule.ACTIVITY_FRAGMENT.suffix);
          if (currentFragment != null) {
            ft.b(currentFragment);
          }
          ft.a(fragment, AppModule.ACTIVITY_FRAGMENT.suffix);
        } else {
          ft.a(fragment, fragmentType.suffix);
        }
        // The name comes from AppModule.tagFor with the same class and type that FragmentStack's
        // pop helpers compute. getCurrentFragment later looks the fragment up by the suffix passed
        // above.
        ft.a(AppModule.tagFor(fragment.getClass(), fragmentType));
        ft.d();
        fm.b();
      }
    }
  }

  public final void replaceFragment(Fragment fragment, AppModule fragmentType) {
    ThreadType.UI_THREAD.assertOn(true);
    transitioning = true;
    FragmentManager fm = a.a.c;
    // Id of the top back stack entry, or -1 when the back stack is empty.
    int backStackEntryCount = fragmentStack.manager.e();
    FragmentManager.BackStackEntry topEntry = backStackEntryCount > 0
        ? fragmentStack.manager.d((backStackEntryCount - 1)) : null;
    int topEntryId = topEntry != null ? topEntry.a() : -1;
    // With an empty stack, topEntryId is -1 and nothing is popped, but the new fragment is still
    // shown and popups are restored.
    if (topEntryId >= 0) {
      fm.c(topEntryId);
    }
    transitioning = false;
    showFragment(fragment, fragmentType);
    // This runs even when showFragment did nothing because the activity is not created.
    getFragmentController().restorePopups();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    created = true;
  }

  @Override
  public void onStart() {
    super.onStart();
    started = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onPause() {
    this.resumed = false;
    super.onPause();
  }

  @Override
  public void onStop() {
    this.started = false;
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    created = false;
  }

  @Override
  public final File[] getExternalFilesDirs(@Nullable String type) {
    // Any Exception from the platform lookup is logged and turned into an empty array, so callers
    // must handle zero directories rather than a throw.
    try {
      return super.getExternalFilesDirs(type);
    } catch (Exception e) {
      Logger.logException(e);
      return new File[0];
    }
  }

  @Override
  public final File[] getExternalCacheDirs() {
    // Same fallback as getExternalFilesDirs: log, then return an empty array.
    try {
      return super.getExternalCacheDirs();
    } catch (Exception e) {
      Logger.logException(e);
      return new File[0];
    }
  }

  @Override
  public final AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Deprecated
  public static BaseFragmentActivity fromContext(Context context) {
    // Unwraps ContextWrapper base contexts recursively until an instance is found. A null context,
    // or a chain without one, ends in ClassCastException.
    if (context instanceof BaseFragmentActivity) {
      return (BaseFragmentActivity) context;
    }
    if (context instanceof ContextWrapper) {
      return fromContext(((ContextWrapper) context).getBaseContext());
    }
    throw new ClassCastException();
  }

  /**
   * Delegates to fromContext, so it throws in the same cases.
   */
  public static BaseFragmentActivity from(Context context) {
    return fromContext(context);
  }

  public BaseFragmentActivity() {
    // Records the first activity init for startup measurement and notifies the waiting listeners.
    final StartupState startupState = StartupState.INSTANCE;
    // The main thread is cached lazily so the check below can compare against it.
    if (MainThreads.mainThread == null) {
      MainThreads.mainThread = Looper.getMainLooper().getThread();
    }
    // Only the first construction on the main thread after startTime is set passes. pauseTime is
    // then set to SystemClock.elapsedRealtime(), so later constructions see it as non-zero and
    // skip.
    if (Thread.currentThread() == MainThreads.mainThread
        && startupState.startTime > 0
        && startupState.pauseTime == 0
        && startupState.resumeTime == 0) {
      startupState.pauseTime = SystemClock.elapsedRealtime();
      // Listeners run while startupState.lock is held. One that throws a RuntimeException is
      // logged, and the remaining listeners still run.
      synchronized (startupState.lock) {
        Iterator<ReadyListener> onBaseActivityInitIterator = startupState.readyListeners.iterator();
        while (onBaseActivityInitIterator.hasNext()) {
          ReadyListener listener = onBaseActivityInitIterator.next();
          try {
            listener.onReady();
          } catch (RuntimeException e) {
            PrimesLogger.log(3, "PrimesStartupMeasure", "Error running onActivityInit listener",
                new Object[0]);
          }
        }
        // Remove all listeners.
        startupState.readyListeners = Collections.emptyList();
      }
    }
  }
}
