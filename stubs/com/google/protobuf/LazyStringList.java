// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.cn.
package com.google.protobuf;

public interface LazyStringList extends com.google.ag.cn {
}
