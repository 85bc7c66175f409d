// Stand-in for the support library's PagerAdapter under its full name; the same class as v.
package android.support.v4.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class PagerAdapter extends v {
  public final DataSetObservable mObservable = a;
  public DataSetObserver mViewPagerObserver;

  @Override
  void setViewPagerObserver(DataSetObserver observer) {
    super.setViewPagerObserver(observer);
    mViewPagerObserver = observer;
  }
}
