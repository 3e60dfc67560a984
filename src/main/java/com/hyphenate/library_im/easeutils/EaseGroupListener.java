package com.hyphenate.library_im.easeutils;

import com.hyphenate.EMGroupChangeListener;

/**
 * 群组监听基类: subclasses override only the group events they handle.
 */
public abstract class EaseGroupListener implements EMGroupChangeListener {
}
