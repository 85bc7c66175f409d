// Stand-in for the protocol-buffer runtime: the full name of cn.
package com.google.ag;

public interface LazyStringList extends cn {
}
