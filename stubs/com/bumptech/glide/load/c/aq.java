// Stand-in for the image library's ModelLoader under its short name: a(model, width, height, options) gives the
// data to load, a(model) whether the loader handles the model.
package com.bumptech.glide.load.c;

public interface aq<M, D> {
  ar<D> a(M model, int width, int height, com.bumptech.glide.load.k_2 options);

  boolean a(M model);
}
