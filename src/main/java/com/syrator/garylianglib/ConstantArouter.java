/*
 * Holds the route path strings passed to ARouter's build() to open screens across feature modules.
 * Each nested class groups the paths of one module, and the first path segment (such as
 * module_login) is the ARouter group. A path opens a screen only when some activity registers
 * exactly the same string, so editing a value here without changing the matching registration
 * leaves navigation pointing at nothing. The values are compile-time string constants, so Java
 * inlines them into callers in other modules, which need rebuilding after a change.
 */
package com.syrator.garylianglib;

/**
 * These top-level paths sit in the arouterdemo group, separate from every module group in the
 * nested classes.
 */
public class ConstantArouter {

    //刚开始进入的闪屏页
    public static final String PATH_APP_SPLASHACTIVITY = "/arouterdemo/ui/SplashActivity";
    //刚开始进入的主页
    public static final String PATH_APP_MAINACTIVITY = "/arouterdemo/ui/MainActivity";

    /**
     * Home keeps its own splash and main paths in module_home, distinct from the top-level
     * arouterdemo strings even though the screen names match.
     */
    public static class Home {
        public static final String PATH_HOME_SPLASHACTIVITY = "/module_home/ui/SplashActivity";
        //刚开始进入的主页
        public static final String PATH_HOME_MAINACTIVITY = "/module_home/ui/MainActivity";
    }

    public static class Login {
        //登录闪屏页
        public static final String PATH_SPLASHACTIVITY = "/module_login/ui/LoginSplashActivity";
        /**
         * Plain login screen; the constants after it cover registration and two review-result
         * screens, which differ only by the Register part of the path.
         */
        public static final String PATH_LOGINACTIVITY = "/module_login/ui/LoginActivity";
        //注册的主页
        public static final String PATH_REGISTER_ACTIVITY = "/module_login/ui/RegistActivity";
        //注册选择类型
        public static final String PATH_REGISTERSELECT_ACTIVITY = "/module_login/ui/RegistSelectActivity";
        //注册审核结果界面
        public static final String PATH_REGISTER_REVIEWRESULT_ACTIVITY = "/module_login/ui/ReviewRegisterResultActivity";
        //登录审核结果
        public static final String PATH_REVIEWRESULT_ACTIVITY = "/module_login/ui/ReviewResultActivity";
    }

    /**
     * The chat, record and analysis segments below ui are just part of the string; the first
     * segment, module_guidance, is the group used for routing.
     */
    public static class Guidance {
        public static final String PATH_SPLASHACTIVITY = "/module_guidance/ui/GuidanceSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_guidance/ui/GuidanceMainActivity";
        public static final String PATH_CHAT_ACTIVITY = "/module_guidance/ui/chat/ChatActivity";
        public static final String PATH_RECORD_ACTIVITY = "/module_guidance/ui/record/AnalysisRecordActivity";
        //PDF预览界面
        public static final String PATH_RECORD_PDF_ACTIVITY = "/module_guidance/ui/record/PdfShowActivity";
        public static final String PATH_ANALYSIS_ONE_ACTIVITY = "/module_guidance/ui/analysis/AnalysisOneActivity";
        //问答分析的活动界面需要付费
        public static final String PATH_ANALYSIS_ASK_PAY_ACTIVITY = "/module_guidance/ui/analysis/AskPayActivity";
        public static final String PATH_ANALYSIS_ASK_ACTIVITY = "/module_guidance/ui/analysis/AskActivity";
        public static final String PATH_ANALYSIS_TWO_ACTIVITY = "/module_guidance/ui/analysis/AnalysisTwoActivity";
        public static final String PATH_ANALYSIS_PAY_ACTIVITY = "/module_guidance/ui/analysis/AnalysisPayActivity";
        //照片展示界面
        public static final String PATH_ANALYSIS_PIC_SHOW_ACTIVITY = "/module_guidance/ui/analysis/AnalysisPicShowActivity";
        //照片预览界面
        public static final String PATH_ANALYSIS_PIC_SHOW_PRE_ACTIVITY = "/module_guidance/ui/analysis/AnalysisPicPreViewActivity";
    }

    //答疑解惑模块
    public static class Answer {
        /**
         * The Answer module exposes only its splash and main routes.
         */
        public static final String PATH_SPLASHACTIVITY = "/module_answer/ui/AnswerSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_answer/ui/AnswerMainActivity";

    }

    /**
     * Detail, history and select screens sit under ui/activity, while splash and main sit directly
     * under ui, so callers must copy each path exactly.
     */
    public static class Mdt {
        public static final String PATH_SPLASHACTIVITY = "/module_mdt/ui/MDTSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_mdt/ui/MDTMainActivity";
        public static final String PATH_MDT_DETAILS_ACTIVITY = "/module_mdt/ui/activity/MdtDetailsActivity";
        public static final String PATH_MDT_HIS_ACTIVITY = "/module_mdt/ui/activity/MdtHisActivity";
        public static final String PATH_MDT_SELECT_ACTIVITY = "/module_mdt/ui/activity/MdtSelectActivity";
    }

    //工作模块
    public static class Work {
        public static final String PATH_SPLASHACTIVITY = "/module_work/ui/WorkSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_work/ui/WorkMainActivity";
        //报告签名界面
        public static final String PATH_REPORT_ACTIVITY = "/module_work/ui/activity/ReportSignActivity";
    }

    //我的模块
    public static class Me {
        /**
         * Same screen names as Mdt's splash and main, but the module_me group makes these
         * different strings, so they are separate routes.
         */
        public static final String PATH_SPLASHACTIVITY = "/module_me/ui/MDTSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_me/ui/MDTMainActivity";
        //城市列表
        public static final String PATH_CITY_LIST_ACTIVITY = "/module_me/ui/setting/patient/CityMainActivity";
        //病人
        public static final String PATH_PATIENT_LIST_ACTIVITY = "/module_me/ui/setting/patient/PatientMainActivity";
        public static final String PATH_PATIENT_ADD_ACTIVITY = "/module_me/ui/setting/patient/AddPatientActivity";
        public static final String PATH_PATIENT_ADDPIC_ACTIVITY = "/module_me/ui/setting/patient/AddPicActivity";
        public static final String PATH_PATIENT_DETAILS_ACTIVITY = "/module_me/ui/setting/patient/PatientDetailsActivity";
        //绑定银行卡
        public static final String PATH_PATIENT_BANK_ACTIVITY = "/module_me/ui/bank/patient/BankActivity";
        //设置界面
        public static final String PATH_SETTING_ACTIVITY = "/module_me/ui/setting/SettingActivity";
        //关于界面
        public static final String PATH_SETTING_ABOUT_ACTIVITY = "/module_me/ui/setting/AboutActivity";
        /**
         * Three separate phone routes; each value must match its registering activity character
         * for character, including BingPhoneActivity.
         */
        public static final String PATH_SETTING_PHONE_CHECK_ACTIVITY = "/module_me/ui/setting/phone/CheckPhoneActivity";
        public static final String PATH_SETTING_PHONE_BIND_ACTIVITY = "/module_me/ui/setting/phone/BingPhoneActivity";
        public static final String PATH_SETTING_PHONE_SETPHONE_ACTIVITY = "/module_me/ui/setting/phone/SetPhoneActivity";
    }

    /**
     * Unlike most modules, Chat puts splash and main under an activity segment too.
     */
    public static class Chat {
        public static final String PATH_SPLASHACTIVITY = "/module_chat/ui/activity/ChatSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_chat/ui/activity/ChatMainActivity";
        //问题详情
        public static final String PATH_QUESTION_DETAILS_MAINACTIVITY = "/module_chat/ui/activity/QuestionDetailsActivity";
    }

    //图片问诊模块
    public static class Inquiry {
        /**
         * The group here is module_image_inquiry, not the class name Inquiry, and ARouter groups
         * these routes by that first segment.
         */
        public static final String PATH_SPLASHACTIVITY = "/module_image_inquiry/ui/activity/ImageIQSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_image_inquiry/ui/activity/ImageIQMainActivity";
        //填写问诊界面
        public static final String PATH_IQ_QUESTION_PAY_ACTIVITY = "/module_image_inquiry/ui/activity/IQQuestionPayActivity";
        //填写问诊支付界面
        public static final String PATH_IQPICPAY_ACTIVITY = "/module_image_inquiry/ui/activity/IQPicPayActivity";
    }

    //web跳转模块
    public static class Web {
        /**
         * ConstantsUtils opens WEB_OTHER with a "webUrl" string extra, and WEB_ONLY with "webUrl"
         * plus an "isHasHome" boolean.
         */
        public static final String PATH_SPLASHACTIVITY = "/module_web/ui/WebSplashActivity";
        public static final String PATH_MAINACTIVITY = "/module_web/ui/WebMainActivity";
        public static final String PATH_WEB_OTHER_ACTIVITY = "/module_web/ui/activity/WebShowOtherActivity";
        public static final String PATH_WEB_ONLY_ACTIVITY = "/module_web/ui/activity/WebShowOnlyActivity";
    }

}
