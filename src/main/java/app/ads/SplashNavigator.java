/*
 * Moves from the splash screen to MainActivity and then finishes the splash activity, so Back does
 * not return to it.
 */
package app.ads;

import android.content.Intent;

import com.dravinor.minecraftmod.MainActivity;
import com.dravinor.minecraftmod.Splash;

public final class SplashNavigator implements Runnable {

    private final Splash splash;

    public SplashNavigator(Splash s) {
        this.splash = s;
    }

    @Override
    public final void run() {
        Intent next = new Intent(this.splash, MainActivity.class);
        this.splash.startActivity(next);
        this.splash.finish();
    }
}
