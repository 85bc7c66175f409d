package com.google.android.apps.gmm.ugc.tasks.nearby;

/** Transformer from one {@link com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder} to another. */
interface TaskTransformer {

  /* Returns a {@link com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder} based on the given {@code tasksBuilder}. */
  com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder transform(
      com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder tasksBuilder);
}
