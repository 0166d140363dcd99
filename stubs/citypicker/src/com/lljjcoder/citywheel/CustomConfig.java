// Stand-in for CityPicker's CustomConfig (com.lljjcoder.citywheel), which no registry serves.
// The options of a CustomCityPicker: data, initial names, row layout, title and colours.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {

    public final String title;
    public final int visibleItemsCount;
    public final List<CustomCityData> cityData;
    public final int customItemLayout;
    public final int customItemTextViewId;
    public final String defaultProvinceName;
    public final String defaultCityName;
    public final String defaultDistrict;
    public final String cancelTextColor;
    public final String confirmTextColor;
    public final String titleBackgroundColor;
    /** Kept as given; the stand-in's lists do not wrap around. */
    public final boolean provinceCyclic;
    public final boolean cityCyclic;
    public final boolean districtCyclic;

    CustomConfig(Builder b) {
        title = b.title;
        visibleItemsCount = b.visibleItemsCount;
        cityData = b.cityData;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
        defaultProvinceName = b.province;
        defaultCityName = b.city;
        defaultDistrict = b.district;
        cancelTextColor = b.cancelTextColor;
        confirmTextColor = b.confirmTextColor;
        titleBackgroundColor = b.titleBackgroundColor;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
    }

    public static class Builder {
        private String title = "";
        private int visibleItemsCount = 5;
        private List<CustomCityData> cityData = new ArrayList<>();
        private int customItemLayout;
        private int customItemTextViewId;
        private String province;
        private String city;
        private String district;
        private String cancelTextColor = "#000000";
        private String confirmTextColor = "#0000FF";
        private String titleBackgroundColor = "#E9E9E9";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data != null ? data : new ArrayList<>();
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public Builder province(String name) {
            this.province = name;
            return this;
        }

        public Builder city(String name) {
            this.city = name;
            return this;
        }

        public Builder district(String name) {
            this.district = name;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
