package com.google.android.apps.gmm.base.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;

import javax.annotation.Nullable;

/**
 * The base of the app's pages. A page is shown by its activity, a BaseFragmentActivity, as an
 * activity fragment unless it says otherwise; it injects its fields when it is attached, under
 * whichever of the three names it writes, and is asked first when back is pressed.
 */
public class BaseFragment extends Fragment implements FragmentHost {

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectDependencies();
    inject();
    injectMembers();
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

  /** Shows another page in this page's activity. */
  public void showFragment(FragmentHost page) {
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
