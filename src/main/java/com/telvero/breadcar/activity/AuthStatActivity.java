/*
 * Shows one of two status texts, chosen by an int extra, under a title bar whose back arrow closes
 * the screen.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;

/**
 * Verification status, from the int extra "type": 0 under review, 1 not approved.
 */
public class AuthStatActivity extends BaseActivity {
    @BindView(R.id.auth_stat_text)
    TextView authStatText;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_stat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("审核状态", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        // A missing extra defaults to 0 and so shows the first text. Any value other than 0, not
        // only 1, shows the second.
        int type = getIntent().getIntExtra("type", 0);
        authStatText.setText(type == 0 ? "审核中" : "审核未通过");
    }
}
