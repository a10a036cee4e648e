/*
 * Process-wide singleton that keeps a static table of attestation mechanism names, each with info
 * on whether the device supports it, and lazily builds the mechanisms it can create. The table is
 * filled when the singleton is constructed; getSupportedMechanisms then computes the list once
 * under a lock and caches it, and hasSupportedMechanism and isMechanismSupported answer from
 * these.
 */
package com.iab.omid.library.vungle.attestation;

import android.content.Context;

import com.iab.omid.library.vungle.utils.OmidLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AttestationManager {
    private static volatile AttestationManager instance;
    /**
     * Static and keyed by mechanism name; registering again under the same name replaces the
     * entry.
     */
    private static final Map<String, MechanismInfo> mechanismFactories = new HashMap();
    private final Context context;
    private final MechanismFactory mechanismFactory = new MechanismFactory();
    private volatile List<AttestationMechanism> supportedMechanisms;

    public List<AttestationMechanism> getSupportedMechanisms() {
        // Double-checked locking on the volatile field: this unsynchronized read skips the lock
        // once the list exists.
        if (this.supportedMechanisms != null) {
            return this.supportedMechanisms;
        }
        List<AttestationMechanism> list;
        synchronized (this) {
            if (this.supportedMechanisms != null) {
                list = this.supportedMechanisms;
            } else {
                try {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry<String, MechanismInfo> entry : mechanismFactories.entrySet()) {
                        if (entry.getValue().isSupported()) {
                            AttestationMechanism createMechanism = this.mechanismFactory.createMechanism(entry.getKey(), this.context);
                            // A factory may return null for a name, and such a mechanism is simply
                            // left out.
                            if (createMechanism != null) {
                                arrayList.add(createMechanism);
                            }
                        }
                    }
                    // Even an empty list is cached, so the factory is never consulted again.
                    this.supportedMechanisms = arrayList;
                    list = this.supportedMechanisms;
                } catch (Exception e) {
                    OmidLogger.log("Error getting supported attestation mechanisms", e);
                    // On failure an empty list is cached, so later calls return it without
                    // retrying.
                    this.supportedMechanisms = new ArrayList();
                    return this.supportedMechanisms;
                }
            }
        }
        return list;
    }

    public static AttestationManager getInstance(Context context2) {
        if (instance == null) {
            synchronized (AttestationManager.class) {
                if (instance == null) {
                    // The first caller's context wins; later calls ignore their argument.
                    instance = new AttestationManager(context2);
                }
            }
        }
        return instance;
    }

    public boolean isMechanismSupported(String str) {
        MechanismInfo mechanismInfo = mechanismFactories.get(str);
        if (mechanismInfo != null) {
            return mechanismInfo.isSupported();
        }
        return false;
    }

    private AttestationManager(Context context2) {
        // The application context is kept instead of the given one, and a null context stays null.
        this.context = context2 != null ? context2.getApplicationContext() : null;
        registerMechanisms();
    }

    private void registerMechanisms() {
        mechanismFactories.put("FireTVFOSDAT", FireTvMechanismInfo.create(this.context));
    }

    public boolean hasSupportedMechanism() {
        // The first call builds and caches the list, so only that call does the factory work.
        return getSupportedMechanisms().size() > 0;
    }
}
