/*
 * Turns the content array of a success response into menu entries holding a title and a first
 * image. On a first launch it also asks the database helper to record each entry by its array
 * position.
 */
package app.ads;

import com.dravinor.minecraftmod.MyApp;

import model.AdItem;

import network.Callbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends each entry's title and first image to MyApp.menuItems. contentListState becomes 1 on
 * success and 2 on error.
 */
public final class ContentListLoader implements Callbacks.SuccessCallback {

    private final MyApp app;
    private final AppDatabaseHelper databaseHelper;

    public ContentListLoader(MyApp app, AppDatabaseHelper dbHelper) {
        this.app = app;
        this.databaseHelper = dbHelper;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject respObj = (JSONObject) obj;
            JSONObject dataObj = respObj.getJSONObject("Data");
            JSONArray contentArr = dataObj.getJSONArray("content");

            for (int idx = 0; idx < contentArr.length(); ++idx) {
                JSONObject item = contentArr.getJSONObject(idx);
                String title = item.getString("title");
                String imgUrl = item.getString("image1");

                AdItem adItem = new AdItem(title, imgUrl);
                MyApp.menuItems.add(adItem);

                // insertFile runs only while firstLaunch is 0, once per index. For three entries
                // that means insertFile(0), insertFile(1) and insertFile(2).
                if (MyApp.firstLaunch == 0) {
                    this.databaseHelper.insertFile(idx);
                }

                // This is assigned inside the loop, so an empty content array leaves
                // contentListState unchanged instead of setting it to 1.
                MyApp.contentListState = 1;
            }
        } catch (JSONException exc) {
            MyApp.contentListState = 2;
            exc.printStackTrace();
        }
    }
}
