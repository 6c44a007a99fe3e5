/* Stand-in for the Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: it serves no ads and answers on the main looper. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitializationStatus {
    private final Map<String, Object> adapterStatusMap;

    public InitializationStatus(Map<String, Object> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, Object> getAdapterStatusMap() {
        return adapterStatusMap;
    }

    @Override
    public String toString() {
        return adapterStatusMap.toString();
    }
}
