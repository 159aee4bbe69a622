package com.valvotra.worksmanager.controller.receives;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.event.model.Event;
import app.util2.AppUtils;

/**
 * Fired by the alarm AppUtils.scheduleAlarm sets: shows the notification for the event carried in
 * the CONTENT_BUNDLE extra under CONTENT_DTO.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("CONTENT_BUNDLE");
        if (bundle == null) {
            return;
        }
        bundle.setClassLoader(Event.class.getClassLoader());
        Object content = bundle.getSerializable("CONTENT_DTO");
        if (content instanceof Event) {
            AppUtils.showNotification(context, (Event) content);
        }
    }
}
