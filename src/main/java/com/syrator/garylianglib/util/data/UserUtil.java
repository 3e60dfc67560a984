package com.syrator.garylianglib.util.data;

/**
 * 用户信息校验
 */
public class UserUtil {

    /**
     * 密码强度校验: true when the password is strong enough, false when it is weak (then
     * ConstantsUtils.showPwdDialog suggests changing it). Strong means at least 8 characters with
     * at least one letter and at least one digit; other characters are allowed.
     * Registration only asks for 7+ characters, so a short or digits-only password can be weak.
     */
    public static boolean isPassword(String password) {
        if (password == null || password.length() < 8) return false;
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) hasLetter = true;
            else if (c >= '0' && c <= '9') hasDigit = true;
        }
        return hasLetter && hasDigit;
    }
}
