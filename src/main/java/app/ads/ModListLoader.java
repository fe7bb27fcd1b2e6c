/*
 * Parses the content array of a success response into full mod entries with a title, file name,
 * size, three images and a description, and adds each one to MyApp.cachedItems.
 */
package app.ads;

import com.dravinor.minecraftmod.MyApp;

import model.AdItem;

import network.Callbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends every mod entry to MyApp.cachedItems without clearing it first. modListState is 1 when
 * all entries parse and 2 on error.
 */
public final class ModListLoader implements Callbacks.SuccessCallback {

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject jsonObj = (JSONObject) obj;
            JSONObject data = jsonObj.getJSONObject("Data");
            JSONArray modsArr = data.getJSONArray("content");

            // A JSONException on entry N ends the loop with entries 0 to N-1 already added.
            // cachedItems can therefore hold part of a response while modListState is 2.
            for (int idx = 0; idx < modsArr.length(); ++idx) {
                JSONObject modItem = modsArr.getJSONObject(idx);
                String title = modItem.getString("title");
                String fileTitle = modItem.getString("file_title");
                String fileSize = modItem.getString("file_size");
                String img1 = modItem.getString("image1");
                String img2 = modItem.getString("image2");
                String img3 = modItem.getString("image3");
                String desc = modItem.getString("description");
                // Mod_Link is read and discarded. The lookup still throws when the key is absent,
                // so every entry must contain it.
                modItem.getString("Mod_Link");

                AdItem entry = new AdItem(title, fileTitle, fileSize, img1, img2, img3, desc);
                MyApp.cachedItems.add(entry);
            }

            // This is set after the loop, so an empty content array also yields state 1.
            MyApp.modListState = 1;
        } catch (JSONException err) {
            MyApp.modListState = 2;
            err.printStackTrace();
        }
    }
}
