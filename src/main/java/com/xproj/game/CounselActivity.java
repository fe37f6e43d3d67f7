/*
 * Shows the counsel layout for two seconds, then starts the Unity player activity and finishes, so
 * back cannot return to this screen.
 */
package com.xproj.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quarovo.xcbd.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The health-advice screen shown before the game.
 */
public class CounselActivity extends Activity {

    private static final long SHOW_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.counsel);
        // The post runs on the main looper, so the switch happens on the UI thread once SHOW_MS
        // has passed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(CounselActivity.this, UnityPlayerActivity.class));
                finish();
            }
        }, SHOW_MS);
    }
}
