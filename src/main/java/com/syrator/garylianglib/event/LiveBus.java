/*
 * Keeps one process-wide map from event key to MutableLiveData. subscribe creates the entry on
 * first use, and postEvent goes through subscribe, so a post made before anyone subscribes still
 * creates the entry. Because LiveData keeps its last value, an observer that attaches later
 * receives it.
 */
package com.syrator.garylianglib.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData: one MutableLiveData per key (key + tag when a tag is given); a screen
 * observes it with its lifecycle, an action or another screen posts to it.
 */
public class LiveBus {
    /**
     * Volatile, so the double-checked locking in getDefault never hands out a half-built bus.
     */
    private static volatile LiveBus defaultBus;
    private final Map<Object, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveBus getDefault() {
        if (defaultBus == null) {
            synchronized (LiveBus.class) {
                if (defaultBus == null) {
                    defaultBus = new LiveBus();
                }
            }
        }
        return defaultBus;
    }

    private static Object eventKey(Object key, String tag) {
        // The tag is joined to the key as text: key "login" with tag "A" gives the key "loginA".
        return tag == null || tag.isEmpty() ? key : key + tag;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> subscribe(Object key, String tag, Class<T> type) {
        Object eventKey = eventKey(key, tag);
        MutableLiveData<Object> liveData = bus.get(eventKey);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(eventKey, liveData);
        }
        // The type argument only fixes the generic type; nothing checks posted values against it.
        return (MutableLiveData<T>) liveData;
    }

    public void postEvent(Object key, Object value) {
        postEvent(key, null, value);
    }

    public void postEvent(Object key, String tag, Object value) {
        MutableLiveData<Object> liveData = subscribe(key, tag, Object.class);
        // On the main thread setValue delivers at once. From other threads postValue delivers
        // later on the main thread, and several posts before then leave only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * Takes the combined key. Observers of the removed LiveData stay attached to it, but a later
     * subscribe creates a fresh one.
     */
    public synchronized void clear(Object eventKey) {
        bus.remove(eventKey);
    }
}
