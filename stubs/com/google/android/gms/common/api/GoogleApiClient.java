// Stand-in for the Play Games client that GameHelper hands out: holds the player's best scores and
// unlocked achievements.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    /**
     * The real class is abstract and has no such fields.
     */
    public final Map<String, Long> bestScores = new HashMap<>();
    public final Set<String> achievements = new LinkedHashSet<>();
}
