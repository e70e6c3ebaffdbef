/*
 * Shows a month calendar with a header giving the year, month and weekday of the focused date, and
 * a MoodFragment for the chosen day below it. initData sets the range, makes today both the first
 * month shown and the selected day, fills the header, then adds today's fragment. Paging updates
 * the header. Each single-day pick updates the header and replaces the fragment with one keyed by
 * the picked date in "yyyy.MM.dd" form. getWeek turns a "y-M-d" string into a Chinese weekday
 * label.
 */
package com.cyberia.test.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.ui.fragment.MoodFragment;
import com.mood.calendar.R;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <pre>
 *     desc  : 日历
 * </pre>
 */
public class CalendarActivity extends BaseActivity {

    @BindView(R.id.calendar)
    public CalendarView calendarView;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.tv_year)
    public TextView tvYear;

    /**
     * The "yyyy.MM" form matches the month strings given to setStartEndDate and setInitDate. daySdf
     * adds the day for setSingleDate.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    public SimpleDateFormat daySdf = new SimpleDateFormat("yyyy.MM.dd");

    @Override
    public int initLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The range strings use an unpadded month, while the initial month and selected day come
        // zero-padded from sdf and daySdf. Each reads the clock separately through its own new
        // Date().
        calendarView.setStartEndDate("1900.1", "2099.12")
                .setInitDate(sdf.format(new Date()))
                .setSingleDate(daySdf.format(new Date()))
                .init();

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                //当月历（左右滑动）切换后，获取到当前月的年/月
                tvYear.setText(date[0] + "年");
                tvMonth.setText(date[1] + "月");
                // date holds year, month and day in that order. Joined unpadded, for example month
                // 3 and day 5 as "-3-5", it still parses in getWeek, because numeric fields accept
                // fewer digits than the pattern.
                tvWeek.setText(getWeek(date[0] + "-" + date[1] + "-" + date[2]));
            }
        });

        //设置默认显示
        int[] solar= calendarView.getSingleDate().getSolar();
        // The listeners are attached after init, so the header for the starting day is filled here
        // directly from the selected date.
        tvYear.setText(solar[0] + "年");
        tvMonth.setText(solar[1] + "月");
        tvWeek.setText(getWeek(solar[0] + "-" + solar[1] + "-" + solar[2]));
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                int[] chosen = date.getSolar();
                tvYear.setText(chosen[0] + "年");
                tvMonth.setText(chosen[1] + "月");
                tvWeek.setText(getWeek(chosen[0] + "-" + chosen[1] + "-" + chosen[2]));

                // Month and day below 10 get a leading 0, so the key has the same "yyyy.MM.dd"
                // shape as daySdf. For example, month 5 and day 7 become ".05.07". Each pick replaces
                // the fragment in R.id.container.
                if (chosen[1]<10) {
                    if (chosen[2]<10) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, MoodFragment.getInstance(0, chosen[0] + ".0" +chosen[1]+".0" +chosen[2])).commit();
                    }else {
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, MoodFragment.getInstance(0, chosen[0] + ".0" +chosen[1]+"." +chosen[2])).commit();
                    }
                }else {
                    if (chosen[2]<10) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, MoodFragment.getInstance(0, chosen[0] + "." +chosen[1]+".0" +chosen[2])).commit();
                    }else {
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, MoodFragment.getInstance(0, chosen[0] + "." +chosen[1]+"." +chosen[2])).commit();
                    }
                }
            }
        });
        // Same zero-padding as in onSingleChoose, but the first fragment is added. Later picks use
        // replace, which swaps whatever fragment sits in R.id.container.
        if (solar[1]<10) {
            if (solar[2]<10) {
                getSupportFragmentManager().beginTransaction().add(R.id.container,MoodFragment.getInstance(0, solar[0]+".0" +solar[1]+".0"+solar[2])).commit();
            }else {
                getSupportFragmentManager().beginTransaction().add(R.id.container,MoodFragment.getInstance(0, solar[0]+".0" +solar[1]+"."+solar[2])).commit();
            }
        }else {
            if (solar[2]<10) {
                getSupportFragmentManager().beginTransaction().add(R.id.container,MoodFragment.getInstance(0, solar[0]+"." +solar[1]+".0"+solar[2])).commit();
            }else {
                getSupportFragmentManager().beginTransaction().add(R.id.container,MoodFragment.getInstance(0, solar[0]+"." +solar[1]+"."+solar[2])).commit();
            }
        }

    }
    /**
     * Parses dateStr and maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to "周"
     * plus one character; for example, 1 gives "周天" and 2 gives "周一". Exactly one of the seven
     * checks matches. If parsing fails, the calendar keeps the current time, so today's weekday is
     * returned.
     */
    public final String getWeek(String dateStr) {
        //字符串转成日期再转成字符
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String week = "周";
        if (calendar.get(Calendar.DAY_OF_WEEK)==1){
            week+="天";
        }

        if (calendar.get(Calendar.DAY_OF_WEEK) ==2 ) {
            week+="一";
        }

        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week+="二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) ==4) {
            week+="三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) ==5) {
            week += "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) ==6) {
            week += "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) ==7) {
            week += "六";
        }
        return week;

    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
