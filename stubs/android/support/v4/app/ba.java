// Stand-in for the Android support library's FragmentStatePagerAdapter (short name): a pager adapter of fragments.
package android.support.v4.app;
public abstract class ba extends android.support.v4.view.v {}
