/*
 * Callback through which a caller receives a list of photo child beans.
 */
package com.evvinor.bss.tour.utils;

import com.evvinor.bss.tour.data.entity.StartTouringPhotoExplainBean;

import java.util.List;

public interface OnUIChangeListener {
    void getItems(List<StartTouringPhotoExplainBean.PhotoChildBean> list);
}
