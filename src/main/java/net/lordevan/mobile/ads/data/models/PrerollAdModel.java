/*
 * Parses the "vasts" JSON array of a preroll placement into a read-only list of entries, keeping
 * only object items whose VAST text is not blank. It can also fire an entry's start request
 * through the event tracker.
 */
package net.lordevan.mobile.ads.data.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lordevan.mobile.ads.core.EventTracker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds all VAST entries for a single preroll placement request.
 */
public final class PrerollAdModel extends SessionableAdModel {

    private final List<PrerollVastEntry> vastEntries;

    public PrerollAdModel(JSONObject json, String adType) {
        super(json, adType);

        List<PrerollVastEntry> entries = new ArrayList<>();
        JSONArray vastArray = json.optJSONArray("vasts");
        if (vastArray != null) {
            for (int i = 0; i < vastArray.length(); i++) {
                JSONObject vastJson = vastArray.optJSONObject(i);
                if (vastJson == null) continue;
                // The index passed is the position in the raw array, so skipped items leave gaps:
                // if element 1 is not an object, the kept entries carry 0 and 2.
                PrerollVastEntry entry = PrerollVastEntry.Companion.fromJson(vastJson, i);
                if (!entry.getVast().trim().isEmpty()) {
                    entries.add(entry);
                }
            }
        }
        // The list is empty when "vasts" is absent, and callers of getVastEntries cannot modify
        // it.
        vastEntries = Collections.unmodifiableList(entries);
    }

    public List<PrerollVastEntry> getVastEntries() {
        return vastEntries;
    }

    /**
     * Fires the dfpStartRequest for the given entry.
     */
    public void sendPrerollStart(PrerollVastEntry entry) {
        // A blank or whitespace-only start request sends no event.
        if (!entry.getDfpStartRequest().trim().isEmpty()) {
            EventTracker.INSTANCE.sendEvent(entry.getDfpStartRequest(), "preroll dfpStartRequest");
        }
    }
}
