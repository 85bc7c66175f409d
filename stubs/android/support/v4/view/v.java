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

  public int getCount() {
    return X_();
  }

  /** The number of pages. */
  public int X_() {
    return getCount();
  }

  public Object instantiateItem(ViewGroup container, int position) {
    throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
  }

  /** Makes a page. */
  public Object a(ViewGroup container, int position) {
    return instantiateItem(container, position);
  }

  /** Drops a page. */
  public void a(ViewGroup container, int position, Object object) {
    destroyItem(container, position, object);
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    throw new UnsupportedOperationException("Required method destroyItem was not overridden");
  }

  public boolean isViewFromObject(View view, Object object) {
    return a(view, object);
  }

  /** Whether a view is a page's. */
  public boolean a(View view, Object object) {
    return isViewFromObject(view, object);
  }

  public int getItemPosition(Object object) {
    return POSITION_UNCHANGED;
  }

  /** The position of a page now, or POSITION_UNCHANGED or POSITION_NONE. */
  public int a(Object object) {
    return getItemPosition(object);
  }

  public void setPrimaryItem(ViewGroup container, int position, Object object) {}

  /** Tells which page is the current one. */
  public void b(ViewGroup container, int position, Object object) {
    setPrimaryItem(container, position, object);
  }

  public void startUpdate(ViewGroup container) {}

  /** Pages are about to change. */
  public void a(ViewGroup container) {
    startUpdate(container);
  }

  public void finishUpdate(ViewGroup container) {}

  /** Pages changed. */
  public void b(ViewGroup container) {
    finishUpdate(container);
  }

  public android.os.Parcelable saveState() {
    return null;
  }

  /** The state to save. */
  public android.os.Parcelable Y_() {
    return saveState();
  }

  public CharSequence getPageTitle(int position) {
    return null;
  }

  /** A page's title. */
  public CharSequence c(int position) {
    return getPageTitle(position);
  }

  public float getPageWidth(int position) {
    return 1f;
  }

  /** A page's width as a share of the pager's. */
  public float d(int position) {
    return getPageWidth(position);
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
