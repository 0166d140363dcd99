// Stand-in for CityPicker's OnCustomCityPickerItemClickListener (com.lljjcoder.Interface), which no registry serves.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/** Told the province, city and district picked on confirm (null where a level has no entries), or a cancel. */
public abstract class OnCustomCityPickerItemClickListener {

    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onCancel() {
    }
}
