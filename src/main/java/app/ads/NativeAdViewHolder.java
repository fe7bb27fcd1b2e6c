/*
 * Wraps a RecyclerView row built from a native ad layout whose view carries the icon, title,
 * media, social context, body, sponsored label and call-to-action ids looked up in the
 * constructor; the holder exposes the row through itemView.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.minecraftmod.R;
import com.facebook.ads.MediaView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdViewHolder(View view) {
        super(view);
        MediaView iconView = view.findViewById(R.id.native_ad_icon);
        TextView titleView = view.findViewById(R.id.native_ad_title);
        MediaView mediaView = view.findViewById(R.id.native_ad_media);
        TextView socialContextView = view.findViewById(R.id.native_ad_social_context);
        TextView bodyView = view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = view.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = view.findViewById(R.id.native_ad_call_to_action);
    }
}
