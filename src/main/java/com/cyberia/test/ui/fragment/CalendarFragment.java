/*
 * Shows one calendar day, offset from today by the lastDay argument, as year and month with its
 * lunar date, the day of month and a bilingual weekday. It also lets a logged-in user post a mood
 * text. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView, so initData
 * must run while the view exists. Tapping the add button checks the stored phone: without one it
 * opens login, otherwise a dialog whose send button hands username, text and phone to
 * AddMoodPresenter. The presenter answers through response or showToast.
 */
package com.cyberia.test.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.AddMoodContract;
import com.cyberia.test.presenter.AddMoodPresenter;
import com.cyberia.test.ui.activity.LoginActivity;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.utils.LunarCalender;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.mood.calendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class CalendarFragment extends BaseFragment implements AddMoodContract.IView {
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_weekend)
    public TextView tvWeekend;
    /**
     * Formats a four-digit year and a two-digit month, each followed by its Chinese unit
     * character.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
    public Unbinder unbinder;
    public HashMap<String, String> map;
    public AddMoodPresenter mPresenter;
    public Dialog dialog;
    public String userName;
    public String phone;

    /**
     * The position becomes a day offset from today: 0 shows today, 1 tomorrow and -1 yesterday.
     */
    public static CalendarFragment getInstance(int position) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lastDay", position);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initData() {
        int lastDay = getArguments().getInt("lastDay");
        Calendar cd = Calendar.getInstance();
        // Calendar.add carries into month and year, so an offset of 1 on the last day of a month
        // lands on the first of the next month.
        cd.add(Calendar.DATE, lastDay);
        tvDate.setText(sdf.format(cd.getTime()) + "  " + getDayLunar(cd));
        tvDay.setText(cd.get(Calendar.DAY_OF_MONTH) + "");
        tvWeekend.setText(getWeek(cd.get(Calendar.DAY_OF_WEEK)));
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * day is a Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday; any other value
     * falls to the default and yields the string "0".
     */
    public String getWeek(int day) {
        switch (day) {
            case 1:
                return "星期日" + "  |  " + "Sunday";
            case 2:
                return "星期一" + "  |  " + "Monday";
            case 3:
                return "星期二" + "  |  " + "Tuesday";
            case 4:
                return "星期三" + "  |  " + "Wednesday";
            case 5:
                return "星期四" + "  |  " + "Thursday";
            case 6:
                return "星期五" + "  |  " + "Friday";
            case 7:
                return "星期六" + "  |  " + "Saturday";

            default:
                break;
        }

        return "0";
    }

    public static String getDayLunar(Calendar calendar) {
        LunarCalender lc = new LunarCalender();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to pass 1 to 12 to the lunar conversion;
        // for example, March is read as 2 and passed as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        lc.animalsYear(year);
        return lc.getLunarString(year, month, day);

    }

    @OnClick(R.id.iv_add_mood)
    public void onViewClicked() {
        // Name and phone are read again on every tap and kept in fields, because the dialog's send
        // handler reads them later.
        userName=SharepreferenceUtils.getInfo("userName",context);
        phone=SharepreferenceUtils.getInfo("phone",context);
        // An empty or missing phone counts as logged out: the login screen opens and a toast asks
        // the user to log in first.
        if(TextUtils.isEmpty(phone)){
            startActivity(new Intent(context, LoginActivity.class));
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        }else {
            addMoodDialog();

        }
    }

    public void addMoodDialog() {
        // A new dialog is built on every call and stored in the field, which response later checks
        // and dismisses.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_mood);
        final TextView tvContent = dialog.findViewById(R.id.tv_content);
        dialog.findViewById(R.id.iv_add_mood).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = tvContent.getText().toString();
                // Empty text shows a toast asking for the quote content and sends nothing.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(context, "请先输入金句内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The presenter and map are created on the first send and reused; each send
                // overwrites the same three keys.
                if (mPresenter == null)
                    mPresenter = new AddMoodPresenter(getActivity(), CalendarFragment.this);
                if (map == null)
                    map = new HashMap<>();
                map.put("username", userName);
                map.put("userword", s);
                map.put("phone", phone);
                mPresenter.addMood(map);
            }
        });
        dialog.show();
    }

    @Override
    public void response(DefaultBean defaultBean) {
        // Only a non-null message is shown, and only then is the dialog closed; a null message
        // leaves it open.
        if(defaultBean.getMessage()!=null){
            Toast.makeText(context, defaultBean.getMessage(), Toast.LENGTH_SHORT).show();
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String err) {
        // The err text passed in is ignored; a fixed network-error toast is shown instead.
        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
