// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums), which no registry serves.
package com.lxj.xpopup.enums;

/** Side of the anchor view on which an attached popup shows. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
