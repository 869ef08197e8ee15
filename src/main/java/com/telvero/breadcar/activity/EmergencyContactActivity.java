/*
 * Edits up to three emergency contacts, optionally prefilled from an EmergencyContactDetailsBean
 * extra, and submits them as an "auth_addemergency" request. Each row's icon first asks for
 * READ_CONTACTS, then opens the system contact picker with request code 1, 2 or 3.
 * onActivityResult uses that code to write the picked name and number into the matching row.
 * Contacts one and two are required, the third may be blank, and all three relation fields are
 * sent as empty strings. A successful submit shows a toast and closes the screen.
 */
package com.telvero.breadcar.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.EmergencyContactDetailsBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.BaseUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class EmergencyContactActivity extends BaseActivity {

    @BindView(R.id.EmergencyContact_name_one)
    EditText EmergencyContactNameOne;
    @BindView(R.id.EmergencyContact_phone_one)
    EditText EmergencyContactPhoneOne;
    @BindView(R.id.EmergencyContact_name_two)
    EditText EmergencyContactNameTwo;
    @BindView(R.id.EmergencyContact_phone_two)
    EditText EmergencyContactPhoneTwo;
    @BindView(R.id.EmergencyContact_name_three)
    EditText EmergencyContactNameThree;
    @BindView(R.id.EmergencyContact_phone_three)
    EditText EmergencyContactPhoneThree;

    /**
     * Null when the launcher sends no "bean" entry; initDate then leaves every field empty.
     */
    private EmergencyContactDetailsBean detailsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // getExtras() is used without a check, so an extras bundle must be present even when it
        // has no "bean".
        detailsBean = (EmergencyContactDetailsBean) getIntent().getExtras().getSerializable("bean");
        setTitleBar("紧急联系人", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        // Prefill runs once at start, so it does not overwrite a contact picked later through
        // onActivityResult.
        if (detailsBean != null) {
            EmergencyContactNameOne.setText(detailsBean.getContact_user1());
            EmergencyContactPhoneOne.setText(detailsBean.getContact_mobile1());
            EmergencyContactNameTwo.setText(detailsBean.getContact_user2());
            EmergencyContactPhoneTwo.setText(detailsBean.getContact_mobile2());
            EmergencyContactNameThree.setText(detailsBean.getContact_user3());
            EmergencyContactPhoneThree.setText(detailsBean.getContact_mobile3());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and is ignored silently, so the
        // rows stay as they were.
        if (resultCode == RESULT_OK) {
            // The array is read as index 0 for the name and index 1 for the number. A null result
            // means the contact could not be read, and the user is told to type it in.
            String[] contacts = BaseUtils.getPhoneContacts(mContext, data.getData());
            if (contacts != null) {
                // request code 1..3 selects which contact row is filled
                switch (requestCode) {
                    // Request codes outside 1..3 match no case, so such a result changes no row.
                    case 1:
                        EmergencyContactNameOne.setText(contacts[0]);
                        EmergencyContactPhoneOne.setText(contacts[1]);
                        break;
                    case 2:
                        EmergencyContactNameTwo.setText(contacts[0]);
                        EmergencyContactPhoneTwo.setText(contacts[1]);
                        break;
                    case 3:
                        EmergencyContactNameThree.setText(contacts[0]);
                        EmergencyContactPhoneThree.setText(contacts[1]);
                        break;
                }
            } else {
                showToast("无法获取联系人信息，请手动输入");
            }
        }
    }

    @OnClick({R.id.EmergencyContact_phoneIv_one, R.id.EmergencyContact_phoneIv_two, R.id.EmergencyContact_phoneIv_three, R.id.work_info_ok})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.EmergencyContact_phoneIv_one:
            case R.id.EmergencyContact_phoneIv_two:
            case R.id.EmergencyContact_phoneIv_three:
                // The picker opens only after READ_CONTACTS is granted. The three icons share this
                // path and differ only in the request code chosen below.
                AndPermission.with(this).permission(Manifest.permission.READ_CONTACTS).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        // The first icon maps to 1, the second to 2, and any other id to 3; only
                        // the third icon reaches that branch.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                                , view.getId() == R.id.EmergencyContact_phoneIv_one ? 1 : view.getId() == R.id.EmergencyContact_phoneIv_two ? 2 : 3);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // On denial no picker opens; the rows can still be filled by hand.
                        showToast("请同意获取联系人权限");
                    }
                }).start();
                break;
            case R.id.work_info_ok:
                String oneName = EmergencyContactNameOne.getText().toString();
                String oneMobile = EmergencyContactPhoneOne.getText().toString();
                String twoName = EmergencyContactNameTwo.getText().toString();
                String twoMobile = EmergencyContactPhoneTwo.getText().toString();
                String threeName = EmergencyContactNameThree.getText().toString();
                String threeMobile = EmergencyContactPhoneThree.getText().toString();
                // Checks run in row order, so a gap in contact one is reported even when contact
                // two is also incomplete. Contact three is never checked and may be sent blank.
                if (TextUtils.isEmpty(oneName) || TextUtils.isEmpty(oneMobile)) {
                    showToast("请填写联系人一的完整信息");
                } else if (TextUtils.isEmpty(twoName) || TextUtils.isEmpty(twoMobile)) {
                    showToast("请填写联系人二的完整信息");
                } else {
                    // Values pair with keys by position: accessid, then for each contact its name,
                    // mobile and an empty relation. That makes ten keys and ten values, and any
                    // change must keep both arrays aligned.
                    OkGo.<CommonResponseBean<EmergencyContactDetailsBean>>post(HttpURL.BASE_URL)
                            .execute(new DialogCallback<CommonResponseBean<EmergencyContactDetailsBean>>(this, CreateJsonUtils.getInstance().getRequest("auth_addemergency", mContext, new String[]{"accessid", "contact_user1", "contact_mobile1", "contact_relation1", "contact_user2", "contact_mobile2", "contact_relation2", "contact_user3", "contact_mobile3", "contact_relation3"}, new String[]{SPUtils.getAccessId(mContext), oneName, oneMobile, "", twoName, twoMobile, "", threeName, threeMobile, ""})) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<EmergencyContactDetailsBean>> response) {
                                    showToast("提交成功");
                                    finish();
                                }
                            });
                }
                break;
        }
    }
}
