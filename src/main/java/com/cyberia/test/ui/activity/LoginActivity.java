/*
 * Runs the phone-number login screen. The user types an 11-character phone number and a
 * 6-character code and must tick the agreement checkbox; requests then go through a LoginPresenter
 * that answers via loginResult and showToast. Text watchers enable the get-code and login buttons
 * by input length. A 60-second CountDownTimer locks the get-code button, and its label doubles as
 * the flag the phone watcher checks. On success the user's phone, name and profile path are saved
 * to shared preferences and the screen closes.
 */
package com.cyberia.test.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.LoginContract;
import com.cyberia.test.presenter.LoginPresenter;
import com.cyberia.test.ui.bean.UserBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.cyberia.test.utils.Util;
import com.mood.calendar.R;

/**
 * <pre>
 *     desc  : 登录
 * </pre>
 */
public class LoginActivity extends BaseActivity implements LoginContract.IView {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public Button tvGetCode;
    @BindView(com.kwad.sdk.R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.bt_login)
    public Button btLogin;


    /**
     * Created lazily on the first sendRequest and reused afterwards.
     */
    public LoginPresenter mPresenter;
    /**
     * Created in initData and cancelled in onDestroy, so initData must have run before the
     * activity is destroyed.
     */
    public TimeCount time;


    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Both buttons start not clickable. The get-code button is shown unpressed and the login
        // button pressed while disabled, and the watchers below keep that pairing.
        tvGetCode.setPressed(false);
        tvGetCode.setClickable(false);
        btLogin.setPressed(true);
        btLogin.setClickable(false);
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        //添加监听器
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than 11 disables both buttons. At 11, get-code is re-enabled
                // only while no countdown label shows, so typing during a countdown cannot unlock
                // it early. The login button is left to the code watcher.
                if (s.toString().length() != 11) {
                    tvGetCode.setPressed(false);
                    tvGetCode.setClickable(false);
                    btLogin.setPressed(true);
                    btLogin.setClickable(false);
                } else {
                    if (!tvGetCode.getText().toString().contains("秒后可重新发送")) {
                        tvGetCode.setPressed(true);
                        tvGetCode.setClickable(true);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login becomes clickable only at exactly 6 characters, whatever the phone field
                // holds. login() rechecks both values before sending.
                if (s.toString().length() != 6) {
                    btLogin.setPressed(true);
                    btLogin.setClickable(false);
                } else {
                    btLogin.setPressed(false);
                    btLogin.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 发送请求
     *
     * @param what 调用接口
     */
    public final void sendRequest(int what, String phone, String code) {
        // what picks the call: 0x11 sends a code to phone, and 0x12 logs in with phone and code.
        // Any other value does nothing, and code is ignored for 0x11.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this, this);
        }
        switch (what) {
            case 0x11:
                //获取验证码
                mPresenter.sendCode(phone);
                break;
            case 0x12:
                //登录
                mPresenter.sendLogin(phone,code);
                break;
            default:
                break;
        }
    }

    /**
     * readUser passes 0 and readPrevate passes 1 to UserAgreementActivity.start.
     */
    public void readUser(View view) {
        UserAgreementActivity.start(context, 0);
    }

    public void readPrevate(View view) {
        UserAgreementActivity.start(context, 1);
    }
    /**
     * Checks in order: checkbox ticked, phone not empty, code not empty, phone length 11, code
     * length 6. The first failure shows one toast and stops. Both values are trimmed first, so
     * all-space input counts as empty. Unlike the get-code path, this path does not call
     * Util.isMobileNumber.
     */
    public void login(View view) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (!checkbox.isChecked()) {
            Toast.makeText(context, "请先勾选隐私协议", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (phone.length() != 11) {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    if (code.length() != 6) {
                        Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        sendRequest(0x12, phone, code);
                        Util.hideKeyboard(etCode);
                    }
                }
            }
        }
    }

    /**
     * The view id selects the action. For get-code, the phone must be non-empty, 11 characters
     * long and pass Util.isMobileNumber. The countdown starts as soon as the request is issued,
     * without waiting for a reply.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                Util.hideKeyboard(etPhone);
                Util.hideKeyboard(etCode);
                break;
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (phone.length() != 11) {
                        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    } else if (!Util.isMobileNumber(phone)) {
                        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    } else {
                        sendRequest(0x11, phone, "");
                        time.start();
                    }
                }
                break;
        }

    }


    @Override
    public void loginResult(UserBean userBean) {
        // A message, when present, is shown whatever the outcome. The profile is saved and the
        // screen closed only when data has a non-null first entry.
        if (userBean == null) {
            return;
        }
        if (userBean.getMessage() != null) {
            Toast.makeText(context, userBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (userBean.getData() == null || userBean.getData().isEmpty() || userBean.getData().get(0) == null) {
            return;
        }
        SharepreferenceUtils.putInfo(context, "phone", userBean.getData().get(0).getU_phone());
        SharepreferenceUtils.putInfo(context, "userName", userBean.getData().get(0).getU_user());
        SharepreferenceUtils.putInfo(context, "headImage", userBean.getData().get(0).getProfile_path());
        finish();
    }

    @Override
    public void showToast(String msg) {
        // msg is not shown. Every call shows the same network-error text.
        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
    }

    /*
	 * 定义一个倒计时的内部类
	 */
    public class TimeCount extends CountDownTimer {
        /**
         * Counts down on the main timer callbacks. Ticks lock the button and show the remaining
         * whole seconds. onFinish relabels the button and makes it clickable again, whatever the
         * phone field then holds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            tvGetCode.setPressed(true);
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvGetCode.setPressed(false);
            tvGetCode.setClickable(false);
            // Integer division truncates, so 59999 ms left gives "59 秒后可重新发送". That suffix is what
            // the phone watcher looks for.
            tvGetCode.setText(millisUntilFinished / 1000 + " 秒后可重新发送");
        }
    }

    @Override
    public void onStop() {
        Util.hideKeyboard(etPhone);
        Util.hideKeyboard(etCode);
        super.onStop();
    }
    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks and onFinish, which would otherwise update tvGetCode
        // after the activity is gone.
        time.cancel();
        super.onDestroy();
    }
}
