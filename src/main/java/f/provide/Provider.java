package f.provide;

public interface Provider<T> {
	T provide ();
}
