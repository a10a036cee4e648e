package com.Synovel.presentation

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.Synovel.R

class SplashActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceBundle: Bundle?) {
        // installSplashScreen must run before super.onCreate, or the splash theme is not applied
        // in time.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceBundle)
        // Use the SplashScreen API to display your app's launch screen for as long as you need.
        splashScreen.setKeepOnScreenCondition {
            // Return true to keep the app on screen, or false to start using the UI.
            false
        }
        // Edge-to-edge is enabled before the layout is set, so the content is laid out with it.
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)

    }
}
