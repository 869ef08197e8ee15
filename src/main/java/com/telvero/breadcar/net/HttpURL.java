/*
 * Holds the server address and a catalogue of string identifiers, grouped by feature under their
 * heading comments. BASE_URL is read from the system property breadcar.base_url when the interface
 * is initialised, and falls back to the built-in address. HttpHelper trims it just before
 * "HttpService" to get the Retrofit base. Every other field is a compile-time constant, and
 * interface fields are implicitly public static final. Java copies such values into each class
 * that uses them, so changing one means rebuilding those classes as well.
 */
package com.telvero.breadcar.net;

/*
* 自定义的配置文件
* */
public interface HttpURL {

    //接口地址
    String BASE_URL = System.getProperty("breadcar.base_url", "https://api.app-backend.example/http/HttpService");
    //母车首页控制器
    String BREADCAR_APPINDEXINFO="breadCar_appIndexInfo";
    /**
     * Every field after BASE_URL is named as its value upper-cased, so a constant can be found
     * from the string it holds, e.g. breadCar_brandNameList becomes BREADCAR_BRANDNAMELIST. The
     * values are case-sensitive, so keep their mixed casing exactly when adding or copying one.
     */
    String BREADCAR_BRANDNAMELIST="breadCar_brandNameList";
    //查看母车列表
    String BREADCAR_CHOOSECARLIST="breadCar_chooseCarList";

    //保存反馈
    String LANMEI_FEEDBACK="lanmei_feedback";

    //获取消息列表
    String MESSAGE_LIST="message_list";

    //标记消息(已读)
    String MESSAGE_READ="message_read";

    //删除消息(已读)
    String MESSAGE_DELETE="message_delete";




    //里面的接口
    String IMAGE_UPLOAD="image_upload";//图片上传
    String USER_EXISTS="user_exists";//检测手机号是否被注册
    String SMS_SEND="sms_send";//下发短信
    String USER_REG="user_reg";//注册
    String USER_IFORGOT="user_iforgot";//找回密码
    String USER_LOGIN="user_login";//登录
    String LANMEI_INFORMATION="lanmei_information";//常用信息
    String USER_LOGOUT="user_logout";  //退出登录
    String USER_NICKSET="user_nickset";//添加头像
    String USER_QRCODE="user_qrcode";//二维码图片
    String USER_BANNAER="user_bannaer";  //弹窗图片
    String PUSH_SET="push_set";  //修改推送状态

    //认证接口
    String AUTH_ADDEMERGENCY="auth_addemergency";//添加紧急联系人信息
    String AUTH_EMERGENCY="auth_emergency";  //获取紧急联系人信息列表
    String AUTH_CREDITSYSTEM="auth_creditsystem";  //芝麻信用分
    String AUTH_CAR="auth_car"; //获取车辆信息
    String AUTH_ADDCAR="auth_addcar";//添加车辆信息
    String AUTH_CERT="auth_cert";//获取列表信息
    String AUTH_CONTACTS="auth_contacts";//添加通讯录
    String AUTH_HOUSE="auth_house"; //获取住宅信息
    String AUTH_ADDHOUSE="auth_addhouse";//添加住宅
    String AUTH_JOB="auth_job";//获取工作信息
    String AUTH_ADDJOB="auth_addjob";//添加工作信息
    String AUTH_MARRIAGE="auth_marriage";//获取婚姻信息
    String AUTH_ADDMARRIAGE="auth_addmarriage";//添加婚姻信息
    String AUTH_MATERIAL="auth_material";//获取材料
    String AUTH_ADDSOCIAL="auth_addsocial";//社保
    String AUTH_SOCIAL="auth_social";  //获取社保
    String AUTH_ADDSCHOOL="auth_addschool";  //添加学校
    String AUTH_SCHOOL="auth_school";//获取学校
    String AUTH_APPLY="auth_apply";//提交全部
    String AUTH_BODYPHOTO="auth_bodyPhoto";
    String AUTH_SUBMIT="auth_submit";
    String AUTH_AGNINFO="auth_agninfo";
    String AUTH_AGAIN="auth_again";  //获取重新提交信息
    String AUTH_SUPPLEMENT="auth_supplement";//补充信息

    //放款接口
    String BANK_CALLBACK="bank_callback";//云宝码回调
    String BANK_CONFIRMCARD="bank_confirmCard"; //保存、修改
    String BANK_ADD="bank_add";
    String BANK_USERINFO="bank_userinfo";
    String BANK_RESEND="bank_resend";
    String BANK_DELETE="bank_delete";//删除银行卡
    String CASH_LOG="cash_log";
    String CASH_OVERVIEW="cash_overview";
    //借款列表接口
    String LOAN_APPLY="loan_apply"; //申请
    String LOAN_ARRIVE="loan_arrive";//设置到账（已借款）
    String LOAN_LIST="loan_list"; //获取列表
    String LOAN_SIGN="loan_sign"; //签署
    String LOAN_SIGNFINISH="loan_signfinish";//签署完成
    String LOAN_TOSIGN="loan_tosign";//待回执审批详情
    String LOAN_YBAPPLAY="loan_ybApplay"; //云宝卡获取可用状态（getCanUse）,获取可绑定的身份证（getBankByidno），获取可绑定的手机号(getBankByCard)
    String LOAN_USABLE="loan_usable";//获取云宝可用状态码
    //我的接口
    String MY_CREDIT="my_credit";
    String MY_MEMBER="my_member";
    String MY_BANK="my_bank"; //获取银行卡列表
    String MY_COUPON="my_coupon";//卡券列表接口

    //还款接口
    String REPAY_CALLBACK="repay_callback"; //云宝码
    String REPAY_CONFIRM="repay_confirm";  //开关授权设置
    String REPAY_DATA="repay_data";
    String REPAY_DETAIL="repay_detail";
    String REPAY_LATEST="repay_latest";  //获取未还借款详情
    String REPAY_LIST="repay_list";    //获取列表
    String REPAY_REPAYCONFIRM="repay_repayConfirm";  //换款

    //线下还款接口
    String RENEWAL_APPLY="renewal_apply";//延期申请
    String RENEWAL_CONFIRM="renewal_confirm";//线下还款审批详情
    String RENEWAL_RENEWALCONFIRM="renewal_renewalConfirm";

    //提现接口
    String WITHDRAW_APPLY="withdraw_apply"; //申请
    String WITHDRAW_BANK="withdraw_bank";//历史提现银行
    String WITHDRAW_LOG="withdraw_log";  //提现记录

    //额度接口
    String QUOTA_APPLY="quota_apply";//申请
    String QUOTA_DETAIL="quota_detail"; //额度详情

    //魔蝎
    String MOXIE_RESPONSE="moxie_response";//回调

    //第三方接口(芝麻)
    String THIRD_RESPONSE="third_response";//回调
    String THIRD_ZHIMA="third_zhima";

    //邀请好友接口
    String AGENT_APPLY="agent_apply";
    String AGENT_OVERVIEW="agent_overview";//获取数据
    String AGENT_RANK="agent_rank";  //我的邀请排行榜

    /**
     * These lanmei_ entries have no heading comment. Grouping in this file is by layout only, so
     * moving lines changes no value.
     */
    String LANMEI_ENUMS="lanmei_enums";
    String LANMEI_CREDITCARD="lanmei_creditcard";
    String LANMEI_ACTIVITY="lanmei_activity";
    String LANMEI_MATERIALS="lanmei_materials";
    String LANMEI_NOTICE="lanmei_notice";
    String LANMEI_WEFARE="lanmei_wefare";
    String LANMEI_AREA="lanmei_area";


    /**
     * These sit apart from the heading below but belong to the breadCar_ family, together with the
     * entries under it and the three at the top. Search by that prefix to find them all.
     */
    String BREADCAR_CARDETAIL="breadCar_carDetail";//母车详情
    String BREADCAR_CITYLIST="breadCar_cityList";//可租赁城市列表

    //母车接口
    String BREADCAR_CARREVERSE="breadCar_carReverse";//申请租车
    String BREADCAR_CARREVERSECONFIRM="breadCar_carReverseConfirm";//申请确认接口
    String BREADCAR_CARREVERSEORDERLIST="breadCar_carReverseOrderList";//租车订单列表
    String BREADCAR_CARREPAYINFOLIST="breadCar_carRepayInfoList";//具体租车订单还款列表

    String BREADCAR_CARCOLLECTION="breadCar_carCollection";//收藏母车
    String BREADCAR_CARCOLLECTIONCANCEL="breadCar_carCollectionCancel";//取消收藏
    String BREADCAR_CARCOLLECTIONLIST="breadCar_carCollectionList";//收藏列表
}
