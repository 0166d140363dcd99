/*
 * Holds the store-record form that is filled in and submitted: customer, location, channel,
 * facility, cooperation and contact fields, plus nested lists of commodities, WeChat login
 * accounts and routes. Most fields are public strings that callers write directly, while the route
 * lists go through getters and setters. Each check method inspects one section and returns null
 * when it passes; otherwise it shows the message through ToastExt and returns the same text, so
 * callers can run the checks in turn and stop at the first non-null result. toString builds a
 * field dump and also logs it.
 */
package com.evvinor.middle.bean;

import android.text.TextUtils;

import com.evvinor.bss.sdk.log.LogUtils;
import com.evvinor.bss.sdk.toast.ToastExt;

import java.io.Serializable;
import java.util.List;

public class StoreRecordSubmitBean implements Serializable {
    // 客户信息
    public String shopId;                     // 客户ID
    public String dealerId;                 // 经销商ID/网点id
    public String code;                     // 客户编码
    public String avatorUrl;                // 门头照ID
    public String formattedAddress;         // 定位地址
    public String lng;                      // 经度
    public String lat;                      // 纬度
    public String province;                 // 省份
    public String provinceCode;             // 省份编码
    public String city;                     // 城市
    public String cityCode;                 // 城市编码
    public String area;                     // 区
    public String areaCode;                 // 区编码
    public String street;                   // 街道
    public String streetCode;               // 街道编码
    public String detailAddress;            // 详细地址

    // 业代信息
    public String dealerName;               // 经销商名称
    /**
     * Starts as an empty string rather than null, unlike most string fields here;
     * TextUtils.isEmpty still treats it as missing.
     */
    public String dealerCode = "";          // 经销商code

    // 客户信息
    public String name;                     // 客户名称
    public String boss;                     // 收货人
    public String bossMobile;               // 收货人手机号
    public String channelDimension;         // 一级渠道 key
    public String areaName;                 // 商圈
    public String environmentalId;             // 二级渠道 key
    public String environmental;            // 二级渠道 value
    public String middlemenTypeId;             // 中间商类型key
    public String middlemanType;            // 中间商类型value
    public String subclientName;            // 分销商名称
    public String subclientCode;            // 分销商code
    /**
     * An integer flag rather than a string: 1 means a distributor, and 0, the default, means not
     * one.
     */
    public int isSubclient = 0;         // 判断分销商 1：是    0：不是
    public String school;            // 院校名称
    public String schoolId;             // 院校id
    public String businessTypeId;           // 业态key
    public String businessType;             // 业态value
    public String chainShopName;            // 连锁名称
    public String chainShopNumber;          // 连锁店数
    public String chainShopType;            // 门店 连锁 key
    public String fullTime;                 // 每天营业时间
    public String saleLowTemperature;       // 是否可以销售低温 0: 否   1：是
    public String saleFrozen;               // 是否售卖冷冻 0: 否   1：是
    public String businessArea;             // 营业面积
    public String posCount;                 // pos架数量
    public String freezerCount;             // 冰柜数量
    public String shelfCount;               // 货架数量
    public String endFrameCount;            // 端架数量
    public String remark;                   // 门店备注信息
    public String orderCount;               // 订单
    public String salesAmount;              // 销售额
    public String tourShopCount;            // 巡店量
    public String createdAt;                // 创建日期
    public String createdUserName;          // 创建人
    public String beginAt;                  // 开始时间
    public String endAt;                    // 结束时间
    /**
     * Also defaults to an empty string instead of null.
     */
    public String shopAreaId = "";         // 商圈ID

    public List<Commodity> commoditys;      // 商品信息

    public List<LoginPerson> loginPersons;  //  微信登录账号

    /**
     * Private and reached only through the accessors below, unlike the public fields; toString
     * prints this list but not routes.
     */
    private List<String> routeIds;              // 选择的路线id
    private List<Route> routes;

    // 判断是否签约
    public String signState;                // 是否签约
    public String dispatchCode;             // 动销经理编码
    public String dispatchName;             // 动销经理名称
    public String isCanEdit;            // 判断字段（是否可以显示合作信息）
    public String id;                   // 成本信息vc的ID   新增时 id可为空
    /**
     * Defaults to 0, meaning no star rating is set; rated stores use 1 to 5.
     */
    public int grade = 0;               // 门店的星级 一星到五星 1-5 默认0

    // 联系人信息
    public String connectName;        // 联系人名称
    public String connectPhone;        // 联系人电话

    public void setRouteIds(List<String> routeIds) {
        this.routeIds = routeIds;
    }

    public List<String> getRouteIds() { return routeIds; }

    public void setRoutes(List<Route> routeBeans){
        this.routes = routeBeans;
    }
    public List<Route> getRoutes(){
        return routes;
    }

    @Override
    public String toString() {
        // Labels mostly match field names, but environmental is printed as environmentalName and
        // school as schoolName. Fields such as dealerId, dealerName, dealerCode, areaName,
        // shopAreaId, grade, id, isCanEdit and routes do not appear. The lists print through their
        // own toString, so Commodity and LoginPerson entries appear in their short forms.
        String submitBeanString = "StoreRecordSubmitBean{" +
                "shopId='" + shopId + '\'' +
                ", code='" + code + '\'' +
                ", avatorUrl='" + avatorUrl + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", province='" + province + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", area='" + area + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", street='" + street + '\'' +
                ", streetCode='" + streetCode + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", name='" + name + '\'' +
                ", boss='" + boss + '\'' +
                ", bossMobile='" + bossMobile + '\'' +
                ", channelDimension='" + channelDimension + '\'' +
                ", environmentalId='" + environmentalId + '\'' +
                ", environmentalName='" + environmental + '\'' +
                ", middlemenTypeId='" + middlemenTypeId + '\'' +
                ", middlemanType='" + middlemanType + '\'' +
                ", subclientName='" + subclientName + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", schoolName='" + school + '\'' +
                ", businessTypeId='" + businessTypeId + '\'' +
                ", chainShopType='" + chainShopType + '\'' +
                ", chainShopName='" + chainShopName + '\'' +
                ", chainShopNumber='" + chainShopNumber + '\'' +
                ", fullTime='" + fullTime + '\'' +
                ", saleLowTemperature='" + saleLowTemperature + '\'' +
                ", saleFrozen='" + saleFrozen + '\'' +
                ", businessArea='" + businessArea + '\'' +
                ", posCount='" + posCount + '\'' +
                ", freezerCount='" + freezerCount + '\'' +
                ", shelfCount='" + shelfCount + '\'' +
                ", endFrameCount='" + endFrameCount + '\'' +
                ", signState='" + signState + '\'' +
                ", dispatchCode='" + dispatchCode + '\'' +
                ", dispatchName='" + dispatchName + '\'' +
                ", connectName='" + connectName + '\'' +
                ", connectPhone='" + connectPhone + '\'' +
                ", subclientCode='" + subclientCode + '\'' +
                ", commoditys=" + commoditys +
                ", loginPersons=" + loginPersons +
                ", routeIds=" + routeIds +
                '}';
        // Every call writes the full string to the log. Logging therefore happens wherever the
        // bean is turned into text, including implicit conversions such as string concatenation.
        LogUtils.logger("submitBean string: " + submitBeanString);
        return submitBeanString;
    }

    /**
     * 校验必填项
     */
    public String checkAvatorBean() {
        // The door photo is checked before location through else-if, so at most one message
        // results. For example, with avatorUrl set but lng empty, the result is the location
        // message. TextUtils.isEmpty counts both null and "" as missing.
        String toast = null;
        if (TextUtils.isEmpty(avatorUrl)) {
            toast = "请拍摄门头照";
        } else if (TextUtils.isEmpty(formattedAddress) || TextUtils.isEmpty(lng) ||
                TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(detailAddress)) {
            toast = "请完善位置信息";
        }
        // The toast is shown here before returning, so callers only need to test the result for
        // null.
        if (!TextUtils.isEmpty(toast)) {
            ToastExt.INSTANCE.show(toast);
        }
        return toast;
    }

    /**
     * 校验必填项
     */
    public String checkStoreBean() {
        String toast = null;
        // Fails when any of name, boss or bossMobile is null or empty; all three give the same
        // message.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(boss) || TextUtils.isEmpty(bossMobile)) {
            toast = "请完善网点信息";
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(boss) || TextUtils.isEmpty(bossMobile)) {
            toast = "请完善网点信息";
        }

        if (!TextUtils.isEmpty(toast)) {
            ToastExt.INSTANCE.show(toast);
        }
        return toast;
    }

    /**
     * 校验必填项
     */
    public String checkChannelBean() {
        // Each check below assigns toast without stopping, so when several fail, the last one
        // decides the message. For example, an empty environmentalId together with an empty
        // posCount yields the facilities message, and only that one toast is shown.
        String toast = null;
        // Comparing the constant to the field means a null channelDimension falls into the else
        // branch without an exception.
        if ("1".equals(channelDimension)) {     // 一级渠道
            if (TextUtils.isEmpty(environmentalId)) {
                toast = "请完善渠道信息";
            } else {
                // A school is required only when the second-level channel text contains the
                // higher-education/adult-training label.
                if (!TextUtils.isEmpty(environmental) && environmental.contains("高校/成人培训机构") && TextUtils.isEmpty(schoolId)) {
                    toast = "请完善渠道信息";
                }
            }
            if (TextUtils.isEmpty(businessTypeId)) {
                toast = "请完善渠道信息";
            }
            // Any chainShopType other than "0", including null, makes chainShopName required.
            if (!"0".equals(chainShopType) && TextUtils.isEmpty(chainShopName)) {
                toast = "请完善渠道信息";
            }
            if (TextUtils.isEmpty(fullTime) || TextUtils.isEmpty(saleLowTemperature) ||
                    TextUtils.isEmpty(saleFrozen) || TextUtils.isEmpty(businessArea)) {
                toast = "请完善经营状况";
            }
            if (TextUtils.isEmpty(posCount) || TextUtils.isEmpty(freezerCount) ||
                    TextUtils.isEmpty(shelfCount) || TextUtils.isEmpty(endFrameCount)) {
                toast = "请完善店内设施";
            }
        } else {
            // Every channelDimension other than "1", null included, lands here. Only middlemanType
            // is required, plus subclientCode when middlemanType is exactly the distributor value.
            if (!TextUtils.isEmpty(middlemanType)) {    // 二级渠道
                if (middlemanType.equals("分销商")) {
                    if (TextUtils.isEmpty(subclientCode)) {
                        toast = "请完善渠道信息";
                    }
                }
            } else {
                toast = "请完善渠道信息";
            }
        }

        if (!TextUtils.isEmpty(toast)) {
            ToastExt.INSTANCE.show(toast);
        }
        return toast;
    }

    /**
     * 校验签约状况
     */
    public String checkCooperation() {
        String toast = null;
        // The dispatch manager code is required only when signState is "1"; any other value,
        // including null, passes.
        if ("1".equals(signState)) {
            if (TextUtils.isEmpty(dispatchCode)) {
                toast = "请完善合作信息";
            }
        }
        if (!TextUtils.isEmpty(toast)) {
            ToastExt.INSTANCE.show(toast);
        }
        return toast;
    }

    /**
     * True only when both isCanEdit and signState equal "1"; null in either gives false.
     */
    public boolean isStartCostSignAndStoreCart() {
        return "1".equals(isCanEdit) && "1".equals(signState);
    }

    /*
    * 商品信息
    * */
    public static class Commodity implements Serializable {
        /**
         * With an explicit serialVersionUID, Java serialization matches Commodity data by this
         * value instead of one computed from the class shape.
         */
        public static final long serialVersionUID = -321481946458906306L;
        public String commodityId;        // 商品ID
        public String price;              // 商品售价
        public String type;               // 商品消费方式
        public String unit;               // 商品单位
        public String spec;               // 商品规格
        public String name;               // 商品名称
        public String imageUrl;           // 商品图片

        @Override
        public String toString() {
            // Prints only commodityId, price, type, name and imageUrl; unit and spec are left out.
            return "Commodity{" +
                    "commodityId='" + commodityId + '\'' +
                    ", price='" + price + '\'' +
                    ", type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }

    /*
    * 微信的登录账号
    * */
    public static class LoginPerson implements Serializable {
        /**
         * Uses the same explicit serialVersionUID approach as Commodity.
         */
        public static final long serialVersionUID = -4560408485909766317L;
        public String wechatName;        // 微信名称
        public String wechatPhone;       // 微信手机号

        @Override
        public String toString() {
            return "LoginPerson{" +
                    "wechatName='" + wechatName + '\'' +
                    ", wechatPhone='" + wechatPhone + '\'' +
                    '}';
        }
    }

    /**
     * A non-static inner class, so a Route can only be created from an enclosing
     * StoreRecordSubmitBean instance and keeps a reference to it. Serializing a Route also
     * serializes that enclosing bean.
     */
    public class Route implements Serializable{
        public String routeId;
        public String locked;
        public String routeName;

        @Override
        public String toString() {
            // name here resolves to the enclosing bean's name field, since Route declares none;
            // routeName itself is not printed.
            return "RecordRouteList{" +
                    "name='" + name + '\'' +
                    ", routeId='" + routeId + '\'' +
                    ", locked='" + locked + '\'' +
                    '}';
        }
    }
}
