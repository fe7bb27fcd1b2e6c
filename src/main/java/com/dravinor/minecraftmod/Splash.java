package com.dravinor.minecraftmod;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashNavigator;

/**
 * Launcher: shows the splash until the three loads MyApp queued have each ended (their flags are
 * 1 or 2), then hands over to MainActivity.
 */
public class Splash extends AppCompatActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (MyApp.adsConfigState != 0 && MyApp.contentListState != 0 && MyApp.modListState != 0) {
                    new SplashNavigator(Splash.this).run();
                } else {
                    handler.postDelayed(this, 100);
                }
            }
        });
    }
}
