/*
 * Builds a date picker dialog opened at the current date. When the user sets a date, it is
 * formatted and posted on the default EventBus together with mSt, so subscribers can tell which
 * field it was for. The caller must show pvTime itself.
 */
package cn.valbelia.yiliubakgj.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择: 选好后发 eBusTime (yyyy-MM-dd 和 mSt) 事件
 */
public class TimeSelectUtils {
    public DatePickerDialog pvTime;

    //isLimit: 不能选今天以后; mSt: 0 开始日期, 其他 结束日期
    public TimeSelectUtils(Context context, boolean isLimit, final int mSt) {
        Calendar c = Calendar.getInstance();
        pvTime = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so month 0 becomes 01. Locale.CHINA keeps the
                // digits ASCII.
                String time = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                EventBus.getDefault().post(new eBusTime(time, mSt));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (isLimit) {
            // Uses the same instant the picker opens at, so today is the last selectable day.
            pvTime.getDatePicker().setMaxDate(c.getTimeInMillis());
        }
    }

    public static class eBusTime {
        private final String eBTime;
        private final int mSt;

        public eBusTime(String eBTime, int mSt) {
            this.eBTime = eBTime;
            this.mSt = mSt;
        }

        public String geteBTime() {
            return eBTime;
        }

        public int getmSt() {
            return mSt;
        }
    }
}
