/*
 * Handles a later mod list response by building a seven-field entry from each content element and
 * adding it to MyApp.cachedItems.
 */
package app.ads;

import com.dravinor.minecraftmod.MyApp;

import model.AdItem;

import network.Callbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the same way as the first mod list load. It appends to MyApp.cachedItems, so earlier
 * entries remain, and sets modListState to 1 or 2.
 */
public final class ModListRefresher implements Callbacks.SuccessCallback {

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject mainObj = (JSONObject) obj;
            JSONObject dataObj = mainObj.getJSONObject("Data");
            JSONArray items = dataObj.getJSONArray("content");

            // Nothing is cleared first, so handling the same response twice leaves every entry in
            // cachedItems twice.
            for (int idx = 0; idx < items.length(); ++idx) {
                JSONObject modObj = items.getJSONObject(idx);
                String titleVal = modObj.getString("title");
                String filenameVal = modObj.getString("file_title");
                String filesize = modObj.getString("file_size");
                String img1Val = modObj.getString("image1");
                String img2Val = modObj.getString("image2");
                String img3Val = modObj.getString("image3");
                String desc = modObj.getString("description");
                // The value is discarded, but a missing Mod_Link still throws and ends parsing at
                // this entry.
                modObj.getString("Mod_Link");

                AdItem added = new AdItem(titleVal, filenameVal, filesize, img1Val, img2Val, img3Val, desc);
                MyApp.cachedItems.add(added);
            }

            // This is reached only when every element parses, including when the array is empty.
            // Any failure leaves the earlier entries added and sets state 2.
            MyApp.modListState = 1;
        } catch (JSONException e) {
            MyApp.modListState = 2;
            e.printStackTrace();
        }
    }
}
