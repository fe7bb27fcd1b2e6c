/*
 * Runs when the Pangle interstitial shown by PangleAdLoader closes; it starts Content with the
 * clicked item's position as the "position" extra, then dismisses Menu.infoDialog, so the item
 * opens only after the ad is gone.
 */
package app.ads;

import android.content.Intent;

import app.ads2.PangleAdLoader;

import com.dravinor.minecraftmod.Content;
import com.dravinor.minecraftmod.Menu;

public final class PangleOpenCallback implements PangleAdLoader.PangleCloseCallback {
    public final ItemClickHandler itemClickHandler;

    public PangleOpenCallback(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public final void onClosed() {
        MenuItemClickListener listener = itemClickHandler.menuItemClickListener;
        Intent intent = new Intent(listener.adapter.context, Content.class);
        intent.putExtra("position", itemClickHandler.menuItemClickListener.position);
        itemClickHandler.menuItemClickListener.adapter.context.startActivity(intent);
        Menu.infoDialog.dismiss();
    }
}
