/*
 * Detail card contract that extends TaskCardBase with selection data: a selected tag, a count,
 * photos, a note, a public flag and a place summary. setGroupedItems takes the selected items
 * together with a map whose values are other TaskDetailsBase instances, so one details card can
 * refer to others of its kind. TagSearchModel builds on this interface.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.maps.proto.aq;
import com.google.maps.proto.au;
import com.google.maps.entity.ls;

import java.util.List;
import java.util.Map;

/**
 * Base interface for all task card details.
 */
public abstract interface TaskDetailsBase extends TaskCardBase {

  void setGroupedItems(List<au> selected, Map<ls, TaskDetailsBase> details);

  void setDetails(aq details);

  ag getView();

  String getTitle();

  String getSubtitle();

  di getChild();

  @f.a.a_2
  au getSelectedTag();

  Integer getCount();

  @f.a.a_2
  List<Photo> getPhotos();

  @f.a.a_2
  String getNote();

  Boolean isPublic();

  CardBadgesModel getPlace();
}
