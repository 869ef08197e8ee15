package com.telvero.breadcar.ui.password;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.ui.login.LoginActivity;
import com.telvero.breadcar.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class ForgetPasswordActivityTest extends AppTest {

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static void fill(ForgetPasswordActivity a, String phone, String code, String password) {
        ((EditText) a.findViewById(R.id.forget_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.forget_code)).setText(code);
        ((EditText) a.findViewById(R.id.forget_password)).setText(password);
    }

    static void toastAfter(ForgetPasswordActivity a, int id, String toast) {
        ShadowToast.reset();
        click(a.findViewById(id));
        waitFor(() -> toast.equals(getTextOfLatestToast()));
    }

    @Test
    public void changesPasswordFromProfile() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3).performClick();
        click(home.findViewById(R.id.my_user_name));
        android.app.Activity profile = next(home);
        click(profile.findViewById(R.id.UserInfoPassword));
        ForgetPasswordActivity a = next(profile);
        fill(a, "13800000000", "", "");
        toastAfter(a, R.id.forget_get_code, "验证码已发送");
        TextView getCode = a.findViewById(R.id.forget_get_code);
        assertTrue(getCode.getText().toString().matches("\\d+s后重新获取"));
        assertFalse(getCode.isEnabled());
        fill(a, "13800000000", backend.lastSmsCode("13800000000"), "654321");
        toastAfter(a, R.id.forget_submit, "密码修改成功");
        assertTrue(a.isFinishing());
        SPUtils.CleanUserInfo(a);
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) l.findViewById(R.id.login_phone)).setText("13800000000");
        ((EditText) l.findViewById(R.id.login_password)).setText("654321");
        click(l.findViewById(R.id.login_submit));
        waitFor(() -> SPUtils.contains(l, "UserInfo"));
    }

    @Test
    public void refusesEmptyFieldsAndWrongCode() {
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        toastAfter(a, R.id.forget_get_code, "请输入手机号");
        toastAfter(a, R.id.forget_submit, "请输入手机号");
        fill(a, "13900000001", "", "");
        toastAfter(a, R.id.forget_submit, "请输入验证码");
        fill(a, "13900000001", "1", "");
        toastAfter(a, R.id.forget_submit, "请输入新密码");
        fill(a, "13800000000", "", "");
        toastAfter(a, R.id.forget_get_code, "验证码已发送");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", ((TextView) a.findViewById(R.id.forget_get_code)).getText().toString());
        fill(a, "13800000000", "000000".equals(backend.lastSmsCode("13800000000")) ? "111111" : "000000", "x");
        toastAfter(a, R.id.forget_submit, "验证码错误");
        assertFalse(a.isFinishing());
    }
}
