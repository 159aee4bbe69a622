/*
 * Provides static helpers for an Android app: a month and year grid anchored between two bounds,
 * fragment transactions, a throttled banner ad, pickers, alarms, notifications and small view
 * utilities. The static fields minDate and maxDate span two hundred years around the current year,
 * and getMonthCalendar, getYearCalendar, getMonthPosition, monthCount and yearCount all convert
 * between a zero-based position and a date by counting from minDate. scheduleAlarm and cancelAlarm
 * identify a broadcast by request code, and scheduleAlarm and showNotification both use
 * event.sequence as that id. The class holds no per-instance state, and every method is static.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdSizeUtil;
import com.valvotra.worksmanager.MainActivity;
import com.valvotra.worksmanager.MyApp;
import com.valvotra.worksmanager.R;
import com.valvotra.worksmanager.controller.receives.AlarmReceiver;

import app.event.model.Event;
import app.event.model.EventKind;
import app.event.model.Range;
import app.picker.callback.CalendarListener;
import app.picker.callback.RangeListener;
import app.calendar.adapter.ColorTagAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AppUtils {
    public static String separator="---------";
    public static final Calendar  minDate= Calendar.getInstance();
    public static final Calendar maxDate = Calendar.getInstance();

    static {
        // Both bounds keep the time of day the class was loaded at, since only year, month and day
        // are set. For a current year of 2000 the range would run from 1 January 1900 to 31
        // December 2100.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        minDate.set(currentYear-100, Calendar.JANUARY, 1);
        maxDate.set(currentYear+100, Calendar.DECEMBER, 31);

        long msDiff    = AppUtils.maxDate.getTimeInMillis() - AppUtils.minDate.getTimeInMillis() + new GregorianCalendar().getTimeZone().getRawOffset();
        long daysDiff  = (long) Math.ceil(msDiff / (1000L * 60 * 60 * 24));
    }

    /**
     * Counts whole years and then leftover months forward from minDate, so the day is always the
     * 1st. Position 14 gives March of the year after minDate's year. No upper bound is checked, so
     * positions at or past monthCount go beyond maxDate.
     */
    public static Calendar getMonthCalendar(int position) {
        if (position < 0) {
            throw new IllegalArgumentException("position cannot be negative");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppUtils.minDate.getTimeInMillis());
        calendar.add(Calendar.YEAR, position/12);
        calendar.add(Calendar.MONTH, position%12);
        return calendar;
    }

    /**
     * Position 0 is minDate itself, and each step adds one year while keeping 1 January and
     * minDate's time of day.
     */
    public static Calendar getYearCalendar(int position) {
        if (position < 0) {
            throw new IllegalArgumentException("position cannot be negative");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppUtils.minDate.getTimeInMillis());
        calendar.add(Calendar.YEAR, position);
        return calendar;
    }

    public static int getMonthPosition(Calendar calendar) {
        if (calendar != null) {
            // Inverts getMonthPosition by counting twelve per year plus the month difference.
            // Because minDate is in January, the month term is just the month index: March two
            // years after minDate gives 2*12 + 2 = 26. A null calendar maps to position 0.
            return (calendar.get(Calendar.YEAR)-AppUtils.minDate.get(Calendar.YEAR))*12 + calendar.get(Calendar.MONTH)-AppUtils.minDate.get(Calendar.MONTH);
        }
        return 0;
    }
    public static void addFragment(FragmentManager manager,String stackName, int container, Fragment fragment) {
        FragmentTransaction ft = manager.beginTransaction();
        // A blank or whitespace-only stackName skips the back stack, so Back will not undo this
        // add. A null stackName throws NullPointerException on trim.
        if(stackName.trim().length()>0){
            ft.addToBackStack(stackName);
        }
        // The check runs after the transaction is begun, so an invalid container throws before
        // anything is added or committed.
        if (container == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ft.add(container, fragment);
        // commit() schedules the transaction instead of running it at once, so the fragment is not
        // attached when this method returns.
        ft.commit();
    }
    /**
     * As addFragment, but the fragment takes the place of whatever the container held.
     */
    public static void replaceFragment(FragmentManager manager,String stackName, int container, Fragment fragment) {
        FragmentTransaction ft = manager.beginTransaction();
        if(stackName.trim().length()>0){
            ft.addToBackStack(stackName);
        }
        if (container == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ft.replace(container, fragment);
        ft.commit();
    }
    /**
     * Static initializers run in textual order, so this line runs after the static block has set
     * minDate and maxDate. The span is 200 years, giving 200*12 + (11 - 0) + 1 = 2412 months,
     * which is the count of valid positions for getMonthCalendar.
     */
    public static final int monthCount   = (maxDate.get(Calendar.YEAR)-minDate.get(Calendar.YEAR))*12 + (maxDate.get(Calendar.MONTH)-minDate.get(Calendar.MONTH)) + 1;
    /**
     * This is the year difference, 200, so the year of maxDate itself has no position below
     * yearCount.
     */
    public static final int yearCount    = (maxDate.get(Calendar.YEAR)-minDate.get(Calendar.YEAR));




    /**
     * Returns an AdView every time, but it is only sized and loaded when at least 50000 ms have
     * passed since MyApp.lastForegroundTime. In that case the timestamp is reset, which throttles
     * ad loads across calls.
     */
    public static AdView createAdView(Context context) {
        AdView adView = new AdView(context);

        boolean  createAd = (System.currentTimeMillis()-((MyApp)context.getApplicationContext()).lastForegroundTime)>=(50000);
        if(createAd){
            ((MyApp)context.getApplicationContext()).lastForegroundTime = System.currentTimeMillis();
        }
        if(!createAd){
            // Within the throttle window the view is returned with no size, unit or request set.
            return adView;
        }
        AdSize adSize;
        if (context instanceof Activity) {
            Activity outerContext = (Activity) context;
            Display display = outerContext.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // The width is converted from pixels to dp: 1080 px at density 3.0 gives 360 dp.
            int adWidth = (int) (widthPixels/density);

            adSize = AdSize.BANNER;

            int adHeight=0;

            int maxAdHeight =0;
            int heightLimit = AdSizeUtil.getScreenHeightDp(outerContext, 0);
            if (heightLimit == -1) {
                adSize = AdSize.INVALID;
            } else {
                // The height is capped at 15% of the screen height in dp and never more than 90: a
                // 640 dp screen gives min(90, 96) = 90.
                maxAdHeight = Math.min(90,Math.round(heightLimit*0.15f));

                if(adWidth>655){
                    adHeight = Math.round(adWidth/728f * 90);
                }else
                if(adWidth>632){
                    adHeight = 90*9/10;
                }else
                if(adWidth>526){
                    adHeight = Math.round(adWidth/468f * 60);
                }else
                if(adWidth>432){
                    adHeight = 68;
                }else{
                    // The width breakpoints scale a base banner size to the width. For 360 dp this
                    // branch gives round(360/320*50) = round(56.25) = 56, which the clamps below
                    // leave as 56 under a cap of 90.
                    adHeight = Math.round(adWidth/320f * 50);
                }

                adHeight= Math.min(adHeight,maxAdHeight);
                // The floor is applied after the cap, so a cap below 50 on a short screen still
                // yields 50.
                adHeight= Math.max(adHeight,50);

                adSize = new AdSize(adWidth, adHeight);}
            adSize.anchoredAdaptive = true;

        } else {
            // Contexts that are not an Activity have no window to measure, so the fixed smart
            // banner size is used.
            adSize = AdSize.SMART_BANNER;
        }
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest= new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        return adView;
    }
    public static String formatDate(long dateInMillis, String dateFormat) {
        // A new formatter is built per call in the default locale and time zone. A pattern such as
        // "dd/MM/yyyy" turns a millisecond timestamp into that day's text.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return sdf.format(new Date(dateInMillis));
    }
    public static void showTimePicker(Context context, Calendar initialDate, final CalendarListener listener) {
        TimePickerDialog datePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int year, int monthOfYear) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, year);
                calendar.set(Calendar.MINUTE, monthOfYear);
                listener.onDateSelected(calendar);
            }
        }, initialDate.get(Calendar.HOUR_OF_DAY), initialDate.get(Calendar.MINUTE), false);
        datePickerDialog.show();
    }
    public static void showDatePicker(Context context, Calendar initialDate, final CalendarListener listener) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date fields are overwritten, so the result keeps the time of day at
                // which the user confirms. The month is zero-based as in Calendar.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                listener.onDateSelected(calendar);
            }
        }, initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public static void showColorPicker(final Context context, int initialColor, final RangeListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context,R.style.CustomBottomSheetDialog);
        bottomSheetDialog.setTitle(context.getResources().getString(R.string.select_event_color));
        bottomSheetDialog.setContentView(R.layout.color_dialog);

        // The views are looked up only after setContentView has inflated R.layout.color_dialog, so
        // this order must stay.
        FrameLayout frameLayout = (FrameLayout)bottomSheetDialog.findViewById(R.id.frCancel);

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        int[] colorArray  = context.getResources().getIntArray(R.array.array_color);

        final ArrayList<Range> colorList = new ArrayList<Range>();
        int index = 0;
        for(int color: colorArray) {
            Range pair = new Range();
            pair.start = color;
            // initialColor is compared with the array index, not with a color value. An index
            // outside the array leaves no entry enabled.
            if(index == initialColor) pair.enabled = true;
            colorList.add(pair);
            index++;
        }

        // The wrapper dismisses the sheet before forwarding the selection, so a selection both
        // closes the dialog and reaches the caller's listener.
        final ColorTagAdapter adapter = new ColorTagAdapter(context, colorList, new RangeListener() {
            @Override
            public void onPairSelected(int n, int color) {
                bottomSheetDialog.dismiss();
                listener.onPairSelected(n, color);
            }
        });
        RecyclerView recyclerView = (RecyclerView)bottomSheetDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        bottomSheetDialog.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    public static Event createContentDto(String title, String message, EventKind eventKind) {
        Event eventDto = new Event();
        // Items built here carry viewType 102, while createNativeAdContent uses 1042, so the two
        // kinds of Event can be told apart by viewType.
        eventDto.viewType = 102;
        eventDto.title = title;
        eventDto.note = message;
        eventDto.kind = eventKind;
        return eventDto;
    }

    public static void cancelAlarm(Context context, int alarmId) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The PendingIntent is matched by request code and by an intent to AlarmReceiver; extras
        // are not part of the match. alarmId must equal the event.sequence that scheduleAlarm
        // used, or nothing is cancelled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public static Event createNativeAdContent(NativeAd nativeAd) {
        Event dto = new Event();
        dto.nativeAd = nativeAd;
        dto.viewType = 1042;
        return dto;
    }
    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // The chooser title is "Share via " followed by the app_name string.
        context.startActivity(Intent.createChooser(sendIntent, new StringBuilder("Share via ").append(context.getResources().getString(R.string.app_name)).toString()));
    }
    public static void setSelectableBackground(Context context, View view) {
        try {
            TypedValue outValue = new TypedValue();
            // The attribute is resolved to a drawable resource id in the context's theme. Any
            // exception is printed and swallowed, leaving the view's background unchanged.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            view.setBackgroundResource(outValue.resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Times at or before now are silently skipped. Seconds are zeroed so the alarm lands on the
     * minute, but milliseconds from event.createdAt remain. On API 19 and above, set() lets the system
     * defer delivery. FLAG_UPDATE_CURRENT puts an edited event into an alarm that already exists.
     */
    public static void scheduleAlarm(Context context, Event event) {
        // A createdAt equal to the current millisecond counts as past and schedules nothing.
        if(event.createdAt > Calendar.getInstance().getTimeInMillis()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(event.createdAt);
            calendar.set(Calendar.SECOND, 0);
            Intent intent = new Intent(context, AlarmReceiver.class);
            Bundle bundle = new Bundle();
            // The Event is stored under "CONTENT_DTO" inside a Bundle under "CONTENT_BUNDLE".
            // putSerializable requires Event to be Serializable.
            bundle.putSerializable("CONTENT_DTO", event);
            intent.putExtra("CONTENT_BUNDLE", bundle);
            // event.sequence as the request code lets one event own one alarm slot, the same slot
            // cancelAlarm clears.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, event.sequence, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public static void showNotification(Context context, Event event) {
        // The app name doubles as the channel id, so every notification here shares one channel.
        String NOTIFICATION_CHANNEL_ID = context.getResources().getString(R.string.app_name);
        // The builder starts without a channel; on Oreo and above one is assigned below before
        // build().
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, null);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The pattern waits 800 ms, vibrates 800 ms, and the trailing zeros add nothing.
        long[] pattern = {800,800,0,0,0};
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        int nIconId = R.drawable.ic_notification;
        notificationBuilder.setSmallIcon(nIconId);
        // Older platforms: scale the large icon down to the compat maximum size
        if (bm != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bm.getWidth() > maxWidth || bm.getHeight() > maxHeight) {
                // The icon is scaled by the tighter of the two ratios so both sides fit while the
                // aspect ratio is kept. A 192x192 icon with 64x64 limits gives scale 1/3 and
                // ceil(64.0) = 64 per side. Math.max(1, ...) guards against dividing by a zero
                // dimension.
                double scale = Math.min((double) maxWidth / Math.max(1, bm.getWidth()),
                        (double) maxHeight / Math.max(1, bm.getHeight()));
                bm = Bitmap.createScaledBitmap(bm, (int) Math.ceil(bm.getWidth() * scale),
                        (int) Math.ceil(bm.getHeight() * scale), true);
            }
        }
        notificationBuilder.setLargeIcon(bm);
        notificationBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        // The body text is event.location, and the title is always the app name.
        notificationBuilder.setContentText(event.location);



        // In NotificationCompat, 2 is PRIORITY_MAX; this only matters below Oreo, where channel
        // importance does not apply.
        notificationBuilder.setPriority(2);
        notificationBuilder.setAutoCancel(true);
        // The default stream, with notification sonification attributes from Lollipop on.
        notificationBuilder.setSound(uri);
        notificationBuilder.setVibrate(pattern);
        notificationBuilder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not create a second one, so calling
            // this on every notification is allowed.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = notificationBuilder.build();
        notification.number = 100;
        // event.sequence is the notification id, so a later notification for the same sequence
        // replaces the earlier one.
        notificationManager.notify(event.sequence, notification);
        notificationManager.notify(event.sequence, notification);
    }
    public static GradientDrawable createBorderedDrawable(int fillColor, int borderColor, int borderWidth) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(fillColor);
        // borderWidth sets the corner radius and both intrinsic dimensions, not the stroke, which
        // is always 1 pixel in borderColor. For example, 24 gives a 24x24 shape with radius 24.
        gd.setCornerRadius(borderWidth);
        gd.setStroke(1, borderColor);
        gd.setSize(borderWidth, borderWidth);
        return gd;
    }
    @TargetApi(23)
    public static final int getColorCompat(Context context, @ColorRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the color is resolved against the context's theme. Older versions fall
            // back to the Resources call, which takes no theme.
            return context.getColor(id);
        } else {
            return context.getResources().getColor(id);
        }

    }
    public static int getDimensionPixels(Context context, @DimenRes int id) {
        // getDimension returns a float in pixels and the cast truncates it, so 10.7 px becomes 10.
        // The value is read from the application context's resources.
        return (int) context.getApplicationContext().getResources().getDimension(id);
    }
}
