// Stand-in for the protocol-buffer runtime: a parser, under the name that callers give the
// response parser of a request; bm implements it.
package com.google.ag;

public interface ResponseMessage<T> extends Parser<T>, com.google.protobuf.Parser<T> {
}
