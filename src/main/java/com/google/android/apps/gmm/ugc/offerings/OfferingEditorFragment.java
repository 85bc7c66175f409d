/*
 * Runs the editor for adding a new offering at a place and shows it in a bottom sheet. newInstance
 * packs a DISH offering built from the place, plus a place reference, into the arguments. b
 * unpacks them (or saved state), creates the OfferingSubmitter and a ReviewController holding the
 * offering and its photo carousel, and e(Bundle) saves the controller's current offering under the
 * same keys. onCreateView inflates AddDishPageLayout, e() binds the controller and shows the
 * sheet, and f() and g() unbind it. ReviewView methods start the photo flow, open an editable
 * photo viewer, or submit. Photo picks and name edits arrive through setResult, which rewrites the
 * controller's offering.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.layout.state.BottomSheetStateBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.controller.ViewControllerUtil;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.photo.media.PhotoSelectionResult;
import com.google.android.apps.gmm.photo.media.PhotoViewerOptions;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselItem;
import com.google.android.apps.gmm.ugc.offerings.carousel.state.CarouselState;
import com.google.android.apps.gmm.ugc.offerings.carousel.impl.ListenerCallbackAction;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewController;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewControllerFactory;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewPhotoListener;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewView;
import com.google.android.apps.gmm.ugc.offerings.layout.AddDishPageLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsFooterModel;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingEditorState;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingEditorStateBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.upload.FeatureInfoFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingGuard;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingSubmissionBuilder;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingSubmitter;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsViewFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.PlacemarkRefLoader;
import com.google.android.apps.gmm.util.gallery.PhotoList;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.EntityKind;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.photo.PhotoUploadContext;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.offering.OfferingOrigin;
import com.google.maps.offering.OfferingType;

import java.util.List;

public class OfferingEditorFragment extends BaseFragment
    implements FragmentCallbacks, ReviewView {

  /**
   * Gives the submitter a view of this fragment's resumed state; it is handed to
   * submitterFactory.create in b.
   */
  private final OfferingGuard offeringGuard = new EditorStateListener(this);

  @f.b.a_2 public BaseFragmentActivity fragmentNavigator;
  @f.b.a_2 public ViewController viewController;
  @f.b.a_2 public PopupLifecycleListener popupLifecycleListener;
  @f.b.a_2 public ReviewControllerFactory factory;
  @f.b.a_2 public dh binder;
  @f.b.a_2 public ClockProvider stateSaver;
  @f.b.a_2 public AccountManager2 accountManager;
  @f.b.a_2 public dagger.Lazy<OfferingsController> offeringsControllerProvider;
  @f.b.a_2 public OfferingsViewFactory submitterFactory;
  @f.b.a_2 public dagger.Lazy<PhotoCache> photoCacheProvider;

  /**
   * Public so EditorStartListener can call notifyThanks on it; null until b runs.
   */
  public OfferingSubmitter submitter;
  private ReviewController controller;
  /**
   * Non-null only between onCreateView and g; e(), f() and g() throw NullPointerException outside
   * that window.
   */
  @f.a.a_2 private dg<OfferingsFooterModel> viewHolder;
  /**
   * Starts as an empty callback; b replaces it with the reference loaded from the bundle.
   */
  private ResultCallback<Place> placemarkRef = new ResultCallback<>(null, null, true, true);

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);

    Bundle state = savedInstanceState;
    // Saved state takes precedence over the arguments k, so a restored fragment resumes with its
    // edited offering rather than the original one.
    if (state == null) {
      state = k;
    }

    // The editor can only be created while accountManager.isSigningIn() is true; otherwise
    // creation fails with IllegalStateException.
    if (!accountManager.isSigningIn()) {
      throw new IllegalStateException();
    }

    OfferingEditorState fragment = ProtoParsers.parseFromBundle(state, "fragment_state",
                (dp) OfferingEditorState.DEFAULT_INSTANCE.a(
                    br.d, null), null);
    if (fragment == null) {
      throw new NullPointerException();
    }

    placemarkRef = PlacemarkRefLoader.load(state, stateSaver);

    // The submitter shares this fragment's place reference, so both see the same loaded place.
    submitter = submitterFactory.create(offeringGuard);
    submitter.placeState = placemarkRef;

    ReviewControllerFactory controllerFactory = factory;
    // The carousel state comes fresh from the provider, and this fragment is the controller's
    // ReviewView.
    controller = new ReviewController(
        ReviewControllerFactory.checkNotNull(controllerFactory.carouselStateProvider.a(), 1),
        ReviewControllerFactory.checkNotNull(this, 2));
    Offering offering = fragment.offering;
    // A state with no offering falls back to the default instance, so controller.review is never
    // null afterwards.
    if (offering == null) {
      offering = Offering.DEFAULT_INSTANCE;
    }
    controller.review = offering;
    controller.photoState.listener = new ReviewPhotoListener(controller);
    controller.photoState.defaultAction = new ListenerCallbackAction(controller.photoState);

    // The carousel starts empty and is filled only when the offering already carries photo URLs.
    controller.photoState.items = en.c();

    // Each stored URL becomes a Photo through ReviewController::toPhoto, and those Photos become
    // the carousel items; for example, two saved URLs give a carousel of two photos.
    if (controller.review.photoUrls.size() > 0) {
      CarouselState photoState = controller.photoState;
      ce<String> photoUrls = controller.review.photoUrls;
      cr collection = photoUrls instanceof cr ? (cr) photoUrls : new cs(photoUrls, photoUrls);
      ao function = (ao<String, Photo>) ReviewController::toPhoto;
      Iterable collection2 = (Iterable) collection.a.or(collection);
      if (collection2 == null) {
        throw new NullPointerException();
      }
      if (function == null) {
        throw new NullPointerException();
      }
      cr collection3 = (cr) new gz(collection2, function);
      photoState.setItems(en.a((Iterable) collection3.a.or(collection3)));
    }

    ViewControllerUtil.apply(fragmentNavigator, null);
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // Rebuilds the editor state from controller.review, so name and photo edits survive
    // recreation; the "fragment_state" key matches what b and newInstance use.
    OfferingEditorStateBuilder b = (OfferingEditorStateBuilder) (bl) OfferingEditorState.DEFAULT_INSTANCE
            .a(br.e,
                null);
    Offering offering = controller.review;
    b.G();
    OfferingEditorState message = (OfferingEditorState) b.b_3;
    if (offering == null) {
      throw new NullPointerException();
    }
    message.offering = offering;
    message.bitField0 |= 1;
    df fragment = (OfferingEditorState) (bk) b.L();

    stateSaver.save(outState, "placemark_ref", placemarkRef);
    outState.putByteArray("fragment_state", fragment.G());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    dh binder = this.binder;
    AddDishPageLayout layout = new AddDishPageLayout();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    dg holder = binder.d.a(layout);
    // A cached view is reattached to container; only when none exists is the layout inflated fresh
    // and bound to a new holder.
    if (holder != null) {
      binder.c.a(container, holder.a.g, false);
    }
    if (holder == null) {
      cy view = binder.b.a(layout, container, false, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    viewHolder = holder;
    return viewHolder.a.g;
  }

  @Override
  public final void g() {
    if (viewHolder == null) {
      throw new NullPointerException();
    }
    // Clears the model, then drops the holder so the view can be released; a later e() or f()
    // before onCreateView would throw.
    viewHolder.a((OfferingsFooterModel) null);
    viewHolder = null;
    super.g();
  }

  @Override
  public final void e() {
    super.e();
    if (viewHolder == null) {
      throw new NullPointerException();
    }
    // Binds the controller as the footer model on each e(); f() unbinds it with null.
    viewHolder.a(controller);
    PopupLifecycleListener popupLifecycleListener = this.popupLifecycleListener;
    // The sheet has no header view; its content is this fragment's own view, and hasContentView is
    // set only when that view is non-null.
    BottomSheetStateBuilder builder = new BottomSheetStateBuilder(this);
    BottomSheetState bottomSheetState = builder.state;
    bottomSheetState.headerView = null;
    bottomSheetState.headerViewSet = true;
    View view = q();
    BottomSheetState contentState = builder.state;
    contentState.contentView = view;
    contentState.contentViewSet = true;
    if (view != null) {
      contentState.hasContentView = true;
    }
    builder.state.fragment = this;
    // Any sheet change on this popup calls submitter.notifyThanks through the listener.
    EditorStartListener listener = new EditorStartListener(this);
    builder.state.sheetChangeListener = listener;
    popupLifecycleListener.show(builder.build());
  }

  @Override
  public final void f() {
    if (viewHolder == null) {
      throw new NullPointerException();
    }
    viewHolder.a((OfferingsFooterModel) null);
    super.f();
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.OFFERING_EDITOR;
  }

  @Override
  public final void setResult(@f.a.a_2 Object result) {
    // Replaces the carousel with the picked photos, reads back each item's Photo and then its URL,
    // and passes that URL list to addPhotoUrls; picking three photos gives three items and three
    // URLs.
    if (result instanceof PhotoSelectionResult) {
      ReviewController controller = this.controller;
      List<Photo> photos = ((PhotoSelectionResult) result).getPhotos();
      controller.photoState.setItems(photos);
      en<CarouselItem<Photo>> items = controller.photoState.items;
      cr collection = (Object) items instanceof cr ? (cr) (Object) items : new cs(items, items);
      ao function = (ao<CarouselItem<Object>, Object>) CarouselItem::getItem;
      Iterable collection2 = (Iterable) collection.a.or(collection);
      if (collection2 == null) {
        throw new NullPointerException();
      }
      if (function == null) {
        throw new NullPointerException();
      }
      cr collection3 = (cr) new gz(collection2, function);
      en<Photo> images = en.a((Iterable) collection3.a.or(collection3));
      cr collection4 = (Object) images instanceof cr ? (cr) (Object) images : new cs(images, images);
      ao function2 = (ao<Photo, String>) Photo::getUrl;
      Iterable collection5 = (Iterable) collection4.a.or(collection4);
      if (collection5 == null) {
        throw new NullPointerException();
      }
      if (function2 == null) {
        throw new NullPointerException();
      }
      cr collection6 = (cr) new gz(collection5, function2);
      controller.addPhotoUrls(en.a((Iterable) collection6.a.or(collection6)));
    } else if (result instanceof OfferingsEditEvent) {
      ReviewController controller1 = this.controller;
      String text = ((OfferingsEditEvent) result).offeringName;
      bk review = controller1.review;
      bl builder = (bl) review.a(br.e, null);
      builder.G();
      bk copy = builder.b_3;
      ds.a.a(copy.getClass()).b(copy, review);
      OfferingBuilder b = (OfferingBuilder) builder;
      b.G();
      Offering message = (Offering) b.b_3;
      if (text == null) {
        throw new NullPointerException();
      }
      message.bitField0 |= 4;
      message.name = text;
      controller1.review = (Offering) (bk) b.L();
      ed.a(controller1);
    }
  }

  /**
   * Requires a non-null reference whose place is loaded, or it throws NullPointerException; the
   * new offering has type DISH, details from FeatureInfoFactory.fromPlace, and no name or photos
   * yet.
   */
  public static OfferingEditorFragment newInstance(ClockProvider stateSaver, ResultCallback<Place> placemarkRef) {
    OfferingEditorStateBuilder fragmentBuilder = (OfferingEditorStateBuilder) (bl) OfferingEditorState.DEFAULT_INSTANCE
                .a(br.e, null);
    OfferingBuilder offeringBuilder = (OfferingBuilder) (bl) Offering.DEFAULT_INSTANCE
                .a(br.e, null);
    OfferingType type = OfferingType.DISH;
    offeringBuilder.G();
    Offering message = (Offering) offeringBuilder.b_3;
    if (type == null) {
      throw new NullPointerException();
    }
    // In Offering, bit 1 marks offeringType and bit 2 marks details.
    message.bitField0 |= 1;
    message.offeringType = type.number;
    Place place = placemarkRef != null ? placemarkRef.get() : null;
    if (place == null) {
      throw new NullPointerException();
    }
    OfferingDetails2 details = FeatureInfoFactory.fromPlace(place);
    offeringBuilder.G();
    Offering message2 = (Offering) offeringBuilder.b_3;
    if (details == null) {
      throw new NullPointerException();
    }
    message2.details = details;
    message2.bitField0 |= 2;
    fragmentBuilder.G();
    OfferingEditorState state = (OfferingEditorState) fragmentBuilder.b_3;
    state.offering = (Offering) (bk) offeringBuilder.L();
    state.bitField0 |= 1;
    // The arguments use the same two keys b reads: "placemark_ref" for the place and
    // "fragment_state" for the serialized editor state.
    df fragment = (OfferingEditorState) (bk) fragmentBuilder.L();
    Bundle arguments = new Bundle();
    stateSaver.save(arguments, "placemark_ref", placemarkRef);
    arguments.putByteArray("fragment_state", fragment.G());
    OfferingEditorFragment offeringEditorFragment = new OfferingEditorFragment();
    offeringEditorFragment.f(arguments);
    return offeringEditorFragment;
  }

  /**
   * Reports the close as handled only when aF is true, after making the same navigator d() call
   * that EditorStateListener.reset makes.
   */
  @Override
  public final boolean close() {
    if (aF) {
      fragmentNavigator.activity.a.c.d();
      return true;
    }
    return false;
  }

  @Override
  public final void setPhotos(List<Photo> photos) {
    PhotoCache photoCache = photoCacheProvider.get();
    PhotoFlowOptionsBuilder builder = PhotoFlowOptions.builder();
    // Starting the photo flow needs the place loaded; this fragment is passed as the flow's
    // target, and setResult handles PhotoSelectionResult.
    Place place = placemarkRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    photoCache.startPhotoFlow(builder
            .setPlace(place)
            .setAction(PhotoUploadContext.OFFERING)
            .setPhotos(photos)
            .build(), this);
  }

  @Override
  public final void setReviewWithPhotos(Offering offering, List<Photo> photos) {
    // Requires a non-empty name; an empty name throws IllegalStateException before any submission.
    if (!!offering.name.isEmpty()) {
      throw new IllegalStateException();
    }

    // Submits with no existing photos, the given offering and photos, and the origin marking a new
    // offering from this editor.
    submitter.submitOffering(new OfferingSubmissionBuilder()
        .setExistingPhotos(en.c())
        .setDefaults()
        .setOffering(offering)
        .setPhotos(photos)
        .setOrigin(OfferingOrigin.OFFERING_EDITOR_NEW_OFFERING)
        .build());
  }

  @Override
  public final void setReviewText(String text) {
    OfferingsController offeringsController = offeringsControllerProvider.get();
    // An unrecognized type number falls back to UNKNOWN_OFFERING_TYPE, and missing details fall
    // back to the default instance, so the controller always gets non-null values.
    OfferingType type = OfferingType.forNumber(controller.review.offeringType);
    OfferingType offeringType = type == null ? OfferingType.UNKNOWN_OFFERING_TYPE : type;
    OfferingDetails2 details = controller.review.details;
    offeringsController
        .submitOffering(offeringType,
                text, details == null ? OfferingDetails2.DEFAULT_INSTANCE : details,
                this);
  }

  @Override
  public final void removePhoto(String aId) {
    List photoUris = controller.review.photoUrls;
    // The URL must be in the offering's list, or IllegalArgumentException is thrown; its position
    // becomes the viewer's starting index.
    int index = photoUris.indexOf(aId);
    if (index < 0) {
      throw new IllegalArgumentException();
    }

    cr collection = photoUris instanceof cr ? (cr) photoUris : new cs(photoUris, photoUris);
    // Wraps each URL in a PlaceEntity2 with the url set under bit 0x80 and kind PHOTO_URL set
    // under bit 0x100.
    ao function = (ao<String, PlaceEntity2>) url -> {
      PlaceEntityBuilder builder = (PlaceEntityBuilder) (bl) PlaceEntity2.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      PlaceEntity2 entity = (PlaceEntity2) builder.b_3;
      if (url == null) {
        throw new NullPointerException();
      }
      entity.bitField0 |= 0x80;
      entity.url = url;
      int kind = EntityKind.PHOTO_URL;
      builder.G();
      PlaceEntity2 entity2 = (PlaceEntity2) builder.b_3;
      if (kind == 0) {
        throw new NullPointerException();
      }
      entity2.bitField0 |= 0x100;
      if (kind == 0) {
        throw null;
      }
      entity2.kind = kind;
      return (PlaceEntity2) (bk) builder.L();
    };
    Iterable collection2 = (Iterable) collection.a.or(collection);
    if (collection2 == null) {
      throw new NullPointerException();
    }
    if (function == null) {
      throw new NullPointerException();
    }
    cr collection3 = (cr) new gz(collection2, function);
    en<PlaceEntity2> entityIds = en.a((Iterable) collection3.a.or(collection3));
    // Opens an editable viewer over all the offering's photos; for URLs u0, u1, u2,
    // removePhoto(u1) opens at index 1 of three entities.
    photoCacheProvider.get()
        .showPhotos(new PhotoList(entityIds, null), index, PhotoViewerOptions.builder().setEditable(true).build(), null);
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }

}
