// Stand-in for the support library's FragmentManagerImpl: the FragmentManager an activity holds.
package android.support.v4.app;

public class FragmentManagerImpl extends z {
  FragmentManagerImpl() {}
}
