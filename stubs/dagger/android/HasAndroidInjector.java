// Stand-in for the injection library's HasAndroidInjector: the application that hands out injectors for its
// activities, services and receivers.
package dagger.android;

public interface HasAndroidInjector {
  AndroidInjector<Object> androidInjector();
}
