/*
 * Lists promotional material entries fetched page by page from the server, and shares an entry's
 * text and images when it is tapped. Server results are appended to `list`, which is the same
 * instance the adapter displays, so the adapter only needs a `notifyDataSetChanged` call to show
 * them. On a tap, up to three image URLs are downloaded through Glide as files into `files`, and
 * the `pending` counter tracks how many downloads are still open. When `pending` reaches zero, a
 * message goes to `handler`, which passes the entry's content text and the collected files to
 * `SharedUtils.share`.
 */
package com.telvero.breadcar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.SharedMaterialAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.SharedMaterialBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.SharedUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements `RefreshCallBack` so the refresh layout can ask for more data through
 * `getRefreshDate`, and the item click listener so the adapter can report taps.
 */
public class SharedMaterialActivity extends BaseActivity implements RefreshCallBack, BaseAdapterItemOnClickListener {
    @BindView(R.id.SharedMaterialRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SharedMaterialSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Owned by this activity and shared by reference with the adapter, so it is changed in place
     * and never reassigned.
     */
    private List<SharedMaterialBean.MaterialsListBean> list = new ArrayList<>();
    /**
     * Holds the files downloaded for the most recent tap; the handler reads it when sharing.
     */
    private List<File> files = new ArrayList<>();
    //还在下载的图片数,为0时分享
    private int pending;
    private SharedMaterialAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_shared_material;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("宣传素材", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers this activity as the refresh callback, so pull or load-more gestures end up in
        // `getRefreshDate`.
        setRefresh(mRefreshLayout, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the live `list`, so later `clear` and `addAll` calls are what it
        // displays.
        mAdapter = new SharedMaterialAdapter(mContext, list);
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        // Posts the request with access id, `page` and `count`; these two fields are not declared
        // here, so they are inherited from `BaseActivity` and set by its refresh handling.
        OkGo.<CommonResponseBean<SharedMaterialBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<SharedMaterialBean>>((Activity) mContext,
                        CreateJsonUtils.getInstance().getRequest("lanmei_materials", mContext,
                                new String[]{"accessid", "cur_page", "page_size"},
                                new Object[]{SPUtils.getAccessId(mContext), page, count})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SharedMaterialBean>> response) {
                        // Page 1 replaces the contents; any later page is appended, for example
                        // page 2 adds its items after those of page 1.
                        if (page == 1) list.clear();
                        list.addAll(response.body().getContent().getMaterials_list());
                        mAdapter.notifyDataSetChanged();
                        // Hands the server's page info to the base class, which uses it to end the
                        // refresh or load-more state.
                        setFinishRefresh(mRefreshLayout, response.body().getContent().getPage_info());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        // Reloads through `initDate`, which reads the inherited `page` and `count` fields rather
        // than this method's arguments.
        initDate();
    }

    @Override
    public void ItemClickListener(View view, int position) {
        // Clears earlier downloads so a new share does not include images from a previous tap.
        files.clear();
        final String image1 = list.get(position).getImage_1();
        final String image2 = list.get(position).getImage_2();
        final String image3 = list.get(position).getImage_3();
        // Counts the non-empty URLs; with `image1` and `image3` set and `image2` empty, `pending`
        // is 2, and the share fires on the second finished download.
        pending = (TextUtils.isEmpty(image1) ? 0 : 1) + (TextUtils.isEmpty(image2) ? 0 : 1) + (TextUtils.isEmpty(image3) ? 0 : 1);
        // With no images the text is shared at once with an empty file list, since no callback
        // would ever bring `pending` to zero.
        if (TextUtils.isEmpty(image1) && TextUtils.isEmpty(image2) && TextUtils.isEmpty(image3)){
            sendMessage(position);
        }
        if (!TextUtils.isEmpty(image1)) {
            // `asFile().submit()` downloads the image into a file without a view target; success
            // and failure both decrement `pending`, so a failed image is simply left out of
            // `files`. Returning false leaves Glide's default handling in place.
            Glide.with(mContext).asFile().listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    if (--pending == 0) {
                        sendMessage(position);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    files.add(resource);
                    if (--pending == 0) {
                        sendMessage(position);
                    }
                    return false;
                }
            }).load(image1).submit();
        }
        // Same download-and-count pattern as for the first image.
        if (!TextUtils.isEmpty(image2)) {
            Glide.with(mContext).asFile().listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    if (--pending == 0) {
                        sendMessage(position);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    files.add(resource);
                    if (--pending == 0) {
                        sendMessage(position);
                    }
                    return false;
                }
            }).load(image2).submit();
        }
        // Same download-and-count pattern as for the first image.
        if (!TextUtils.isEmpty(image3)) {
            Glide.with(mContext).asFile().listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    if (--pending == 0) {
                        sendMessage(position);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    files.add(resource);
                    if (--pending == 0) {
                        sendMessage(position);
                    }
                    return false;
                }
            }).load(image3).submit();
        }
    }

    /**
     * Wraps the tapped entry's content text in a message with `what` set to 1 and posts it to
     * `handler`.
     */
    private void sendMessage(int position){
        Message message = new Message();
        message.what = 1;
        message.obj = list.get(position).getContent();
        handler.sendMessage(message);
    }

    /**
     * Created without an explicit looper, so it is bound to the thread that builds the activity,
     * which is the main thread; `handleMessage` does not check `what` and shares the text with
     * whatever is in `files` at that moment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SharedUtils.share("WX", mContext, msg.obj.toString(), files);
        }
    };

}
