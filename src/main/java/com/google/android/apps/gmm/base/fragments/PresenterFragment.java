/*
 * Forwards each lifecycle callback of a fragment to the presenter returned by getPresenter, always
 * after calling the superclass method first. The constructor ties the type parameter to the
 * runtime class, so modelClass.cast(this) in the create, start and pause callbacks cannot fail.
 * getPresenter is called on every event, so it must return a usable presenter from the first
 * create callback onward. onAfterDestroy runs after the presenter's onDestroy.
 */
package com.google.android.apps.gmm.base.fragments;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;

import javax.annotation.Nullable;

/**
 * Fragment that forwards its lifecycle events to a {@link PresenterLifecycle}. The type parameter
 * is the concrete subclass itself, which the constructor checks.
 */
public abstract class PresenterFragment<T extends PresenterFragment<?>> extends BaseFragment implements
    FragmentCallbacks {

  private final Class<T> modelClass;

  public PresenterFragment(Class<T> modelClass) {
    Class<?> subclass = getClass();
    // Requires an exact class match: passing a superclass or any other class throws, so each
    // concrete subclass must pass its own class.
    if (modelClass != subclass) {
      throw new IllegalStateException();
    }
    this.modelClass = modelClass;
  }

  /** Returns the presenter that receives this fragment's lifecycle events. */
  public abstract PresenterLifecycle<T> getPresenter();
  
  /** Called in {@link #t()} after the presenter has been notified. */
  public abstract void onAfterDestroy();

  @Override
  public final void b(@Nullable Bundle savedState) {
    super.b(savedState);
    getPresenter().onCreate(modelClass.cast(this), savedState);
  }

  @Override
  public final void d(@Nullable Bundle savedState) {
    super.d(savedState);
    getPresenter().onViewCreated();
  }
  
  @Override
  public final void e()  {
    super.e();
    getPresenter().onStart(modelClass.cast(this));
  }
  
  @Override
  public final void r() {
    super.r();
    getPresenter().onResume();
  }

  @Override
  public final void s() {
    super.s();
    getPresenter().onStop();
  }

  @Override
  public final void f() {
    super.f();
    getPresenter().onPause(modelClass.cast(this));
  }

  @Override
  public final void t() {
    super.t();
    getPresenter().onDestroy();
    onAfterDestroy();
  }

  @Override
  public final void finish(@Nullable Object result) {
    // The presenter learns of the finish only after the superclass has handled the result.
    super.finish(result);
    getPresenter().onFinish();
  }

  @Override
  public final void a(int requestCode, int resultCode, Intent data) {
    super.a(requestCode, resultCode, data);
    getPresenter().onActivityResult();
  }

  @Override
  public final boolean onBackPressed() {
    // The superclass result is discarded; only the presenter decides whether the back press was
    // handled.
    super.onBackPressed();
    return getPresenter().onBackPressed();
  }

  @Override
  public final void e(Bundle savedState) {
    super.e(savedState);
    getPresenter().onSaveState(savedState);
  }
}
