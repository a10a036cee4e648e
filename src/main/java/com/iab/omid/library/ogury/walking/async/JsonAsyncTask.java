/*
 * Base for background tasks that build a string from JSON while sharing one JsonSource, which
 * subclasses read and overwrite to remember the last JSON. When the result arrives, onPostExecute
 * notifies an optional listener, so subclasses that override it call the super version last. Tasks
 * run on a thread pool the caller supplies.
 */
package com.iab.omid.library.ogury.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends AsyncTask<Object, Void, String> {
    private TaskListener listener;
    protected final JsonSource jsonSource;

    public interface JsonSource {
        JSONObject getJson();

        void setJson(JSONObject jSONObject);
    }

    public interface TaskListener {
        void onTaskFinished(JsonAsyncTask jsonAsyncTask);
    }

    public void onPostExecute(String str) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskFinished(this);
        }
    }

    public void setListener(TaskListener taskListener) {
        this.listener = taskListener;
    }

    public void executeOn(ThreadPoolExecutor threadPoolExecutor) {
        // An empty argument array is passed because subclasses take all input from fields.
        executeOnExecutor(threadPoolExecutor, new Object[0]);
    }

    public JsonAsyncTask(JsonSource jsonSource2) {
        this.jsonSource = jsonSource2;
    }
}
