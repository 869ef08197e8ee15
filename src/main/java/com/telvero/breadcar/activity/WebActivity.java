/*
 * Displays a web page, passed in through the intent's `url` and `title` extras, in an AgentWeb
 * view placed inside `WebViewLayout`. The title bar uses the given title or else the page's own
 * title, and its back action moves back through the web history before it closes the activity. For
 * the invite page, the toolbar text button shares an invite link and an icon opens
 * `SharedMaterialActivity`; on any other page the text button reloads the page. The activity's
 * pause, resume and destroy calls are forwarded to AgentWeb's lifecycle.
 */
package com.telvero.breadcar.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.shared_library.shared.SharedUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.autolayout.AutoFrameLayout;

public class WebActivity extends BaseActivity {
    @BindView(R.id.WebView_layout)
    AutoFrameLayout WebViewLayout;
    @BindView(R.id.toolBar_ivRight)
    ImageButton toolBarIvRight;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    /**
     * Created in `initDate`; `onPause`, `onResume` and `onDestroy` dereference it, so it must
     * exist before they run.
     */
    private AgentWeb mAgentWeb;
    private String mTitle = "";
    private String mUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The caller must supply extras holding both keys; `mUrl` is used with `contains` later,
        // so it must not be null.
        mTitle = getIntent().getExtras().getString("title");
        mUrl = getIntent().getExtras().getString("url");
    }

    @Override
    protected void initDate() {
        setStatusBarColor(R.color.colorWhite);
        // Builds the web view inside `WebViewLayout` with a progress bar of height 2, a title
        // callback, the client below and strict security mode, then loads `mUrl`.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(WebViewLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二个参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColorWithHeight(ContextCompat.getColor(mContext, R.color.colorBackground), 2)// 进度条颜色和高度
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String WebTitle) {
                        // An empty title extra falls back to the page title; the title bar is set
                        // again each time a title is received.
                        setTitleBar(TextUtils.isEmpty(mTitle) ? WebTitle : mTitle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // `back()` returns false when there is no earlier page in the
                                // history, and only then is the activity finished.
                                if (!mAgentWeb.back()) finish();
                            }
                        });
                    }
                }) //设置 Web 页面的 title 回调
                .setWebViewClient(mWebViewClient)  //WebViewClient
                .setSecutityType(AgentWeb.SecurityType.strict) // 严格模式
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // The text button is always visible, and its label depends on the page; the icon button is
        // shown only for the invite page.
        toolBarTvRight.setVisibility(View.VISIBLE);
        // Uses a substring match, so an invite URL carrying query parameters still counts as the
        // invite page.
        if (mUrl.contains("https://m.app.example/mine/lanmei/invite.do")){
            toolBarTvRight.setText("分享");
            toolBarIvRight.setVisibility(View.VISIBLE);
        }else {
            toolBarTvRight.setText("刷新");
        }
        Log.i("initDate: ",mUrl);
    }

    @OnClick({R.id.toolBar_tvRight, R.id.toolBar_ivRight})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reachable only on the invite page, since only that branch makes the icon visible.
            case R.id.toolBar_ivRight:
                ActivityUtils.startActivity(mContext, SharedMaterialActivity.class);
                break;
            case R.id.toolBar_tvRight:
                if (mUrl.contains("https://m.app.example/mine/lanmei/invite.do")) {
                    // Builds the share link from the invite page address, with the logged-in
                    // user's login mobile appended as a query parameter.
                    UMWeb web = new UMWeb("http://m.app.example/mine/lanmei/invite.do?task_phone=" + SPUtils.getUserInfo(mContext).getLogin_mobile());
                    web.setTitle("面包汽车");//标题
                    web.setThumb(new UMImage(mContext, R.mipmap.ic_launcher));  //缩略图
                    web.setDescription("面包汽车");//描述
                    // All four listener callbacks are empty, so the share outcome is not acted on;
                    // the media arguments list the share targets offered.
                    SharedUtils.shared(this, web, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }
                    }, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
                }else {
                    // On pages other than the invite page, the text button reloads the current
                    // page.
                    mAgentWeb.getLoader().reload();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // Pauses the web view before the activity itself pauses.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Returning false from both overloads of `shouldOverrideUrlLoading` lets the WebView load
     * every navigated URL itself, so links open inside this screen.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String url = request.getUrl().toString();
                return false;
            } else {
                return false;
            }

        }
    };
}
