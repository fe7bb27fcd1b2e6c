package rules;

import android.content.Context;

import com.dravinor.minecraftmod.R;

import queue.RuleSetQueue;

/**
 * Gives a request queue for the document named by the data_url string resource.
 */
public final class RuleSetRegistry {
    public static RuleSetQueue getQueue(Context context) {
        return new RuleSetQueue(context.getString(R.string.data_url));
    }
}
