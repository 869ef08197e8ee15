/*
 * Drives the "my" tab, treating a stored "UserInfo" entry in SPUtils as the sign of a logged-in
 * user. On every resume it reads that entry. When it is present, the header is filled and the
 * credit status is requested; when it is absent, login prompts are shown. The status response is
 * kept in the bean field, decides which of two layouts is visible, and decides where the status
 * card leads. Every click checks for the stored entry first, and without it any tap opens login
 * instead.
 */
package com.telvero.breadcar.ui.home.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.AuthOneActivity;
import com.telvero.breadcar.activity.AuthTwoActivity;
import com.telvero.breadcar.activity.BankCardListActivity;
import com.telvero.breadcar.activity.CarBillListActivity;
import com.telvero.breadcar.activity.CollectionListActivity;
import com.telvero.breadcar.activity.MessageListActivity;
import com.telvero.breadcar.activity.MyWalletActivity;
import com.telvero.breadcar.activity.RecoveryBillActivity;
import com.telvero.breadcar.activity.SettingActivity;
import com.telvero.breadcar.activity.UserInfoActivity;
import com.telvero.breadcar.base.BaseFragment;
import com.telvero.breadcar.bean.QuotaBean;
import com.telvero.breadcar.bean.UserInfoBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.BaseUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.ImageLoader;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.SpanUtils;

public class MyFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores its argument; onCreate reads no value from it.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.my_user_icon)
    ImageView myUserIcon;
    @BindView(R.id.my_user_name)
    TextView myUserName;
    @BindView(R.id.my_user_name_hint)
    TextView my_user_name_hint;
    @BindView(R.id.my_user_do_layout)
    LinearLayout my_user_do_layout;
    @BindView(R.id.my_stat)
    TextView myStat;
    @BindView(R.id.my_stat_hint)
    TextView myStatHint;
    @BindView(R.id.my_stat_layout)
    RelativeLayout myStatLayout;
    @BindView(R.id.my_no_chose_car_layout)
    LinearLayout myNoChoseCarLayout;
    @BindView(R.id.my_helper_telephone)
    TextView myHelperTelephone;

    /**
     * Latest credit status from getUserStat. It is null until the first response arrives and is
     * replaced on each resume that has a stored user.
     */
    private QuotaBean bean;

    public MyFragment() {
        // Required empty public constructor
    }

    public static MyFragment newInstance(String param1) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Builds one styled text with a title line and a smaller description line beneath it.
        myStatHint.setText(new SpanUtils()
                .append("购车资格评估").setFontSize(14, true)
                .appendLine().append("身份认证,提交购车评估").setFontSize(12, true)
                .create());
        // Shows the service label, a space gap, then the phone number in a smaller font and the
        // gray text color.
        myHelperTelephone.setText(new SpanUtils()
                .append("客服电话").appendSpace(20)
                .append("000-00000000").setFontSize(12, true).setForegroundColor(mContext,R.color.colorGrayText)
                .create());
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (SPUtils.contains(mContext, "UserInfo")) {
            UserInfoBean userInfoBean = SPUtils.getUserInfo(mContext);
            ImageLoader.getInstance().loadCircleUserIcon(mContext, userInfoBean.getAvatar_url(), myUserIcon);
            // Masks the login mobile by keeping characters 0 to 2 and everything from index 7 on,
            // e.g. 12345678901 becomes 123****8901. The number needs at least 7 characters for
            // substring(7).
            myUserName.setText(userInfoBean.getLogin_mobile().substring(0, 3) + "****" + userInfoBean.getLogin_mobile().substring(7));
            // An empty nickname falls back to the same slogan shown when logged out.
            my_user_name_hint.setText(TextUtils.isEmpty(userInfoBean.getNick_name()) ? "0首付买新车" : userInfoBean.getNick_name());
            // The status is requested only for a stored user, so when logged out bean keeps
            // whatever value it last had.
            getUserStat();
        } else {
            ImageLoader.getInstance().loadCircleUserIcon(mContext, "", myUserIcon);
            myUserName.setText("立即登录");
            my_user_name_hint.setText("0首付买新车");
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }


    /**
     * Every listed view goes through the same login check, so when logged out each of them,
     * including the phone row, opens login.
     */
    @OnClick({R.id.my_user_icon, R.id.my_user_name, R.id.my_setting, R.id.my_message, R.id.my_servicer, R.id.my_question,
            R.id.my_chose_car, R.id.my_subscribe, R.id.my_bank_card, R.id.my_wallet, R.id.my_service_phone,
            R.id.my_invite, R.id.my_recovery_bill, R.id.my_recovery, R.id.my_helper_telephone, R.id.my_stat_layout})
    public void onClick(View view) {
        if (SPUtils.contains(mContext, "UserInfo")) {
            switch (view.getId()) {
                case R.id.my_user_icon:
                case R.id.my_user_name:
                    ActivityUtils.startActivity(mContext, UserInfoActivity.class);
                    break;
                case R.id.my_setting:
                    ActivityUtils.startActivity(mContext, SettingActivity.class);
                    break;
                case R.id.my_message:
                    ActivityUtils.startActivity(mContext, MessageListActivity.class);
                    break;
                case R.id.my_servicer:
                    BaseUtils.goToQQ(mContext);
                    break;
                case R.id.my_question:
                    ActivityUtils.openWebActivity(mContext, "", "http://m.carshop.example/lanmei/lanmeiQuestion.do");
                    break;
                case R.id.my_chose_car:
                    ((HomeActivity) getActivity()).homeTabLayout.setCurrentTab(1);
                    break;
                case R.id.my_stat_layout:
                    if (bean == null) {//状态未返回
                        break;
                    }
                    // Statuses route as follows: 0 opens AuthOneActivity, 1 and 4 open the status
                    // screen with 0, 3 and 6 open it with 1, 2 switches to tab 1, and 10 opens
                    // AuthTwoActivity. Any other value does nothing. getUserStat hides this layout
                    // for 5, 7, 8 and 9, so it cannot be tapped in those states.
                    if (bean.getAudit_status() == 0) {
                        ActivityUtils.startActivity(mContext, AuthOneActivity.class);
                    } else if (bean.getAudit_status() == 1) {
                        ActivityUtils.openAuthStatActivity(mContext, 0);
                    } else if (bean.getAudit_status() == 2) {
                        ((HomeActivity) getActivity()).homeTabLayout.setCurrentTab(1);
                    } else if (bean.getAudit_status() == 3) {
                        ActivityUtils.openAuthStatActivity(mContext, 1);
                    } else if (bean.getAudit_status() == 4) {
                        ActivityUtils.openAuthStatActivity(mContext, 0);
                    } else if (bean.getAudit_status() == 6) {
                        ActivityUtils.openAuthStatActivity(mContext, 1);
                    } else if (bean.getAudit_status() == 10) {
                        ActivityUtils.startActivity(mContext, AuthTwoActivity.class);
                    }

                    break;
                case R.id.my_subscribe:
                    // my_subscribe and my_service_phone open the same CollectionListActivity; the
                    // "action" extra picks which list request it runs.
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "breadCar_carReverseOrderList");
                    ActivityUtils.startActivity(mContext, CollectionListActivity.class, bundle);
                    break;
                case R.id.my_bank_card:
                    ActivityUtils.startActivity(mContext, BankCardListActivity.class);
                    break;
                case R.id.my_wallet:
                    ActivityUtils.startActivity(mContext, MyWalletActivity.class);
                    break;
                case R.id.my_service_phone:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("action", "breadCar_carCollectionList");
                    ActivityUtils.startActivity(mContext, CollectionListActivity.class, bundle1);
                    break;
                case R.id.my_invite:
                    // The invite page URL carries the login mobile, access id and access key as
                    // query parameters.
                    ActivityUtils.openWebActivity(mContext, "", "https://m.app.example/mine/lanmei/invite.do?task_phone=" + SPUtils.getUserInfo(mContext).getLogin_mobile()
                            + "&task_id=" + SPUtils.getAccessId(mContext)
                            + "&task_key=" + SPUtils.getAccessKey(mContext));
                    break;
                case R.id.my_recovery_bill:
                    ActivityUtils.startActivity(mContext, RecoveryBillActivity.class);
                    break;
                case R.id.my_recovery:
                    ActivityUtils.startActivity(mContext, CarBillListActivity.class);
                    break;
                case R.id.my_helper_telephone:
                    // Opens the dialer with the number filled in; no call is placed by this code.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000")));
                    break;
            }
        } else {
            ActivityUtils.openLoginActivity(mContext);
        }
    }


    /**
     * Requests my_credit for the stored access id and applies the result. For example, order_num 2
     * hides the no-car layout. audit_status 7 hides the status card and shows the user action
     * layout, while status 0 does the reverse, so exactly one of those two layouts is visible.
     */
    private void getUserStat() {
        OkGo.<CommonResponseBean<QuotaBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<QuotaBean>>(getActivity(),
                        CreateJsonUtils.getInstance().getRequest("my_credit", mContext,
                                new String[]{"accessid"},
                                new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<QuotaBean>> response) {
                        // Kept for onClick's status-card case, which reads it on later taps.
                        bean = response.body().getContent();
                        myNoChoseCarLayout.setVisibility(bean.getOrder_num() > 0 ? View.GONE : View.VISIBLE);
                        myStatLayout.setVisibility(bean.getAudit_status() == 5 || bean.getAudit_status() == 7
                                || bean.getAudit_status() == 8 || bean.getAudit_status() == 9 ? View.GONE : View.VISIBLE);
                        my_user_do_layout.setVisibility(bean.getAudit_status() == 5 || bean.getAudit_status() == 7
                                || bean.getAudit_status() == 8 || bean.getAudit_status() == 9 ? View.VISIBLE : View.GONE);
                    }
                });
    }


}
