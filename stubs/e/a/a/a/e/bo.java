// Stand-in for a fastutil object collection under a short name of the longs package.
package e.a.a.a.e;

public interface bo<V> extends e.a.a.a.f.cx<V> {
}
