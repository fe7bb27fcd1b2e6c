/*
 * Handles a tap on the dialog's install button for one menu item. When ads are on, it shows an
 * interstitial from the network named by MyApp.adNetwork and passes a callback that opens Content
 * once the ad closes; when ads are off it opens Content at once.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import app.ads2.AdLoader;
import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.YandexAdLoader;

import com.dravinor.minecraftmod.Content;
import com.dravinor.minecraftmod.Menu;
import com.dravinor.minecraftmod.MyApp;

import java.util.Objects;

public final class ItemClickHandler implements View.OnClickListener {
    public final MenuItemClickListener menuItemClickListener;

    public ItemClickHandler(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public final void onClick(View view) {
        if (MyApp.adsEnabled) {
            String str = MyApp.adNetwork;
            // Objects.equals is null-safe and exact, so "MAX" or a null adNetwork does not match
            // "max".
            if (Objects.equals(str, "max")) {
                new MaxAdLoader(menuItemClickListener.adapter.activity).showInterstitial(new MaxOpenCallback(this));
            } else {
                if (Objects.equals(str, "fan")) {
                    AdAdapter adapter = menuItemClickListener.adapter;
                    new AdLoader(adapter.activity, adapter.context).showInterstitial(new FanOpenCallback(this));
                    return;
                }
                if (Objects.equals(MyApp.adNetwork, "yandex")) {
                    AdAdapter adapter = menuItemClickListener.adapter;
                    new YandexAdLoader(adapter.activity, adapter.context).showInterstitial(new YandexOpenCallback(this));

                } else {
                    // Any value other than "max", "fan" or "yandex", including null, falls through
                    // to Pangle.
                    new PangleAdLoader(menuItemClickListener.adapter.activity).showInterstitial(new PangleOpenCallback(this));
                }
            }
        } else {
            Intent intent = new Intent(menuItemClickListener.adapter.context, Content.class);
            intent.putExtra("position", menuItemClickListener.position);
            menuItemClickListener.adapter.context.startActivity(intent);
            // The dialog is dismissed after starting the activity, the same order each close
            // callback uses.
            Menu.infoDialog.dismiss();
        }
    }
}
