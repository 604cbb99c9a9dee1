/*
 * Receives JPush broadcasts and turns notification payloads into app actions. onReceive logs every
 * broadcast through describeExtras, then for an arriving or a tapped notification parses the extra
 * JSON and hands its "data" string to handleExtraData. On a tap, a logged-out user goes to login;
 * otherwise openTargetPage opens a page chosen by the push code and the session user type. On
 * arrival, the code may log the user out once, guarded by the shared AppContext.isOutToLogin flag,
 * or post EventBus events. lastNotificationId carries the arriving notification's id from
 * onReceive into handleExtraData.
 */
package com.galrevia.swql.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.frame.bean.EventBean;
import com.frame.util.UserSession;
import com.frame.util.ToastUtil;
import com.frame.util.JsonUtils;
import com.galrevia.shop.AppContext;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.view.activity.MHomepage.MessageCenterActivity;
import com.galrevia.swql.view.activity.MMine.AllBillFenQiActivity;
import com.galrevia.swql.view.activity.MMine.GoodsManageActivity;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;
import com.galrevia.swql.view.activity.MMine.MineTeamActivity;
import com.galrevia.swql.view.activity.MMine.OrderManageActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
  private static final String LOG_TAG = "JPushReceiver";

  /**
   * The arrival case widens the int notification id into this field before calling
   * handleExtraData, which removes that notification when a logout is already under way.
   */
  private long lastNotificationId = 0;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Any exception from here on, including a missing or malformed notification extra, is only
    // logged by the catch at the end, so the broadcast finishes without rethrowing.
    try {
      Bundle bundle = intent.getExtras();
      LogUtils.logDebug(LOG_TAG, intent.getAction() + ", extras: " + describeExtras(bundle));

      String action = intent.getAction();
      // Only the arrival and tap cases act on the payload; they differ just in the flag passed to
      // handleExtraData, and every other action is only logged.
      switch (action) {
        case JPushInterface.ACTION_REGISTRATION_ID:
          String registrationId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
          LogUtils.logDebug(LOG_TAG, "接收Registration Id : " + registrationId);
          break;
        case JPushInterface.ACTION_MESSAGE_RECEIVED:
          String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
          LogUtils.logDebug(LOG_TAG, "接收到推送下来的自定义消息: " + msg);
          break;
        case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
          // This must be stored before handleExtraData runs, because its arrival branch reads the
          // field to remove this same notification.
          lastNotificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
          LogUtils.logDebug(LOG_TAG, "接收到推送下来的通知的ID: " + lastNotificationId);

          String currNotificatoinExtras = bundle.getString(JPushInterface.EXTRA_EXTRA);
          // The extra must be a JSON object; a null or non-JSON string throws here and nothing
          // below runs for this notification.
          JSONObject json = new JSONObject(currNotificatoinExtras);
          if (json.has("data")) {
            String dataStr = json.optString("data");
            // false selects the arrival branch: possible forced logout or EventBus refresh, with
            // no page opened.
            handleExtraData(context, dataStr, false);
          }
          break;
        case JPushInterface.ACTION_NOTIFICATION_OPENED:
          LogUtils.logDebug(LOG_TAG, "用户点击了通知");
          String notificatoinExtras = bundle.getString(JPushInterface.EXTRA_EXTRA);
          JSONObject jsonObj = new JSONObject(notificatoinExtras);
          if (jsonObj.has("data")) {
            String dataStr = jsonObj.optString("data");
            // true selects the tap branch, which opens a page or the login screen.
            handleExtraData(context, dataStr, true);
          }
          break;
        case JPushInterface.ACTION_CONNECTION_CHANGE:
          // 接收到连接状态改变
          boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
          LogUtils.logDebug(LOG_TAG, "服务的连接状态发生变化：" + connected);
          break;
        case JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION:
          LogUtils.logDebug(LOG_TAG, "用户点击了通知栏中自定义的按钮");
          break;
        default:
          LogUtils.logDebug(LOG_TAG, "other action：" + intent.getAction());
          break;
      }
    } catch (Exception e) {
      LogUtils.logDebug(LOG_TAG, "异常信息：" + e.getMessage());
    }
  }

  /**
   * 处理Json数据
   */
  private void handleExtraData(Context context, String dataStr, boolean isFromNotification) {
    // The "data" field is itself a JSON string, decoded a second time into StringDataBean; its
    // code picks the case below.
    StringDataBean stringData = JsonUtils.fromJson(dataStr, StringDataBean.class);
    if (isFromNotification) {
      if (!UserSession.isLogin()) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A receiver context is not an Activity, so NEW_TASK is required to start an activity from
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return;
      }
      // Worked mapping: 10003 to 10006 open page 1; 10007, 10010 and 10012 open page 2 for user
      // types other than "1"; 10008, 10009 and 10011 open page 2 only for type "1"; 10018 and
      // 10019 open page 4; 10020 to 10022 and 10028 open page 5; 10039 and 10040 open page 3 for
      // type "1"; any other code opens page 0.
      switch (stringData.code) {
        case MessageCode.CODE_10003:
        case MessageCode.CODE_10004:
        case MessageCode.CODE_10005:
        case MessageCode.CODE_10006:
          // For example, code 10004 with user type "2" opens page 1, while type "1" only shows a
          // toast asking to switch to the partner identity.
          if (!UserSession.getUserType().equals("1")) {
            openTargetPage(context, 1);
          } else {
            ToastUtil.show(context, "请先将身份切换为合伙人身份！");
          }
          break;
        case MessageCode.CODE_10007:
          if (!UserSession.getUserType().equals("1")) {
            openTargetPage(context, 2);
          } else {
            ToastUtil.show(context, "请先将身份切换为合伙人身份！");
          }
          break;
        case MessageCode.CODE_10008:
          // These codes need the opposite identity: type "1" opens the order page, any other type
          // gets a toast asking to switch to the merchant identity.
          if (UserSession.getUserType().equals("1")) {
            openTargetPage(context, 2);
          } else {
            ToastUtil.show(context, "请先将身份切换为商家身份！");
          }
          break;
        case MessageCode.CODE_10009:
          if (UserSession.getUserType().equals("1")) {
            openTargetPage(context, 2);
          } else {
            ToastUtil.show(context, "请先将身份切换为商家身份！");
          }
          break;
        case MessageCode.CODE_10010:
        case MessageCode.CODE_10012:
          if (!UserSession.getUserType().equals("1")) {
            openTargetPage(context, 2);
          } else {
            ToastUtil.show(context, "请先将身份切换为合伙人身份！");
          }
          break;
        case MessageCode.CODE_10011:
          if (UserSession.getUserType().equals("1")) {
            openTargetPage(context, 2);
          } else {
            ToastUtil.show(context, "请先将身份切换为商家身份！");
          }
          break;
        case MessageCode.CODE_10018:
        case MessageCode.CODE_10019:
          if (!UserSession.getUserType().equals("1")) {
            openTargetPage(context, 4);
          } else {
            ToastUtil.show(context, "请先将身份切换为合伙人身份！");
          }
          break;
        case MessageCode.CODE_10020:
        case MessageCode.CODE_10021:
        case MessageCode.CODE_10022:
        case MessageCode.CODE_10028:
          if (!UserSession.getUserType().equals("1")) {
            openTargetPage(context, 5);
          } else {
            ToastUtil.show(context, "请先将身份切换为合伙人身份！");
          }
          break;
        case MessageCode.CODE_10039:
        case MessageCode.CODE_10040:
          if (UserSession.getUserType().equals("1")) {
            openTargetPage(context, 3);
          } else {
            ToastUtil.show(context, "请先将身份切换为商家身份！");
          }
          break;
        default: // 默认进入消息中心
          openTargetPage(context, 0);
          break;
      }
    } else {
      // A logged-out user has no session to act on, so every local notification is cleared instead
      // of only this one.
      if (!UserSession.isLogin()) {
        JPushInterface.clearLocalNotifications(context);
        return;
      }
      switch (stringData.code) {
        case MessageCode.CODE_10034:
          if (UserSession.getUserType().equals("1")) {
            // isOutToLogin lets only the first forced-logout push run CommonUtils.logout; later
            // ones while the flag is set just remove their own notification.
            if (!AppContext.isOutToLogin) {
              AppContext.isOutToLogin = true;
              CommonUtils.logout(context, true, "您的商家身份已被封禁哟！");
            } else {
              JPushInterface.removeLocalNotification(context, lastNotificationId);
            }
          }
          break;
        case MessageCode.CODE_10002:
          // Logout happens only when the push's time field is greater than the value
          // CommonUtils.getUserId returns; otherwise the push is ignored.
          if (stringData.time > CommonUtils.getUserId(context)) {
            if (!AppContext.isOutToLogin) {
              AppContext.isOutToLogin = true;
              CommonUtils.logout(context, false, "");
            }  else {
              JPushInterface.removeLocalNotification(context, lastNotificationId);
            }
          }
          break;
        // Unlike 10034, which acts only for user type "1", this code logs out any logged-in user
        // type.
        case MessageCode.CODE_10041:
          if (!AppContext.isOutToLogin) {
            AppContext.isOutToLogin = true;
            CommonUtils.logout(context, true, "您的账号已被冻结哟！");
          } else {
            JPushInterface.removeLocalNotification(context, lastNotificationId);
          }
          break;
        default:
          // 触发相关的EventBus
          EventBus.getDefault().post(new EventBean(14));
          // Both events go to the default bus, 14 first and then 15.
          EventBus.getDefault().post(new EventBean(15));
          break;
      }
    }
  }

  /**
   * The push codes that the tap and arrival branches match.
   */
  private final class MessageCode {
    /**
     * Each value equals the number in its name; as compile-time constants they can serve as switch
     * case labels.
     */
    private static final int CODE_10002 = 10002;
    private static final int CODE_10032 = 10032;
    private static final int CODE_10034 = 10034;
    private static final int CODE_10041 = 10041;
    private static final int CODE_10050 = 10050;
    private static final int CODE_10003 = 10003;
    private static final int CODE_10004 = 10004;
    private static final int CODE_10005 = 10005;
    private static final int CODE_10006 = 10006;
    private static final int CODE_10007 = 10007;
    private static final int CODE_10008 = 10008;
    private static final int CODE_10009 = 10009;
    private static final int CODE_10010 = 10010;
    private static final int CODE_10011 = 10011;
    private static final int CODE_10012 = 10012;
    private static final int CODE_10013 = 10013;
    private static final int CODE_10014 = 10014;
    private static final int CODE_10015 = 10015;
    private static final int CODE_10016 = 10016;
    private static final int CODE_10017 = 10017;
    private static final int CODE_10018 = 10018;
    private static final int CODE_10019 = 10019;
    private static final int CODE_10020 = 10020;
    private static final int CODE_10021 = 10021;
    private static final int CODE_10022 = 10022;
    private static final int CODE_10028 = 10028;
    private static final int CODE_10029 = 10029;
    private static final int CODE_10030 = 10030;
    private static final int CODE_10031 = 10031;
    private static final int CODE_10033 = 10033;
    private static final int CODE_10035 = 10035;
    private static final int CODE_10036 = 10036;
    private static final int CODE_10037 = 10037;
    private static final int CODE_10038 = 10038;
    private static final int CODE_10039 = 10039;
    private static final int CODE_10040 = 10040;
    private static final int CODE_10051 = 10051;
    private static final int CODE_10052 = 10052;
    private static final int CODE_10053 = 10053;
  }

  /**
   * 打印所有的 intent extra 数据
   */
  private static String describeExtras(Bundle bundle) {
    // Builds one "\nkey:..., value:..." line per bundle entry for the debug log; an empty bundle
    // yields an empty string.
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      // The notification id and connection flag are read with their typed getters so the logged
      // value matches their int and boolean types.
      if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
        // An empty extra is logged at info level and skipped, so it adds no line.
        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
          LogUtils.logInfo(LOG_TAG, "This message has no Extra data");
          continue;
        }

        try {
          String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
          LogUtils.logError(LOG_TAG, "EXTRA_EXTRA:" + json);
          JSONObject extraJson = new JSONObject(json);
          Iterator<String> it = extraJson.keys();
          while (it.hasNext()) {
            String myKey = it.next();
            // An extra of {"data":"x","k":"1"} adds two lines under the same outer key, ending
            // "[data - x]" and "[k - 1]".
            sb.append("\nkey:" + key + ", value: [" +
                myKey + " - " + extraJson.optString(myKey) + "]");
          }
        } catch (JSONException e) {
          // A malformed extra drops only its own lines; the loop continues with the remaining
          // keys.
          LogUtils.logError(LOG_TAG, "Get message extra JSON error!");
        }
      } else {
        // All remaining keys use the untyped getter, so any value type is printed via string
        // concatenation.
        sb.append("\nkey:" + key + ", value:" + bundle.get(key));
      }
    }
    return sb.toString();
  }

  /**
   * 打开目标页面
   */
  private void openTargetPage(Context context, int from) {
    // 0 is the message center, 1 the authorization page, 2 the order list, 3 goods, 4 team and 5
    // installment bills; any other value opens nothing.
    switch (from) {
      case 0:
        ActivityJumpUtils.startActivity(context, MessageCenterActivity.class, null, true, true);
        break;
      case 1:
        ActivityJumpUtils.startActivity(context, MineAuthoActivity.class, null, true, true);
        break;
      case 2:
        // The order page is opened through its own launch helper with argument 0 rather than
        // through ActivityJumpUtils.
        OrderManageActivity.launch(context, 0);
        break;
      case 3:
        ActivityJumpUtils.startActivity(context, GoodsManageActivity.class, null, true, true);
        break;
      case 4:
        ActivityJumpUtils.startActivity(context, MineTeamActivity.class, null, true, true);
        break;
      case 5:
        ActivityJumpUtils.startActivity(context, AllBillFenQiActivity.class, null, true, true);
        break;
      default:
        break;
    }
  }
}
