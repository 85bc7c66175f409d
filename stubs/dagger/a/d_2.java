// Stand-in for the injection library's AndroidInjector.Factory under its short name.
package dagger.a;

public interface d_2<T> extends dagger.android.AndroidInjector.Factory<T> {
}
