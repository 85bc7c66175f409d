// Stand-in for the image library's Transition under its short name: how a resource is shown (none here).
package com.bumptech.glide.f.b;

public interface f_2<R> {
}
