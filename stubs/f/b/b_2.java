// Stand-in for the injection library's provider under a second short name; the same type as f.provide.b_2.
package f.b;

public interface b_2<T> extends f.provide.b_2<T> {
}
