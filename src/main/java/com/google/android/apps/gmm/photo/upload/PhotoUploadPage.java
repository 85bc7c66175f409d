/*
 * Builds a page that stacks a permission prompt, with a SEE_GALLERY button, above a RecyclerView
 * grid of photo items, and fills that grid from a PhotoUploadState. buildContent ties the shared
 * gridHolder to the RecyclerView's layout manager, and bindItems later puts a new
 * GridLayoutBuilder into that holder and walks the model's headers and their items in order. Each
 * matched header gets a span entry of -1 and restarts the in-section index, and each matched item
 * gets its index within the section, with one binding added alongside each span entry. Both parts
 * of the page share the card background and permission flag given at construction.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.maps.R;
import com.google.common.c.ih;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Photo upload page: a permission prompt stacked above a grid of photo items grouped under headers.
 */
public class PhotoUploadPage extends SlideInAnimation {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/upload/cb");

  /**
   * Four packed dimensions, two built from 84.0 and two from 126.0; bindItems resolves this
   * against the Context and adds it to the spacingVertical value to get the divisor for the span
   * count.
   */
  private static final com.google.android.libraries.curvular.j.w spacingHorizontal =
      new com.google.android.libraries.curvular.j.w(
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(84.0)
                  ? ((com.google.common.o.a_2.a(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 21505),
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(84.0)
                  ? ((com.google.common.o.a_2.a(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 21505),
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(126.0)
                  ? ((com.google.common.o.a_2.a(16128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 32257),
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(126.0)
                  ? ((com.google.common.o.a_2.a(16128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 32257));

  /**
   * Four packed dimensions from 4.0 and 6.0; its resolved value is both part of the span-count
   * divisor and the spacing handed to GridLayoutBuilder.
   */
  private static final com.google.android.libraries.curvular.j.w spacingVertical =
      new com.google.android.libraries.curvular.j.w(
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(4.0)
                  ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 1025),
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(4.0)
                  ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 1025),
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(6.0)
                  ? ((com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 1537),
          new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(6.0)
                  ? ((com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                  : 1537));

  /**
   * Each spacer below follows one pattern: the boolean from o.a_2.a on the first figure decides
   * between masking a_2.a(second figure, HALF_EVEN) to 24 bits, shifting it left 8 and ORing 0x11
   * or 0x12, or using the fixed constant.
   */
  public static final com.google.android.libraries.curvular.j.a_2 largeSpacer =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(20.0)
              ? ((com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
              : 5121);

  public static final com.google.android.libraries.curvular.j.a_2 mediumSpacer =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(36.0)
              ? ((com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
              : 9217);

  /**
   * Uses the 0x12 form with 3586 as its constant, unlike the 0x11 spacers; CameraTileBinder passes
   * it to its label view.
   */
  public static final com.google.android.libraries.curvular.j.a_2 tinyInset =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(14.0)
              ? ((com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x12
              : 3586);

  /**
   * Built from the same inputs as tinyInset, as a separate instance.
   */
  public static final com.google.android.libraries.curvular.j.a_2 tinyInsetCopy =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(14.0)
              ? ((com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x12
              : 3586);

  /**
   * Default card background for the one-argument constructor.
   */
  private static final com.google.android.libraries.curvular.j.v backgroundColor =
      new com.google.android.libraries.curvular.j.ac(-986381);

  public static final com.google.android.libraries.curvular.j.a_2 smallSpacer =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(10.0)
              ? ((com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
              : 2561);

  /**
   * Same inputs as smallSpacer, as a separate instance.
   */
  public static final com.google.android.libraries.curvular.j.a_2 smallSpacerCopy =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(10.0)
              ? ((com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
              : 2561);

  /**
   * The 0x12 form like tinyInset, from 15.0 and 1920.0.
   */
  public static final com.google.android.libraries.curvular.j.a_2 wideInset =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(15.0)
              ? ((com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x12
              : 3842);

  /**
   * One holder per page, shared by both methods: buildContent binds the RecyclerView's layout
   * manager to it, and each bindItems call replaces its builder.
   */
  private final com.google.android.apps.gmm.util.grid.GridLayoutHolder<PhotoItemWithAction> gridHolder =
      new com.google.android.apps.gmm.util.grid.GridLayoutHolder<>();

  /**
   * buildContent reads this copy for the view binding of both sections.
   */
  private final boolean enablePermissionCheck;
  /**
   * Used as the background of both the prompt section and the grid section.
   */
  private final com.google.android.libraries.curvular.j.v cardBackground;

  /**
   * Forwards every argument to SlideInAnimation and keeps the flag and background for
   * buildContent.
   */
  public PhotoUploadPage(SlideDirection direction, long animationMs, int delayMs,
                         boolean enablePermissionCheck,
                         com.google.android.libraries.curvular.j.v cardBackground) {
    super(direction, animationMs, delayMs, enablePermissionCheck, cardBackground);
    this.enablePermissionCheck = enablePermissionCheck;
    this.cardBackground = cardBackground;
  }

  /**
   * Defaults to 500L for animationMs, 500 for delayMs, the permission check enabled and
   * backgroundColor as the card background.
   */
  public PhotoUploadPage(SlideDirection direction) {
    this(direction, 500L, 500, true, backgroundColor);
  }

  /**
   * Builds a root group with two children in order: the permission prompt section and the grid
   * section. The view model must be a PhotoUploadState, because getIcon, isEnabled and
   * getOverflowMenu are read through casts after it is resolved.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildContent() {
    // Resolve the view model lazily from the generic type argument.
    if (u_3 == null) {
      // Same lazy lookup as in CameraTileBinder: a parameterized type contributes only its raw
      // class.
      Type type = b();
      // Stored as di here; the later casts to PhotoUploadState throw ClassCastException if the
      // resolved class is not one.
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params for the SEE_GALLERY button, built fresh on each call with only the visual
    // element type set.
    com.google.android.apps.gmm.ai.params.UeParamsBuilder seeGalleryParamsBuilder =
        com.google.android.apps.gmm.ai.params.UeParams.builder();
    seeGalleryParamsBuilder.veType = com.google.common.logging.aq.av_2;
    com.google.android.apps.gmm.ai.params.UeParams seeGalleryParams = seeGalleryParamsBuilder.build();
    // Logs rather than throws when both ids pass bf.a and no type is present; the params are
    // attached to the button regardless.
    if (com.google.common.a.bf.a(seeGalleryParams.eventId) && com.google.common.a.bf.a(seeGalleryParams.elementId)
        && seeGalleryParams.veType == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The first child holds the GIVE_PERM_TEXT message and the SEE_GALLERY button, which gets the
    // model's icon, the flat blue button background and seeGalleryParams; its group also receives
    // isEnabled() from the model. The second child wraps the RecyclerView with id list_view, whose
    // layout manager comes from gridHolder and whose ON_SCROLL_LISTENER is the model's overflow
    // menu. Both children get enablePermissionCheck and cardBackground.
    return com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
        (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.f.m[] {
            (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
                com.google.android.libraries.curvular.v.l(Float.valueOf(1.0F)),
                com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                    com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                    com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                    com.google.android.libraries.curvular.v.z(
                        com.google.android.apps.gmm.base.components.Typography.titleRegularStyle(),
                        com.google.android.libraries.curvular.v.X(Integer.valueOf(4)),
                        com.google.android.libraries.curvular.v.c(
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                        com.google.android.libraries.curvular.v.a(
                            new com.google.android.libraries.curvular.j.a_2(
                                !com.google.common.o.a_2.a(2.0)
                                    ? ((com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x12
                                    : 514),
                            false),
                        com.google.android.libraries.curvular.v.c(
                            com.google.android.libraries.curvular.j.b_2.d(R.string.GIVE_PERM_TEXT))),
                    com.google.android.apps.gmm.base.ui.Buttons.button(
                        com.google.android.libraries.curvular.cm.a(Integer.valueOf(R.string.SEE_GALLERY)),
                        ((PhotoUploadState) u_3).getIcon(),
                        Boolean.TRUE,
                        new com.google.android.libraries.curvular.f.m[] {
                            com.google.android.libraries.curvular.cm.a(
                                com.google.android.libraries.curvular.bs.q_3,
                                com.google.android.libraries.curvular.v.j(
                                    new com.google.android.libraries.curvular.j.a_2(
                                        !com.google.common.o.a_2.a(20.0)
                                            ? ((com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                                            : 5121)),
                                com.google.android.libraries.curvular.v.j(
                                    new com.google.android.libraries.curvular.j.a_2(
                                        !com.google.common.o.a_2.a(40.0)
                                            ? ((com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                                            : 10241))),
                            com.google.android.libraries.curvular.v.a(
                                (com.google.android.libraries.curvular.j.af) com.google.android.apps.gmm.base.components.ButtonStyles.quantumFlatBlueButtonBackground()),
                            com.google.android.libraries.curvular.cm.a(
                                com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS,
                                seeGalleryParams,
                                com.google.android.libraries.curvular.a_2.e),
                            com.google.android.libraries.curvular.v.a(
                                com.google.android.apps.gmm.base.components.Typography.midPadding()),
                            com.google.android.libraries.curvular.v.c(
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))
                        })
                }).a(new com.google.android.libraries.curvular.f.m[] {
                    com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                    com.google.android.libraries.curvular.v.B(Integer.valueOf(0)),
                    com.google.android.libraries.curvular.v.c(Float.valueOf(0.7F))
                })
            }).a(new com.google.android.libraries.curvular.f.m[0]),
            com.google.android.apps.gmm.base.bindings.ViewBindings.create(
                com.google.android.libraries.curvular.v.s(Boolean.valueOf(enablePermissionCheck)))
        }).a(new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.r(((PhotoUploadState) u_3).isEnabled()),
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.r(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.a(cardBackground)
        }),
        (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.f.m[] {
            new com.google.android.libraries.curvular.f.f_2(RecyclerView.class, new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.list_view)),
                com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)),
                com.google.android.apps.gmm.util.grid.GridLayoutHolder.bindLayoutManager(gridHolder),
                com.google.android.libraries.curvular.cm.a(
                    com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                    ((PhotoUploadState) u_3).getOverflowMenu(),
                    com.google.android.libraries.curvular.a_2.e)
            }),
            com.google.android.apps.gmm.base.bindings.ViewBindings.create(
                com.google.android.libraries.curvular.v.s(Boolean.valueOf(enablePermissionCheck)))
        }).a(new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.r(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.a(cardBackground)
        })
    });
  }

  /**
   * Fills adapterBuilder.bindings from the model's photo items. Every branch that adds a binding
   * also adds exactly one spanLookup entry, so both lists grow by one together; a header adds -1
   * and an item adds its index in the current section. For example, a header with three tiles
   * followed by a header with two gives spanLookup -1, 0, 1, 2, -1, 0, 1.
   */
  @Override
  protected final void bindItems(int spanCount, com.google.android.libraries.curvular.di viewModel, Context context,
                                 com.google.android.libraries.curvular.by bindings)
  {
    // Cast without a check; a model of another type fails here with ClassCastException.
    PhotoUploadState model = (PhotoUploadState) viewModel;
    com.google.android.apps.gmm.util.grid.GridLayoutHolder<PhotoItemWithAction> holder = this.gridHolder;
    // Both spacing values are resolved against this Context to ints before the division below.
    int horizontalSpacing = spacingHorizontal.d(context).b(context);
    int verticalSpacing = spacingVertical.d(context).b(context);
    // Integer division drops the remainder: a 1080-pixel-wide display with resolved values 96 and
    // 120 gives 1080 / 216 = 5. A sum of zero would throw ArithmeticException.
    int preferredSpanCount = context.getResources().getDisplayMetrics().widthPixels / (verticalSpacing + horizontalSpacing);
    // The spacingVertical value is resolved again and becomes the builder's spacing, matching the
    // amount already counted in the divisor.
    int spacing = spacingVertical.d(context).b(context);
    // A new builder on each call, stored in the shared holder that buildContent bound to the
    // RecyclerView.
    holder.builder = new com.google.android.apps.gmm.util.grid.GridLayoutBuilder(bindings, preferredSpanCount, spacing);
    com.google.android.apps.gmm.util.grid.GridLayoutBuilder adapterBuilder = holder.builder;
    // The elements of r() are treated as headers and a(header) supplies the items beneath each,
    // visited in the order those calls return them.
    ih<PhotoItem, PhotoItemWithAction> photoItems = model.getPhotoItems();

      for (PhotoItem routedViewModel : photoItems.r())
      {
          // Looked up before the header is handled, so a header's items are still bound when the
          // header type has no layout.
          List<PhotoItemWithAction> headerClassItems = photoItems.a(routedViewModel);

          // Headers take a full row (-1) and restart the index within their section.
          if ((routedViewModel instanceof PhotoItemVariant))
          {
              // A new PaddingBinder per header; it adds spacing only and reads nothing from the
              // header.
              PaddingBinder paddingBinder = new PaddingBinder();
              PhotoItemVariant variantViewModel = (PhotoItemVariant) routedViewModel;
              adapterBuilder.spanLookup.add(-1);
              com.google.android.libraries.curvular.by listBindings = adapterBuilder.bindings;
              if (variantViewModel == null) {
                  throw new NullPointerException(String.valueOf("Null viewModel provided"));
              }
              com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(paddingBinder, variantViewModel);
              listBindings.b.add(binding);
              adapterBuilder.indexInSection = 0;
          } else if ((routedViewModel instanceof PhotoCaptionItem))
          {
              // Caption headers use PhotoUploadLayout2 and otherwise follow the same steps as the
              // padding header.
              PhotoUploadLayout2 captionLayout = new PhotoUploadLayout2();
              PhotoCaptionItem variantViewModel = (PhotoCaptionItem) routedViewModel;
              adapterBuilder.spanLookup.add(-1);
              com.google.android.libraries.curvular.by listBindings = adapterBuilder.bindings;
              if (variantViewModel == null) {
                  throw new NullPointerException(String.valueOf("Null viewModel provided"));
              }
              com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(captionLayout, variantViewModel);
              listBindings.b.add(binding);
              adapterBuilder.indexInSection = 0;
          }
          else
          {
              // An unmatched header adds neither a span entry nor a binding and leaves
              // indexInSection unchanged, so its items continue numbering from the previous
              // section.
              com.google.android.apps.gmm.shared.util.Logger.logMessage("No layouts were defined for header viewModel: %s", routedViewModel);
          }

          // Items are matched by type in order; the first matching branch decides the layout.
          for (PhotoItemWithAction variantViewModel2 : headerClassItems)
          {
              if ((variantViewModel2 instanceof PhotoItemUriVariant)) {
                  // Camera tiles are numbered within the section like any other item, so they take
                  // part in the same index sequence as gallery and thumbnail tiles.
                  CameraTileBinder cameraTile = new CameraTileBinder();
                  PhotoItemUriVariant targetViewModel = (PhotoItemUriVariant) variantViewModel2;
                  // The index before incrementing is recorded, so the first item after a header
                  // gets 0.
                  int position = adapterBuilder.indexInSection;
                  adapterBuilder.spanLookup.add(position);
                  com.google.android.libraries.curvular.by listBindings = adapterBuilder.bindings;

                  if (targetViewModel == null) {
                      throw new NullPointerException(String.valueOf("Null viewModel provided"));
                  }
                  com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(cameraTile, targetViewModel);
                  listBindings.b.add(binding);
                  // Incremented only after the binding is added; the next item in this section
                  // gets the following index.
                  adapterBuilder.indexInSection++;
              }
              else if ((variantViewModel2 instanceof PhotoItemUriAlias))
              {
                  // Gallery folder items use PhotoUploadFolderLayout with the same index
                  // bookkeeping as the camera tile.
                  PhotoUploadFolderLayout photoGalleryLayout = new PhotoUploadFolderLayout();
                  PhotoItemUriAlias targetViewModel = (PhotoItemUriAlias) variantViewModel2;
                  int position = adapterBuilder.indexInSection;
                  adapterBuilder.spanLookup.add(position);
                  com.google.android.libraries.curvular.by listBindings = adapterBuilder.bindings;

                  if (targetViewModel == null) {
                      throw new NullPointerException(String.valueOf("Null viewModel provided"));
                  }
                  com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(photoGalleryLayout, targetViewModel);
                  listBindings.b.add(binding);
                  adapterBuilder.indexInSection++;
              } else if ((variantViewModel2 instanceof PlaceUploadItemState))
              {
                  // Place upload items use PhotoUploadThumbnailLayout, again with the same
                  // bookkeeping.
                  PhotoUploadThumbnailLayout thumbnailLayout = new PhotoUploadThumbnailLayout();
                  PlaceUploadItemState targetViewModel = (PlaceUploadItemState) variantViewModel2;
                  int position = adapterBuilder.indexInSection;
                  adapterBuilder.spanLookup.add(position);
                  com.google.android.libraries.curvular.by listBindings = adapterBuilder.bindings;

                  if (targetViewModel == null) {
                      throw new NullPointerException(String.valueOf("Null viewModel provided"));
                  }
                  com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(thumbnailLayout, targetViewModel);
                  listBindings.b.add(binding);
                  adapterBuilder.indexInSection++;
              } else
              {
                  // Unmatched items are logged and skipped without taking an index, so the next
                  // matched item gets this position.
                  com.google.android.apps.gmm.shared.util.Logger.logMessage("No layouts were defined for item list viewModel: %s", variantViewModel2);
              }
          }
      }
  }

}
