package com.app.capacitor;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Iterator;
import java.util.Objects;

/** Small runtime calls FreeRaspApplication.onCreate makes. */
public class RuntimeHelper {
    public static Iterator iterate(Iterable iterable) {
        return iterable.iterator();
    }

    /** The canonical copy of a built string. */
    public static String log(String text) {
        return text.intern();
    }

    public static void registerReceiver(LocalBroadcastManager manager, BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /** Checks that a value the start goes on with is there. */
    public static void configure(Object value) {
        Objects.requireNonNull(value);
    }
}
