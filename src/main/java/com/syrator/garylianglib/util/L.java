/*
 * Logging helper that prefixes each message with a file, line and method read from the current
 * thread's stack. It pads short messages, splits long ones into 2048-character Log.i chunks, and
 * pretty-prints JSON for the json methods. Each public level method and getLog return at once
 * while IS_DEBUG is false, as declared here. lastLogMethod is shared static state: when
 * consecutive logs resolve to the same location, the prefix is left off the later ones.
 */
package com.syrator.garylianglib.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class L {
    /**
     * Checked at the top of every logging path; setting it to true turns on all output of this
     * class.
     */
    public static final boolean IS_DEBUG = false;

    /**
     * Chunk size used by logContent when splitting long messages.
     */
    public static final int LOG_MAXLENGTH = 2048;
    public static String jumpKeyWord = "   ---------☞ ";

    public static String lastLogMethod = "";

    public static final String TAG = "lgc";
    public static void v(String msg) {
        if (!IS_DEBUG) return;
        getLog(TAG, msg, 'v');
    }

    public static void v(String tag, String sb) {
        if (!IS_DEBUG) return;
        getLog(tag, sb, 'v');
    }


    public static void d(String msg) {
        if (!IS_DEBUG) return;
        getLog(TAG, msg, 'd');
    }

    public static void d(String tag, String sb) {
        if (!IS_DEBUG) return;
        getLog(tag, sb, 'd');
    }


    public static void i(String msg) {
        if (!IS_DEBUG) return;
        getLog(TAG, msg, 'i');
    }

    public static void i(String tag, String sb) {
        if (!IS_DEBUG) return;
        getLog(tag, sb, 'i');
    }


    public static void w(String msg) {
        if (!IS_DEBUG) return;
        getLog(TAG, msg, 'w');
    }

    public static void w(String tag, String sb) {
        if (!IS_DEBUG) return;
        getLog(tag, sb, 'w');
    }

    public static void e(String msg) {
        if (!IS_DEBUG) return;
        getLog(TAG, msg, 'e');
    }

    public static void e(String tag, String msg) {
        if (!IS_DEBUG) return;
        getLog(tag, msg, 'e');
    }

    public static void e(String tag, Exception e) {
        if (!IS_DEBUG) return;
        getLog(tag, e.toString(), 'e');
    }


    public static void json(String msg) {
        if (!IS_DEBUG) return;
        getLog(TAG, msg, 'j');
    }

    public static void json(String tag, String sb) {
        if (!IS_DEBUG) return;
        getLog(tag, sb, 'j');
    }
    /*return fomat json*/
    public static String fomatJson(String jsonString) {
        String s = null;
        try {
            jsonString = jsonString.trim();
            // The first character of the trimmed input picks the parser; any other start, or text
            // that fails to parse, falls through to the error-prefixed return.
            if (jsonString.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonString);
                // toString(2) indents each nesting level by two spaces, so "[1,2]" comes out as
                // one element per line.
                s = jsonObject.toString(2);
                return s;
            }
            if (jsonString.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonString);
                s = jsonArray.toString(2);
                return s;
            }
        } catch (JSONException e) {
            Log.e("xx", e.toString());
        }
        return "Json格式有误: " + jsonString;
    }

    /**
     * Builds the location prefix, appends the content, runs it through logContent (which may log
     * leading chunks itself) and logs at the level picked by the char; a char with no case logs
     * nothing.
     */
    private static void getLog(String TAG1, String content, char level) {
        if (!IS_DEBUG) return;
        StringBuilder sb = logLocation(0);
        if (sb == null) return;

        switch (level) {
            case 'v':
                Log.v(TAG1, logContent(sb.append(content).toString()));
                break;
            case 'd':
                Log.d(TAG1, logContent(sb.append(content).toString()));
                break;
            case 'i':
                Log.i(TAG1, logContent(sb.append(content).toString()));
                break;
            case 'w':
                Log.w(TAG1, logContent(sb.append(content).toString()));
                break;
            case 'e':
                Log.e(TAG1, logContent(sb.append(content).toString()));
                break;
            case 'j':
                // JSON output is logged at info level after fomatJson reformats it.
                Log.i(TAG1, logContent(sb.append(fomatJson(content)).toString()));
                break;
        }

    }

    public static StackTraceElement getLogStackTrace(int sequence) {
        // Counting starts at the first frame whose class is L, which is this method itself, and
        // each unit of sequence moves one frame further out.
        int offSet = 3 + sequence;// 校正对戏块层次,调用其他系列的函数对应的StackTrace层次相差1,当前这个层次为0
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        // If no frame belongs to L, sts[0] is returned.
        StackTraceElement st = sts[0];
        for (int i = 0;
             i < sts.length; i++) {
            if (sts[i].getClassName().equals(L.class.getName())) {
                st = sts[i + offSet];
                break;
            }
        }
        return st;
    }

    /**
     * 获取内部调用位置
     */
    public static StringBuilder logLocation(int sequence) {
        StringBuilder sb = new StringBuilder();
        if (getLogStackTrace(sequence) == null) return sb;
        try {
            StackTraceElement st = getLogStackTrace(sequence);
            if (st == null) return sb;
            // Produces a prefix such as "   ---------☞  (A.java:42)run():", with the line number
            // and closing parenthesis joined in one append.
            sb.append(jumpKeyWord).append(" (").append(st.getFileName()).append(":").
                    append(st.getLineNumber() + ")").
                    append(st.getMethodName()).append("():");
            // On a match an empty builder is returned, so only the content is logged;
            // lastLogMethod keeps the old value, so a third log from the same location also goes
            // without a prefix.
            if (sb.toString().equals(lastLogMethod)) {
                sb = new StringBuilder("");
            } else lastLogMethod = sb.toString();
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
        return sb;
    }

    /**
     * 短内容补齐空格，超过LOG_MAXLENGTH的内容分段输出
     */
    public static String logContent(String str) {
        //log 输出方式
        if (str.length() < 50) {
            // Strings under 50 characters are padded with spaces to exactly 50; a 30-character
            // string gains 20 spaces.
            int count = 50 - str.length();
            if (count > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < count; i++)
                    stringBuilder.append(" ");
                str += stringBuilder.toString();
            }
        } else {
            // Strings from 50 to 2048 characters are returned unchanged.
            if (str.length() > LOG_MAXLENGTH) {
                // Each full 2048-character chunk is logged here at info level under TAG, not the
                // caller's tag, and only the remainder is returned. For 5000 characters, schedule
                // is 2, characters 0–2047 and 2048–4095 are logged here, and the last 904 come
                // back after the continuation prefix. For an exact multiple such as 4096, the
                // prefix alone is returned.
                int schedule = str.length() / LOG_MAXLENGTH;
                String tempStr;
                //分节点输出打印的标题
                for (int i = 0; i < schedule; i++) {
                    tempStr = str.substring(i * LOG_MAXLENGTH, (i + 1) * LOG_MAXLENGTH);
                    if (i == 0)
                        Log.i(TAG, "打印分" + schedule + "条显示" + " :" + tempStr);
                    else
                        Log.i(TAG, "接上条↑" + tempStr);
                }
                tempStr = "接上条↑" + str.substring(schedule * LOG_MAXLENGTH, str.length());
                str = tempStr;
            }
        }
        return str;
    }

}
