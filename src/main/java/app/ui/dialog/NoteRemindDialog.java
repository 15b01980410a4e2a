/*
 * Shows a full-screen dialog where the user picks a day, an hour and a repeat frequency for a note
 * reminder, then writes it as a calendar event or deletes it. The choice lives in currentDate,
 * currentHour, currentMinute and frequencyType; every popup and picker updates these fields and
 * the matching TextViews, and addToCalendar joins them into "date-H:m" text and parses it to a
 * start time. noteKey, derived from the note's ids, names the reminder both in the calendar and in
 * the MmkvStore record. Views must be found before the saved reminder is loaded, because loading
 * writes into them.
 */
package app.ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.dl.day.note.R;
import com.dl.day.note.bean.NoteDetailResponse;
import com.dl.day.note.bean.NoteRemindResponse;

import app.common.AndroidUtils;
import app.common.DevLog;
import app.common.MmkvStore;
import app.common.ToastUtils;
import app.calendar.CalendarEventHelper;
import app.dialog.DialogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("SimpleDateFormat")
public final class NoteRemindDialog extends Dialog {

    /**
     * Holder for the create factory, so callers get a dialog that is built and already shown full
     * screen.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    public final Activity activity;
    public final NoteDetailResponse detailResponse;
    /**
     * Replaced by a fresh current-time instance each time the date picker opens; it only seeds
     * that picker's starting day.
     */
    public Calendar calendar;
    /**
     * Hash of "noteId-id" set in loadRemindInfo; the same value finds, deletes and adds calendar
     * events and keys the local reminder record.
     */
    public long noteKey;
    /**
     * Null when no saved reminder exists for noteKey, which selects the default branch in
     * loadRemindInfo.
     */
    public NoteRemindResponse calendarInfo;
    public View view;
    public TextView remindDateView;
    public TextView remindHourView;
    public TextView remindFrequencyView;
    public TextView remindDeleteView;
    public View remindDeleteLineView;
    /**
     * Frequency choice: 0 one-time, 1 daily, 2 weekly, 3 monthly, 4 quarterly, 5 yearly, matching
     * the popup rows and getFrequencyText; it stays 0 when nothing was saved.
     */
    public int frequencyType;
    /**
     * Day shown in remindDateView and used as the date part of every "date-H:m" parse, so it must
     * match the yyyy/MM/dd pattern.
     */
    public String currentDate;
    /**
     * Hour in 24-hour form (8, 14, 18, 20 from presets or any value from the time picker), paired
     * with currentMinute.
     */
    public int currentHour;
    public int currentMinute;


    public NoteRemindDialog(@NotNull Activity fContext, @NotNull NoteDetailResponse detailResponse) {
        super(fContext);
        this.activity = fContext;
        this.detailResponse = detailResponse;
        this.calendar = Calendar.getInstance(Locale.CHINA);
        Context context = getContext();
        initView(context);
    }

    @SuppressLint({"StringFormatMatches", "InflateParams"})
    public final void initView(Context context) {
        // Inflated with no parent, so the layout's root params are not applied here; the view
        // becomes content only through setContentView below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_layout_note_remind, null);
        this.view = inflate;
        // Order matters: loadRemindInfo and bindClickListeners both use the TextView fields that
        // findViews assigns.
        findViews();
        loadRemindInfo();
        bindClickListeners();

        View view = this.view;
        setContentView(view);
    }


    /**
     * Wires cancel, save, day, hour, frequency and delete; save goes through addToCalendar, the
     * three choosers open popups, delete removes the reminder at once.
     */
    public final void bindClickListeners() {
        View view = this.view;
        //关闭弹框
        View findViewById = view.findViewById(R.id.dialog_note_remind_left_btn);
        findViewById.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                NoteRemindDialog.this.dismiss();
            }
        });
        //保存
        View findViewById2 = view.findViewById(R.id.dialog_note_remind_right_btn);
        findViewById2.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                NoteRemindDialog.this.addToCalendar();
            }
        });
        //选择日期
        remindDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                NoteRemindDialog.this.showRemindDatePopup();
            }
        });
        //小时
        remindHourView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                NoteRemindDialog.this.showHourPopup();
            }
        });
        //频率
        remindFrequencyView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                NoteRemindDialog.this.showFrequencyPopup();
            }
        });
        //删除
        remindDeleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {

                // Removes the calendar events under noteKey and then the local record, so both
                // stores drop the reminder before the dialog closes.
                CalendarEventHelper.deleteEvents(activity, noteKey);
                //移除本地数据
                MmkvStore.INSTANCE.removeRemindDetail(noteKey);
                //提示
                ToastUtils.showSuccess("成功删除提醒");
                dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void loadRemindInfo() {
        // The key comes from String.hashCode widened to long, so it is stable for the same note
        // ids across openings and may be negative.
        CharSequence text = detailResponse.getNoteId() + "-" + detailResponse.getId();
        int iHashCode = text.hashCode();
        long key = (long) iHashCode;
        noteKey = key;

        // Looks up a calendar reminder previously saved under this key.
        calendarInfo = CalendarEventHelper.findRemindByMarkId(this.activity, key);

        DevLog.developerError("----------------->>> calendarInfo = " + calendarInfo);

        NoteRemindResponse cInfo = this.calendarInfo;

        if (cInfo != null) {
            if (cInfo != null) {
                // The saved start time is split into day text, hour and minute so the later parse
                // rebuilds the same moment.
                String formatDateTime = AndroidUtils.formatDate(cInfo.getCalendarStartTime());
                this.currentDate = formatDateTime;
                int frequency = cInfo.getCalendarFrequencyType();
                frequencyType = frequency;
                currentHour = AndroidUtils.getHour(cInfo.getCalendarStartTime());
                currentMinute = AndroidUtils.getMinute(cInfo.getCalendarStartTime());
                TextView textView = this.remindHourView;
                textView.setText(AndroidUtils.formatPeriodTime(cInfo.getCalendarStartTime(), currentHour));
            }
            // The delete row and its divider are shown only when a saved reminder exists.
            TextView remindDelete = this.remindDeleteView;
            remindDelete.setVisibility(View.VISIBLE);

            View remindLine = this.remindDeleteLineView;
            remindLine.setVisibility(View.VISIBLE);
        } else {
            // Default choice is today at 08:00 with frequencyType left at 0, so the frequency text
            // reads one-time.
            String format = AndroidUtils.formatDate(System.currentTimeMillis());
            this.currentDate = format;
            this.currentHour = 8;
            this.currentMinute = 0;
            TextView textView = this.remindHourView;
            textView.setText("早上 08:00");

            TextView remindDelete = this.remindDeleteView;
            remindDelete.setVisibility(View.GONE);

            View remindLine = this.remindDeleteLineView;
            remindLine.setVisibility(View.GONE);

        }

        StringBuilder sb = new StringBuilder();
        sb.append("----------------->>> currentDate = ");
        String str = this.currentDate;
        sb.append(str);
        DevLog.developerError(sb.toString());
        DevLog.developerError("----------------->>> currentHours = " + this.currentHour);
        DevLog.developerError("----------------->>> currentMinute = " + this.currentMinute);
        TextView textView2 = this.remindDateView;
        String str2 = this.currentDate;
        // Both branches end here, pushing the day and frequency text into their views.
        textView2.setText(str2);
        TextView textView3 = this.remindFrequencyView;
        textView3.setText(getFrequencyText());
    }

    @SuppressLint("SetTextI18n")
    public final void findViews() {
        View view = this.view;

        // Casts assume these ids are TextViews in the layout; a different widget type throws
        // ClassCastException here.
        View findViewById = view.findViewById(R.id.note_remind_date);
        this.remindDateView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.note_remind_hour);
        this.remindHourView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.note_remind_frequency);
        this.remindFrequencyView = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.note_remind_frequency);
        this.remindFrequencyView = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.note_remind_delete);
        this.remindDeleteView = (TextView) findViewById5;

        View findViewById6 = view.findViewById(R.id.note_remind_delete_line);
        this.remindDeleteLineView = findViewById6;
    }

    /**
     * Maps frequencyType to label text: 1 daily, 2 weekly, 3 monthly, 4 quarterly, 5 yearly; 0 and
     * any other value read one-time.
     */
    public final String getFrequencyText() {
        String str;
        int i = this.frequencyType;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    str = "每月重复";
                } else if (i == 4) {
                    str = "每季度重复";
                } else if (i != 5) {
                    str = "一次性";
                } else {
                    str = "每年重复";
                }
                return str;
            }
            str = "每周重复";
            return str;
        }
        str = "每天重复";

        return str;
    }

    // Maps the selected frequency type to the code passed to the calendar helper.
    public final int getFrequencyCode() {
        // Trace of the mapping: 0 gives 0, 2 gives 2, 3 gives 4, 4 gives 5, 5 gives 6, and any
        // other value, 1 included, gives 1; so weekly passes 2 and quarterly passes 5.
        int i = this.frequencyType;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? 1 : 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 2;
        }
        return 0;
    }

    public final void showFullscreen() {
        // The window is resized after show, then made MATCH_PARENT both ways with a transparent
        // background so only the layout's own drawing is visible.
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }

            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showDatePickerDialog(@NotNull Activity activity, @NotNull RemindSelectListener remindSelectListener, int currentHour, int currentMinute) {
        int hours = currentHour;
        int minute = currentMinute;
        DevLog.developerError("---------------->>> hours = " + hours + ",minute = " + minute);
        // Reset to now, so the picker always opens on today rather than on currentDate.
        this.calendar = Calendar.getInstance(Locale.CHINA);

        // Calendar.get(1), get(2) and get(5) are YEAR, 0-based MONTH and DAY_OF_MONTH; the hour
        // and minute are fixed into the listener here and come back unchanged in its callback.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(activity, new DateSetListener(hours, minute, remindSelectListener), this.calendar.get(1), this.calendar.get(2), this.calendar.get(5)) {

            // Overridden with an empty body and no super call, so the base dialog's stop handling
            // does not run.
            @Override
            public void onStop() {
                // No action on stop.
            }
        };
        mDatePickerDialog.show();
    }

    @SuppressLint("InflateParams")
    public final void showRemindDatePopup() {
        // Width and height -2 are WRAP_CONTENT; outside-touchable plus focusable lets a tap
        // outside close the popup, which then restores the window alpha.
        PopupWindow popupWindow = new PopupWindow();
        View remindDatePopup = LayoutInflater.from(getContext()).inflate(R.layout.layout_note_remind_date, null);
        popupWindow.setContentView(remindDatePopup);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        // Runs however the popup closes, so the activity window always returns to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public final void onDismiss() {
                NoteRemindDialog.this.setWindowAlpha(1.0f);
            }
        });
        View todayView = remindDatePopup.findViewById(R.id.remind_date_today);
        todayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyRemindDate(popupWindow, System.currentTimeMillis());
            }
        });
        //明天
        final long MILLIS_IN_DAY = 86_400_000L;
        View tomorrowView = remindDatePopup.findViewById(R.id.remind_date_tomorrow);
        tomorrowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyRemindDate(popupWindow, MILLIS_IN_DAY + System.currentTimeMillis());
            }

        });
        //后天
        View nextTomorrowView = remindDatePopup.findViewById(R.id.remind_date_next_tomorrow);
        nextTomorrowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyRemindDate(popupWindow, 2 * MILLIS_IN_DAY + System.currentTimeMillis());
            }
        });
        //选择日期
        View selectDateView = remindDatePopup.findViewById(R.id.remind_date_select);
        selectDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The popup closes first so the date picker is not shown under a dimmed,
                // still-open popup.
                popupWindow.dismiss();
                NoteRemindDialog.this.showDatePicker();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Shown below the day row; dimming is applied after showing and undone by the dismiss
        // listener.
        popupWindow.showAsDropDown(remindDateView);
        setWindowAlpha(0.7f);

    }

    /**
     * Sets only the day; currentHour and currentMinute are kept, and the parsed start time is used
     * just to refresh the hour label.
     */
    public final void applyRemindDate(PopupWindow popupWindow, long dateMillis) {
        try {
            popupWindow.dismiss();
            String formatTime = AndroidUtils.formatDate(dateMillis);
            currentDate = formatTime;
            remindDateView.setText(currentDate);

            // The hour is in 24-hour form ("HH"). The minute is not zero-padded, e.g.
            // "2024/05/01-8:0".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd-HH:mm");
            // currentDate must be in the "yyyy/MM/dd" form from AndroidUtils.formatDate for
            // this string to parse.
            String parseData = currentDate + '-' + currentHour + ':' + currentMinute;
            // A ParseException here is rethrown unchecked and not caught anywhere in this class,
            // so it ends the click handler.
            Date date = sdf.parse(parseData);
            long startTime = date.getTime();
            remindHourView.setText(AndroidUtils.formatPeriodTime(startTime, currentHour));
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    @SuppressLint("InflateParams")
    public final void showFrequencyPopup() {
        PopupWindow remindFrequencyPopup = new PopupWindow();
        // Frequency popup follows the same size, dismiss and dim steps as the day popup.
        View frequencyPopup = LayoutInflater.from(getContext()).inflate(R.layout.layout_note_remind_fequency, null);
        remindFrequencyPopup.setContentView(frequencyPopup);

        remindFrequencyPopup.setOutsideTouchable(true);
        remindFrequencyPopup.setWidth(-2);
        remindFrequencyPopup.setHeight(-2);

        remindFrequencyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public final void onDismiss() {
                NoteRemindDialog.this.setWindowAlpha(1.0f);
            }
        });
        View onceView = frequencyPopup.findViewById(R.id.remind_frequency_once);
        onceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The type values passed by the six rows, 0 to 5, are the ones getFrequencyText
                // and getFrequencyCode understand.
                applyFrequency(remindFrequencyPopup, 0);
            }
        });

        View dayRemindView = frequencyPopup.findViewById(R.id.remind_frequency_day);
        dayRemindView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyFrequency(remindFrequencyPopup, 1);
            }
        });

        View weekRemindView = frequencyPopup.findViewById(R.id.remind_frequency_week);
        weekRemindView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyFrequency(remindFrequencyPopup, 2);
            }
        });

        View monthRemindView = frequencyPopup.findViewById(R.id.remind_frequency_month);
        monthRemindView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyFrequency(remindFrequencyPopup, 3);
            }
        });

        View jiduRemindView = frequencyPopup.findViewById(R.id.remind_frequency_jidu);
        jiduRemindView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyFrequency(remindFrequencyPopup, 4);
            }
        });

        View yearRemindView = frequencyPopup.findViewById(R.id.remind_frequency_year);
        yearRemindView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyFrequency(remindFrequencyPopup, 5);
            }
        });

        remindFrequencyPopup.setFocusable(true);
        remindFrequencyPopup.setTouchable(true);
        remindFrequencyPopup.showAsDropDown(remindFrequencyView);
        setWindowAlpha(0.7f);
    }


    public final void showDatePicker() {
        // The callback replaces day, hour and minute together, since the date listener reports all
        // three.
        NoteRemindDialog noteRemindDialog = this;

        showDatePickerDialog(noteRemindDialog.activity, new RemindSelectListener() {

            @Override
            public void onDateTimeSelected(long time, int hours, int minute) {
                String formatDateTime = AndroidUtils.formatDate(time);
                currentDate = formatDateTime;
                remindDateView.setText(currentDate);
                currentMinute = minute;
                currentHour = hours;
                remindHourView.setText(AndroidUtils.formatPeriodTime(time, hours));
            }
        }, noteRemindDialog.currentHour, noteRemindDialog.currentMinute);
    }

    public final void applyFrequency(PopupWindow popupWindow, int type) {
        // Only the field and label change; nothing is saved until addToCalendar runs.
        popupWindow.dismiss();
        frequencyType = type;
        remindFrequencyView.setText(getFrequencyText());

    }

    public final void requestCalendarPermission() {
        // The right button goes through PermissionCallback to request both calendar permissions;
        // nothing here retries the save once they are granted.
        CommonTipsDialog.factory.showSimple(activity, "温馨提示", "为了帮助您使用提醒功能，需要授权日历权限哦", "取消", "去授权", new PermissionCallback());
    }


    @SuppressLint("InflateParams")
    public final void showHourPopup() {
        PopupWindow hourPopup = new PopupWindow();
        // Hour popup with four preset hours and a row that opens a full time picker.
        View remindHourPopupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_note_remind_hour, null);
        hourPopup.setContentView(remindHourPopupView);
        hourPopup.setOutsideTouchable(true);
        hourPopup.setWidth(-2);
        hourPopup.setHeight(-2);

        hourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public final void onDismiss() {
                NoteRemindDialog.this.setWindowAlpha(1.0f);
            }
        });

        View hourEightView = remindHourPopupView.findViewById(R.id.remind_hour_eight);
        hourEightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Presets are 24-hour values, so 14, 18 and 20 are afternoon and evening times.
                applyRemindHour(hourPopup, 8);
            }
        });

        View hourTwoView = remindHourPopupView.findViewById(R.id.remind_hour_afternoon_two);
        hourTwoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyRemindHour(hourPopup, 14);
            }
        });

        View hourSixView = remindHourPopupView.findViewById(R.id.remind_hour_afternoon_six);
        hourSixView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyRemindHour(hourPopup, 18);
            }
        });

        View hourEightNightView = remindHourPopupView.findViewById(R.id.remind_hour_night_eight);
        hourEightNightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                applyRemindHour(hourPopup, 20);

            }
        });

        View selectHourView = remindHourPopupView.findViewById(R.id.remind_hour_select);
        selectHourView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                hourPopup.dismiss();
                NoteRemindDialog.this.showTimePicker();
            }
        });

        hourPopup.setFocusable(true);
        hourPopup.setTouchable(true);
        hourPopup.showAsDropDown(remindHourView);
        setWindowAlpha(0.7f);

    }

    public final void applyRemindHour(PopupWindow popupWindow, int hour) {
        try {
            // Presets always reset the minute, so picking 14 yields the text "date-14:0".
            currentMinute = 0;
            currentHour = hour;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd-HH:mm");
            String parseData = currentDate + '-' + currentHour + ':' + currentMinute;
            DevLog.developerError("---------------->>> parseData = " + parseData);
            Date date = sdf.parse(parseData);
            long startTime = date.getTime();
            remindHourView.setText(AndroidUtils.formatPeriodTime(startTime, hour));
            // The popup is dismissed only after a successful parse; on a ParseException it stays
            // open and the exception propagates.
            popupWindow.dismiss();
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    public final void showTimePicker() {

        // TimeSetListener builds its time from the currentDate passed here, so the reformatted day
        // in the callback matches the one already chosen.
        showTimePickerDialog(activity, currentDate, new RemindSelectListener() {

            @Override
            public void onDateTimeSelected(long time, int hours, int minute) {
                String formatDateTime = AndroidUtils.formatDate(time);
                currentDate = formatDateTime;
                remindDateView.setText(currentDate);
                currentMinute = minute;
                currentHour = hours;
                remindHourView.setText(AndroidUtils.formatPeriodTime(time, hours));
            }
        });
    }

    public final void showTimePickerDialog(Activity activity, String currentDate, RemindSelectListener remindSelectListener) {
        Activity activity2 = activity;
        String str = currentDate;

        DevLog.developerError("---------------->>> showTimePickerDialog = " + str);
        // Opens in 24-hour mode (the true argument) at the current hour and minute.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity2, new TimeSetListener(str, remindSelectListener), currentHour, currentMinute, true) {

            @Override
            public void onStop() {
                // No action on stop.
            }
        };
        timePickerDialog.show();
    }

    public final void setWindowAlpha(float alpha) {
        // Changes the activity window behind this dialog: 0.7 while a popup is open, 1.0 after it
        // closes.
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;

        // Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND.
        activity.getWindow().addFlags(2);
        Window window2 = activity.getWindow();
        window2.setAttributes(attributes);
    }

    public final void addToCalendar() {
        try {
            boolean readCalendarPermission = PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR);
            boolean writeCalendarPermission = PermissionUtils.isGranted(Manifest.permission.WRITE_CALENDAR);
            // Both read and write calendar permissions are required; otherwise the user is asked
            // and no event is written.
            if (readCalendarPermission && writeCalendarPermission) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd-HH:mm");
                // For example currentDate followed by "-14:30" when hour is 14 and minute 30; the
                // parse gives the event start in epoch milliseconds.
                String date = currentDate + '-' + currentHour + ':' + currentMinute;
                Date parse = sdf.parse(date);
                long startTime = parse.getTime();

                DevLog.developerError("插入日程---------------->>> startTime = " + startTime + ",date = " + date);

                // The progress dialog opened here is closed in the failure callback and, while
                // this dialog is showing, in the success one.
                DialogHelper.getInstance().showWithMessage(activity, "正在添加...");
                // Existing events for noteKey are removed before adding, so saving again replaces
                // the reminder instead of adding a second one.
                CalendarEventHelper.deleteEvents(activity, noteKey);
                // The description is the note content turned from HTML into plain text; the
                // frequency is passed as the code from getFrequencyCode, not the raw type.
                CalendarEventHelper.addEvent(activity, "简约备忘记事本提醒您:今日有提醒日程", Html.fromHtml(detailResponse.getContent()).toString().replace("\\<.*?>", ""), noteKey, startTime, getFrequencyCode(), new CalendarEventHelper.AddEventCallback() {

                    @Override
                    public void onSuccess() {
                        // The local record stores frequencyType under noteKey whether or not the
                        // dialog is still open; the toast and dismissals happen only while it is
                        // showing.
                        MmkvStore.INSTANCE.writeRemindDetail(noteKey, frequencyType);
                        if (isShowing()) {
                            DialogHelper.getInstance().dismissDelayed();
                            ToastUtils.showSuccess("成功设置提醒");
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(@Nullable String reason) {
                        // The reminder dialog stays open on failure, so the user can change the
                        // choice and save again.
                        DialogHelper.getInstance().dismissDelayed();
                        ToastUtils.showError("设置提醒失败:" + reason);
                    }
                });

            } else {
                requestCalendarPermission();
                DevLog.developerDebug("点击日记提醒 -----> 未授权");
            }
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the checked ParseException is thrown unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * Receives the chosen start as epoch milliseconds plus the 24-hour hour and the minute it was
     * built from.
     */
    public interface RemindSelectListener {
        void onDateTimeSelected(long time, int hour, int minute);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final NoteRemindDialog create(@NotNull Activity context, @NotNull NoteDetailResponse detailResponse) {
            // The dialog is shown before it is returned, so callers do not call show themselves.
            NoteRemindDialog dialog = new NoteRemindDialog(context, detailResponse);
            dialog.showFullscreen();
            return dialog;
        }
    }


}
