/*
 * Launch screen that requests runtime permissions and then initialises the HD SDK and shows a vivo
 * splash ad before opening CounselActivity. Flow: onCreate, then the permission check (API 23+),
 * then fetchSplashAd, then HDManager.initSDk, then the VivoSplashAd, with this activity as its
 * listener. A failed init, an exception while building the ad, or onNoAD jumps straight to
 * launch(). A dismissed ad goes through next(), which uses mCanJump with onPause/onResume so the
 * jump waits until the activity is in the foreground.
 */
package com.quarovo.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.quarovo.manager.AdsConfig;
import com.quarovo.manager.HDManager;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.xproj.game.CounselActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SplashActivity extends Activity implements SplashAdListener {

    private static final String TAG = "SplashActivity";

    private static final String USPLASH_MODE = "0";
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;

    /**
     * Filled by checkAndRequestPermissions with each permission not yet granted, then passed to
     * requestPermissions.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult so results for other requests are ignored.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * True only while resumed, or after a dismissal that arrived while paused. next() reads it to
     * decide whether to launch now or defer.
     */
    private boolean mCanJump = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API >= 23 需要动态申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            // Below API 23, permissions are granted at install, so the ad is fetched directly.
            fetchSplashAd();
        }
    }


    private void fetchSplashAd() {
        Log.i("HDSDK", "call init HDSDk...");
        // On failure the splash ad is skipped and the game starts immediately.
        HDManager.initSDk(getApplication(), new HDManager.HDInitListener() {
            @Override
            public void onInited(boolean ok, String message) {
                if (ok) {
                    try {
                        Log.i("HDSDK", "call SplashAd...");
                        builder = new SplashAdParams.Builder(AdsConfig.AD_CODE_SPLASH);
                        /**
                         * 设置开屏拉取时间
                         */
                        builder.setFetchTimeout(3000);
                        // substring(0, 5) throws if APP_NAME is shorter than five characters. The
                        // catch below then launches the game.
                        builder.setAppTitle(AdsConfig.APP_NAME.substring(0, 5));
                        builder.setAppDesc("娱乐休闲首选游戏");
                        /**
                         * 设置开屏防误触的方向
                         */
                        builder.setSplashOrientation(1);
                        /**
                         * 创建开屏广告
                         */
                        vivoSplashAd = new VivoSplashAd(SplashActivity.this, SplashActivity.this, builder.build());
                    } catch (Exception e) {
                        // Any failure while building the ad params or the ad falls back to
                        // launching the game.
                        Log.w(TAG, e.toString(), e);
                        launch();
                    }
                } else {
                    launch();
                }
            }
        });

    }

    /**
     * A dismissal while resumed (mCanJump true) launches at once. A dismissal while paused sets
     * the flag, and the next onResume calls next() again, which then launches.
     */
    private void next() {
        if (mCanJump) {
            launch();
        } else {
            mCanJump = true;
        }
    }

    /**
     * finish() removes the splash from the back stack, so Back in CounselActivity does not return
     * here.
     */
    private void launch() {
        startActivity(new Intent(this, CounselActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a dismissal that happened while paused. On the first resume the flag is false,
        // so nothing launches.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so an ad dismissed while the user is away, for example after tapping it, does
        // not start CounselActivity in the background.
        mCanJump = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing these keys keeps the user on the splash until launch() runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK ||
            keyCode == KeyEvent.KEYCODE_HOME)) {
            /*
              禁用返回键和Home键
             */
            return true;
        }
        // other keyCode
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 如果targetSDK >=23，那么需要检查和请求权限了
     */
    private void checkAndRequestPermissions() {

        // Each of the four checks adds its permission only when it is missing, so the list holds
        // exactly the ones to request.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (mNeedRequestPMSList.size() == 0) { // 权限都已经有了，那么直接调用SDK
            Log.i("HDSDK", "权限都已经有了...");
            fetchSplashAd();
        } else {
            // 请求权限方法
            Log.i("HDSDK", "主动申请权限...");
            // The permission dialog answers asynchronously through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        // android 6.0以上动态授权的回调
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Only phone state and external storage are required. A denied calendar or location
            // permission still proceeds to the ad.
            if (hasNecessaryPMSGranted()) {
                fetchSplashAd();
            } else {
                Toast.makeText(this, "请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                // Opens this app's settings page and closes the splash, so the user must relaunch
                // after granting.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 判断必要权限
     */
    private boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @Override
    public void onADDismissed() {
        Log.d(TAG, "onAdDismissed");

        // Routed through next() so a dismissal while paused waits for onResume.
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Guards against a null error so logging cannot throw.
        String errMsg = adError == null ? "null" : adError.toString();

        Log.d(TAG, "onAdFailed errMsg=" + errMsg);
        // With no ad there is nothing to wait for, so the game launches without checking mCanJump.
        launch();
    }

    @Override
    public void onADPresent() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onADClicked() {
        Log.d(TAG, "onAdClick");
    }
}
