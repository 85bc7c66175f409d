// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public abstract class FragmentPagerAdapter extends android.support.v4.view.PagerAdapter {
  public FragmentPagerAdapter() {}
}
