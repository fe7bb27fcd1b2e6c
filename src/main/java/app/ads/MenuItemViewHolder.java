/*
 * Holds one menu row inflated from menu_item, with its container, image and title views looked up
 * once so that binding does not repeat the searches.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.minecraftmod.R;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout itemLayout;
    public final ImageView imageView;
    public final TextView titleView;

    public MenuItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(inflater.inflate(R.layout.menu_item, parent, false));
        itemLayout = itemView.findViewById(R.id.coItem);
        imageView = itemView.findViewById(R.id.image);
        titleView = itemView.findViewById(R.id.title);
    }
}
