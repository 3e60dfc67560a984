/*
 * Holds a province and city list for a picker. code and message wrap a list of DataBean provinces,
 * and each province owns a list of CityDTOListBean cities. DataBean implements IPickerViewData, so
 * a picker given the province list labels each entry through getPickerViewText. The list and
 * String getters return empty values instead of null, but the empty lists they return are new
 * objects and are not stored back.
 */
package com.ralmerex.zh.module_me.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class CityDto {
    /**
     * code : 0
     * data : [{"cityDTOList":[{"cityId":314,"cityName":"成都市","provinceId":16},{"cityId":315,"cityName":"自贡市","provinceId":16},{"cityId":316,"cityName":"攀枝花市","provinceId":16},{"cityId":317,"cityName":"泸州市","provinceId":16},{"cityId":318,"cityName":"德阳市","provinceId":16},{"cityId":319,"cityName":"绵阳市","provinceId":16},{"cityId":320,"cityName":"广元市","provinceId":16},{"cityId":321,"cityName":"遂宁市","provinceId":16},{"cityId":322,"cityName":"内江市","provinceId":16},{"cityId":323,"cityName":"乐山市","provinceId":16},{"cityId":324,"cityName":"南充市","provinceId":16},{"cityId":325,"cityName":"眉山市","provinceId":16},{"cityId":326,"cityName":"宜宾市","provinceId":16},{"cityId":327,"cityName":"广安市","provinceId":16},{"cityId":328,"cityName":"达州市","provinceId":16},{"cityId":329,"cityName":"雅安市","provinceId":16},{"cityId":330,"cityName":"巴中市","provinceId":16},{"cityId":331,"cityName":"资阳市","provinceId":16},{"cityId":332,"cityName":"阿坝藏族羌族自治州","provinceId":16},{"cityId":333,"cityName":"甘孜藏族自治州","provinceId":16},{"cityId":334,"cityName":"凉山彝族自治州","provinceId":16}],"pinyin":"Sichuansheng","provinceId":16,"provinceName":"四川省"},{"cityDTOList":[{"cityId":337,"cityName":"安顺市","provinceId":17},{"cityId":338,"cityName":"毕节市","provinceId":17},{"cityId":339,"cityName":"六盘水市","provinceId":17},{"cityId":340,"cityName":"黔东南苗族侗族自治州","provinceId":17},{"cityId":341,"cityName":"黔南布依族苗族自治州","provinceId":17},{"cityId":342,"cityName":"黔西南布依族苗族自治州","provinceId":17},{"cityId":344,"cityName":"遵义市","provinceId":17}],"pinyin":"Guizhousheng","provinceId":17,"provinceName":"贵州省"},{"cityDTOList":[{"cityId":345,"cityName":"昆明市","provinceId":18},{"cityId":346,"cityName":"保山市","provinceId":18},{"cityId":347,"cityName":"楚雄彝族自治州","provinceId":18},{"cityId":348,"cityName":"大理白族自治州","provinceId":18},{"cityId":349,"cityName":"德宏傣族景颇族自治州","provinceId":18},{"cityId":350,"cityName":"迪庆藏族自治州","provinceId":18},{"cityId":351,"cityName":"红河哈尼族彝族自治州","provinceId":18},{"cityId":352,"cityName":"丽江市","provinceId":18},{"cityId":353,"cityName":"临沧市","provinceId":18},{"cityId":355,"cityName":"普洱市","provinceId":18},{"cityId":356,"cityName":"曲靖市","provinceId":18},{"cityId":357,"cityName":"文山壮族苗族自治州","provinceId":18},{"cityId":358,"cityName":"西双版纳傣族自治州","provinceId":18},{"cityId":359,"cityName":"玉溪市","provinceId":18},{"cityId":361,"cityName":"昭通市","provinceId":18}],"pinyin":"Yunnansheng","provinceId":18,"provinceName":"云南省"},{"cityDTOList":[{"cityId":368,"cityName":"拉萨市","provinceId":19},{"cityId":369,"cityName":"阿里地区","provinceId":19},{"cityId":370,"cityName":"昌都市","provinceId":19},{"cityId":371,"cityName":"林芝市","provinceId":19},{"cityId":372,"cityName":"那曲地区","provinceId":19},{"cityId":373,"cityName":"日喀则市","provinceId":19},{"cityId":374,"cityName":"山南市","provinceId":19}],"pinyin":"Xizang zizhiqu","provinceId":19,"provinceName":"西藏自治区"},{"cityDTOList":[{"cityId":375,"cityName":"西安市","provinceId":20},{"cityId":376,"cityName":"安康市","provinceId":20},{"cityId":377,"cityName":"宝鸡市","provinceId":20},{"cityId":378,"cityName":"汉中市","provinceId":20},{"cityId":379,"cityName":"商洛市","provinceId":20},{"cityId":380,"cityName":"铜川市","provinceId":20},{"cityId":381,"cityName":"渭南市","provinceId":20},{"cityId":382,"cityName":"咸阳市","provinceId":20},{"cityId":383,"cityName":"延安市","provinceId":20},{"cityId":384,"cityName":"榆林市","provinceId":20}],"pinyin":"Shaanxisheng","provinceId":20,"provinceName":"陕西省"},{"cityDTOList":[{"cityId":385,"cityName":"兰州市","provinceId":21},{"cityId":386,"cityName":"白银市","provinceId":21},{"cityId":387,"cityName":"定西市","provinceId":21},{"cityId":388,"cityName":"甘南藏族自治州","provinceId":21},{"cityId":389,"cityName":"嘉峪关市","provinceId":21},{"cityId":390,"cityName":"金昌市","provinceId":21},{"cityId":391,"cityName":"酒泉市","provinceId":21},{"cityId":392,"cityName":"临夏回族自治州","provinceId":21},{"cityId":393,"cityName":"陇南市","provinceId":21},{"cityId":394,"cityName":"平凉市","provinceId":21},{"cityId":395,"cityName":"庆阳市","provinceId":21},{"cityId":396,"cityName":"天水市","provinceId":21},{"cityId":397,"cityName":"武威市","provinceId":21},{"cityId":398,"cityName":"张掖市","provinceId":21}],"pinyin":"Gansusheng","provinceId":21,"provinceName":"甘肃省"},{"cityDTOList":[{"cityId":399,"cityName":"西宁市","provinceId":22},{"cityId":400,"cityName":"果洛藏族自治州","provinceId":22},{"cityId":401,"cityName":"海北藏族自治州","provinceId":22},{"cityId":403,"cityName":"海南藏族自治州","provinceId":22},{"cityId":404,"cityName":"海西蒙古族藏族自治州","provinceId":22},{"cityId":405,"cityName":"黄南藏族自治州","provinceId":22},{"cityId":406,"cityName":"玉树藏族自治州","provinceId":22},{"cityId":407,"cityName":"海东市","provinceId":22}],"pinyin":"Qinghaisheng","provinceId":22,"provinceName":"青海省"},{"cityDTOList":[{"cityId":408,"cityName":"银川市","provinceId":23},{"cityId":409,"cityName":"固原市","provinceId":23},{"cityId":410,"cityName":"石嘴山市","provinceId":23},{"cityId":411,"cityName":"吴忠市","provinceId":23},{"cityId":412,"cityName":"中卫市","provinceId":23}],"pinyin":"Ningxia huizuzizhiqu","provinceId":23,"provinceName":"宁夏回族自治区"},{"cityDTOList":[{"cityId":413,"cityName":"乌鲁木齐市","provinceId":24},{"cityId":414,"cityName":"阿巴嘎旗","provinceId":24},{"cityId":415,"cityName":"阿勒泰地区","provinceId":24},{"cityId":416,"cityName":"阿克苏地区","provinceId":24},{"cityId":417,"cityName":"巴音郭楞蒙古自治州","provinceId":24},{"cityId":418,"cityName":"昌吉回族自治州","provinceId":24},{"cityId":419,"cityName":"哈密地区","provinceId":24},{"cityId":420,"cityName":"和田地区","provinceId":24},{"cityId":421,"cityName":"喀什地区","provinceId":24},{"cityId":422,"cityName":"克拉玛依市","provinceId":24},{"cityId":423,"cityName":"克孜勒苏柯尔克孜自治州","provinceId":24},{"cityId":424,"cityName":"石河子市","provinceId":24},{"cityId":425,"cityName":"塔城地区","provinceId":24},{"cityId":426,"cityName":"博尔塔拉蒙古自治州","provinceId":24},{"cityId":427,"cityName":"吐鲁番地区","provinceId":24},{"cityId":428,"cityName":"伊犁哈萨克自治州","provinceId":24}],"pinyin":"Xinjiang uygurzizhiqu","provinceId":24,"provinceName":"新疆维吾尔自治区"},{"cityDTOList":[{"cityId":429,"cityName":"台湾","provinceId":25}],"pinyin":"Taiwansheng","provinceId":25,"provinceName":"台湾省"},{"cityDTOList":[{"cityId":430,"cityName":"香港特别行政区","provinceId":26}],"pinyin":"Xianggang specialadministrativeregion","provinceId":26,"provinceName":"香港特别行政区"},{"cityDTOList":[{"cityId":431,"cityName":"澳门特别行政区","provinceId":27}],"pinyin":"Aomen specialadministrativeregion","provinceId":27,"provinceName":"澳门特别行政区"},{"cityDTOList":[{"cityId":432,"cityName":"海外","provinceId":28}],"pinyin":"Haiwai","provinceId":28,"provinceName":"海外"}]
     * message : success
     */

    public int code;
    /**
     * May be null in the field, and getMessage returns an empty string in that case.
     */
    public String message;
    /**
     * Stored in raw form and possibly null. getData is the null-free way to read it.
     */
    public List<DataBean> data;

    /**
     * An unset code reads as 0, the same value the sample success response carries.
     */
    public int getCode() {
        return code;
    }

    /**
     * On null this returns a new empty ArrayList on each call while the field stays null, so
     * adding to the returned list changes nothing here.
     */
    public List<DataBean> getData() {
        return data==null? new ArrayList<>():data;
    }

    public String getMessage() {
        return message==null? "":message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the list as given, including null, after which getData hands out a new empty list on
     * every call.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One province entry. Every city it owns repeats its provinceId, but nothing here checks that
     * the two match. In the sample, province 16 lists cities 314 to 334, and each has provinceId
     * 16.
     */
    public static class DataBean implements IPickerViewData{
        /**
         * cityDTOList : [{"cityId":314,"cityName":"成都市","provinceId":16},{"cityId":315,"cityName":"自贡市","provinceId":16},{"cityId":316,"cityName":"攀枝花市","provinceId":16},{"cityId":317,"cityName":"泸州市","provinceId":16},{"cityId":318,"cityName":"德阳市","provinceId":16},{"cityId":319,"cityName":"绵阳市","provinceId":16},{"cityId":320,"cityName":"广元市","provinceId":16},{"cityId":321,"cityName":"遂宁市","provinceId":16},{"cityId":322,"cityName":"内江市","provinceId":16},{"cityId":323,"cityName":"乐山市","provinceId":16},{"cityId":324,"cityName":"南充市","provinceId":16},{"cityId":325,"cityName":"眉山市","provinceId":16},{"cityId":326,"cityName":"宜宾市","provinceId":16},{"cityId":327,"cityName":"广安市","provinceId":16},{"cityId":328,"cityName":"达州市","provinceId":16},{"cityId":329,"cityName":"雅安市","provinceId":16},{"cityId":330,"cityName":"巴中市","provinceId":16},{"cityId":331,"cityName":"资阳市","provinceId":16},{"cityId":332,"cityName":"阿坝藏族羌族自治州","provinceId":16},{"cityId":333,"cityName":"甘孜藏族自治州","provinceId":16},{"cityId":334,"cityName":"凉山彝族自治州","provinceId":16}]
         * pinyin : Sichuansheng
         * provinceId : 16
         * provinceName : 四川省
         */

        public String pinyin;
        /**
         * An int that reads as 0 when it was never set, so 0 cannot be told apart from a missing
         * id.
         */
        public int provinceId;
        public String provinceName;
        public List<CityDTOListBean> cityDTOList;

        /**
         * Returns a new empty list on null without storing it, so a province with an empty city
         * list and one with no list look the same to callers. For example, a province whose
         * cityDTOList is absent yields size 0.
         */
        public List<CityDTOListBean> getCityDTOList() {
            return cityDTOList == null ? new ArrayList<>() : cityDTOList;
        }

        /**
         * A null pinyin is returned as an empty string, so it can be compared without a null
         * check.
         */
        public String getPinyin() {
            return pinyin ==null?"":pinyin;
        }

        public int getProvinceId() {
            return provinceId;
        }

        /**
         * Returns an empty string for null, unlike getPickerViewText, which returns the raw field.
         */
        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        /**
         * Stores the list as given, and a null here makes getCityDTOList return a new empty list
         * on every call.
         */
        public void setCityDTOList(List<CityDTOListBean> cityDTOList) {
            this.cityDTOList = cityDTOList;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * Changes only this province. The provinceId fields of its cities keep their old values,
         * so the two can drift apart.
         */
        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        /**
         * This also changes what getPickerViewText shows, since that method reads the same field.
         */
        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        @Override
        public String getPickerViewText() {
            // Gives the text the picker shows for this province. It reads the field directly, so a
            // province with no name yields null here rather than the empty string from
            // getProvinceName.
            return provinceName;
        }

        /**
         * One city, which links back to its province only through provinceId and holds no
         * reference to the owning DataBean object.
         */
        public static class CityDTOListBean {
            /**
             * cityId : 314
             * cityName : 成都市
             * provinceId : 16
             */

            public int cityId;
            public String cityName;
            public int provinceId;

            /**
             * cityId is an int that reads 0 when it was never set. In the sample, ids rise within
             * a province but skip values both inside a province and between provinces, for example
             * 334 then 337, so they cannot serve as list positions.
             */
            public int getCityId() {
                return cityId;
            }

            /**
             * A null name becomes an empty string, so a list of city names can be displayed
             * directly.
             */
            public String getCityName() {
                return cityName==null?"":cityName;
            }

            /**
             * The only link from a city to its province, matching DataBean.provinceId in the
             * sample, for example 16 for cities 314 to 334.
             */
            public int getProvinceId() {
                return provinceId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            /**
             * Changing provinceId does not move the city into another province's list, because
             * list membership alone decides where it sits.
             */
            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }
        }


    }
}
