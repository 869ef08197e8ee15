/*
 * Fills each item_shared_material row with the material's text and up to three images, and passes
 * taps on the share view to a listener set after construction. Each image slot goes through
 * showImage, which hides the ImageView when the address is empty and otherwise loads it with
 * ImageLoader.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.SharedMaterialBean;
import com.telvero.breadcar.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 宣传素材适配器: the text and up to three images; the share button goes to the listener.
 */
public class SharedMaterialAdapter extends CommonAdapter<SharedMaterialBean.MaterialsListBean> {

    /**
     * Not a constructor argument, unlike in MessageListAdapter, so setListener must be called
     * before any share tap, because the click handler uses this field directly.
     */
    private BaseAdapterItemOnClickListener listener;

    public SharedMaterialAdapter(Context context, List<SharedMaterialBean.MaterialsListBean> datas) {
        super(context, R.layout.item_shared_material, datas);
    }

    public void setListener(BaseAdapterItemOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, SharedMaterialBean.MaterialsListBean bean, final int position) {
        holder.setText(R.id.item_shared_material_content, bean.getContent())
                .setOnClickListener(R.id.item_shared_material_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ItemClickListener(v, position);
                    }
                });
        showImage(holder, R.id.item_shared_material_image1, bean.getImage_1());
        showImage(holder, R.id.item_shared_material_image2, bean.getImage_2());
        showImage(holder, R.id.item_shared_material_image3, bean.getImage_3());
    }

    /**
     * An empty image address hides its view.
     */
    private void showImage(ViewHolder holder, int viewId, String url) {
        // Visibility is set on every bind, not only when hiding, so a recycled row whose slot was
        // hidden for an earlier entry shows it again when this entry has an address.
        holder.setVisible(viewId, !TextUtils.isEmpty(url));
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(mContext, url, holder.<ImageView>getView(viewId));
        }
    }
}
