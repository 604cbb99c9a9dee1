/*
 * Static Android helpers for unit conversion, view tweaks, value masking and number formatting,
 * preference access, device-state checks, clipboard and URL coding, and a set of confirmation
 * dialogs. Every dialog helper follows the same sequence: build a TipsDialog or OperationDialog,
 * set its texts, register one listener on the cancel and confirm ids that dismisses first and acts
 * only on confirm, then show it. Several helpers chain into others here: the GPS dialogs call
 * openLocationSettings, and the copy-QQ dialog calls copyToClipboard and then openQqChat, which in
 * turn checks isQqInstalled and isIntentAvailable. The one mutable static field is lastClickTime,
 * shared by every caller of isFastClick; other saved state lives in PrefUtil and UserSession.
 */
package com.galrevia.swql.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.IntentUtils;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.GsonUtil;
import com.frame.util.PrefUtil;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.google.gson.reflect.TypeToken;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.AreasBean;
import com.galrevia.swql.bean.CityPickerBean;
import com.galrevia.swql.bean.PCDListBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.dialog.OperationDialog;
import com.galrevia.swql.view.dialog.TipsDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 常用方法工具类
 */
public class CommonUtils {

    /**
     * dip转成px
     */
    public static int dp2px(Context context, float value) {
        // The cast truncates toward zero, so 10dp at density 2.75 gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float value) {
        // Unlike dp2px, SP scaling also applies the user's font scale, so the result changes with
        // the system text size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        // Reads the resources' display metrics, so the width follows the current orientation and
        // excludes nothing the metrics themselves exclude.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 注销账号
     * @param context context
     * @param isTip 是否需要提示
     */
    public static void logout(Context context, boolean isTip, String tipStr) {
        // The session is reset before any navigation so that screens started below see no
        // logged-in user.
        AppContext.isGetUserInfo = false;
        //清空之前保存的用户信息
        UserSession.clearUserInfo();
        // All other screens are closed first, and MainActivity is then started with 1, so only the
        // main screen remains beneath any login page opened next.
        AppActivityManager.getInstance().finishAllExceptMain();
        MainActivity.start(context, 1);
        // The two branches post different event codes; only the tip branch shows tipStr and pushes
        // the login screen.
        if(isTip) {
            EventBus.getDefault().post(new EventBean(17));
            ToastUtil.show(context, tipStr);
            //跳转到登录页
            ActivityJumpUtils.startActivity(context, LoginActivity.class, null, true, true);
        }else{
            EventBus.getDefault().post(new EventBean(2));
        }
    }

    /**
     * 打开浏览器
     * @param context context
     * @param url url
     */
    public static void openBrowser(Context context, String url) {
        // The url is parsed exactly as given, with no scheme added, and the BROWSABLE category
        // limits the match to activities that accept links.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 打开指定QQ对话框
     * @param context context
     * @param qq qq号码
     */
    public static void openQqChat(Context context, String qq) {
        // Two separate checks give two different toasts: no client installed at all, or a client
        // present that cannot resolve the chat link.
        if(isQqInstalled(context)){
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+qq));
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent);
            } else {
                ToastUtil.show(context, "链接客服地址不存在！");
            }
        }else{
            ToastUtil.show(context, "请先安装QQ客户端！");
        }
    }

    /**
     * 判断是否安装qq成功
     * @param context
     * @return
     */
    public static boolean isQqInstalled(Context context) {
        // Scans every installed package and compares names without regard to case; any one of the
        // three listed package names is enough to return true.
        List<PackageInfo> packageNames = context.getPackageManager().getInstalledPackages(0);
        if (packageNames != null) {
            for (int i = 0; i < packageNames.size(); i++) {
                String packageName2 = packageNames.get(i).packageName;
                if(packageName2.equalsIgnoreCase("com.tencent.qqlite")){
                    return true;
                }else if(packageName2.equalsIgnoreCase("com.tencent.mobileqq")){
                    return true;
                }else if(packageName2.equalsIgnoreCase("com.tencent.tim")){
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 means no extra filtering; a non-empty list means at least one activity can
        // handle the intent, so startActivity will not fail for lack of a handler.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return !list.isEmpty();
    }

    /**
     * 保存用户id
     * @param mContext
     * @param id
     */
    public static void saveUserId(Context mContext, long id) {
        PrefUtil.put(mContext, AppConfig.SpKey.USER_ID, id);
    }

    /**
     * 获取用户id
     * @param mContext
     * @return
     */
    public static long getUserId(Context mContext) {
        // 0L is returned when no id has been saved, so callers can treat 0 as no user.
        return PrefUtil.get(mContext, AppConfig.SpKey.USER_ID, 0L);
    }

    /**
     * 保存搜索历史字段
     * @param mContext
     * @param history
     */
    public static void saveSearchHistory(Context mContext, String history) {
        PrefUtil.put(mContext, AppConfig.SpKey.SEARCH_HISTORY, history);
    }

    /**
     * 获取搜索历史字段
     * @param mContext
     * @return
     */
    public static String[] getSearchHistory(Context mContext) {
        // The history is stored as one comma-joined string; an empty store splits to a one-element
        // array holding an empty string, and trailing empty entries are dropped, so "a,b," gives
        // ["a","b"].
        String history = PrefUtil.get(mContext, AppConfig.SpKey.SEARCH_HISTORY, "");
        return history.split(",");
    }

    /**
     * 获取服务费比例
     * @return
     */
    public static String getServiceRatio() {
        UserInfoBean userInfo = UserSession.getUserInfo();
        // Falls back to "6%" only when there is no session user; a user whose ratio is null or
        // blank gets "0%" via trimTrailingZeros.
        String ratio = "6%";
        if (userInfo != null) {
            // For example a stored ratio of "5.50" becomes "5.5%" and "6.00" becomes "6%".
            ratio = trimTrailingZeros(userInfo.data.goods_fuwu_bili) + "%";
        }
        return ratio;
    }

    /**
     * 设置EditText不可编辑
     * @param editText
     */
    public static void disableEditText(EditText editText) {
        // Focus, touch focus, clicks and enabled state are all switched off so the field can
        // neither be typed into nor react to taps; clearFocus drops focus it may already hold.
        editText.setFocusableInTouchMode(false);
        editText.setFocusable(false);
        editText.clearFocus();
        editText.setClickable(false);
        editText.setEnabled(false);
    }

    /**
     * 设置RadioButton不可编辑
     * @param radioButton
     */
    public static void disableRadioButton(RadioButton radioButton) {
        // Same sequence as disableEditText, so the button keeps its checked state but can no
        // longer be toggled.
        radioButton.setFocusableInTouchMode(false);
        radioButton.setFocusable(false);
        radioButton.clearFocus();
        radioButton.setClickable(false);
        radioButton.setEnabled(false);
    }

    /**
     * 设置textView left图标
     */
    public static void setLeftDrawable(Context context, int id, TextView tv) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 这一步必须要做,否则不会显示.
        // This replaces all four compound drawables, so any top, right or bottom icon already set
        // is cleared.
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置textView right图标
     */
    public static void setRightDrawable(Context context, int id, TextView tv) {
        // An id of 0 removes every compound drawable, not just the right one; a non-zero id
        // likewise clears the other three sides.
        if(id == 0) {
            tv.setCompoundDrawables(null, null, null, null);
        }else{
            Drawable drawable = context.getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 这一步必须要做,否则不会显示.
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Drops trailing zeros only when a decimal point exists after the first character, so "600"
     * and ".50" come back unchanged; null or blank input yields "0".
     */
    public static String trimTrailingZeros(String data) {
        if (data == null || data.trim().isEmpty()) {
            return "0";
        } else if (data.indexOf(".") > 0) {
            // 去掉多余的0
            data = data.replaceAll("0+?$", "");
            // 如果最后一位是.则去掉
            data = data.replaceAll("[.]$", "");
        }
        return data;
    }

    /**
     * 姓名脱敏:(张*)
     */
    public static String maskName(String realName) {
        // Only the first and last characters survive, so "ABCD" becomes "(A*D)" with a single star
        // whatever the length; two characters give "(A*)", one gives "(A)", and an empty string
        // comes back empty without parentheses.
        if (realName.length() > 2) {
            return "(" + safeSubstring(realName, 0, 1) + "*" + safeSubstring(realName, realName.length() - 1, realName.length()) + ")";
        } else if (realName.length() == 2) {
            return "(" + safeSubstring(realName, 0, 1) + "*)";
        } else if (realName.length() < 2 && realName.length() > 0) {
            return "(" + realName + ")";
        } else {
            return realName;
        }
    }

    public static boolean containsLetter(String str) {
        // The pattern is compiled on every call and matches ASCII letters only, so a string with
        // only digits or CJK characters returns false.
        Pattern compile = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher matcher = compile.matcher(str);
        return matcher.matches();
    }

    /**
     * 电话号码脱敏：前3位+****+后4位
     */
    public static String maskPhone(String phone) {
        String mobi = phone;
        // Only an 11-character value is masked, for example "12345678901" becomes "123****8901";
        // any other length is returned unchanged.
        if (mobi.length() == 11) {
            return mobi.substring(0, 3) + "****" + mobi.substring(7, 11);
        } else {
            return mobi;
        }
    }

    /**
     * 身份证号脱敏：前4位+****+后4位
     */
    public static String maskIdCard(String ID) {
        String id = ID;
        // Keeps the first four and the last four characters, so for values shorter than eight
        // characters the kept parts overlap, as "123456" becomes "1234****3456".
        if (id.length() >= 4) {
            return id.substring(0, 4) + "****" + id.substring(id.length() - 4, id.length());
        } else {
            return id;
        }
    }

    public static String safeSubstring(String s, int beginIndex, int endIndex) {
        // Returns the whole string when either index is past its length, rather than throwing
        // StringIndexOutOfBoundsException for that case.
        return (s.length() >= beginIndex && s.length() >= endIndex) ? s.substring(beginIndex, endIndex) : s;
    }

    /**
     * Time of the last click that was let through, shared by all callers, so a tap on one control
     * can suppress a tap on another within the window.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click within 800 ms of the last accepted one is reported as fast and does not move
        // lastClickTime, so the window is measured from the accepted click: clicks at 1000, 1500
        // and 1900 ms are accepted, rejected and accepted. A difference of zero or less, as on the
        // very first call when lastClickTime is 0 or when the clock moves back, counts as not
        // fast.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String getStringRes(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    protected int getIntegerRes(Context context, int resId) {
        return context.getResources().getInteger(resId);
    }

    public static void setMargins2(View v, int l, int t, int r, int b) {
        // Margins are set only when the view's params support them; for other params the call does
        // nothing. Values are in pixels.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            // Changing the params object in place does not by itself trigger a new layout pass, so
            // one is requested here.
            v.requestLayout();
        }
    }

    /**
     * 检查sim卡状态(一般为了判断是否有sim卡用)
     */
    public static boolean checkSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean isSimOK = false;
        // Only SIM_STATE_READY yields true; every other state, including any not listed here, is
        // logged at most and returns false.
        switch (tm.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:
                LogUtils.logInfo("simstatus", "无卡");
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                LogUtils.logInfo("simstatus", "未知状态");
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                LogUtils.logInfo("simstatus", "需要NetworkPIN解锁");
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                LogUtils.logInfo("simstatus", "需要PIN解锁");
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                LogUtils.logInfo("simstatus", "需要PUK解锁");
                break;
            case TelephonyManager.SIM_STATE_READY:
                LogUtils.logInfo("simstatus", "良好");
                isSimOK = true;
                break;
        }
        return isSimOK;
    }

    /**
     * 检查系统是否开启了飞行模式
     */
    public static boolean isAirplaneModeOn(Context context) {
        // Reads the system setting directly with a default of 0, so a missing setting counts as
        // airplane mode off.
        int airplaneMode = android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
        return airplaneMode != 0;
    }

    /**
     * 判断Android sdk是否大于指定版本(api >= version)
     */
    public static boolean isSdkVersionAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * 渲染Html富文本
     */
    public static Spanned fromHtml(String source) {
        // API 24 and above takes the flags overload in compact mode; older releases only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * 设置角标
     */
    public static void setBadgeText(String size, TextView badgeTxt) {
        // The count is parsed again in each branch, so it must be numeric; "0" hides the badge
        // with INVISIBLE, which keeps its space in the layout.
        if (!size.isEmpty()) {
            if (Integer.parseInt(size) == 0) {
                badgeTxt.setVisibility(View.INVISIBLE);
            } else if (Integer.parseInt(size) < 10) {
                badgeTxt.setVisibility(View.VISIBLE);
                badgeTxt.setText(size);
                badgeTxt.setBackgroundResource(R.drawable.shape_msg);
            } else if (Integer.parseInt(size) < 100) {
                badgeTxt.setVisibility(View.VISIBLE);
                badgeTxt.setText(size);
                badgeTxt.setBackgroundResource(R.drawable.shape_msg_);
            } else {
                badgeTxt.setVisibility(View.VISIBLE);
                badgeTxt.setText("99+");
                badgeTxt.setBackgroundResource(R.drawable.shape_msg_);
            }
        } else {
            badgeTxt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 复制内容
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(context, "复制成功");
    }

    /**
     * 获取剪切板的内容，存在则返回
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is read, and its text is trimmed; no clip, no items, no text or
        // whitespace-only text all give an empty string.
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clip.getItemAt(0);
            CharSequence cut = item.getText();
            String cutter = cut == null ? "" : cut.toString().trim();
            if(!cutter.isEmpty()) {
                return cutter;
            }else {
                return "";
            }
        }
        return "";
    }

    /**
     * 设置窗口透明度 （1为完全不透明 0完全透明）
     * @param bgAlpha
     */
    public static void setWindowAlpha(Activity mActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only an alpha of exactly 1 clears the dim flag; any other value, such as 0.5, turns
        // dimming behind the window on.
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The attributes object is a copy in effect until written back, so the change only takes
        // hold after setAttributes.
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 使用 Java 提供的 URLEncoder.encode(value, enc) 类编码
     */
    public static String urlEncode(String val) {
        String encode;
        try {
            // Form encoding is used, so a space becomes "+" rather than "%20"; an encoding failure
            // returns an empty string.
            encode = URLEncoder.encode(val, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encode = "";
            e.printStackTrace();
        }
        return encode;
    }

    /**
     * 使用 Java 提供的 URLDecoder.decode(value, enc) 类解码
     */
    public static String urlDecode(String val) {
        String decode;
        try {
            // Any exception, including the IllegalArgumentException thrown for a malformed escape
            // such as "a%2", returns an empty string.
            decode = URLDecoder.decode(val, "UTF-8");
        } catch (Exception e) {
            decode = "";
            e.printStackTrace();
        }
        return decode;
    }

    /**
     * 判断字符串能否按UTF-8编码
     * @param inputByte 输入的字符串
     */
    public static boolean isValidUtf8(String inputByte) {
        try {
            // Returns false only when getBytes throws, which includes a null input raising
            // NullPointerException inside the try.
            inputByte.getBytes("UTF-8");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 将View转成Bitmap，并保存到本地
     * @param view
     */
    public static void saveViewAsImage(View view) {
        try {
            // The view must already be laid out: a zero width or height makes Bitmap.createBitmap
            // throw IllegalArgumentException, which the IOException handler does not catch.
            Bitmap bitmap = captureView(view);
            // 保存图片
            File imageFile = UriPathUtils.createFolderFile(com.frame.config.AppConfig.IMAGE_DIR, "comments" + System.currentTimeMillis() + ".jpeg");
            FileOutputStream fos = new FileOutputStream(imageFile);
            // JPEG at quality 100 drops transparency; transparent parts of the view are not kept
            // in the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view into an ARGB_8888 bitmap of its current size, capturing only what the
        // view itself draws at that moment.
        view.draw(canvas);
        return bitmap;
    }

    public static String ellipsize(String str, int count) {
        String dst;
        if(!str.isEmpty()) {
            // Cuts to count characters and appends "...", so "abcdef" with 4 gives "abcd...";
            // strings no longer than count are returned as they are.
            if(str.length() > count) {
                dst = str.substring(0, count) + "...";
            }else{
                dst = str;
            }
        }else{
            dst = "";
        }
        return dst;
    }

    /**
     * 避免很多地方出现调用setText方法报NPE
     */
    public static void setTextSafely(TextView textView, Object content) {
        // Only the view is checked for null; content is converted with toString before being set.
        if(textView != null) {
            textView.setText(content.toString());
        }
    }

    public static String getTextTrimmed(TextView textView) {
        // A null view yields an empty string, so callers can compare the result without their own
        // null check.
        if(textView != null) {
            return textView.getText().toString().trim();
        }
        return "";
    }

    public static void setEditTextSafely(EditText editText, Object content) {
        if(editText != null) {
            editText.setText(content.toString());
        }
    }

    public static String getEditTextTrimmed(EditText editText) {
        if(editText != null) {
            return editText.getText().toString().trim();
        }
        return "";
    }

    /**
     * 判断密码输入是否合法
     */
    public static boolean validatePassword(Context context, EditText editText) {
        // Checks run in order and stop at the first failure, each with its own toast: empty,
        // shorter than 8 characters, containing a character in the CJK range, then digits only.
        String content = editText.getText().toString().trim();
        if(content.isEmpty()) {
            ToastUtil.show(context, "密码输入不能为空");
            return false;
        }else if(content.length() < 8) {
            ToastUtil.show(context, "密码长度为8-20位");
            return false;
        }else{
            Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
            Matcher m = p.matcher(content);
            if (m.find()) {
                ToastUtil.show(context, "密码不能包含中文");
                return false;
            }else{
                // 判断是否为纯数字
                boolean matches = Pattern.compile("[0-9]*").matcher(content).matches();
                if(matches) {
                    ToastUtil.show(context, "密码不能为纯数字");
                     return false;
                }else {
                    return true;
                }
            }
        }
    }

    /**
     * 读取省市区数据
     */
    public static PCDListBean loadCityData(Context context) {
        List<AreasBean> list = new ArrayList<>();
        List<List<String>> pcdLists1 = new ArrayList();
        List<List<List<String>>> pcdLists2 = new ArrayList<>();
        // A missing or empty asset makes the method return null instead of an empty result.
        String responseData = AssetUtils.readAsset(context, "json/ProvinceCity20181127.json");
        if(!TextUtils.isEmpty(responseData)) {
            CityPickerBean pickerBean = GsonUtil.fromJson(responseData, CityPickerBean.class);
            // The data section is serialised back to JSON and parsed again with a TypeToken so
            // that it becomes a typed List of AreasBean.
            String str = GsonUtil.toJson(pickerBean.data);
            list = GsonUtil.fromJsonList(str, new TypeToken<List<AreasBean>>() {
            });
            // Builds lists that share indexes with list: pcdLists1[i] holds the city names of
            // province i, and pcdLists2[i][j] holds the district names of city j in province i.
            for (int i = 0; i < list.size(); i++) {
                List<String> list2 = new ArrayList<>();
                List<List<String>> list3 = new ArrayList<>();
                for (int j = 0; j < list.get(i).children.size(); j++) {
                    list2.add(list.get(i).children.get(j).name);
                    List<String> list4 = new ArrayList<>();
                    if (list.get(i).children.get(j).children != null && list.get(i).children.get(j).children.size() > 0) {
                        for (int k = 0; k < list.get(i).children.get(j).children.size(); k++) {
                            list4.add(list.get(i).children.get(j).children.get(k).name);
                        }
                    }
                    // An empty list is still added for a city without districts, so the indexes of
                    // pcdLists2 stay aligned with pcdLists1.
                    list3.add(list4);
                }
                pcdLists1.add(list2);
                pcdLists2.add(list3);
            }
            return new PCDListBean(list, pcdLists1, pcdLists2);
        }
        return null;
    }

    /**
     * 判断是否开启通知权限
     * @param activity
     */
    public static void showNotificationPermissionTips(Context activity) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(activity);
        boolean isOpened = managerCompat.areNotificationsEnabled();
        // The dialog is shown only when notifications are turned off; otherwise the method does
        // nothing.
        if(!isOpened) {
            final TipsDialog dialog = new TipsDialog(activity);
            dialog.showTipsSection(1);
            dialog.setContentText("检测到你未开启系统通知栏权限，将影响部分功能正常使用，是否前往开启？");
            dialog.setSureText("去授权");
            dialog.setCancelText("取消");
            dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    switch (v.getId()) {
                        case R.id.sure_tv:
                            Intent intent = new Intent();
                            // The settings intent depends on the release: API 26 and above passes
                            // the package under the provider extra key, API 21 to 25 uses the
                            // app_package and app_uid extras, and older releases fall back to the
                            // app details page.
                            if (Build.VERSION.SDK_INT >= 26) {
                                // android 8.0引导
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= 21) {
                                // android 5.0-7.0
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", activity.getPackageName());
                                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                            } else {
                                // 其他
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            }
                            // The passed Context may not be an Activity, and starting an activity
                            // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 判断手机GPS是否开启
     * @return
     */
    public static boolean isGpsEnabled(Context activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so network-based location being on still returns false
        // here.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void openLocationSettings(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started through the fragment so the result is delivered to the fragment's
        // onActivityResult with requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the activity's onActivityResult with requestCode; the settings
        // screen itself returns no data.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示权限设置弹窗
     * @param activity
     * @param title
     */
    public static void showPermissionTips(Activity activity, String title) {
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setSureText("去授权");
        dialog.setCancelText("取消");
        dialog.setTitle("温馨提示");
        dialog.setContentText(title);
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click dismisses the dialog first; only the confirm id goes on to open the
                // permission settings page.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        PermissionPageUtils.openSettings(activity, false);
                        break;
                }
            }
        });
        dialog.show();
    }

    public static void showLocationPermissionTips(Activity activity) {
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setSureText("去授权");
        dialog.setCancelText("取消");
        dialog.setTitle("温馨提示");
        dialog.setContentText("为了给您提供更好的服务，请设置相应权限哦！如若需要，请单击【确定】按钮前往设置中心进行权限授权。");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as showPermissionTips, with a fixed message instead of a
                // caller-supplied one.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        PermissionPageUtils.openSettings(activity, false);
                        break;
                }
            }
        });
        dialog.show();
    }

    public static void showGpsTips(final Activity activity, final int requestCode) {
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setSureText("去开启");
        dialog.setCancelText("取消");
        dialog.setTitle("温馨提示");
        dialog.setContentText("开启位置服务，获取精准定位");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        // The caller should watch for requestCode in onActivityResult and call
                        // isGpsEnabled again, since the settings screen does not report what the
                        // user changed.
                        openLocationSettings(activity, requestCode);
                        break;
                }
            }
        });
        dialog.show();
    }

    public static void showGpsTipsForFragment(Activity activity, final Fragment fragment, final int requestCode) {
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setSureText("去开启");
        dialog.setCancelText("取消");
        dialog.setTitle("温馨提示");
        dialog.setContentText("开启位置服务，获取精准定位");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        // Routed through the fragment, so the result reaches the fragment rather
                        // than the activity that hosts the dialog.
                        openLocationSettings(fragment, requestCode);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示复制内容、保存图片弹窗
     * @param context
     * @param type
     */
    public static void showOperationDialog(final Context context, final int type, final String content) {
        final OperationDialog dialog = new OperationDialog(context);
        // Type 1 offers copying and type 2 offers saving an image; for any other type no text is
        // set and the action button does nothing.
        switch (type) {
            case 1:
                dialog.setOtherText("复制内容");
                break;
            case 2:
                dialog.setOtherText("保存图片");
                break;
        }
        dialog.setClickListeners(new int[]{R.id.tv_otherDo, R.id.tv_cancle}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.tv_otherDo:
                        switch (type) {
                            case 1:
                                CommonUtils.copyToClipboard(context, content);
                                break;
                            case 2:
                                // For type 2 the context must be a FragmentActivity because of
                                // this cast, and content is passed on to ImageSaver as the image
                                // source.
                                ImageSaver.saveImage((FragmentActivity)context, content);
                                break;
                        }
                        break;
                }
            }
        });
        dialog.show();
    }
    /**
     * 拨打电话，显示确认弹窗
     */
    public static void showCallDialog(final Activity activity, final String tel) {
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setSureText("呼叫");
        dialog.setCancelText("取消");
        // The number appears in the message so the user can check it before the call intent is
        // started.
        dialog.setContentText("是否联系" + tel);
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        activity.startActivity(IntentUtils.getCallIntent(tel, true));
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 打开QQ对话框弹窗
     * @param context
     * @param qq
     */
    public static void showCopyQqDialog(final Context context, final String qq) {
        final TipsDialog dialog = new TipsDialog(context);
        dialog.showTipsSection(1);
        // No cancel text is set here, so the cancel button keeps whatever text the dialog sets by
        // default.
        dialog.setContentText("请复制此QQ号并前往QQ添加好友联系商家：" + qq);
        dialog.setSureText("去复制");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        // The number is copied before the chat is opened, so it stays on the
                        // clipboard, with its own toast, even when openQqChat finds no client; an
                        // empty number only shows a toast.
                        if(!qq.isEmpty()) {
                            copyToClipboard(context, qq);
                            openQqChat(context, qq);
                        } else {
                            ToastUtil.show(context, "该商家没有设置联系QQ");
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

}
