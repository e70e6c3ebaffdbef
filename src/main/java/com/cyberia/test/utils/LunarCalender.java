package com.cyberia.test.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * The Chinese lunar date of a Gregorian day, as month and day names such as 冬月初八.
 */
public class LunarCalender {
    public static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    public static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * The zodiac animal of a year, counted from the year of the rat 1900.
     */
    public String animalsYear(int year) {
        return ANIMALS[((year - 1900) % 12 + 12) % 12];
    }

    /**
     * month 1 to 12.
     */
    public String getLunarString(int year, int month, int day) {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarMonth = lunar.get(ChineseCalendar.MONTH);
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        return leap + MONTHS[lunarMonth] + "月" + dayName(lunarDay);
    }

    public static String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 11];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DIGITS[day - 21];
        }
        return "三十";
    }
}
