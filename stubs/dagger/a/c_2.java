// Stand-in for the injection library's AndroidInjector.Builder under its short name.
package dagger.a;

public abstract class c_2<T> extends dagger.android.AndroidInjector.Builder<T> {
}
