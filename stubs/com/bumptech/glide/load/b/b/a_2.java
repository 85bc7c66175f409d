// Stand-in for the image library's DiskCache under its short name: keeps loaded data across runs.
package com.bumptech.glide.load.b.b;

public interface a_2 {
}
