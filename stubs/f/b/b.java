// Stand-in for the injection library's provider under a third short name; the same type as f.provide.b_2.
package f.b;

public interface b<T> extends b_2<T> {
}
