/*
 * Publishes a JSON snapshot to the event publisher of each registered ad session whose id is in
 * the task's id set, but only when the snapshot differs from the one the shared source last held.
 * The comparison and the update of the source run in the background step, and the publishing runs
 * in onPostExecute before the base class notifies its listener.
 */
package com.iab.omid.library.ogury.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import com.iab.omid.library.ogury.adsession.AdSessionHandle;
import com.iab.omid.library.ogury.internal.SessionRegistry;
import com.iab.omid.library.ogury.utils.JsonUtils;

public class FilteredPublishTask extends AsyncPublishTask {
    @Override
    public String doInBackground(Object... objArr) {
        // Nothing to publish when the state has not changed since the last run
        if (JsonUtils.areJsonEqual(this.json, this.jsonSource.getJson())) {
            return null;
        }
        // Storing the new snapshot first makes the next task compare against it, so an identical
        // snapshot is skipped.
        this.jsonSource.setJson(this.json);
        return this.json.toString();
    }

    public void onPostExecute(String str) {
        // The null from the unchanged case skips publishing, but the listener is still notified
        // below.
        if (!TextUtils.isEmpty(str)) {
            publishToSessions(str);
        }
        super.onPostExecute(str);
    }

    public FilteredPublishTask(JsonAsyncTask.JsonSource jsonSource, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(jsonSource, hashSet, jSONObject, j);
    }

    private void publishToSessions(String str) {
        SessionRegistry instance = SessionRegistry.getInstance();
        if (instance != null) {
            for (AdSessionHandle adSessionHandle : instance.getAdSessions()) {
                if (this.sessionIds.contains(adSessionHandle.getSessionId())) {
                    adSessionHandle.getEventPublisher().publishFiltered(str, this.timestamp);
                }
            }
        }
    }
}
