// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate;

import com.hyphenate.chat.EMMucSharedFile;

/** Group events the app handles; no group server exists here, so none is ever fired. */
public interface EMGroupChangeListener {
    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onAnnouncementChanged(String groupId, String announcement) {
    }

    default void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
    }

    default void onSharedFileDeleted(String groupId, String fileId) {
    }
}
