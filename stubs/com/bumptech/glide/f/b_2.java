// Stand-in for the image library's FutureTarget under its short name: a target whose resource can be waited for.
package com.bumptech.glide.f;

import java.util.concurrent.Future;

public interface b_2<R> extends Future<R>, com.bumptech.glide.f.a.h_2<R> {
}
