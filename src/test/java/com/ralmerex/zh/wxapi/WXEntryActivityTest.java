package com.ralmerex.zh.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * WeChat's sign-in/share callback screen hands the result to Umeng share, whose stand-in has
 * no WeChat behind it, and closes.
 */
public class WXEntryActivityTest extends AppTestBase {

    @Test
    public void theCallbackScreenCloses() {
        Intent fromWeChat = new Intent(app, WXEntryActivity.class).putExtra("_wxapi_command_type", 1);
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        assertTrue(callback.isFinishing());
    }
}
