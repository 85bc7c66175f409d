package com.google.common.logging;

/** A logged UI element's type, under its full name: every EventCode is one. */
public interface UiElementValue extends dk {
    UiElementValue OFFERING_EDITOR_PAGE = EventCode.OFFERING_EDITOR_PAGE;
    UiElementValue PLACE_OFFERINGS_PAGE = EventCode.PLACE_OFFERINGS_PAGE;
    UiElementValue UGC_PLACE_PICKER = EventCode.UGC_PLACE_PICKER;
}
