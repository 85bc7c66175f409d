package com.google.android.apps.gmm.base.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;

import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * The base of the app's pages. A page is shown by its activity, a BaseFragmentActivity, as an
 * activity fragment unless it says otherwise; it injects its fields when it is attached, under
 * whichever of the three names it writes, and is asked first when back is pressed.
 */
public class BaseFragment extends android.support.v4.app.k_2 implements FragmentHost {
  /** The page that showed this one, which gets this page's result. */
  @Nullable private BaseFragment resultTarget;

  /** The activity that shows the page, set when it is attached. */
  public BaseFragmentActivity activity;

  /** Runs the page's background work; the page's injector sets it. */
  public Executor backgroundExecutor;

  /** Whether the page is between onResume and onPause. */
  public boolean resumed;

  /** Whether the page's view exists: set once it is created, cleared when it is destroyed. */
  public boolean viewCreated;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = BaseFragmentActivity.fromContext(context);
    injectDependencies();
    inject();
    injectMembers();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onPause() {
    resumed = false;
    super.onPause();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewCreated = true;
  }

  @Override
  public void onDestroyView() {
    viewCreated = false;
    super.onDestroyView();
  }

  /** Injects the page's fields; the three names are called in turn, and each does nothing here. */
  protected void injectDependencies() {}

  protected void inject() {}

  protected void injectMembers() {}

  /** Whether the page handled the back press; when not, the activity goes back. */
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public Fragment getFragment() {
    return this;
  }

  /** How the activity shows the page. */
  @Override
  public AppModule getFragmentType() {
    return AppModule.ACTIVITY_FRAGMENT;
  }

  public AppModule getDisplayMode() {
    return getFragmentType();
  }

  public AppModule getDefaultTransition() {
    return getFragmentType();
  }

  /** Shows another page in this page's activity; its result comes back to onFragmentResult. */
  public void showFragment(FragmentHost page) {
    if (page.getFragment() instanceof BaseFragment) {
      ((BaseFragment) page.getFragment()).resultTarget = this;
    }
    BaseFragmentActivity.fromContext(getActivity())
        .showFragment(page.getFragment(), page.getFragmentType());
  }

  public void startFragment(FragmentHost page) {
    showFragment(page);
  }

  public void openFragment(FragmentHost page) {
    showFragment(page);
  }

  public void show(FragmentHost page) {
    showFragment(page);
  }

  /** Hands the page's result to the page that showed it. */
  public void setResult(@Nullable Object result) {
    if (resultTarget != null) {
      resultTarget.onFragmentResult(result);
    }
  }

  public void deliverResult(@Nullable Object result) {
    setResult(result);
  }

  /** Hands the page's result on and takes the page off its activity's back stack. */
  public void finish(@Nullable Object result) {
    setResult(result);
    if (getFragmentManager() != null) {
      getFragmentManager().popBackStack();
    }
  }

  /** Gets the result of a page that this one showed. */
  public void onFragmentResult(@Nullable Object result) {}

  @Nullable
  public final Bundle getArgs() {
    return getArguments();
  }

  public final Resources resources() {
    return getResources();
  }

  public final Context getAppContext() {
    return getActivity().getApplicationContext();
  }
}
