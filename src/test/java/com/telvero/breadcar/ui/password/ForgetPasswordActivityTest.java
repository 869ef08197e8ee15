/*
 * ForgetPasswordActivity serves both the password change reached from the profile and registration
 * reached from the login screen's right toolbar button; these tests fetch a code, read it back
 * with backend.lastSmsCode, submit, check the toasts, and prove the result with a fresh login.
 */
package com.telvero.breadcar.ui.password;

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

public class ForgetPasswordActivityTest extends AppTest {

    /**
     * An empty string clears a field, which the tests use to leave later fields blank.
     */
    static void fill(ForgetPasswordActivity a, String phone, String code, String password) {
        ((EditText) a.findViewById(R.id.forget_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.forget_code)).setText(code);
        ((EditText) a.findViewById(R.id.forget_password)).setText(password);
    }

    static void toastAfter(ForgetPasswordActivity a, int id, String text) {
        // Clearing earlier toasts first means toast(text) cannot match one an earlier tap already
        // showed.
        ShadowToast.reset();
        tap(a.findViewById(id));
        toast(text);
    }

    @Test
    public void changesPasswordFromProfile() {
        login();
        HomeActivity home = myTab().get();
        tap(home.findViewById(R.id.my_user_name));
        android.app.Activity profile = next(home);
        tap(profile.findViewById(R.id.UserInfoPassword));
        ForgetPasswordActivity a = next(profile);
        fill(a, PHONE, "", "");
        toastAfter(a, R.id.forget_get_code, "验证码已发送");
        TextView getCode = a.findViewById(R.id.forget_get_code);
        // Once a code is sent the button shows a seconds countdown and is disabled.
        assertTrue(getCode.getText().toString().matches("\\d+s后重新获取"));
        assertFalse(getCode.isEnabled());
        fill(a, PHONE, backend.lastSmsCode(PHONE), "654321");
        toastAfter(a, R.id.forget_submit, "密码修改成功");
        assertTrue(a.isFinishing());
        // The stored user is cleared so login signs in afresh, which only succeeds with the new
        // password.
        SPUtils.CleanUserInfo(a);
        login(PHONE, "654321");
    }

    @Test
    public void registersFromLoginScreenThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("注册", text(login, R.id.toolBar_tvRight));
        tap(login.findViewById(R.id.toolBar_tvRight));
        ForgetPasswordActivity a = next(login);
        assertEquals("注册", text(a, R.id.toolBar_title));
        fill(a, "13900000015", "", "");
        toastAfter(a, R.id.forget_get_code, "验证码已发送");
        fill(a, "13900000015", backend.lastSmsCode("13900000015"), "");
        // With phone and code filled, the empty password is the first thing refused.
        toastAfter(a, R.id.forget_submit, "请输入密码");
        fill(a, "13900000015", backend.lastSmsCode("13900000015"), "abc123");
        toastAfter(a, R.id.forget_submit, "注册成功");
        assertTrue(a.isFinishing());
        login("13900000015", "abc123");
    }

    @Test
    public void refusesEmptyFieldsAndWrongCode() {
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The screen checks phone, then code, then password: each fill supplies one more field,
        // and code 1 is enough to move the refusal on to the password.
        toastAfter(a, R.id.forget_get_code, "请输入手机号");
        toastAfter(a, R.id.forget_submit, "请输入手机号");
        fill(a, "13900000001", "", "");
        toastAfter(a, R.id.forget_submit, "请输入验证码");
        fill(a, "13900000001", "1", "");
        toastAfter(a, R.id.forget_submit, "请输入新密码");
        fill(a, PHONE, "", "");
        toastAfter(a, R.id.forget_get_code, "验证码已发送");
        // Advancing the main looper 61 seconds runs out the countdown, and the button offers to
        // fetch again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(a, R.id.forget_get_code));
        // Picks a six-digit code sure to differ from the one sent, so the backend refuses it with
        // its wrong-code message.
        fill(a, PHONE, "000000".equals(backend.lastSmsCode(PHONE)) ? "111111" : "000000", "x");
        toastAfter(a, R.id.forget_submit, "验证码错误");
        assertFalse(a.isFinishing());
    }
}
