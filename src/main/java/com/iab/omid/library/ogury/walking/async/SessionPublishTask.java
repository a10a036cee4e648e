/*
 * Publishes a JSON snapshot as a session event to each registered ad session whose id is in the
 * task's set, with no comparison to earlier snapshots.
 */
package com.iab.omid.library.ogury.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

import com.iab.omid.library.ogury.adsession.AdSessionHandle;
import com.iab.omid.library.ogury.internal.SessionRegistry;

public class SessionPublishTask extends AsyncPublishTask {
    public String doInBackground(Object... objArr) {
        // Unlike the filtered task, the shared source is neither read nor updated here.
        return this.json.toString();
    }

    public void onPostExecute(String str) {
        // Publishing comes before the base call, so the listener hears of the finished task only
        // after sessions got the string.
        publishToSessions(str);
        super.onPostExecute(str);
    }

    public SessionPublishTask(JsonAsyncTask.JsonSource jsonSource, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(jsonSource, hashSet, jSONObject, j);
    }

    private void publishToSessions(String str) {
        SessionRegistry instance = SessionRegistry.getInstance();
        // Without a registry the string is dropped and nothing is published.
        if (instance != null) {
            for (AdSessionHandle adSessionHandle : instance.getAdSessions()) {
                if (this.sessionIds.contains(adSessionHandle.getSessionId())) {
                    adSessionHandle.getEventPublisher().publishSession(str, this.timestamp);
                }
            }
        }
    }
}
