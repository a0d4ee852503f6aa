/*
 * Form validators. The boolean checks match a whole string against a regex through validation, and
 * each Tip variant returns an empty string when input passes, or a message saying it was empty or
 * malformed.
 */
package com.oblaria.card.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表单验证，正则表达式
 */
public class FromValidateUtil {

    // 验证手机号码
    public static boolean isMobile(String mobile) {
        if (mobile == null) {
            return false;
        }
        String regex = "^[1][0-9]{10}$";
        // replace removes every +86, so +8613800000000 becomes 13800000000 and passes, and a +86
        // in the middle is stripped too.
        String replace = mobile.replace("+86", "");
        return validation(regex, replace);
    }

    // 验证手机号码
    public static String isMobileHasTip(String mobile) {
        String isMobileTip = "";
        // Emptiness is checked first, so null or empty input gets the empty-field message without
        // reaching the regex.
        if(TextUtils.isEmpty(mobile)){
            isMobileTip = "手机号不能为空!";
        }else if(!isMobile(mobile)){
            isMobileTip = "手机号格式不正确!";
        }
        return isMobileTip;
    }

    /**
     * 校验用户名
     */
    public static boolean isUserName(String userName) {
        // Only lowercase letters, digits, underscore and hyphen, 3 to 15 characters; any uppercase
        // letter fails.
        String regex = "^[a-z0-9_-]{3,15}$";
        return validation(regex, userName);
    }

    /**
     * 校验密码，密码只允许数字字母6-12位组合
     */
    public static boolean isPassword(String password) {
        String regex = "^[0-9A-Za-z]{6,12}$";
        return validation(regex, password);
    }

    // 验证密码
    public static String isPasswordTip(String pwd) {
        String pwdTip = "";
        if(TextUtils.isEmpty(pwd)){
            pwdTip = "密码不能为空!";
        }else if(!isPassword(pwd)){
            pwdTip = "密码必须是:6-12位数字和英文字母组成!";
        }
        return pwdTip;
    }

    /**
     * 校验验证码，数字6位
     */
    public static boolean isVerifyCode(String verifyCode) {
        String regex = "^[0-9]{6}$";
        return validation(regex, verifyCode);
    }

    // 验证验证码
    public static String isVerifyCodeTip(String verifyCode) {
        String verifyCodeTip = "";
        if(TextUtils.isEmpty(verifyCode)){
            verifyCodeTip = "验证码不能为空!";
        }else if(!isVerifyCode(verifyCode)){
            verifyCodeTip = "验证码必须是6位数字!";
        }
        return verifyCodeTip;
    }

    /**
     * 昵称校验
     */
    public static boolean isNickname(String nickname) {
        boolean result = false;
        // Length counts UTF-16 units, and null throws NullPointerException, which is why
        // isNicknameTip screens null first.
        int nicknameLen = nickname.length();
        if (nicknameLen >= 2 && nicknameLen <= 20) {
            result = true;
        }
        return result;
    }

    // 验证昵称
    public static String isNicknameTip(String nickname) {
        String nicknameTip = "";
        if(TextUtils.isEmpty(nickname)){
            nicknameTip = "昵称不能为空!";
        }else if(!isNickname(nickname)){
            nicknameTip = "昵称必须长度必须是2-20!";
        }
        return nicknameTip;
    }

    // 验证邮箱
    public static boolean isEmail(String email) {
        // The local part starts and ends with a letter or digit, with single -, | or . separators
        // between; the domain must end in a label of two or more letters.
        String str = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return validation(str,email);
    }

    public static boolean validation(String regex, String str) {
        if (str == null) {
            return false;
        } else {
            // The regex is compiled on every call, and matches() requires the whole string to fit,
            // not a substring.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            return matcher.matches();
        }
    }
}
