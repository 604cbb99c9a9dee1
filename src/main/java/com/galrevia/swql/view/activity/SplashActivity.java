/*
 * Shows one of two splash layouts, chosen by the stored registration time, then opens MainActivity
 * after a short countdown and finishes. init sets the static launched flag and starts the timer,
 * while initData picks the layout. onDestroy cancels the timer so that a splash closed early does
 * not go on to open MainActivity.
 */
package com.galrevia.swql.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.TimeUtils;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;

public class SplashActivity extends BaseActivity {

    /**
     * Static, so once any splash has run init it stays true for the rest of the process.
     */
    public static boolean launched = false;
    @Bind(R.id.normalSplash_ll)
    LinearLayout normalSplashLl;
    @Bind(R.id.otherSplash_ll)
    LinearLayout otherSplashLl;

    /**
     * 1500 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters, about
     * 1.5 s after start.
     */
    private CountDownTimer countDownTimer=new CountDownTimer(1500,1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Calling finish after starting MainActivity removes the splash from the back stack,
            // so Back does not return to it.
            ActivityJumpUtils.startActivity(mContext, MainActivity.class,null,false,true);
            finish();
        }
    };
    @Override
    protected void initData() {
        // A null or empty registration time selects the other layout. Otherwise the
        // TimeUtils.string2Millis values for the stored time and the fixed string decide: lower
        // selects it too.
        if(UserSession.getRegisterTime()==null||UserSession.getRegisterTime().isEmpty()|| TimeUtils.string2Millis(UserSession.getRegisterTime())<TimeUtils.string2Millis("2019-02-20 00:00:00")){
            otherSplashLl.setVisibility(View.VISIBLE);
            normalSplashLl.setVisibility(View.GONE);
        }else {
            normalSplashLl.setVisibility(View.VISIBLE);
            otherSplashLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected int initStatusBarColorType() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        launched = true;
        startCountDown();
    }

    private void startCountDown() {
        countDownTimer.start();
    }
}
