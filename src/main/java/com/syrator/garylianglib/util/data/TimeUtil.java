/*
 * Static helpers that turn Dates and millisecond timestamps into text with SimpleDateFormat
 * patterns, read such text back, count calendar days between two instants and shift dates by whole
 * days. Formatters and Calendars are created inside each call, so the methods share no formatter
 * state; the one shared value is TIME_FORMAT, a public non-final static that convert2String falls
 * back to. Most methods use the device's default time zone, while a few pin GMT+0000 or GMT+0800
 * so their output does not move with the device. getChatTime and getChatTimeStatus build on
 * daysBetween, and isAfterToday reads back what getDetailToday produces. Most parsing methods hand
 * back "", 0, 1 or null when parsing fails, but plusDay(int, String) passes the ParseException on
 * to its caller.
 */
package com.syrator.garylianglib.util.data;

import com.qiniu.android.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间处理工具类
 */
public class TimeUtil {
    //只到天 2019-12-08
    public static  String DATE_FORMAT = "yyyy-MM-dd";
    //到秒 2019-12-08 12:01:20
    public static  String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats to minute precision in the default zone with its own pattern, not TIME_FORMAT; a
     * null date stands for the current moment.
     */
    public static String DateToStr(Date date) {
        if (date == null) {
            date = new Date();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String mTime = sdf.format(date);
        return mTime;
    }

    /**
     * 把时间戳转化为 date 时间字符串
     */
    public static String convert2String(long timestamp, String format){
        // A timestamp of zero or below gives "", so epoch 0 is treated as no value. A null or
        // empty pattern falls back to TIME_FORMAT.
        if(timestamp >0){
            if(StringUtils.isNullOrEmpty(format)){
                format = TIME_FORMAT;
            }
            SimpleDateFormat fmt = new SimpleDateFormat(format);
            return  fmt.format(new Date(timestamp));
        }
        return "";
    }

    /**
     * The date is taken in UTC, so it can differ from the local calendar date: 2019-12-08 05:00 at
     * GMT+8 is 21:00 the day before in UTC and formats as 2019/12/07.
     */
    public static String dateToSecondStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0000"));
        String dateString = sdf.format(date);
        return dateString;
    }

    /**
     * Same UTC rule as dateToSecondStr, with dashes instead of slashes.
     */
    public static String dateToSecondStr2(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0000"));
        String dateString = sdf.format(date);
        return dateString;
    }

    /**
     * 计算两个日期相差多少天
     */
    public static final int daysBetween(Date date1, Date date2) {
        // Both calendars use the default zone, so midnight and the day count follow the device's
        // zone. Milliseconds are not cleared; Math.round absorbs them, as well as the 23- or
        // 25-hour day across a daylight-saving change.
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal.setTime(date1);
        cal2.setTime(date2);
        // Clearing the time of day makes this count calendar days, not 24-hour spans.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        // 得到两个日期相差的天数
        int days = (int) Math.round((cal2.getTime().getTime() - cal
                .getTime().getTime()) / (1000.0 * 3600 * 24));
        // The result is date2 minus date1, so it is negative when date2 is earlier. Example:
        // 2019-12-08 15:30 and 2019-12-10 09:00 both become midnight, and 172800000 ms /
        // 86400000 ms = 2.
        return days;
    }

    /**
     * Pinning GMT+0800 gives the same calendar date whatever the device zone is.
     */
    public static String defaultDateToSecondStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0800"));
        String dateString = sdf.format(date);
        return dateString;
    }


    /**
     * Year and month only, taken in GMT+0800.
     */
    public static String defaultDateToStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0800"));
        String dateString = sdf.format(date);
        return dateString;
    }

    /**
     * Gives the time left in a 24-hour window that starts at date, and null once the window has
     * passed. Example: date 1 h 30 min 30 s ago gives diff 86400000 - 5430000 = 80970000 ms, so
     * hours = 22, minute = 1770000 / 60000 = 29, and the result is "22小时29分钟". Seconds are
     * dropped, and a future date gives more than 24 hours.
     */
    public static String getBetweenTime(final Date date) {
        if (date == null) {
            return null;
        }
        long diff = 1000 * 60 * 60 * 24 - (System.currentTimeMillis() - date.getTime());
        if (diff < 0) return null;
        int minute = (int) (diff % (1000 * 60 * 60) / (1000 * 60));
        int hours = (int) (diff / (1000 * 60 * 60));
        if (hours > 0) {
            return hours + "小时" + minute + "分钟";
        } else {
            return minute + "分钟";
        }
    }

    /**
     * Parsing then formatting normalises the text to yyyy-MM. The default formatter is lenient and
     * ignores trailing text, so "2019-12-08" gives "2019-12" and "2019-13" rolls over to
     * "2020-01". Unparseable text gives "".
     */
    public static String getBirthdayTime(final String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            Date date = sdf.parse(time);
            return sdf.format(date);
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * 聊天列表使用
     */
    public static String getChatTime(long timestamp) {
        String result="";
        // Calendar days between the two dates are counted, month and year included. A difference
        // of 0, 1 or 2 gets the today, yesterday or day-before label. Any other value, negatives
        // included, falls back to yyyy-MM-dd.
        Date date = new Date(System.currentTimeMillis());
        Date oldDate = new Date(timestamp);
        // The older date goes first, so past timestamps count up from 0. A message sent yesterday
        // at 23:50 and read today at 00:10 gives 1, and the label "昨天 23:50".
        int offDay = daysBetween(oldDate, date);
        switch (offDay) {
            case 0:
                result="今天 "+getHourAndMin(timestamp);
                break;
            case 1:
                result="昨天 "+getHourAndMin(timestamp);
                break;
            case 2:
                result="前天 "+getHourAndMin(timestamp);
                break;
            default:
                result=getTime(timestamp);
                break;
        }
        return result;
    }

    /**
     * time is read as yyyy-MM-dd. Returns 0 when it is today's date, and 1 otherwise, including
     * when time cannot be parsed.
     */
    public static int getChatTimeStatus(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = new Date(System.currentTimeMillis());
            Date d2 = format.parse(time);
            // The parsed date is already midnight, so only now has its time of day cleared. Past
            // and future dates both map to 1.
            int offDay = daysBetween(d2, d1);
            return offDay == 0 ? 0 : 1;
        } catch (ParseException e) {
        }
        return 1;
    }

    /**
     * 获取当前日期
     */
    public static String getCurrentTimeStr(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        String date = formatter.format(curDate);
        return date;
    }

    /**
     * Formats "dd" in the default zone and reads it back as a number, 1 to 31.
     */
    public static int getDayInMonth(long timestamp) {
        return Integer.valueOf((new SimpleDateFormat("dd")).format(new Date(timestamp)));
    }

    /**
     * The pattern has two spaces between date and time, and isAfterToday parses this output with
     * its own pattern.
     */
    public static String getDetailToday() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        String date = sdf.format(d);
        return date;
    }

    /**
     * 13:05
     */
    public static String getHourAndMin(long timestamp) {
        return (new SimpleDateFormat("HH:mm")).format(new Date(timestamp));
    }

    /**
     * 00:03:11
     */
    public static String getHourAndMinAndSecond(long timestamp) {
        // The hour is fixed text and only minutes and seconds come from the timestamp, so 191000
        // ms gives "00:03:11".
        return "00:" + (new SimpleDateFormat("mm:ss")).format(new Date(timestamp));
    }

    /**
     * time must be a decimal count of milliseconds, which DateFormat.format accepts as a Number. A
     * parse failure, or any other exception, gives "".
     */
    public static String getLongTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String date = sdf.format(Long.parseLong(time));
            return date;
        } catch (Exception e) {
        }
        return "";
    }

    public static String getMinAndSec(long timestamp) {
        return (new SimpleDateFormat("mm:ss")).format(new Date(timestamp));
    }

    /**
     * Normalises to yyyy-MM-dd through a lenient parse, so "2019-2-30" becomes "2019-03-02".
     * Unparseable text gives "".
     */
    public static String getPreciseTime(final String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(time);
            return sdf.format(date);
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * Same normalisation as getPreciseTime: a lenient yyyy-MM-dd parse, then a reformat, with ""
     * on failure.
     */
    public static String getTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(time);
            return sdf.format(date);
        } catch (ParseException e) {
        }
        return "";
    }

    public static String getTime(long timestamp) {
        return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(timestamp));
    }

    public static String getToday() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(d);
        return date;
    }

    /**
     * Reads only the leading year, so "2019-12-08" gives 2019. Unparseable text gives 0.
     */
    public static int getYear(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            Date date = sdf.parse(time);
            return Integer.valueOf(sdf.format(date));
        } catch (ParseException e) {
        }
        return 0;
    }

    public static int getYear(long timestamp) {
        return Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date(timestamp)));
    }

    /**
     * Compares at minute precision against the current minute. The result is true only when time
     * is strictly later; null, equal, earlier or unparseable input gives false.
     */
    public static final boolean isAfterToday(String time) {
        if(time==null){
            return false;
        }
        boolean isToday = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf.parse(time.toString());
            Date today = sdf.parse(getDetailToday());
            if (today.getTime() < date.getTime()) {
                isToday = true;
            } else if (today.getTime() == date.getTime()) {
                isToday = false;
            } else {
                int result = today.getTime() < date.getTime() ? -1 : (today
                        .getTime() == date.getTime() ? 0 : 1);

            }
        } catch (ParseException e) {
            isToday = false;
        }

        return isToday;
    }

    /**
     * Two dates are the same day when their yyyy-MM-dd strings in the default zone match. A null
     * date gives false.
     */
    public static boolean isToday(Date d) {
        if (d == null) {
            return false;
        }
        boolean isSameDay=false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String time1 = sdf.format(d);
        Date now = new Date();
        String time2 = sdf.format(now);
        if (time1.equals(time2)) {
            isSameDay = true;
        }
        return isSameDay;
    }


    /**
     * 毫秒值转换成时间
     */
    public static Date numStringToData(String str_num){
        // Long.valueOf throws NumberFormatException for text that is not a number. Zero or a
        // negative value is replaced by the current time.
        long lTime=Long.valueOf(str_num);
        Date date;
        if(lTime>0){
            date = new Date(lTime);
        }else{
            lTime=System.currentTimeMillis();
            date = new Date(lTime);
        }
        return date;
    }


    //增加或减少天数
    public static String plusDay(int num, String str) throws ParseException {
        // Calendar.add rolls months and years over, so "2019-12-31 10:00" plus 1 gives "2020-01-01
        // 10:00". A negative num moves back, seconds are dropped, and both steps are printed to
        // standard output.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date currentTime = df.parse(str);
        System.out.println("现在的日期是：" + currentTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(Calendar.DAY_OF_MONTH, num);
        currentTime = calendar.getTime();
        String enddate = df.format(currentTime);
        System.out.println("增加天数以后的日期：" + enddate);
        return enddate;
    }

    /**
     * The calendar starts at the current moment, and the result keeps seconds.
     */
    public static String plusDay2( int num) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString =formatter.format(currentTime);
        System.out.println("现在的日期是：" + dateString);
        Calendar calendar = Calendar.getInstance();
        //此处不再设置时间
        calendar.add(Calendar.DAY_OF_MONTH, num);
        currentTime = calendar.getTime();
        String enddate = formatter.format(currentTime);
        System.out.println("增加天数以后的日期：" + enddate);
        return enddate;
    }

    //字符串转为日期
    public static Date strToDefaultDate(String x) {
        // The text is read as GMT+0800 wall-clock time. The result is null when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0800"));
        Date date = null;
        try {
            date = sdf.parse(x);
        } catch (ParseException e) {

        }
        return date;
    }

    public static String plusDay(int num, Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date currentTime = date;
        System.out.println("现在的日期是：" + currentTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(Calendar.DAY_OF_MONTH, num);
        currentTime = calendar.getTime();
        String enddate = df.format(currentTime);
        System.out.println("增加天数以后的日期：" + enddate);
        return enddate;
    }
}
