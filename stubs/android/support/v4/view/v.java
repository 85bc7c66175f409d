// Stand-in for the support library's PagerAdapter (short name): gives a ViewPager its pages.
package android.support.v4.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class v {
  public static final int POSITION_UNCHANGED = -1;
  public static final int POSITION_NONE = -2;

  /** The observers. */
  public final DataSetObservable a = new DataSetObservable();
  /** The observer of the pager showing this adapter. */
  public DataSetObserver b;

  public abstract int getCount();

  public Object instantiateItem(ViewGroup container, int position) {
    throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
  }

  /** Drops a page. */
  public void a(ViewGroup container, int position, Object object) {
    destroyItem(container, position, object);
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    throw new UnsupportedOperationException("Required method destroyItem was not overridden");
  }

  public abstract boolean isViewFromObject(View view, Object object);

  public int getItemPosition(Object object) {
    return POSITION_UNCHANGED;
  }

  public void setPrimaryItem(ViewGroup container, int position, Object object) {}

  public void startUpdate(ViewGroup container) {}

  public void finishUpdate(ViewGroup container) {}

  public CharSequence getPageTitle(int position) {
    return null;
  }

  public float getPageWidth(int position) {
    return 1f;
  }

  public void notifyDataSetChanged() {
    DataSetObserver observer = b;
    if (observer != null) {
      observer.onChanged();
    }
    a.notifyChanged();
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    a.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    a.unregisterObserver(observer);
  }

  void setViewPagerObserver(DataSetObserver observer) {
    b = observer;
  }
}
