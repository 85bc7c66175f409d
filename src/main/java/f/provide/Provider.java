/*
 * Provider whose get delegates to provide, so implementers only write provide.
 */
package f.provide;

public interface Provider<T> extends javax.inject.Provider<T> {
	T provide ();

	@Override
	default T get () {
		return provide();
	}
}
