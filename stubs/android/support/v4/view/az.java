// Stand-in for the support library's ViewPager.SimpleOnPageChangeListener (short name).
package android.support.v4.view;

public class az implements au {
  @Override
  public void a(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void b(int position) {}

  @Override
  public void a(int state) {}
}
