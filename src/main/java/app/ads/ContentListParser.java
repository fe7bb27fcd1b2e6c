/*
 * Handles a successful content response by turning each element of "Data"."content" into an AdItem
 * built from its "title" and "image1" strings and appending it to the static MyApp.menuItems list,
 * with MyApp.contentListState marking the outcome.
 */
package app.ads;

import com.dravinor.minecraftmod.MyApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AdItem;
import network.Callbacks;

public final class ContentListParser implements Callbacks.SuccessCallback {
    @Override
    public final void onSuccess(Object response) {
        JSONObject root = (JSONObject) response;

        try {
            JSONArray content = root.getJSONObject("Data").getJSONArray("content");
            for (int i = 0; i < content.length(); ++i) {
                JSONObject item = content.getJSONObject(i);
                String title = item.getString("title");
                String image = item.getString("image1");
                AdItem contentItem = new AdItem(title, image);
                // Appends without clearing, so a second successful response adds its items after
                // the first set.
                MyApp.menuItems.add(contentItem);
                // Set inside the loop, so an empty array leaves contentListState unchanged. An error
                // partway keeps the items already added and sets 2.
                MyApp.contentListState = 1;
            }
        } catch (JSONException e) {
            MyApp.contentListState = 2;
            e.printStackTrace();
        }
    }
}
