package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.base.Function;
import com.google.maps.model.entity.ThumbnailFactory;

/** Transforms a {@link ThumbnailFactory} message into another one. */
public interface EntityConverter extends Function<ThumbnailFactory, ThumbnailFactory> {}
