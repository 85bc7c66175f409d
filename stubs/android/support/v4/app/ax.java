// Stand-in for the Android support library's FragmentPagerAdapter (short name): a pager adapter of fragments.
package android.support.v4.app;
public abstract class ax extends android.support.v4.view.v {}
